/*
 * Lists report reasons as radio buttons where at most one can be checked, tracked by
 * highlightedPosition rather than by the buttons themselves. Checking a button stores its
 * position, marks every row for rebinding so the others uncheck, and passes the position to the
 * RecyclerItemListener.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellReasonBinding;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ReportReasonBean;

import java.util.List;

public class ReasonsAdapter extends RecyclerView.Adapter<ReasonsAdapter.ViewResource>{

    private final Activity activity;
    private final List<ReportReasonBean.ReasonListBean> reasonListBeans;
    private final RecyclerItemListener recyclerItemListener;
    /**
     * -1 means no reason chosen yet, so every button binds unchecked until the user picks one.
     */
    int highlightedPosition = -1;
    private final boolean value;

    public ReasonsAdapter(Activity activity, List<ReportReasonBean.ReasonListBean> reasonListBeans, RecyclerItemListener recyclerItemListener, boolean value) {
        this.value=value;
        this.activity=activity;
        this.reasonListBeans=reasonListBeans;
        this.recyclerItemListener=recyclerItemListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cell_reason,parent,false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        holder.binding.rbReason.setText(reasonListBeans.get(position).getName());
        // The listener is replaced before setChecked below, so a callback raised by that call uses
        // this row's position and not one from an earlier binding of the holder.
        holder.binding.rbReason.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored and only the newly checked row changes the selection; for
                // example, checking row 2 while row 0 was chosen sets highlightedPosition to 2 and
                // the rebind unchecks row 0.
                if (isChecked) {
                    highlightedPosition = position;
                    ReasonsAdapter.this.notifyDataSetChanged();
                    recyclerItemListener.onItemClick(position);
                }
            }
        });
        // Check state is derived from highlightedPosition on every bind, which is what keeps the
        // selection to a single row.
        holder.binding.rbReason.setChecked(highlightedPosition == position);
    }

    private void nightmode(ViewResource holder, boolean value) {
        if(value) {
            holder.binding.rbReason.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            holder.binding.rbReason.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorSoftWhite)));
            holder.binding.rlMainn.setBackgroundColor(ContextCompat.getColor(activity,R.color.light_black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (reasonListBeans==null ? 0:reasonListBeans.size());
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Binds onto the view inflated in onCreateViewHolder.
     */
    public class ViewResource extends RecyclerView.ViewHolder{
        public LayoutCellReasonBinding binding;

        ViewResource(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
