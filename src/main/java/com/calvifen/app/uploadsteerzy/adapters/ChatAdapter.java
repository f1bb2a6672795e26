/*
 * Binds a list of message beans into swipeable RecyclerView rows inflated from layout_cell_chat.
 * Row taps, star taps and delete taps go to a ChatItemListener as the row's current adapter
 * position. The adapter never changes the list: the caller edits it and then notifies the adapter.
 * ViewResource finds each row's child views once, and onBindViewHolder refills them from the bean
 * and re-attaches the three click handlers on every bind.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MessageListBean;

import java.util.List;

/**
 * Rows for the conversation list. Each row is a swipe layout whose right edge pulls out the star
 * and delete controls. Taps, stars and deletes go to ChatItemListener as adapter positions.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewResource> {
    /**
     * Glide.with(activity) scopes every image request to this activity, so loads stop when the
     * activity is destroyed.
     */
    private final Activity activity;
    private final ChatItemListener chatItemListener;
    private final List<MessageListBean.ResponseDataBean> messageList;

    public ChatAdapter(Activity activity, ChatItemListener chatItemListener, List<MessageListBean.ResponseDataBean> messageList) {
        this.activity = activity;
        this.chatItemListener = chatItemListener;
        // Kept by reference; the caller notifies this adapter after changing the list.
        this.messageList = messageList;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_chat, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, int position) {
        // position is always below getItemCount, so a null list never reaches this get.
        MessageListBean.ResponseDataBean bean = messageList.get(position);

        // Set on every bind because holders are recycled.
        holder.slMain.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Registers bottomWrapper2 as the panel revealed when the row is dragged from its right
        // edge.
        holder.slMain.addDrag(SwipeLayout.DragEdge.Right, holder.bottomWrapper2);

        // The placeholder shows while the image loads and again if it fails, so a recycled row
        // does not keep showing the previous bean's picture.
        Glide.with(activity).load(bean.getProfile_img())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.profile_placeholder)
                        .error(R.drawable.profile_placeholder))
                .into(holder.ivProfile);
        holder.tvName.setText(bean.getUser_name());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvMessage.setText(bean.getMessage());
        holder.tvTime.setText(bean.getTimeStr());
        // A starred chat ("1", any case) shows the filled star.
        holder.ivStar.setImageResource("1".equalsIgnoreCase(bean.getMarked_star()) ? R.drawable.star_fill : R.drawable.ic_star);

        // Positions are read when the click happens, so they follow later removals.
        holder.cvMain.setOnClickListener(view -> chatItemListener.onItemClick(holder.getAdapterPosition()));
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the tap arrives while the
        // row is being removed, and the listener receives that value as given.
        holder.ivStar.setOnClickListener(view -> chatItemListener.onStarMark(holder.getAdapterPosition()));
        holder.ivDelete.setOnClickListener(view -> chatItemListener.onDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return messageList != null ? messageList.size() : 0;
    }

    /**
     * Looks up the row's child views once, when the cell is inflated, so binds do not repeat
     * findViewById.
     */
    public static class ViewResource extends RecyclerView.ViewHolder {
        final SwipeLayout slMain;
        final View bottomWrapper2;
        final View cvMain;
        final ImageView ivProfile;
        final TextView tvName;
        final TextView tvTitle;
        final TextView tvMessage;
        final TextView tvTime;
        final ImageView ivStar;
        final ImageView ivDelete;

        ViewResource(View itemView) {
            super(itemView);
            slMain = itemView.findViewById(R.id.sl_main);
            bottomWrapper2 = itemView.findViewById(R.id.bottom_wrapper_2);
            cvMain = itemView.findViewById(R.id.cv_main);
            ivProfile = itemView.findViewById(R.id.iv_profile);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivStar = itemView.findViewById(R.id.iv_star);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
