/*
 * Lists filter categories with checkboxes, skipping the first category of the list, so row n shows
 * category n + 1. Which boxes are checked comes from the filterCatIds list the caller passes in.
 * When a box changes, the adapter reports the category's list index to a CatListener instead of
 * editing that list itself. selectAll and unselectall flip a single flag and rebind every row. In
 * the unselect state each bind clears the box and asks the listener to drop that category.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellFilterCategoriesBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.ViewResource> {

    private final Activity activity;
    private final List<CategoryListResponseBean.CategoryListBean> categoryList;
    private final CategoryListener categoryListener;
    /**
     * Category ids currently in the filter. With the seven-argument constructor this is the
     * caller's own list; this adapter only reads it and leaves changes to catListener.
     */
    ArrayList<Integer> filterCatIds = new ArrayList<>();

    private final boolean isSubscription;
    private boolean value;
    private CatListener catListener;
    /**
     * When false, each bind first unchecks the row and asks the listener to remove the category if
     * its id is in filterCatIds.
     */
    private boolean isSelectedAll;

    /**
     * Leaves catListener and filterCatIds at their defaults and isSelectedAll false. Only
     * the seven-argument constructor supplies them.
     */
    public FilterCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, CategoryListener categoryListener, boolean isSubscription, boolean value) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = categoryListener;
        this.isSubscription = isSubscription;
        this.value = value;

    }

    /**
     * Starts with isSelectedAll true, so the first binds leave boxes alone unless their id is
     * already in filterCatIds, which checks them.
     */
    public FilterCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, CategoryListener categoryListener, boolean isSubscription, boolean value, CatListener catListener, ArrayList<Integer> filterCatIds) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = categoryListener;
        this.isSubscription = isSubscription;
        this.value = value;
        this.catListener = catListener;
        this.filterCatIds = filterCatIds;
        this.isSelectedAll = true;

    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_filter_categories, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        // the first category of the list is not shown
        final int pos = position + 1;
        nighthmode(holder, value);
        // Both the name and the image are read at pos, which is one past the row position.
        holder.binding.tvCat.setText(categoryList.get(pos).getCategory_Name());
        Glide.with(activity)
                .load(categoryList.get(pos).getCategoryImage())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loader_test)
                        .dontAnimate())
                .into(holder.binding.ivCat);
        if (!isSelectedAll) {
            holder.binding.cbCheckCat.setChecked(false);
            // get the selected Category is contain in the filter cat Ids or not
            if (filterCatIds.contains(Integer.parseInt(categoryList.get(pos).getCategory_id()))) {
                // The listener receives the list index pos, not the category id.
                catListener.removeFilterCatId(pos);
            }

        }


        // Category_id is parsed as an int, so the id must be a numeric string; Integer.parseInt
        // throws NumberFormatException otherwise. The box ends up checked whenever the id is still
        // in filterCatIds at this point.
        if (filterCatIds.contains(Integer.parseInt(categoryList.get(pos).getCategory_id())))

        {
            holder.binding.cbCheckCat.setChecked(true);
        }
        // The new listener is attached after the checked state is set for this bind.
        holder.binding.cbCheckCat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (catListener != null) {
                        // Adding goes through catListener only when one was supplied.
                        catListener.addFilterCatId(pos);
                    }

                } else {
                    //get the position of selected category and remove it from filter id

                    if (filterCatIds.contains(Integer.parseInt(categoryList.get(pos).getCategory_id()))) {
                        catListener.removeFilterCatId(pos);
                    }
                }


            }
        });
    }


    /**
     * Applies the dark colours only when value is true; nothing is reset when it is false, so the
     * layout's own colours stand.
     */
    private void nighthmode(ViewResource holder, boolean value) {
        if (value) {
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_100));
            holder.binding.cvCategories.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack15));
        }


    }

    @Override
    public int getItemCount() {
        // One less than the list size because of the skipped first category. For example, with
        // five categories this returns 4, and rows 0 to 3 show indexes 1 to 4.
        return categoryList == null ? 0 : categoryList.size() - 1;
    }

    /**
     * Only changes the flag and rebinds; which boxes end up checked still depends on filterCatIds.
     */
    public void selectAll() {
        isSelectedAll = true;
        notifyDataSetChanged();
    }


    /**
     * On the rebind, each row is unchecked and any category whose id is in filterCatIds is passed
     * to the listener for removal.
     */
    public void unselectall() {
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the data binding for one category row.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellFilterCategoriesBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
