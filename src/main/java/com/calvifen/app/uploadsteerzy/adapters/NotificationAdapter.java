/*
 * Shows notification rows in a RecyclerView, each with a thumbnail, time, title and text, dimmed
 * once seen, inside a swipe layout that pulls a hidden panel out from the right. Row taps and
 * delete taps are passed on as adapter positions to the ChatItemListener, which decides what
 * happens next. Colours come from a dark/light flag read from preferences when the adapter is
 * built and changeable later through setDarkTheme. The list is stored as the same object the
 * caller passed in, so the caller must notify the adapter after changing it.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ItemNotificationBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.NotificationListBean;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewResource> {
    private final Activity activity;
    private final ChatItemListener notificationListener;
    private final List<NotificationListBean.ResponseDataBean> notificationList;
    /**
     * Read by applyTheme on every bind, so a new value only shows once rows are bound again.
     */
    private Boolean isDarkMode;

    /**
     * Colours are only applied in onBindViewHolder, so every row must be rebound here or visible
     * rows would keep the old theme.
     */
    public void setDarkTheme(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
        notifyDataSetChanged();
    }

    public NotificationAdapter(Activity activity, ChatItemListener notificationListener, List<NotificationListBean.ResponseDataBean> notificationList, Boolean isDarkMode) {
        this.activity=activity;
        this.notificationListener=notificationListener;
        this.notificationList=notificationList;
        // The theme is read from preferences; the isDarkMode argument is not used
        this.isDarkMode = PreferenceManager.getBoolean(activity);
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
        return new ViewResource(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, int position) {
        NotificationListBean.ResponseDataBean bean = notificationList.get(position);

        // Swipe setup runs on every bind, so a recycled holder is configured again; dragging from
        // the right edge pulls bottomWrapper2 out beside the row.
        holder.binding.slMain.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.binding.slMain.addDrag(SwipeLayout.DragEdge.Right, holder.binding.bottomWrapper2);

        Log.e("RITN", "thumb:" + bean.getThumb());
        // Seen rows are drawn at half opacity: getSeen() equal to "1" gives alpha 0.5, and any
        // other value, including null, gives full opacity.
        holder.binding.rlInfo.setAlpha("1".equals(bean.getSeen()) ? .5f : 1);
        // Glide shows the placeholder while loading and the same drawable on failure, so a missing
        // or broken thumbnail URL still leaves an image in the row.
        Glide.with(holder.itemView.getContext()).load(bean.getThumb())
                .apply(new RequestOptions()
                .placeholder(R.drawable.no_image_placeholder)
                .error(R.drawable.no_image_placeholder))
                .into(holder.binding.ivTitle);
        holder.binding.tvTime.setText(bean.getTimeStr());
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvDescription.setText(bean.getText());

        // A failure while colouring is shown as a short toast instead of ending the bind, so the
        // click listeners below are still attached.
        try {
            applyTheme(holder);
        } catch(Exception e) {
            Toast.makeText(activity,"Exception: "+e, Toast.LENGTH_SHORT).show();

        }

        // The position is read when tapped, not captured at bind time, so it follows later moves;
        // it can be RecyclerView.NO_POSITION if the row is being removed.
        holder.binding.cvMain.setOnClickListener(view -> {
            if (notificationListener!=null) {
                notificationListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.binding.ivDelete.setOnClickListener(view -> {
            if (notificationListener!=null) {
                notificationListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Each branch sets the same seven properties, so a recycled holder never keeps colours from
     * the other theme.
     */
    private void applyTheme(ViewResource holder) {
        if (isDarkMode) {
            holder.binding.slMain.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorBlack));
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorBlack));
            holder.binding.ivDelete.setColorFilter(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_100));
            holder.binding.tvDescription.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.vLine.setBackgroundColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
        } else {
            holder.binding.slMain.setBackgroundColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.ivDelete.setColorFilter(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_400));
            holder.binding.tvDescription.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
            holder.binding.vLine.setBackgroundColor(ContextCompat.getColor(activity,R.color.shuttle_grey_100));
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return (notificationList != null ? notificationList.size() : 0);
    }

    /**
     * Keeps the inflated data binding so bind code can reach child views directly.
     */
    public static class ViewResource extends RecyclerView.ViewHolder{

        public final ItemNotificationBinding binding;

        ViewResource(ItemNotificationBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
