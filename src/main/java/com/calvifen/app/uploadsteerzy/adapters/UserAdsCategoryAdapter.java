/*
 * Renders a list of category cells, each with a name, a product-count badge and an icon, and
 * highlights the selected one. The selected index lives in oldCatPos: the constructor seeds it, a
 * tap updates it, and the whole list is then rebound so the old highlight clears. Colours follow a
 * dark-mode flag that is re-read from PreferenceManager on every bind. Icons come from bundled
 * drawables for a fixed set of category ids and are otherwise loaded by URL with Glide.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCategoryNewBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class UserAdsCategoryAdapter extends RecyclerView.Adapter<UserAdsCategoryAdapter.ViewResource> {
    int categoryPosition = -1;
    /**
     * Index of the highlighted category; it starts at the constructor's categoryPosition and is
     * replaced by each tapped row.
     */
    int oldCatPos;
    private final Activity activity;
    /**
     * The caller's list, kept by reference; rows are drawn straight from it and getItemCount reads
     * its size.
     */
    private final List<CategoryListResponseBean.CategoryListBean> categoryList;
    private List<String> categoryid;
    private List<String> categoryNamess;
    private final CatListener categoryListener;
    /**
     * Dark-mode flag, set by the constructor and setDarkTheme, but overwritten from
     * PreferenceManager at the start of each bind.
     */
    private boolean value;
    private int index;
    Boolean k;

    public UserAdsCategoryAdapter(boolean value, int categoryPosition, Activity activity, List<CategoryListResponseBean.CategoryListBean> categoryList, int index, CatListener categoryListener) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.categoryListener = categoryListener;
        oldCatPos = categoryPosition;
        this.value = value;
        this.index = index;
    }


    /**
     * Stores the flag and rebinds every row; because the bind re-reads PreferenceManager, the
     * stored preference decides the colours drawn.
     */
    public void setDarkTheme(boolean value) {
        this.value = value;
        notifyDataSetChanged();
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_category_new, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        // Read on every bind, so a theme change saved in preferences shows on the next rebind.
        this.value = PreferenceManager.getBoolean(activity);


        holder.binding.tvCategory.setText(categoryList.get(position).getCategory_Name());
        // The count badge is shown only for categories with at least one product; a count of zero
        // or less hides it.
        if (categoryList.get(position).getNum_products() > 0) {
            holder.binding.tvNumProducts.setText(String.valueOf(categoryList.get(position).getNum_products()));
            holder.binding.rlNumProducts.setVisibility(View.VISIBLE);
            RelativeLayout rlNumProducts = holder.binding.rlNumProducts;
            ViewTreeObserver vto = rlNumProducts.getViewTreeObserver();
            // Once laid out, keep the count badge at least as tall as it is wide
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Unregistering first makes the listener run once per bind, not on every later
                    // layout pass. For example, a badge laid out 40 pixels wide gets a minimum
                    // height of 40.
                    rlNumProducts.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = rlNumProducts.getWidth();
                    int height = rlNumProducts.getHeight();
                    rlNumProducts.setMinimumHeight(width);
                }
            });
        } else {
            holder.binding.rlNumProducts.setVisibility(View.GONE);
        }
        holder.binding.ivCategory.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A fixed set of category ids use icons bundled with the app; any other id falls through
        // to the default branch.
        switch (categoryList.get(position).getCategory_id()) {
            case "1":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_1));
                break;
            case "12":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_12));
                break;
            case "213":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_213));
                break;
            case "238":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_238));
                break;
            case "338":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_338));
                break;
            case "399":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_399));
                break;
            case "587":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_587));
                break;
            case "732":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_732));
                break;
            case "810":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_810));
                break;
            case "815":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_815));
                break;
            case "829":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_829));
                break;
            case "902":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_902));
                break;
            case "910":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_910));
                break;
            case "915":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_915));
                break;
            case "923":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_923));
                break;
            case "962":
                holder.binding.ivCategory.setImageDrawable(activity.getResources().getDrawable(R.drawable.catfill_962));
                break;
            default:
                // Other categories load their image URL with Glide, skipping the disk cache and
                // showing the placeholder until the image arrives.
                Glide.with(activity).load(categoryList.get(position).getCategoryImage()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.no_image_placeholder)).into(holder.binding.ivCategory);
                break;
        }

        // Reports the position captured when the row was bound, makes it the selection, then
        // rebinds every row so the previous highlight is cleared as well.
        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryListener.onCatItemClick(position);
                oldCatPos = position;
                notifyDataSetChanged();
            }
        });

        // Selected and unselected cells share the card and text colours of their theme. They
        // differ only in the second colour given to the rounded image background: text_color_red
        // for the selected cell, and the fill colour again otherwise. Every corner radius is 15
        // and the width argument is 2.
        if (oldCatPos == position) {
            if (value) {
                holder.binding.rlMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
                holder.binding.tvCategory.setTextColor(ContextCompat.getColor(activity, R.color.card_border));
                holder.binding.cvImage.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
                GradientDrawable gradientDrawable = Helper.createReactangleDrawable(ContextCompat.getColor(activity, R.color.shuttle_grey_900), ContextCompat.getColor(activity, R.color.text_color_red), 2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.cvImage.setBackground(gradientDrawable);
            } else {
                holder.binding.rlMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                holder.binding.tvCategory.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
                holder.binding.cvImage.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.tall_poppy_50));
                GradientDrawable gradientDrawable = Helper.createReactangleDrawable(ContextCompat.getColor(activity, R.color.tall_poppy_50), ContextCompat.getColor(activity, R.color.text_color_red), 2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.cvImage.setBackground(gradientDrawable);
            }
        } else {
            if (value) {
                holder.binding.rlMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
                holder.binding.tvCategory.setTextColor(ContextCompat.getColor(activity, R.color.card_border));
                holder.binding.cvImage.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
                GradientDrawable gradientDrawable = Helper.createReactangleDrawable(ContextCompat.getColor(activity, R.color.shuttle_grey_900), ContextCompat.getColor(activity, R.color.shuttle_grey_900), 2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.cvImage.setBackground(gradientDrawable);
            } else {
                holder.binding.rlMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                holder.binding.tvCategory.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
                holder.binding.cvImage.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.tall_poppy_50));
                GradientDrawable gradientDrawable = Helper.createReactangleDrawable(ContextCompat.getColor(activity, R.color.tall_poppy_50), ContextCompat.getColor(activity, R.color.tall_poppy_50), 2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.cvImage.setBackground(gradientDrawable);
            }
        }

    }

    /**
     * Each row gets its own view type, so a holder is only reused for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // categoryList takes precedence; categoryNamess is counted only when categoryList is null,
        // and with both null the list is empty.
        if (categoryList != null) {
            return categoryList.size();
        } else if (categoryNamess != null) {
            return categoryNamess.size();
        } else {
            return 0;
        }
    }

    /**
     * Wraps the data binding for layout_cell_category_new; every view access in the bind goes
     * through it.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCategoryNewBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
