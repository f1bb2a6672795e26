/*
 * Shows the categories of a subscription as text cells, hiding the category icon in each one. It
 * has no click handling and reads the list only while binding.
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
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellBlogCategoryBinding;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SubscriptionListBean;

import java.util.List;

public class SelectedCatAdapter extends RecyclerView.Adapter<SelectedCatAdapter.ViewResource>{

    private final Activity activity;
    private final List<SubscriptionListBean.ResponseDataBean.CategoryListBean> categoryList;

    public SelectedCatAdapter(Activity activity, List<SubscriptionListBean.ResponseDataBean.CategoryListBean> categoryList) {
        this.activity=activity;
        this.categoryList=categoryList;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_blog_category,parent,false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        // Hidden on every bind, so the cell shows only the category name.
        holder.binding.ivCategory.setVisibility(View.GONE);
        holder.binding.tvCategory.setText(categoryList.get(position).getCategory_name());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (categoryList==null?0:categoryList.size());
    }

    /**
     * Each position gets its own view type, so holders are never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Binds onto the view inflated in onCreateViewHolder.
     */
    public class ViewResource extends RecyclerView.ViewHolder{
        public LayoutCellBlogCategoryBinding binding;

        ViewResource(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
