/*
 * Shows search suggestions as text rows, with the part of each title that matches the typed search
 * text in bold. Binding looks for the search text in a lowercased copy of the title, cuts the same
 * span from the original title to keep its case, wraps that span in bold tags and renders the
 * result as HTML. When there is no match, the plain title is shown. Colours follow a stored
 * night-mode flag, and a tap reports the row's current position with the tag "suggested" to the
 * SearchListner.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSuggestedSearchBinding;
import com.calvifen.app.uploadsteerzy.interfaces.SearchListner;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SuggestionsBean;

import java.util.List;

public class SuggestedSearchAdapter extends RecyclerView.Adapter<SuggestedSearchAdapter.ViewResource> {


    private final List<SuggestionsBean.ResponseDataBean> suggestedSearch;
    private final SearchListner searchListner;
    /**
     * The typed search text. It must not be null, because binding calls toLowerCase on it.
     */
    private String searchBy;
    private final Activity activity;


    public SuggestedSearchAdapter(Activity activity, List<SuggestionsBean.ResponseDataBean> suggestedSearch, SearchListner searchListner, String searchBy) {

        this.activity = activity;
        this.suggestedSearch = suggestedSearch;
        this.searchListner = searchListner;
        this.searchBy = searchBy;


    }


    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_suggested_search, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        // Both the title and searchBy are lowercased, so the match ignores case.
        String lowerTitle = suggestedSearch.get(position).getTitle().toLowerCase();
        String title = suggestedSearch.get(position).getTitle();

        dayNightMode(holder);
        int index = lowerTitle.indexOf(searchBy.toLowerCase());
        if (index != -1) {


            // Takes the matched span from the original title at the index found in the lowercase
            // copy. For title "Red Shoes" and searchBy "shoe", the index is 4, the span is "Shoe",
            // and the result is "Red <B>Shoe</B>s".
            String beforeReplacement = title.substring(index, index + searchBy.length());

            // Bold every literal occurrence of the matched text
            String highlightedTitle = title.replace(beforeReplacement, "<B>" + beforeReplacement + "</B>");

            // Html.fromHtml turns the B tags into bold styling in the TextView.
            holder.binding.tvSuggested.setText(Html.fromHtml(highlightedTitle));
        } else {
            // With no match the title is set as plain text, without HTML parsing.
            holder.binding.tvSuggested.setText(suggestedSearch.get(position).getTitle());
        }


        holder.binding.tvSuggested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition reads the row's position at tap time instead of at bind time,
                // so it stays correct after rows above it are removed.
                searchListner.onItemClick(holder.getAdapterPosition(), "suggested");
            }
        });

    }

    private void dayNightMode(ViewResource holder) {
        // Reads the stored night-mode flag on every bind. True gives white text on a dark divider,
        // and false gives dark text on a light grey divider.
        boolean nightmode = PreferenceManager.getBoolean(activity);

        if (nightmode) {
            holder.binding.tvSuggested.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.vLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
        } else {
            holder.binding.tvSuggested.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.vLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_light_grey));
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return suggestedSearch == null ? 0 : suggestedSearch.size();
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSuggestedSearchBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Only tells RecyclerView that the row went away. The caller must already have removed the
     * item from the list, because getItemCount reads the list size.
     */
    public void delete(int position) {
        notifyItemRemoved(position);
    }


}
