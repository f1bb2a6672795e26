/*
 * Supplies ViewPager pages, one per product image bean, each inflated through data binding from
 * layout_cell_sliding_in_dialog with its image loaded by Glide. instantiateItem adds the page's
 * root view to the container and returns that same view as the page key. isViewFromObject
 * therefore compares by identity, and destroyItem removes the page by casting the key back to a
 * View. The image list is read on every call, so the caller must notify the adapter after changing
 * it.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSlidingInDialogBinding;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;

import java.util.List;

/**
 * Full-screen pager of a product's images, used by the image dialog and ImagePreviewActivity.
 */
public class DialogViewPagerAdapter extends PagerAdapter {
    private final Activity mContext;
    private final List<ProductDetailBean.DescriptiListBean.ImageBean> imageBeans;

    public DialogViewPagerAdapter(Activity context, List<ProductDetailBean.DescriptiListBean.ImageBean> imageBeans, int position) {
        this.mContext = context;
        // position is the page the caller opens on; the caller moves the pager there itself.
        this.imageBeans = imageBeans;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below; a
        // view that already has a parent cannot be added again.
        LayoutCellSlidingInDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_cell_sliding_in_dialog, container, false);
        // The dialog and the preview screen have their own close button, so the page's is hidden.
        binding.ivClose.setVisibility(View.GONE);
        // fitCenter shows the whole image, not a crop.
        Glide.with(mContext)
                .load(imageBeans.get(position).getUrl())
                .apply(new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.progress_animation)
                        .error(R.drawable.no_image_placeholder))
                .into(binding.ivProduct);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageBeans == null ? 0 : imageBeans.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view that instantiateItem returned, so the cast always holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
