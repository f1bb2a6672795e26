/*
 * Shows the similar posts from a product detail response as cards. Each card has the post's first
 * image, a fixed "featured" label, the title, and the price followed by the lira string. Tapping a
 * card finishes the current activity and opens ProductDetailActivity with that post's id under the
 * key "productId". The launch uses the clear-top and single-top flags, so an existing instance on
 * the back stack is brought forward instead of a new one being stacked. The night-mode flag only
 * changes the title color.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSimilarBinding;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;

import java.util.List;

public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.ViewResource> implements ImageItemListener {
    private final Activity activity;
    private final List<ProductDetailBean.DescriptiListBean.SimiliarPostBean> similiarPostBeans;
    private final HomeItemListener homeItemListener;
    /**
     * When true, titles switch to the soft white color; the other views keep their inflated
     * styling.
     */
    private final boolean value;

    public SimilarProductAdapter(Activity activity, List<ProductDetailBean.DescriptiListBean.SimiliarPostBean> similiarPostBeans, HomeItemListener homeItemListener, boolean value) {
        this.activity = activity;
        this.similiarPostBeans = similiarPostBeans;
        this.homeItemListener = homeItemListener;
        this.value = value;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewResource onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_similar, parent, false);
        return new ViewResource(v);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final ViewResource holder, int position) {

        // Only posts with at least one image get a Glide load; with an empty image list ivHome is
        // left untouched.
        if (similiarPostBeans.get(position).getImage_list().size() > 0) {
            // Loading options: crop to fill, a blur drawable while loading, the no-image drawable
            // on failure, full disk caching and high priority.
            final RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.blur)
                    .error(R.drawable.no_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform();
            // Only index 0 is shown, e.g. a post with 4 images shows just its first.
            Glide.with(activity).load(similiarPostBeans.get(position).getImage_list().get(0).getUrl()).apply(options).into(holder.binding.ivHome);
        }
        holder.binding.tvFeatured.setText(activity.getResources().getString(R.string.featured));
        holder.binding.tvProductName.setText(similiarPostBeans.get(position).getTitle());
        // The price is joined with a space and the lira text, so a price of 250 reads "250 "
        // followed by that text.
        holder.binding.tvPrice.setText(similiarPostBeans.get(position).getPrice() + " " + activity.getResources().getString(R.string.lira));
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; the check keeps get in range if
                // the list has shrunk since then.
                if (similiarPostBeans != null && similiarPostBeans.size() > position) {

                    Intent intent = new Intent(activity, ProductDetailActivity.class);
                    intent.putExtra("productId", similiarPostBeans.get(position).getId());
                    // Clear-top with single-top reuses an existing ProductDetailActivity above
                    // which everything is cleared, delivering this intent to it instead of
                    // creating a copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Finishing before starting removes this screen, so Back from the opened
                    // product does not return here.
                    activity.finish();
                    activity.startActivity(intent);
                }
            }
        });

        daynightmode(value, holder);
    }

    private void daynightmode(boolean value, ViewResource holder) {
        if (value) {
            // Only the true branch changes the title color, and nothing restores it.
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
        }

    }

    @Override
    public int getItemCount() {
        // Null counts as zero cards.
        return similiarPostBeans == null ? 0 : similiarPostBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each card's holder is only reused for that same position.
        return position;
    }

    @Override
    public void onMainItemClick(int position) {

    }

    @Override
    public void onDelete(int position) {

    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSimilarBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Binds the generated LayoutCellSimilarBinding to the inflated cell for typed access
            // to its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
