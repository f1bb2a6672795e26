/*
 * Pages through a product's images in a ViewPager, one page per ImageBean, each loaded by Glide
 * into the sliding cell. A tap on a page is forwarded to ImageItemListener.onMainItemClick with
 * that page's index. For each index the pager asks for, the adapter adds the inflated view to the
 * container and returns it as the page key. It removes that view again when the page is destroyed.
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;

import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {
    private final Activity mContext;
    private final List<ProductDetailBean.DescriptiListBean.ImageBean> imageBeans;
    private final ImageItemListener imageItemListener;

    public SlidingImageAdapter(Activity mContext, List<ProductDetailBean.DescriptiListBean.ImageBean> imageBeans, ImageItemListener imageItemListener) {
        this.mContext = mContext;
        this.imageBeans = imageBeans;
        this.imageItemListener = imageItemListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Read before inflating; position must be below the list size, which getCount guarantees
        // for indices the pager requests.
        String imagePath = imageBeans.get(position).getUrl();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_cell_sliding, container, false);
        /*Get View*/
        ImageView ivProduct = view.findViewById(R.id.iv_product);
        RelativeLayout rlMain = view.findViewById(R.id.rl_main);
        // A blur drawable shows while loading and the no-image drawable on failure, with full disk
        // caching and high priority.
        final RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.blur)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();

        Glide.with(mContext).load(imagePath).apply(options).into(ivProduct);

        /*Set listeners*/
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the index captured when the page was built, not a lookup at click time.
                imageItemListener.onMainItemClick(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for one.
        return imageBeans == null ? 0 : imageBeans.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page key is the root view added in instantiateItem, so removing it detaches the
        // whole page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // Identity match works because instantiateItem returns the very view it added.
        return view == obj;
    }
}
