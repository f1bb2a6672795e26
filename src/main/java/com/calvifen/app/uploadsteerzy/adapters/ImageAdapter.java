/*
 * Shows an image picker grid: thumbnails of the chosen images, each with a delete button, followed
 * by one dashed upload tile while fewer than the maximum are chosen. Deletes and upload taps go
 * out through ImageItemListener. Positions below uploadedCount are thumbnails, the position equal
 * to it is the tile, and any other position is blanked. Example with 3 images and a maximum of 8:
 * getItemCount returns 4, positions 0 to 2 show thumbnails, and position 3 shows the tile with a
 * message built from 3 and 8. With 8 of 8 there are 8 items and no tile.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.ItemImageBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewResource> {
    private final List<Uri> imageUris;
    private final ImageItemListener imageItemListener;
    private final int uploadedCount;
    private final int maxCount;
    private final Context context;

    /**
     * maxImageCount is the maximum image count. The extra tile is counted from imageUris.size() but
     * placed by uploadedImageCount, so the two are expected to match.
     */
    public ImageAdapter(Context context, List<Uri> imageUris, int uploadedImageCount, int maxImageCount, ImageItemListener imageItemListener) {
        this.context = context;
        this.imageUris = imageUris;
        // All counts are final, so a changed selection needs a new adapter instance before the
        // grid reflects it.
        uploadedCount = uploadedImageCount;
        maxCount = maxImageCount;
        this.imageItemListener = imageItemListener;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(ViewResource holder, int pos) {
        if (pos < uploadedCount) {
            Uri uri = imageUris.get(pos);
            Glide.with(context)
                    .load(uri)
                    .into(holder.binding.imageView);
            holder.binding.cvUploadImage.setVisibility(View.GONE);
            holder.binding.cvImage.setVisibility(View.VISIBLE);
            holder.binding.ivClose.setVisibility(View.VISIBLE);
            holder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position bound with this holder, the index of the image to
                    // remove.
                    imageItemListener.onDelete(pos);
                }
            });
        } else if (pos == uploadedCount && uploadedCount < maxCount) {
            holder.binding.cvUploadImage.setVisibility(View.VISIBLE);
            // Stroke width 5, dashes of 10 with gaps of 10, and a corner radius of 15, all in
            // pixels as GradientDrawable takes them.
            setDashedBorder(holder.binding.cvUploadImage, Color.LTGRAY, 5, 10, 10, 15);
            holder.binding.cvImage.setVisibility(View.GONE);
            holder.binding.ivClose.setVisibility(View.GONE);
            // The image_count string resource receives the uploaded count and the maximum as its
            // two format arguments.
            String message = context.getString(R.string.image_count, uploadedCount, maxCount);
            holder.binding.tvUploadMsg.setText(message);
            holder.binding.cvUploadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is forwarded only while this is still the upload tile and its
                    // position is below 8.
                    if (pos == uploadedCount && pos < 8) {
                        imageItemListener.onMainItemClick(pos);
                    }

                }
            });
        } else {
            // Any other position hides all three parts, so a recycled holder shows nothing.
            holder.binding.ivClose.setVisibility(View.GONE);
            holder.binding.cvUploadImage.setVisibility(View.GONE);
            holder.binding.cvImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Return 1 extra item if count is less than maxCount
        return uploadedCount < maxCount ? imageUris.size() + 1 : imageUris.size();
    }

    public static class ViewResource extends RecyclerView.ViewHolder {
        public ItemImageBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Builds a fresh rectangle drawable on each call and sets it as the card's background.
     */
    private void setDashedBorder(CardView cardView, int color, int strokeWidth, int dashWidth, int dashGap, int corners) {
        // Create a new GradientDrawable (used as background for CardView)
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        // Set the stroke for the dashed border (set the width, color, dash width, and gap)
        drawable.setStroke(strokeWidth, color, dashWidth, dashGap);

        // Corner radius for rounded corners
        drawable.setCornerRadius(corners);

        // Set the background of the CardView to the created GradientDrawable
        cardView.setBackground(drawable);
    }
}
