/*
 * Shows sub-category names as tappable rows and keeps at most one row highlighted. Each bind sets
 * the row text from the list, attaches a click handler and paints the row highlighted or plain by
 * comparing its position with highlightedPosition. A click stores the row's position, makes
 * RecyclerView rebind every row, and then reports that position to the CategoryListener, which can
 * use it to index the same list.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewResource> {

    /**
     * Position of the tapped row. The starting value -1 matches no row, so nothing is highlighted
     * until the first click, and nothing here resets it when the list changes.
     */
    int highlightedPosition = -1;
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans;
    private final Activity activity;
    private final CategoryListener categoryListener;

    public SubCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans, CategoryListener categoryListener) {

        this.activity = activity;
        this.subCategoryListBeans = subCategoryListBeans;
        this.categoryListener = categoryListener;
    }


    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sub_category, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        holder.binding.tvSubCat.setText(subCategoryListBeans.get(position).getCategory_Name());

        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the position captured when the row was bound; tapping the third row
                // stores 2.
                highlightedPosition = position;
                // Rebinding every row is what repaints the previously highlighted row in the plain
                // style.
                notifyDataSetChanged();
                categoryListener.onSubCatItemClick(position);
            }
        });

        // Both branches set the background and the text colour, so a reused view never keeps the
        // other state's look.
        if (highlightedPosition == position){
            holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
            holder.binding.tvSubCat.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }
        else {
            holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.white_wired_rounded_rect));
            holder.binding.tvSubCat.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }

    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return subCategoryListBeans == null ? 0 : subCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView reuses a holder only for the
        // same position. onCreateViewHolder ignores viewType.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubCategoryBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row, which gives typed access to
            // rlMain and tvSubCat.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
