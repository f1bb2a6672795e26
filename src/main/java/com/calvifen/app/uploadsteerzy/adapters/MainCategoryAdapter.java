/*
 * Renders category cells in one of two modes chosen by the constructor. In bean mode, a list of
 * category beans is used, and an entry whose name matches one of the two All labels checked
 * becomes a summary cell showing a product total. In name mode, plain name strings are used, with
 * an extra All cell at position 0 that shows a caller-supplied total. The selection lives in
 * categoryPosition: a click stores the clicked position, rebinds every row with
 * notifyDataSetChanged so only that row is highlighted, and then tells the CatListener. Unselected
 * cells take a dark or light palette from the value flag.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;

import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewResource> {

    private final Activity activity;
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    private final CatListener categoryListener;
    private List<String> categoryNamess;
    /**
     * Adapter position of the highlighted cell. In name mode, position 0 is the All cell, so this
     * value is one ahead of the index into categoryNamess.
     */
    int categoryPosition;
    private final boolean value;
    /**
     * Selects the branch in onBindViewHolder: true means name mode with a prepended All cell,
     * false means bean mode. The first constructor always sets it to false.
     */
    Boolean hasAllItem;
    private List<String> categoryid;
    private List<MyAdsResponseBean.ResponseDataBean> homeProductList;
    /**
     * Pre-formatted total shown on the All cell in name mode. Bean mode computes its own total
     * instead.
     */
    String totalads;
    int kunal = 0;
    private int index;
    /**
     * Bean mode. categoryNamess stays null, so getItemCount sizes the list from categoryList.
     */
    public MainCategoryAdapter(boolean value, int categoryPosition, Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, int index, CatListener catListener) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = catListener;
        this.categoryPosition = categoryPosition;
        this.value = value;
        this.index = index;
        hasAllItem = false;

    }

    /**
     * Name mode. categoryList is left unset, so getItemCount falls through to categoryNamess and
     * adds one row for the All cell. onBindViewHolder applies the matching one-row offset only
     * when hasAllItem is true.
     */
    public MainCategoryAdapter(String totalads,boolean value, int categoryPosition, Activity activity, List<String> categoryNamess,
                               List<String> categoryid, List<MyAdsResponseBean.ResponseDataBean> homeProductList,
                                Boolean hasAllItem,   CatListener catListener) {
        this.activity = activity;
        this.categoryNamess = categoryNamess;
        this.categoryListener = catListener;
        this.categoryPosition = categoryPosition;
        this.value = value;
        this.hasAllItem = hasAllItem;
        this.categoryid = categoryid;
        this.homeProductList = homeProductList;
        this.totalads = totalads;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cell_category, parent, false);
        return new ViewResource(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        if (hasAllItem) {
            // Position 0 is the synthetic "All" item; names are shifted by one
            if (position == 0) {
                holder.binding.rlNormal.setVisibility(View.GONE);
                holder.binding.cvMain.setBackground(activity.getResources()
                        .getDrawable(R.drawable.semi_rounded_rect_yellow));
                holder.binding.rlAll.setVisibility(View.VISIBLE);
                holder.binding.tvCategoryAll.setText(R.string.all);
                holder.binding.tvNumProducts.setText(totalads);
            }

            else {
                // For example, with names A, B and C there are four rows, and row 2 shows B from
                // index 1.
                holder.binding.tvCategory.setText(categoryNamess.get(position - 1).toString());
                holder.binding.iv1Category.setVisibility(View.GONE);
                holder.binding.ivCategory.setVisibility(View.GONE);
                holder.binding.tvCategoryAll.setVisibility(View.GONE);
                holder.binding.tvCategory.setVisibility(View.VISIBLE);
                holder.binding.elCtext.setVisibility(View.GONE);
            }

            holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the position captured at bind time, then rebinds every row so the old
                    // highlight is cleared and the new one is drawn.
                    categoryPosition = position;
                    notifyDataSetChanged();
                    // The listener receives the name index, not the row index. Clicking the All
                    // cell at row 0 passes -1, and row 3 passes 2.
                    categoryListener.onCatItemClick(position - 1);
                }
            });
            // This block runs after the cell setup above, so on row 0 the background chosen here
            // replaces the yellow one.
            if (categoryPosition == position) {
                holder.binding.tvCategoryAll.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                holder.binding.iv1Category.setColorFilter(Color.WHITE);
                holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
                holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorWhite));
            } else if (value) {
                holder.binding.cvMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.cat_bg_black_black));
                holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorSoftWhite));
                holder.binding.tvCategoryAll.setTextColor(activity.getResources().getColor(R.color.colorSoftWhite));
                holder.binding.iv1Category.setColorFilter(Color.WHITE);
            } else {
                holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                holder.binding.tvCategoryAll.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                holder.binding.iv1Category.setColorFilter(Color.BLACK);
            }

        } else {
            // A cell is treated as the All entry by its name, compared case-insensitively, and not
            // by its position.
            if (categoryList.get(position).getCategory_Name().equalsIgnoreCase("All") ||
                    categoryList.get(position).getCategory_Name().equalsIgnoreCase("الكل")) {
                // Total of all categories after the first one
                int totalads = 0;
                // Sums getNum_products from index 1 onward, skipping index 0 wherever the All
                // entry sits. For example, counts of 0, 5 and 7 give 12. This local variable hides
                // the totalads field.
                for (int i=1;i<categoryList.size(); i++){
                    totalads = totalads + categoryList.get(i).getNum_products();
                }

                holder.binding.rlNormal.setVisibility(View.GONE);
                holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.semi_rounded_rect_yellow));
                holder.binding.rlAll.setVisibility(View.VISIBLE);
                holder.binding.tvCategoryAll.setText(categoryList.get(position).getCategory_Name());
                holder.binding.tvNumProducts.setText(String.valueOf(totalads));
            } else {
                // This branch sets both containers, so a reused holder always shows the normal
                // layout for a name that is not All.
                holder.binding.rlNormal.setVisibility(View.VISIBLE);
                holder.binding.rlAll.setVisibility(View.GONE);
                holder.binding.tvCategory.setText(categoryList.get(position).getCategory_Name());
            }

            holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryPosition = position;
                    notifyDataSetChanged();
                    // Unlike name mode, the row index is passed through unchanged because no cell
                    // is prepended.
                    categoryListener.onCatItemClick(position);
                }
            });
            // As in name mode, the background chosen here replaces the yellow one set for the All
            // cell.
            if (categoryPosition == position) {
                // Only the All cell's label and icon need turning white here, because the normal
                // label is set to white below for every selected row.
                if (categoryList.get(position).getCategory_Name().equalsIgnoreCase("All") ||
                        categoryList.get(position).getCategory_Name().equalsIgnoreCase("الكل")) {
                    holder.binding.tvCategoryAll.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                    holder.binding.iv1Category.setColorFilter(Color.WHITE);
                }
                holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
                holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorWhite));
            } else if (value) {
                holder.binding.cvMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.cat_bg_black_black));
                holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorSoftWhite));
                holder.binding.tvCategoryAll.setTextColor(activity.getResources().getColor(R.color.colorSoftWhite));
                holder.binding.iv1Category.setColorFilter(Color.WHITE);
            } else {
                holder.binding.cvMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                holder.binding.tvCategoryAll.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                holder.binding.iv1Category.setColorFilter(Color.BLACK);
            }

        }

    }

    @Override
    public int getItemCount() {
        // categoryList is checked first, so bean mode takes priority if both lists are set. In
        // bean mode, the All entry is counted as one of the beans.
        if(categoryList != null) {
            return categoryList.size();
        }
        else if(categoryNamess != null){
            return categoryNamess.size()+1;
        }else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused at the same position.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {

        public LayoutCellCategoryBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
