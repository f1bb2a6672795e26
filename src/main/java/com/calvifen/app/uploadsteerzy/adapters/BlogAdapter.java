/*
 * Binds blog list entries into cards. An entry with type 0 shows only the ads container. Any other
 * type shows an image, a date, a title, a description and a "read more" label. A night flag given
 * at construction darkens each card before the content is bound. Card taps report the holder's
 * current adapter position to RecyclerItemListener. Because getItemViewType returns the position,
 * every row has its own view type.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellBlogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogListBean;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewResource> {
    private final Activity activity;
    private final RecyclerItemListener recyclerItemListener;
    private final List<BlogListBean.ResponseDataBean> blogPostList;
    /**
     * Night flag fixed at construction; true makes daynight apply dark colors to every bound card.
     */
    private boolean value;

    public BlogAdapter(Activity activity, RecyclerItemListener recyclerItemListener, List<BlogListBean.ResponseDataBean> blogPostList, boolean value) {
        this.activity = activity;
        this.recyclerItemListener = recyclerItemListener;
        this.blogPostList = blogPostList;
        this.value = value;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_blog, viewGroup, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, int position) {
        // Colors are applied before the visibility switch; daynight does nothing when the flag is
        // false.
        daynight(value, holder);
        // Type 0 marks an ad slot: only rlAds stays visible and every blog view is hidden.
        if (blogPostList.get(position).getType() == 0) {
            holder.binding.rlAds.setVisibility(View.VISIBLE);
            holder.binding.ivBlog.setVisibility(View.GONE);
            holder.binding.tvDate.setVisibility(View.GONE);
            holder.binding.tvReadMore.setVisibility(View.GONE);
            holder.binding.tvTitle.setVisibility(View.GONE);
            holder.binding.tvDescription.setVisibility(View.GONE);

        } else {
            if (blogPostList.get(position).getType() != 0) {
                holder.binding.rlAds.setVisibility(View.GONE);
                holder.binding.ivBlog.setVisibility(View.VISIBLE);
                holder.binding.tvDate.setVisibility(View.VISIBLE);
                holder.binding.tvReadMore.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvDescription.setVisibility(View.VISIBLE);

                // Center crop, an animated placeholder while loading, a fallback image on error,
                // disk caching of both source and result, high priority and no fade-in.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.banner_progress_animation)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .dontTransform();

                Glide.with(activity)
                        .load(blogPostList.get(position).getImage())
                        .apply(options)
                        .into(holder.binding.ivBlog);

                // created_at is in seconds; multiplying by the long 1000L gives milliseconds in
                // long arithmetic, so 1,600,000,000 becomes 1,600,000,000,000 without int
                // overflow. The pattern "dd-MM-yyyy " keeps a trailing space in the text.
                Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                cal.setTimeInMillis(blogPostList.get(position).getCreated_at() * 1000L);
                String date = DateFormat.format("dd-MM-yyyy ", cal).toString();

                holder.binding.tvDate.setText(date);
                holder.binding.tvReadMore.setText(activity.getResources().getString(R.string.read_more));
                holder.binding.tvTitle.setText(blogPostList.get(position).getTitle());
                holder.binding.tvDescription.setText(blogPostList.get(position).getDescription());
                // getAdapterPosition is read at tap time, so the listener gets the row's current
                // index; it is NO_POSITION (-1) if the item has been removed.
                holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerItemListener.onItemClick(holder.getAdapterPosition());
                    }
                });

            } else {
                holder.binding.rlAds.setVisibility(View.GONE);
                holder.binding.ivBlog.setVisibility(View.GONE);
                holder.binding.tvDate.setVisibility(View.GONE);
                holder.binding.tvReadMore.setVisibility(View.GONE);
                holder.binding.tvTitle.setVisibility(View.GONE);
                holder.binding.tvDescription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only acts when value is true; the card, image and detail areas turn black, and the texts and
     * the date icon turn light.
     */
    private void daynight(boolean value, ViewResource holder) {
        if (value) {
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.rlImage.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.rlDetail.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvDate.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            holder.binding.tvDescription.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            holder.binding.v.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        if (blogPostList == null) {
            return 0;
        }
        return blogPostList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    /**
     * DataBindingUtil.bind attaches the generated binding to the inflated cell, and binding gives
     * typed access to its views.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellBlogBinding binding;

        ViewResource(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
