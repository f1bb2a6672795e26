/*
 * Shows categories as cards with a name and an icon and reports taps to the CategoryListener by
 * position. For the category ids listed in onBindViewHolder the icon is a bundled drawable; any
 * other id loads getCategoryImage() through Glide. Card and text colours follow a dark/light flag
 * read from PreferenceManager when the adapter is built, and nothing here updates it later, so a
 * theme change needs a new adapter. The second constructor differs only by also storing a
 * CatListener.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCategoriesBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class SellCategoryAdapter extends RecyclerView.Adapter<SellCategoryAdapter.ViewResource> {

    private final Activity activity;
    private final List<CategoryListResponseBean.CategoryListBean> categoryList;
    private final CategoryListener categoryListener;
    private final boolean isSubscription;
    private boolean value;
    private CatListener catListener;

    /**
     * The value argument is ignored because the mode is read from PreferenceManager. In this
     * constructor catListener stays null.
     */
    public SellCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, CategoryListener categoryListener, boolean isSubscription, boolean value) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = categoryListener;
        this.isSubscription = isSubscription;

        this.value = PreferenceManager.getBoolean(activity);
    }

    /**
     * Same setup as the first constructor, plus the CatListener.
     */
    public SellCategoryAdapter(Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, CategoryListener categoryListener, boolean isSubscription, boolean value,CatListener catListener) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = categoryListener;
        this.isSubscription = isSubscription;
        this.value=PreferenceManager.getBoolean(activity);
        this.catListener=catListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_categories, parent, false);
        return new ViewResource(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {

        holder.binding.tvCat.setText(categoryList.get(position).getCategory_Name());
        holder.binding.tvCat.setMaxLines(1);

        // Known category ids use bundled icons; others load the remote image
        switch (categoryList.get(position).getCategory_id()){
            // Ids are compared as strings with equals, so getCategory_id() must not be null; a
            // null id would throw NullPointerException from the switch.
            case "1" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.seal_percent));
                break;
            case "12" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.car_profile));
                break;
            case "213" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.house));
                break;
            case "238" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.t_shirt));
                break;
            case "338" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.bag));
                break;
            case "399" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.devices));
                break;
            case "587" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.washing_machine));
                break;
            case "732" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.lamp_pendant));
                break;
            case "810" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.gift));
                break;
            case "815" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.baby_carriage));
                break;
            case "829" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.lightning));
                break;
            case "902" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.paw_print));
                break;
            case "910" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.basketball));
                break;
            case "915" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.gear_six));
                break;
            case "923" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.guitar));
                break;

            case "962" :
                holder.binding.ivCat.setImageDrawable(activity.getResources().getDrawable(R.drawable.squares_four));
                break;
            // Any id not listed above loads the remote image without writing it to Glide's disk
            // cache, so once it leaves the memory cache it is downloaded again; with no error
            // drawable set, a failed load keeps showing the placeholder.
            default:
                Glide.with(activity).load(categoryList.get(position).getCategoryImage())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.no_image_placeholder))
                                .into(holder.binding.ivCat);
            }

        // The tap uses the position fixed at bind time, so it is only right while categoryList
        // keeps its order; every row is marked for rebinding before the listener is called.
        holder.binding.cvCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellCategoryAdapter.this.notifyDataSetChanged();
                categoryListener.onCatItemClick(position);
            }
        });
        // Theme is applied on every bind after the text and icon, so recycled cards match the
        // current flag.
        nighthmode(holder,value);
    }


    /**
     * Both branches set the text colour, the card colour and a border drawable, so a card never
     * keeps values from the other theme; setBackground replaces the card's background with
     * card_border_react or card_border_react_dark.
     */
    private void nighthmode(ViewResource holder, boolean value) {

        if(value) {
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_100));
            holder.binding.cvCategories.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.colorBlack));
            holder.binding.cvCategories.setBackground(ContextCompat.getDrawable(activity,R.drawable.card_border_react_dark));

        } else {
            holder.binding.tvCat.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
            holder.binding.cvCategories.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.color_white));
            holder.binding.cvCategories.setBackground(ContextCompat.getDrawable(activity,R.drawable.card_border_react));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (categoryList == null ? 0 : categoryList.size());
    }

    /**
     * Each position is its own view type, so a holder that started a Glide load is never rebound
     * to a position that uses a bundled drawable, where the pending load could overwrite the icon.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Binds onto the view inflated in onCreateViewHolder.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCategoriesBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
