/*
 * Lists bump-up offers as single-choice rows with a radio button. selectedPosition holds the
 * chosen row and is -1 when none is chosen. Tapping either the row or its radio records the choice
 * and passes the index, amount, id and days to BumpUpListner. It then refreshes only the old and
 * new rows. The night flag picks dark or light row styling on each bind.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.ItemBumupBinding;
import com.calvifen.app.uploadsteerzy.interfaces.BumpUpListner;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BumpUpResponseBean;

import java.util.List;

public class BumpTupAdapter extends RecyclerView.Adapter<BumpTupAdapter.ViewHolder> {

    private final List<BumpUpResponseBean.ResponseDataBean> bumpupList;
    private final Context context;

    /**
     * -1 means nothing is chosen, so no radio starts checked.
     */
    private int selectedPosition = -1;
    private  BumpUpListner bumpUpListner;
    /**
     * A boxed Boolean; nightmode unboxes it, so null throws a NullPointerException when a row is
     * bound.
     */
    private  Boolean value ;

    public BumpTupAdapter(Context context, List<BumpUpResponseBean.ResponseDataBean> bumpupList,Boolean value, BumpUpListner bumpUpListner) {
        this.context = context;
        this.bumpupList = bumpupList;
        this.bumpUpListner=bumpUpListner;
        this.value=value;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBumupBinding binding = ItemBumupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        BumpUpResponseBean.ResponseDataBean bumpUpResponseBean = bumpupList.get(i);
        ItemBumupBinding binding = holder.getBinding();
        binding.tvBumup.setText(bumpUpResponseBean.getTitle());
        binding.tvAmout.setText(bumpUpResponseBean.getAmount());
        binding.tvCurrency.setText(context.getString(R.string.lira));
        // The checked state is recomputed on every bind, so a recycled holder does not keep a
        // stale check.
        binding.radio.setChecked(i == selectedPosition);
        // Selected 1, tap on 3: the old index 1 is saved, the selection becomes 3 and the listener
        // gets 3. Rows 1 and 3 then rebind, unchecked and checked. With no earlier choice (-1),
        // only the new row is refreshed.
        binding.llSubs.setOnClickListener(view -> {
            int copyOfLastCheckedPosition = selectedPosition;
            selectedPosition = i;
            bumpUpListner.bump(i,bumpUpResponseBean.getAmount(),bumpUpResponseBean.getId(),bumpUpResponseBean.getDays());
            if (copyOfLastCheckedPosition != -1)
                notifyItemChanged(copyOfLastCheckedPosition);
            notifyItemChanged(selectedPosition);
        });
        // The radio takes its own clicks, so it repeats the row's steps to keep both taps
        // equivalent.
        binding.radio.setOnClickListener(view -> {
            int copyOfLastCheckedPosition = selectedPosition;
            selectedPosition = i;
            bumpUpListner.bump(i,bumpUpResponseBean.getAmount(),bumpUpResponseBean.getId(),bumpUpResponseBean.getDays());
            if (copyOfLastCheckedPosition != -1)
                notifyItemChanged(copyOfLastCheckedPosition);
            notifyItemChanged(selectedPosition);
        });

        // The first matching state wins: checked gives colorAccent, and the empty state matches
        // everything else, giving shuttle_grey_900. The empty entry must stay last or it would
        // match every state.
        int[][] states = {
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colors = {
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.shuttle_grey_900)
        };
        ColorStateList myList = new ColorStateList(states, colors);
        binding.radio.setButtonTintList(myList);
        nightmode(value,holder);
    }

    /**
     * Both branches set the text color and background, so a recycled row switches cleanly between
     * dark and light.
     */
    private void nightmode(Boolean value, ViewHolder holder) {
        if (value){
            holder.binding.tvBumup.setTextColor(ContextCompat.getColor(context,R.color.color_white));
            holder.binding.llSubs.setBackground(ContextCompat.getDrawable(context,R.drawable.round_corner_sg50_dark));
        }else{
            holder.binding.tvBumup.setTextColor(ContextCompat.getColor(context,R.color.shuttle_grey_900));
            holder.binding.llSubs.setBackground(ContextCompat.getDrawable(context,R.drawable.round_corner_sg50_light));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bumpupList != null ? bumpupList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the row, kept so binds need no view lookups.
         */
        private final ItemBumupBinding binding;

        public ViewHolder(ItemBumupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemBumupBinding getBinding() {
            return binding;
        }
    }
}
