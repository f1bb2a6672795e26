/*
 * Shows the child categories of one sub-category as tappable rows with a single highlighted
 * choice. Binding writes each name into tvSubSubCat, sets a click handler, and picks the
 * highlighted or plain look by comparing the row's position with highlightedPosition. A click
 * records the position, rebinds all rows so only the new choice stays highlighted, and passes the
 * position to CategoryListener.onSubSubCatItemClick.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubSubCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class SubSubCategoryAdapter extends RecyclerView.Adapter<SubSubCategoryAdapter.ViewResource> {

    /**
     * Holds the last tapped position. It starts at -1 so no row is highlighted at first, and it
     * keeps its value if the adapter is given other data.
     */
    int highlightedPosition = -1;
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans;
    private final CategoryListener categoryListener;
    private final Activity activity;

    public SubSubCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans, CategoryListener categoryListener) {

        this.activity = activity;
        this.childCategoryListBeans = childCategoryListBeans;
        this.categoryListener = categoryListener;
    }


    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sub_sub_category, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        holder.binding.tvSubSubCat.setText(childCategoryListBeans.get(position).getCategory_Name());

        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value fixed when this row was bound; a tap on the first row
                // stores 0.
                highlightedPosition = position;
                // notifyDataSetChanged is called before the listener so the highlight has already
                // moved when the listener reacts.
                notifyDataSetChanged();
                categoryListener.onSubSubCatItemClick(position);

            }
        });


        // Both styles set the background drawable and the text colour together, so a reused row
        // cannot mix the two looks.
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
        // Reports zero rows for a null list.
        return childCategoryListBeans == null ? 0 : childCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so holders are not
        // shared between positions.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubSubCategoryBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // DataBindingUtil.bind links the inflated row to its generated binding class.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
