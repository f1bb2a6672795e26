/*
 * Supplies one ViewPager page per image URL: it inflates item_carousel_image, loads the URL into
 * carousel_img with Glide and adds the page to the container itself. The inflated page view also
 * serves as the page key, which is how isViewFromObject and destroyItem match pages to views.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;

import java.util.List;

/**
 * ViewPager adapter showing one image URL per page in item_carousel_image.
 */
public class ImageCarouselAdapter extends PagerAdapter {
    private final Activity mContext;
    private final List<String> imageUrls;

    public ImageCarouselAdapter(Activity context, List<String> imageUrls) {
        this.mContext = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_carousel_image, container, false);
        ImageView carouselImg = view.findViewById(R.id.carousel_img);
        // centerCrop fills the frame and trims the overflow, unlike the fitCenter of the dialog
        // pager. DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on
        // disk, so paging back does not download the image again.
        Glide.with(mContext)
                .load(imageUrls.get(position))
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.progress_animation)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(carouselImg);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
