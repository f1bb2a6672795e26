/*
 * Lists city names as text rows and highlights the row whose city id equals a given location id
 * with a red background and white text. Other rows use a dark or light palette picked by a
 * constructor flag. A tap on a row goes to the listener as the row's current adapter position, and
 * the listener maps that position back to the city list.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellLocateBinding;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewResource> {

    private final Activity activity;
    private final RecyclerItemListener recyclerItemListener;
    private final List<CityListBean.ResponseDataBean> cityListBean;
    /**
     * Id of the city to highlight. It is compared with each entry's getCity_id by calling equals
     * on it, so it must be non-null or binding throws.
     */
    private  String locationId;
    private boolean value;
    public LocationListAdapter(Activity activity, RecyclerItemListener recyclerItemListener,
                               List<CityListBean.ResponseDataBean> cityListBean,String locationId,boolean value) {
        this.activity = activity;
        this.recyclerItemListener = recyclerItemListener;
        this.cityListBean = cityListBean;
        this.locationId = locationId;
        // When true, rows that are not highlighted get the light_black background with soft white
        // text instead of the transparent and black style.
        this.value = value;


    }

    @NonNull
    @Override
    public LocationListAdapter.ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_locate, parent, false);
        return new ViewResource(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final LocationListAdapter.ViewResource holder, final int position) {
        // The highlight check runs first, so the matching city is red even in dark mode. For
        // example, with locationId "12" the entry whose city id is "12" is red while the others
        // follow value. Every branch sets both the background and the text colour, so a reused
        // holder never keeps the colours of an earlier bind.
        if (locationId.equals(cityListBean.get(position).getCity_id())) {
            holder.binding.tvMain.setBackgroundColor(activity.getResources().getColor(R.color.colorRed243));
            holder.binding.tvMain.setTextColor(activity.getResources().getColor(R.color.color_white));
        }else if (value){
            holder.binding.tvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.light_black));
            holder.binding.tvMain.setTextColor(activity.getResources().getColor(R.color.colorSoftWhite));
        }
        else{
            holder.binding.tvMain.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.tvMain.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }
        holder.binding.tvMain.setText(cityListBean.get(position).getCityName());
        holder.binding.tvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the captured one, so moves above
                // the row do not shift the reported index.
                recyclerItemListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero rows when the list is null.
        return cityListBean == null ? 0 : cityListBean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder pool.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {

        public LayoutCellLocateBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
