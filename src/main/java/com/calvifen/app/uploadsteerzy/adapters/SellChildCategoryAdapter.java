/*
 * Shows the child categories of one chosen sub-category as tappable rows in the shared sell
 * category cell. A tap is reported through CategoryListener.onSubSubCatItemClick with the row's
 * adapter position at the moment of the click. The caller owns both the list and the listener, and
 * this adapter only reads them. The boolean passed in picks dark styling once for every row, and
 * each bind applies it after the name is set.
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

public class SellChildCategoryAdapter extends RecyclerView.Adapter<SellChildCategoryAdapter.ViewResource> {
    private final Activity activity;
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans;
    private final CategoryListener categoryListener;
    /**
     * When true, every bound row gets the dark card border and white text; when false the layout's
     * own styling is left as inflated.
     */
    private final boolean value;

    public SellChildCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans, CategoryListener categoryListener, boolean value) {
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
                // The position is read at click time rather than captured at bind time, so it
                // follows later moves; RecyclerView gives NO_POSITION (-1) for a holder no longer
                // tied to the data.
                categoryListener.onSubSubCatItemClick(holder.getAdapterPosition());
            }
        });
    }

    private void nightmode(boolean value, ViewResource holder) {
        // Only the true branch changes anything, and nothing is reset when it is false.
        if (value) {
            holder.binding.llMain.setBackground((ContextCompat.getDrawable(activity, R.drawable.card_border_react_dark)));
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return childCategoryListBeans == null ? 0 : childCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a list of 5 rows gives 5 types and a holder
        // inflated for row 2 is only reused for row 2.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSellCatBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated layout_cell_sell_cat root, giving
            // typed access to llMain and tvCat.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
