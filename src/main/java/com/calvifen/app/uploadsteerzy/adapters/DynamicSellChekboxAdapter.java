/*
 * Shows the checkbox options for one category field of a sell form. The options come either from
 * the new field list or, in edit mode, from the saved post's list, with earlier chosen ids ticked.
 * isEdit is fixed at construction and picks which list drives both getItemCount and
 * onBindViewHolder, so the list for the other mode is not read. Each check or uncheck goes to
 * itemSelectionListener with the category position and the row's adapter position, and the caller
 * keeps the selection. value switches each row to dark colours.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCheckBinding;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnItemSelectionListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.EditPostDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SellFieldsResponseBean;

import java.util.List;

public class DynamicSellChekboxAdapter extends RecyclerView.Adapter<DynamicSellChekboxAdapter.ViewResource> {

    private final List<SellFieldsResponseBean.CategoryFieldBean.ListBean> listBeans;
    private final OnItemSelectionListener itemSelectionListener;
    private final List<EditPostDetailBean.CategoryFieldBean.ListBean> editListBeans;
    /**
     * When true, nightmode tints each checkbox and its label for the dark theme. When false, the
     * layout's colours are left as they are.
     */
    private final boolean value;
    private final boolean isEdit;
    private final int categoryPostion;
    /**
     * Ids already chosen for this field. In edit mode a row is ticked when its id equals any
     * entry, so a duplicate id has no extra effect.
     */
    private final List<String> selectedItem;
    private Activity activity;
    private HomeItemListener homeItemListener;
    private Context context;

    public DynamicSellChekboxAdapter(List<SellFieldsResponseBean.CategoryFieldBean.ListBean> listBeans, OnItemSelectionListener itemSelectionListener,
                                     int categoryPostion, List<EditPostDetailBean.CategoryFieldBean.ListBean> editListBeans,
                                     List<String> selectedItem, boolean isEdit, boolean value, Activity activity) {
        this.listBeans = listBeans;
        this.itemSelectionListener = itemSelectionListener;

        // Passed unchanged with every callback, so the listener can tell which field the tapped
        // row belongs to.
        this.categoryPostion = categoryPostion;
        this.editListBeans = editListBeans;
        this.selectedItem = selectedItem;
        this.isEdit = isEdit;
        this.value = value;
        this.activity = activity;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_check, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        nightmode(value, holder);
        if (isEdit) {
            holder.binding.cbCheck.setText(editListBeans.get(position).getName());
            // Compares this row's id with each selected id. For example, with selectedItem
            // ["4","9"], the row whose id is "9" matches on the second pass and is ticked.
            for (int i = 0; i < selectedItem.size(); i++) {
                if (editListBeans.get(position).getId().equals(selectedItem.get(i))) {
                    holder.binding.cbCheck.setChecked(true);
                }
            }
            // The box is ticked before this listener is attached, so on a new holder the
            // pre-selection does not fire onItemCheck. Only changes made after binding are
            // reported.
            holder.binding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The position is read when the box changes, not when the row was bound,
                        // so it matches the row's current place in the adapter.
                        itemSelectionListener.onItemCheck(categoryPostion, holder.getAdapterPosition());
                    } else {
                        itemSelectionListener.onItemUncheck(categoryPostion, holder.getAdapterPosition());
                    }
                }
            });
        } else {
            holder.binding.cbCheck.setText(listBeans.get(position).getName());
            holder.binding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        itemSelectionListener.onItemCheck(categoryPostion, holder.getAdapterPosition());
                    } else {
                        itemSelectionListener.onItemUncheck(categoryPostion, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    private void nightmode(boolean value, ViewResource viewResource) {
        if (value) {
            viewResource.binding.cbCheck.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.trans_white)));
            viewResource.binding.cbCheck.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the same list that binding reads, so the two modes never mix. A null
        // list gives an empty view, not a crash.
        if (isEdit) {
            return editListBeans != null ? editListBeans.size() : 0;
        } else {
            return listBeans != null ? listBeans.size() : 0;
        }
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. A checkbox's state therefore stays with its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCheckBinding binding;

        ViewResource(View v) {
            super(v);
            // Attaches the generated binding for layout_cell_check to the inflated view, so
            // binding.cbCheck reaches the checkbox.
            binding = DataBindingUtil.bind(v);
        }
    }
}
