/*
 * Shows blog categories as a single-selection strip, where each cell gets a name, a Glide-loaded
 * icon and a highlighted or normal style. A tap records the position, redraws every row and then
 * tells HomeItemListener which category was chosen. The first category is highlighted before any
 * tap.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellBlogCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogCatListBean;

import java.util.List;

public class BlogCatAdapter extends RecyclerView.Adapter<BlogCatAdapter.ViewResource> {
    private final Activity activity;
    private final HomeItemListener categoryListener;
    private final List<BlogCatListBean.ResponseDataBean> blogCategoryList;
    /**
     * Index of the one highlighted cell; starting at 0 highlights the first category.
     */
    private int highlightedPosition = 0;

    public BlogCatAdapter(Activity activity, HomeItemListener categoryListener, List<BlogCatListBean.ResponseDataBean> blogCategoryList) {
        this.activity = activity;
        this.categoryListener = categoryListener;
        this.blogCategoryList = blogCategoryList;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_blog_category, viewGroup, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        holder.binding.tvCategory.setText(blogCategoryList.get(position).getCategoryName());
        Glide.with(activity)
                .load(blogCategoryList.get(position).getRedimage())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_news))
                .into(holder.binding.ivCategory);
        // Tap at 3: highlightedPosition becomes 3 and notifyDataSetChanged rebinds all rows, so
        // row 3 gets cat_bg_onclick and the old row cat_bg_black. Only then does the listener
        // receive 3. The captured position is the bound one, which stays right because holders are
        // kept per position.
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightedPosition=position;
                notifyDataSetChanged();
                categoryListener.onHomeItemClick(position);
            }
        });
        // Both branches set the background and the text color, so a rebound cell never keeps an
        // earlier highlight.
        if (highlightedPosition == position) {
            //set clicked/active  background
            holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
             holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }
        else {
            //set normal background
            holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
            holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorBlack));

        }



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (blogCategoryList == null) {
            return 0;
        }

        return blogCategoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single row.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellBlogCategoryBinding binding;

        ViewResource(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
