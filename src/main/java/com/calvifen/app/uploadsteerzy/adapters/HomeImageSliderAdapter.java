/*
 * Serves one ViewPager page per image URL. Each page loads its image into a rounded image view
 * with Glide and reports taps for the row that owns the slider. Pages are built in instantiateItem
 * and added to the container. The returned view itself is the page key, which isViewFromObject
 * compares and destroyItem removes.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;

import java.util.List;

public class HomeImageSliderAdapter extends PagerAdapter {
    /**
     * The activity supplies the inflater and is also the lifecycle owner of the Glide requests.
     */
    private final Activity mContext;
    private final List<String> imageUrls;
    private final ImageItemListener imageItemListener;
    /**
     * Position of the enclosing row; every page reports this same value, never its own page index.
     */
    private final int parentPosition;

    public HomeImageSliderAdapter(Activity context, List<String> imageUrls, ImageItemListener imageItemListener, int parentPosition) {
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.imageItemListener = imageItemListener;
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // position always lies within getCount, so a null list, counted as zero pages, is never
        // indexed.
        final String imageUrl = imageUrls.get(position);

        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View view = inflater.inflate(R.layout.layout_cell_homesliding, container, false);
        RoundedImageView ivProduct = view.findViewById(R.id.iv_product);
        RelativeLayout rlMain = view.findViewById(R.id.rl_main);
        // The progress animation shows while loading and the no-image drawable shows on failure;
        // DiskCacheStrategy.ALL keeps both source and decoded data on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH).dontAnimate().dontTransform();

        Glide.with(mContext)
                .load(imageUrl)
                .apply(options)
                .into(ivProduct);
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageItemListener.onMainItemClick(parentPosition);
            }
        });
        // The page must be in the container before it is returned, as PagerAdapter requires.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
