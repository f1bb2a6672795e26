/*
 * Binds category names into cells from layout_cell_category and paints them as highlighted or
 * plain. The adapter keeps one highlighted position; a tap stores it, rebinds every cell, then
 * reports the position through CategoryListener. Because each position has its own view type, the
 * views a cell holds stay with that position.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

/**
 * Lists the top-level categories as tappable cells. At most one cell is highlighted, and a tap
 * hands its position to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewResource> {

    /**
     * -1 means no cell is highlighted, because no adapter position is negative.
     */
    int highlightedPosition = -1;
    /**
     * Held as passed in, so the caller's later changes to this list show after it notifies the
     * adapter.
     */
    private final List<CategoryListResponseBean.CategoryListBean> categoryList;
    private final Activity activity;
    private final CategoryListener categoryListener;

    public CategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, CategoryListener categoryListener) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = categoryListener;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_category, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        // The cell's "All" part is not used here; every category shows as a normal cell.
        holder.binding.rlNormal.setVisibility(View.VISIBLE);
        holder.binding.rlAll.setVisibility(View.GONE);
        holder.binding.tvCategory.setText(categoryList.get(position).getCategory_Name());

        // A new listener is set on every bind so the position it captures matches the position
        // this holder was last bound to.
        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is stored before the full rebind so every visible cell repaints against
                // the new highlight.
                highlightedPosition = position;
                notifyDataSetChanged();
                // The listener is called after the rebind is requested, so the highlight has moved
                // before the caller reacts to the tap.
                categoryListener.onCatItemClick(position);
            }
        });

        // Both branches set the background and the text colour, so a rebound cell never keeps an
        // earlier highlight.
        if (highlightedPosition == position) {
            holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
            holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        } else {
            holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
            holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero cells.
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused at the same position.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCategoryBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Binding is created once per holder and reused by every bind of that holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
