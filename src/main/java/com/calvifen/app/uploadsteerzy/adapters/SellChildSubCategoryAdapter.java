/*
 * Shows the entries one level below a child category as tappable rows in the same sell category
 * cell that the other category adapters use. A tap goes to
 * CategoryListener.onSubSubSubCatItemClick with the holder's adapter position, read when the click
 * happens. The list and the listener belong to the caller and are only read here. The boolean
 * passed in decides once whether every row is drawn dark, and each bind applies it right after
 * setting the name.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSellCatBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class SellChildSubCategoryAdapter extends RecyclerView.Adapter<SellChildSubCategoryAdapter.ViewResource> {
    private final Activity activity;
    /**
     * Holds ChildSubCategoryListBean items despite the field name; getItemCount and
     * onBindViewHolder read it directly.
     */
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childCategoryListBeans;
    private final CategoryListener categoryListener;
    private final boolean value;

    public SellChildSubCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childCategoryListBeans, CategoryListener categoryListener, boolean value) {
        this.activity = activity;
        this.childCategoryListBeans = childCategoryListBeans;
        this.categoryListener = categoryListener;
        this.value = value;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewResource onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sell_cat, parent, false);
        return new ViewResource(v);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final ViewResource holder, final int position) {

        holder.binding.tvCat.setText(childCategoryListBeans.get(position).getCategory_Name());


        nightmode(value, holder);

        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the index reflects moves since binding; it is NO_POSITION
                // (-1) when the holder has been detached from the data.
                categoryListener.onSubSubSubCatItemClick(holder.getAdapterPosition());
            }
        });
    }

    private void nightmode(boolean value, SellChildSubCategoryAdapter.ViewResource holder) {
        // With false, no colors are touched and the inflated defaults stay.
        if (value) {
            holder.binding.llMain.setBackground((ContextCompat.getDrawable(activity, R.drawable.card_border_react_dark)));
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
        }
    }

    @Override
    public int getItemCount() {
        // Null is treated as zero rows instead of failing.
        return childCategoryListBeans == null ? 0 : childCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are pooled per row: row 4 only ever reuses a
        // holder first built for row 4.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSellCatBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Binds the generated LayoutCellSellCatBinding to the inflated root so llMain and
            // tvCat are reachable by field.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
