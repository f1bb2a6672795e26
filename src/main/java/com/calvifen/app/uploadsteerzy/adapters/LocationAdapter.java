/*
 * Binds a list of city entries to card rows that show each city's name. A tap on a card goes to
 * the supplied listener as that row's adapter position, and the listener looks up the city itself.
 * A flag fixed at construction switches every card to a dark palette. The city list is held by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellLocationBinding;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewResource> {

    /**
     * When true, onBindViewHolder applies the dark colours. It is final, so the choice cannot
     * change after construction.
     */
    private final boolean value;
    private final Activity activity;
    private final RecyclerItemListener recyclerItemListener;
    private final List<CityListBean.ResponseDataBean> cityListBean;

    public LocationAdapter(Activity activity, RecyclerItemListener recyclerItemListener,
                           List<CityListBean.ResponseDataBean> cityListBean, boolean value) {
        this.activity = activity;
        this.recyclerItemListener = recyclerItemListener;
        this.cityListBean = cityListBean;
        this.value = value;
    }

    @NonNull
    @Override
    public LocationAdapter.ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_location, parent, false);
        return new ViewResource(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final LocationAdapter.ViewResource holder, final int position) {
        holder.binding.tvTitle.setText(cityListBean.get(position).getCityName());
        nightmode(value,holder);
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the click happens rather than using the captured
                // position, so the index stays correct after rows above it move.
                recyclerItemListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }
    /**
     * Recolours only when value is true, and otherwise leaves the layout's own colours. Because
     * value is fixed for the whole adapter, every holder is either always recoloured or never
     * recoloured, so no reset branch is needed.
     */
    private void nightmode(boolean value, ViewResource holder) {
        if (value) {
            holder.binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            holder.binding.ivRight.setColorFilter(ContextCompat.getColor(activity, R.color.colorSoftWhite));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return cityListBean == null ? 0 : cityListBean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is only reused for the same
        // position.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {

        public LayoutCellLocationBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated
            // layout_cell_location view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
