/*
 * Binds a list of comment beans into RecyclerView rows from layout_cell_comment, showing name,
 * comment text and time. A tap on a row reports that row's current adapter position to a
 * RecyclerItemListener. The list is held by reference, so the caller changes it and then notifies
 * the adapter.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommentListBean;

import java.util.List;

/**
 * Rows for an ad's comments: writer, text and time. A tap on a row hands its position to the
 * listener, which offers to report the comment.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewResource> {
    /**
     * Rows are inflated through this activity's LayoutInflater, so they take the activity's theme.
     */
    private final Activity activity;
    private final List<CommentListBean.ReasonListBean> commentList;
    private final RecyclerItemListener recyclerItemListener;

    public CommentAdapter(Activity activity, List<CommentListBean.ReasonListBean> commentList, RecyclerItemListener recyclerItemListener) {
        this.activity = activity;
        this.commentList = commentList;
        this.recyclerItemListener = recyclerItemListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_cell_comment, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, int position) {
        // position is always below getItemCount, so a null list never reaches this get.
        CommentListBean.ReasonListBean bean = commentList.get(position);
        holder.tvName.setText(bean.getUser_name());
        holder.tvComment.setText(bean.getComment());
        holder.tvTime.setText(bean.getTimeStr());
        // The position is read when the tap happens, not captured at bind time.
        holder.itemView.setOnClickListener(view -> recyclerItemListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return commentList == null ? 0 : commentList.size();
    }

    /**
     * Holds the three text views, found once when the row is inflated and refilled on every bind.
     */
    public static class ViewResource extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvComment;
        final TextView tvTime;

        ViewResource(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
