/*
 * Sizes a RecyclerView to the filter field beans passed in and inflates a category cell with data
 * binding for each position. The list is kept by reference, so changes the caller makes to it
 * appear once the adapter is notified.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;

import java.util.List;

public class FilterFieldAdapter extends RecyclerView.Adapter<FilterFieldAdapter.ViewResource> {

    private final Activity activity;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeanList;
    private CategoryListener categoryListener;
    int highlightedPosition = 0;


    public FilterFieldAdapter(Activity activity, List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeanList) {
        this.activity = activity;
        this.categoryFieldBeanList = categoryFieldBeanList;
        this.categoryListener = categoryListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_category, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {




    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categoryFieldBeanList == null ? 0 : categoryFieldBeanList.size();
    }


    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the data binding of one inflated category cell.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCategoryBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
