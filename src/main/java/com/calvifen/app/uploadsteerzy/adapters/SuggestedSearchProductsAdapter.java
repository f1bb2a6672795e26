/*
 * Shows suggested products as rows with a thumbnail and a title. Binding applies the night-mode or
 * day colours, sets the title, and loads the item's thumb into ivHome through Glide. A blur
 * drawable shows while the image loads, and a no-image drawable shows if loading fails. A tap
 * reports the row's current position with the tag "product" to the SearchListner. delete only
 * notifies RecyclerView, so the caller must update the list first.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSuggestedProductsBinding;
import com.calvifen.app.uploadsteerzy.interfaces.SearchListner;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SuggestedProductsBean;

import java.util.List;

public class SuggestedSearchProductsAdapter extends RecyclerView.Adapter<SuggestedSearchProductsAdapter.ViewResource> {


    /**
     * The list of product suggestions shown. Its size is the row count, and a null list counts as
     * empty.
     */
    private final List<SuggestedProductsBean.ResponseDataBean> suggestedSearch;
    private final SearchListner searchListner;
    private String searchBy;
    private final Activity activity;


    public SuggestedSearchProductsAdapter(Activity activity, List<SuggestedProductsBean.ResponseDataBean> suggestedSearch, SearchListner searchListner, String searchBy) {

        this.activity = activity;
        this.suggestedSearch = suggestedSearch;
        this.searchListner = searchListner;
        this.searchBy = searchBy;


    }


    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_suggested_products, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        // Colours are set before the image request on every bind, so a reused row always gets the
        // current mode's palette.
        dayNightMode(holder);
        holder.binding.tvProductName.setText(suggestedSearch.get(position).getTitle());

        // The options give a blurred placeholder during loading and a no-image drawable on
        // failure. DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, and
        // Priority.HIGH asks Glide to load these thumbnails ahead of normal requests.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.blur)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();
        // Glide.with(activity) ties the request to the activity's lifecycle, and into() cancels
        // any earlier request on the same ImageView when the row is reused.
        Glide.with(activity).load(suggestedSearch.get(position).getThumb()).apply(myOptions).into(holder.binding.ivHome);
        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "product" tag, against "suggested" in SuggestedSearchAdapter, lets the
                // shared listener tell which kind of row was tapped. The position is read at tap
                // time.
                searchListner.onItemClick(holder.getPosition(), "product");
            }
        });
    }

    private void dayNightMode(ViewResource holder) {
        // Reads the stored night-mode flag on each bind. True gives white text on black with a
        // dark image border, and false gives dark text on white with the card border colour.
        boolean nightmode = PreferenceManager.getBoolean(activity);

        if (nightmode) {
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.rlMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.ivHome.setBorderColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
        } else {
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.rlMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.ivHome.setBorderColor(ContextCompat.getColor(activity, R.color.card_border));

        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return suggestedSearch == null ? 0 : suggestedSearch.size();
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSuggestedProductsBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            // Links the inflated row to its generated binding, which exposes rlMain, cvMain,
            // ivHome and tvProductName.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Only signals the removal animation. The caller must first remove the item from
     * suggestedSearch, because getItemCount reads that list.
     */
    public void delete(int position) {
        notifyItemRemoved(position);
    }


}
