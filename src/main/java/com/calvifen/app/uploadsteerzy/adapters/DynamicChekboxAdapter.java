/*
 * Binds one CheckBox row per option of a single filter field, using layout_cell_check through data
 * binding. Each check or uncheck goes to an OnItemSelectionListener as the pair (categoryPostion,
 * option position), so one listener can serve several of these adapters, one per field. The option
 * list is read live, so the caller must notify the adapter after changing it.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCheckBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnItemSelectionListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;

import java.util.List;

/**
 * Shows one checkbox per option of a filter field. Check changes go to itemSelectionListener
 * together with categoryPostion, the field's index.
 */
public class DynamicChekboxAdapter extends RecyclerView.Adapter<DynamicChekboxAdapter.ViewResource> {

    private final List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> listBeans;
    private final OnItemSelectionListener itemSelectionListener;
    /**
     * Passed back unchanged with every check event, so the listener can tell which field the
     * option belongs to.
     */
    private final int categoryPostion;

    public DynamicChekboxAdapter(List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> listBeans, OnItemSelectionListener itemSelectionListener, int categoryPostion) {
        this.listBeans = listBeans;
        this.itemSelectionListener = itemSelectionListener;
        this.categoryPostion = categoryPostion;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_check, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        // Only the label is set here and the check state is left as the holder has it. Because of
        // this, a holder must never be reused for a different option.
        holder.binding.cbCheck.setText(listBeans.get(position).getName());
        // The listener is replaced on every bind, so a checkbox only ever has the one listener.
        holder.binding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter position is read when the change happens, not the bound position.
                if (isChecked) {
                    itemSelectionListener.onItemCheck(categoryPostion, holder.getAdapterPosition());
                } else {
                    itemSelectionListener.onItemUncheck(categoryPostion, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Returning the position gives every row its own view type, so a holder keeps its check
     * state for the one option it was bound to.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCheckBinding binding;

        ViewResource(View v) {
            super(v);
            // DataBindingUtil.bind builds the LayoutCellCheckBinding for the inflated row, which
            // gives access to cbCheck.
            binding = DataBindingUtil.bind(v);
        }
    }
}
