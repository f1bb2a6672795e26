/*
 * Pages through the picked image paths in a ViewPager and appends one extra page that works as the
 * add-image tile, so n paths give n + 1 pages. Each image page loads its path with Glide and shows
 * a close button that reports onDelete with that page's index. The last page instead shows how
 * many more images fit under a cap of 8. It reports onMainItemClick only while below that cap.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;

import java.util.List;

public class SellImageAdapter extends PagerAdapter {
    private final Context activity;
    private final List<String> multiImagePath;
    private final ImageItemListener imageItemListener;


    public SellImageAdapter(Context activity, List<String> multiImagePath, ImageItemListener imageItemListener) {
        this.activity = activity;
        this.multiImagePath = multiImagePath;
        this.imageItemListener = imageItemListener;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_cell_add_image, container, false);
        /*Get View*/
        ImageView ivProduct = view.findViewById(R.id.iv_product);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RelativeLayout rlMain = view.findViewById(R.id.rl_main);
        TextView tvUploadPic = view.findViewById(R.id.tv_upload_pic);
        // Defaults suit an image page; the block below overrides them when this is the add tile.
        tvUploadPic.setVisibility(View.GONE);
        ivClose.setVisibility(View.VISIBLE);
        // The index equal to the list size is the appended tile, which has no path behind it.
        if (position == multiImagePath.size()) {
            ivClose.setVisibility(View.GONE);
            tvUploadPic.setVisibility(View.VISIBLE);
            ivProduct.setImageDrawable(activity.getResources().getDrawable(R.drawable.placeholder));
            // Remaining slots are 8 minus the images already held, e.g. 3 paths put the tile at
            // position 3 and its text ends in 5.
            if (position < 8) {
                tvUploadPic.setText(activity.getResources().getString(R.string.upload_upto) + (8 - position));
            } else {
                // At 8 or more paths the tile shows the limit message instead of a count.
                tvUploadPic.setText(activity.getResources().getString(R.string.youve_uploaded_the_maiximum_limit_of_images));
            }
        }

        try {
            // Keeps the add tile, whose index is past the end of the list, away from get and
            // Glide.
            if (multiImagePath.size() > 0 && position < multiImagePath.size()) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
                Glide.with(activity)
                        .load(multiImagePath.get(position))
                        .apply(options.placeholder(R.drawable.no_image_placeholder))
                        .into(ivProduct);
            }
        } catch (Exception e) {
            // A failure setting up the load is only logged, and the page is still added with
            // whatever drawable it already has.
            e.printStackTrace();
            Log.e("IMG_ERR", "" + e);
        }

        /*Set on click*/
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on image pages do nothing; only the add tile asks for a new image, and at 8
                // images it becomes inert too.
                if (position == multiImagePath.size() && position < 8) {
                    imageItemListener.onMainItemClick(position);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the index captured when this page was built, so it matches the list as it
                // stood at that time.
                imageItemListener.onDelete(position);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // The +1 is the add tile, so an empty list still yields one page.
        return multiImagePath.size() + 1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Each page key is the inflated root view itself, which is why isViewFromObject compares
        // by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }
}
