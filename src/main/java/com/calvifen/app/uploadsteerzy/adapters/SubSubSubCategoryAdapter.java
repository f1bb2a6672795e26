/*
 * Displays the third level of child categories as a tappable list with one highlighted row. Every
 * bind fills tvSubSubCat from the list, installs a click handler, and styles the row by checking
 * its position against highlightedPosition. A click saves the position, forces every row to rebind
 * so the earlier highlight is cleared, and forwards the position to
 * CategoryListener.onSubSubSubCatItemClick. Unlike the two sibling adapters, the constructor takes
 * the listener before the list.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubSubSubCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class SubSubSubCategoryAdapter extends RecyclerView.Adapter<SubSubSubCategoryAdapter.ViewResource> {

    /**
     * Position of the current highlight. It starts at -1, which equals no position, so every row
     * is plain until one is tapped.
     */
    int highlightedPosition = -1;
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeans;
    private final Activity activity;
    private final CategoryListener categoryListener;

    /**
     * The argument order is activity, listener, list, which differs from SubCategoryAdapter and
     * SubSubCategoryAdapter.
     */
    public SubSubSubCategoryAdapter(Activity activity, CategoryListener categoryListener, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeans) {

        this.activity = activity;
        this.childSubCategoryListBeans = childSubCategoryListBeans;
        this.categoryListener = categoryListener;
    }


    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sub_sub_sub_category, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        holder.binding.tvSubSubCat.setText(childSubCategoryListBeans.get(position).getCategory_Name());

        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the bind-time position; tapping the fifth row stores 4.
                highlightedPosition = position;
                // The full rebind repaints the old highlighted row plain and the new one
                // highlighted.
                notifyDataSetChanged();
                categoryListener.onSubSubSubCatItemClick(position);
            }
        });


        // Each branch sets both the background and the text colour, so neither state leaks into a
        // reused row.
        if (highlightedPosition == position){
            holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
            holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }
        else {
            holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.white_wired_rounded_rect));
            holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }

    }


    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return childSubCategoryListBeans == null ? 0 : childSubCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a separate view type, so a holder is reused only
        // at its own position.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubSubSubCategoryBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Connects the inflated row to its generated binding class for typed view access.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
