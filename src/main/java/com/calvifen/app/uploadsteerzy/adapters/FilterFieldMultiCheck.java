/*
 * Shows the options of one filter field as checkbox rows without images. The caller passes in two
 * lists, one of option ids and one of row positions. Checking or unchecking a box edits both lists
 * in place, so the caller reads the result straight from them. The checked state on each bind
 * comes from the positions list. selectAll and unselectall only flip a flag and rebind every row.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellFilterCategoriesBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FilterFieldMultiCheck extends RecyclerView.Adapter<FilterFieldMultiCheck.ViewResource> {
    private final Activity activity;
    private final List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList;
    /**
     * Option ids parsed from the ListBean id strings. After construction this is the caller's
     * list, and the check handler edits it directly.
     */
    ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Row positions that are checked, kept in step with selectedIds and used alone to restore the
     * checkbox state on bind.
     */
    ArrayList<Integer> selectedPositions;


    private boolean value;
    /**
     * When false, each bind first unchecks the row before selectedPositions is consulted.
     */
    private boolean isSelectedAll;

    /**
     * The CategoryListener argument is not stored. The adapter starts with isSelectedAll true, so
     * the first binds only check rows whose positions are already selected.
     */
    public FilterFieldMultiCheck(Activity activity, List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList, CategoryListener categoryListener,
                                 boolean value, ArrayList<Integer> selectedIds, ArrayList<Integer> selectedPositions) {
        this.activity = activity;
        this.catList = catList;
        this.value = value;
        this.selectedIds = selectedIds;
        this.selectedPositions = selectedPositions;


        this.isSelectedAll = true;
    }


    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_filter_categories, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {


        nighthmode(holder, value);
        holder.binding.tvCat.setText(catList.get(position).getName());
        // Option rows reuse the category cell layout but show text only.
        holder.binding.ivCat.setVisibility(View.GONE);
        // A row unchecked here is checked again below if its position is still in
        // selectedPositions.
        if (!isSelectedAll) {

            holder.binding.cbCheckCat.setChecked(false);

            selectedIds.contains(Integer.parseInt(catList.get(position).getId()));

        }

        // The checked state comes from positions, not ids.
        if (selectedPositions.contains(position)) {
            holder.binding.cbCheckCat.setChecked(true);
        }


        // Edits run on the caller's lists, so the two lists stay in step only while every change
        // goes through this handler.
        holder.binding.cbCheckCat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // Adding does not check for an entry that is already there, and the id must be
                    // a numeric string for Integer.parseInt.
                    selectedIds.add(Integer.parseInt(catList.get(position).getId()));
                    selectedPositions.add(position);

                } else {


                    if (selectedIds.contains(Integer.parseInt(catList.get(position).getId()))) {

                        // Boxing with Integer.valueOf selects List.remove(Object), which removes
                        // the first matching value, instead of remove(int), which removes by
                        // index. For example, id 7 in a three-item list would otherwise mean index
                        // 7.
                        selectedIds.remove(Integer.valueOf(Integer.parseInt(catList.get(position).getId())));

                    }
                    if (selectedPositions.contains(position)) {

                        // The same boxing applies here. For position 2 in [5, 2], remove(Integer
                        // 2) leaves [5], while remove(2) would go past the end of the list.
                        selectedPositions.remove(Integer.valueOf(position));

                    }
                }



            }
        });

    }

    /**
     * Dark colours are applied only when value is true; otherwise the layout's colours stay.
     */
    private void nighthmode(ViewResource holder, boolean value) {
        if (value) {
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_100));
            holder.binding.cvCategories.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack15));
        }


    }

    @Override
    public int getItemCount() {
        return (catList == null ? 0 : catList.size());
    }

    /**
     * Only sets the flag and rebinds; the checked rows still come from selectedPositions.
     */
    public void selectAll() {
        isSelectedAll = true;
        notifyDataSetChanged();
    }


    /**
     * On the rebind, every row is unchecked first and then rechecked if its position is in
     * selectedPositions.
     */
    public void unselectall() {
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    /**
     * With one view type per position, a holder is reused only for its own position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellFilterCategoriesBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
