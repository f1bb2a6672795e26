/*
 * Turns a list of banners into ViewPager pages. Each page loads the banner image with Glide and,
 * when tapped, opens the banner's link in a browser through Helper.openUrlInBrowser. The pager
 * creates and destroys pages on demand. The list is read on every call, so an index the pager
 * passes in must still be valid for bannerList.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;

import java.util.List;

public class SlidingBannerAdapter extends PagerAdapter {
    private final Activity mContext;
    /**
     * Package-visible and not final; getCount reads it fresh each time and treats null as no
     * pages.
     */
    List<BannerBean.BannerListBean> bannerList;
    private ImageItemListener imageItemListener;

    public SlidingBannerAdapter(Activity mContext, List<BannerBean.BannerListBean> bannerList) {
        this.mContext = mContext;
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_cell_sliding, container, false);
        /*Get View*/
        ImageView ivProduct = view.findViewById(R.id.iv_product);
        RelativeLayout rlMain = view.findViewById(R.id.rl_main);
        // Shows an animated progress drawable while loading and the no-image drawable if the load
        // fails, with full disk caching and high priority.
        final RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.banner_progress_animation)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();

        Glide.with(mContext).load(bannerList.get(position).getImageUrl()).apply(options).into(ivProduct);

        /*Set listeners*/
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Links that are null, empty or only spaces do nothing, so a banner without a link
                // is just an image.
                if (bannerList.get(position).getUrl() != null && !bannerList.get(position).getUrl().trim().isEmpty()) {
                    // The link is passed untrimmed; the trim is used only in the emptiness test.
                    Helper.openUrlInBrowser(mContext, bannerList.get(position).getUrl());
                }
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // With a null list the pager has zero pages and never calls instantiateItem.
        return bannerList == null ? 0 : bannerList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the root view that instantiateItem added, since that view is the page key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // Pages are keyed by their own view, so identity is the match.
        return view == obj;
    }
}
