/*
 * Lists subscription names from one of two lists. isFeatured is chosen at construction: true shows
 * the featured list and false shows the regular list. getItemCount and onBindViewHolder both read
 * the same flag, so bound positions stay inside the list that is counted. The value flag switches
 * the row text to a soft white for night mode.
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
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubscriptionBinding;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SubscriptionListBean;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewResource> {


    private final List<SubscriptionListBean.ResponseDataBean.RegularBean> regularList;
    private final List<SubscriptionListBean.ResponseDataBean.FeaturedBean> feturedList;
    private final boolean isFeatured;
    private final Activity activity;
    /**
     * Night-mode flag; when true, rows get the soft white text colour.
     */
    private final boolean value;

    public SubscriptionAdapter(Activity activity, List<SubscriptionListBean.ResponseDataBean.RegularBean> regularList, List<SubscriptionListBean.ResponseDataBean.FeaturedBean> feturedList, boolean isFeatured, boolean value) {

        this.activity = activity;
        this.regularList = regularList;
        this.feturedList = feturedList;
        this.isFeatured = isFeatured;
        this.value = value;

    }


    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_subscription, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        // The colour is applied before the text on each bind.
        nightmode(value, holder);
        // Only the selected list is indexed, so the other list is never read and may be null.
        if (isFeatured) {
            holder.binding.tvSubscription.setText(feturedList.get(position).getName());

        } else {
            holder.binding.tvSubscription.setText(regularList.get(position).getName());
        }
    }
    /**
     * With value false nothing is set here, and the text keeps the colour from the layout.
     */
    private void nightmode(boolean value, ViewResource holder) {
        if (value) {
            holder.binding.tvSubscription.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the same isFeatured choice as binding, and a null list counts as zero
        // rows.
        if (isFeatured) {
            return feturedList != null ? feturedList.size() : 0;
        } else {
            return regularList != null ? regularList.size() : 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not reused across positions.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubscriptionBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Gives typed access to tvSubscription through the generated binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
