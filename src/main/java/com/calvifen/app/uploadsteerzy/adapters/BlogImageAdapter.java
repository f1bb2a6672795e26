/*
 * Supplies the pages of a ViewPager that shows a blog's images. instantiateItem inflates a page,
 * binds it, loads the image URL into ivBlog, adds the page to the container and returns the view
 * as the page's key. destroyItem removes that same view, and isViewFromObject matches by identity.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellBlogImageBinding;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogDetailBean;

import java.util.List;

public class BlogImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<BlogDetailBean.ResponseDataBean.ImageListBean> imageListBeans;

    public BlogImageAdapter(Context mContext, List<BlogDetailBean.ResponseDataBean.ImageListBean> imageListBeans) {
        this.mContext = mContext;
        this.imageListBeans = imageListBeans;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_cell_blog_image, container, false);

        LayoutCellBlogImageBinding binding = DataBindingUtil.bind(view);
        // First load: disk caching of all versions and a static placeholder.
        Glide.with(mContext)
                .load(imageListBeans.get(position).getUrl())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder)
                        .dontAnimate())
                .into(binding.ivBlog);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();

        // Glide clears an earlier request on the same ImageView, so this second request and its
        // options decide what ends up shown.
        Glide.with(mContext)
                .load(imageListBeans.get(position).getUrl())
                .apply(options)
                .into(binding.ivBlog);

        // The page must be added to the container here; the pager does not add it itself.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (imageListBeans==null){
            return 0;
        }
        return imageListBeans.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
