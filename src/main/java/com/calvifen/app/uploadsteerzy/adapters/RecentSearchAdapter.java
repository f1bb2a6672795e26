/*
 * Shows saved search queries, each with a close icon, coloured by a dark/light flag fixed when the
 * adapter is built. Tapping a query passes its position to the ChatItemListener's onItemClick;
 * tapping close calls onDelete with the position and then tells RecyclerView that row was removed.
 * The adapter never edits searchData itself, and notifyItemRemoved expects the backing list to be
 * one shorter by then, so the caller must remove the entry from the same list it passed in.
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
import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;
import com.calvifen.app.uploadsteerzy.database.viewmodel.savedSearchViewModel;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSavedSearchBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewResource>{
    private final Activity activity;
    private final List<savedSearches> searchData;
    /**
     * True selects the dark colours in dayNightMode; nothing here changes it after construction.
     */
    private final boolean vlaue;
    private final ChatItemListener recentSearchListener;
    private String searchBy;
    private savedSearchViewModel savedSearchViewModel;

    public RecentSearchAdapter(Activity activity, List<savedSearches> searchData, ChatItemListener recentSearchListener, boolean vlaue) {
        this.activity=activity;
        this.searchData=searchData;
        this.vlaue=vlaue;
        this.savedSearchViewModel=savedSearchViewModel;
        this.recentSearchListener=recentSearchListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_saved_search,parent,false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, int position) {
        // Colours are set at the start of every bind, in both branches, so recycled holders always
        // match the current flag.
        dayNightMode(vlaue,holder);
        holder.binding.tvRecent.setText(searchData.get(position).searchQuery);
        holder.binding.tvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after earlier rows have
                // been removed.
                recentSearchListener.onItemClick(holder.getAdapterPosition());
            }
        });

        holder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears about the delete first, then the same position is passed to
                // delete to animate the row away.
                recentSearchListener.onDelete(holder.getAdapterPosition());
                delete(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Each branch sets the text colour, the row background and the divider colour, so neither
     * theme leaves values from the other behind.
     */
    private void dayNightMode(boolean vlaue, ViewResource holder) {
        if(vlaue) {
            holder.binding.tvRecent.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.recentt.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorBlack));
            holder.binding.vLine.setBackgroundColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
        } else {
            holder.binding.tvRecent.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
            holder.binding.recentt.setBackgroundColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.vLine.setBackgroundColor(ContextCompat.getColor(activity,R.color.color_light_grey));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (searchData==null?0:searchData.size());
    }

    public class ViewResource extends RecyclerView.ViewHolder{
        public LayoutCellSavedSearchBinding binding;

        ViewResource(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Only notifies RecyclerView; searchData is not touched here, so the entry must already be
     * gone from the list.
     */
    public void delete(int position) {
        notifyItemRemoved(position);
    }
}
