/*
 * Lists the sub-categories of a chosen top category as tappable rows in the shared sell category
 * cell. A tap calls CategoryListener.onSubCatItemClick with the holder's adapter position, read
 * when the click happens. The list and the listener come from the caller and are only read here.
 * The boolean passed in decides once for all rows whether dark styling applies, and here that
 * styling also whitens tvPrice, whose text this adapter never sets.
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

public class SellSubCategoryAdapter extends RecyclerView.Adapter<SellSubCategoryAdapter.ViewResource> {
    private final Activity activity;
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans;
    private final CategoryListener categoryListener;
    /**
     * Fixed at construction; true means every row is drawn with the dark border and white text.
     */
    private final boolean value;

    public SellSubCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans, CategoryListener categoryListener, boolean value) {
        this.activity = activity;
        this.subCategoryListBeans = subCategoryListBeans;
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

        holder.binding.tvCat.setText(subCategoryListBeans.get(position).getCategory_Name());

        // Runs after the name is set, and takes the holder first, unlike the sibling category
        // adapters.
        nightmode(holder, value);


        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click after the holder loses its place passes NO_POSITION (-1), which the
                // listener receives as is.
                categoryListener.onSubCatItemClick(holder.getAdapterPosition());
            }
        });

    }

    private void nightmode(ViewResource holder, boolean value) {
        // False leaves the inflated colors untouched, and nothing resets them.
        if (value) {
            holder.binding.llMain.setBackground((ContextCompat.getDrawable(activity, R.drawable.card_border_react_dark)));
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
        }
    }

    @Override
    public int getItemCount() {
        // Null is reported as zero rows.
        return subCategoryListBeans == null ? 0 : subCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows; 6
        // sub-categories create 6 separate pools.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSellCatBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Gives typed access to llMain, tvCat and tvPrice in the inflated cell.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
