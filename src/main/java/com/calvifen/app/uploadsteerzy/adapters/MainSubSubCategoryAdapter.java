/*
 * Supplies the rows of a RecyclerView of category names, each a rounded cell whose colours follow
 * a light or dark theme flag. The constructor used decides the source: a category tree's child
 * list, or a list of ad entries. A tap marks its row as selected, asks for a full rebind and
 * reports the position to the SubSubCatListener. In category mode the choice is also stored in the
 * MainFragment instance, and every bind reads it back, so the highlight outlives a single adapter
 * instance.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubSubCategoryBinding;
import com.calvifen.app.uploadsteerzy.fragments.MainFragment;
import com.calvifen.app.uploadsteerzy.interfaces.SubSubCatListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;

import java.util.Collections;
import java.util.List;

/**
 * Only one of the two lists is set, depending on the constructor; getItemCount checks
 * childCategoryListBeans first to tell the modes apart.
 */
public class MainSubSubCategoryAdapter extends RecyclerView.Adapter<MainSubSubCategoryAdapter.ViewResource> {

    private final Activity activity;

    private final SubSubCatListener categoryListener;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans;
    private List<MyAdsResponseBean.ResponseDataBean> homeProductList;
    boolean useHomeProducts;
    /**
     * Row chosen by the last tap, -1 for none; in ad mode it stores position plus one, so it
     * matches row p when it equals p + 1.
     */
    int highlightedPosition = -1;
    private boolean value;
    /**
     * Selected child-category index copied from MainFragment; in category mode this, not
     * highlightedPosition, decides which row gets the selected border.
     */
    int oldPos;

    /**
     * Category-list mode. The selection is seeded from MainFragment only when its instance exists,
     * otherwise oldPos keeps its default of 0; the theme flag is read from PreferenceManager.
     */
    public MainSubSubCategoryAdapter(boolean value, Activity activity, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans, SubSubCatListener categoryListener) {
        if(MainFragment.getInstance() != null){
            oldPos = MainFragment.getInstance().getChildCategoryPosition();
        }
        this.activity = activity;
        this.childCategoryListBeans = childCategoryListBeans;
        this.categoryListener = categoryListener;
        this.value = PreferenceManager.getBoolean(activity);
        useHomeProducts = false;
    }

    /**
     * Ad-list mode: rows are named by each entry's child sub-category name and the selection lives
     * only in highlightedPosition.
     */
    public MainSubSubCategoryAdapter(boolean value, Activity activity, List<MyAdsResponseBean.ResponseDataBean> homeProductList, Boolean useHomeProducts, SubSubCatListener categoryListener) {
        this.activity = activity;
        this.homeProductList = homeProductList;
        this.categoryListener = categoryListener;
        this.value = PreferenceManager.getBoolean(activity);
        this.useHomeProducts = useHomeProducts;
    }
    /**
     * Replaces the theme flag and rebinds every row so backgrounds and text colours switch
     * together.
     */
    public void setDarkTheme(boolean darkTheme) {
        this.value = darkTheme;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sub_sub_category, parent, false);
        return new ViewResource(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        // Re-read on every bind, so a position written to MainFragment by any tap shows on the
        // next refresh.
        oldPos = MainFragment.getInstance().getChildCategoryPosition();
        if (useHomeProducts) {
            holder.binding.tvSubSubCat.setText(homeProductList.get(position).getChild_sub_cat_name());
            holder.binding.tvSubSubCat.setTypeface(ResourcesCompat.getFont(activity, R.font.cairo_regular));
            holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are shifted by one in this mode: tapping row 0 stores 1 and sends
                    // 1 to the listener, and the check below compares against position + 1 so that
                    // same row is styled as selected.
                    highlightedPosition = position + 1; // Update the highlighted position
                    notifyDataSetChanged(); // Refresh the UI
                    categoryListener.onSubSubCatItemClick(position + 1);
                }
            });

            // Every row gets its selected or themed background here.
            if(highlightedPosition == position + 1){
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_onclick));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.colorWhite));


            }
            else if (value) {
                // When the theme flag is set the cell uses cat_bg_black_black with card_border
                // text; otherwise cat_bg_black with shuttle_grey_900 text.
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.card_border));
            } else {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
            }


        } else {
            holder.binding.tvSubSubCat.setText(childCategoryListBeans.get(position).getCategory_Name());
            holder.binding.tvSubSubCat.setTypeface(ResourcesCompat.getFont(activity, R.font.cairo_regular));
            holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightedPosition = position; // Update the highlighted position
                    notifyDataSetChanged(); // Refresh the UI
                    // Storing the position in MainFragment is what lets the selection outlive this
                    // adapter; the rebind requested above reads it back at the top of
                    // onBindViewHolder.
                    MainFragment.getInstance().setChildCategoryPosition(position);
                    oldPos = MainFragment.getInstance().getChildCategoryPosition();
                    categoryListener.onSubSubCatItemClick(position);
                }
            });

            // The selected row gets the tall_poppy border over the themed text colour; the other
            // rows get the theme's border.
            if (oldPos == position) {
                // Eight radii of 15 round all four corners equally in x and y; the selected border
                // is drawn with width argument 1, the others below with 2.
                GradientDrawable drawable = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.tall_poppy), 1, new float[]{15, 15, 15, 15,15,15,15,15});
                if (value) {
                    holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                    holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.card_border));
                } else {
                    holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                    holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                }
                holder.binding.rlMain.setBackground(drawable);
            } else {
                GradientDrawable gradientDrawable;
                if (value) {
                    holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                    holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.card_border));
                    // The unselected border takes the other theme's text colour: shuttle_grey_900
                    // on the dark theme, card_border on the light one.
                    gradientDrawable = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.shuttle_grey_900), 2, new float[]{15, 15, 15, 15,15,15,15,15});

                } else {
                    holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                    holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                    gradientDrawable = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.card_border), 2, new float[]{15, 15, 15, 15,15,15,15,15});

                }
                // Replaces the themed background set just above, so the text colour is the only
                // themed part left on the row.
                holder.binding.rlMain.setBackground(gradientDrawable);

            }
        }
    }
    @Override
    public int getItemCount() {
        // Only the ad-list constructor leaves this list null, so a set category list always
        // decides the count.
        if (childCategoryListBeans != null) {
            return childCategoryListBeans.size();
        } else if (homeProductList != null) {
            // In ad mode highlightedPosition holds the tapped row plus one. With five entries,
            // tapping row 0 sets it to 1 and the count becomes 2 (a one-item singletonList plus
            // one); tapping row 4 sets it to 5, which fails the bound check, so the count stays 5.
            if (highlightedPosition >= 0 && highlightedPosition < homeProductList.size()) {
                List<String> childSubCategoryListNames = Collections.singletonList(homeProductList.get(highlightedPosition).getChild_sub_cat_name());
                if (childSubCategoryListNames != null) {
                    return childSubCategoryListNames.size()+1;
                }
            }
            return homeProductList.size();
        } else {
            return 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the position it
        // was created for.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubSubCategoryBinding binding;


        ViewResource(@NonNull View itemView) {
            super(itemView);
            // Binds the generated binding to the inflated row so onBindViewHolder reaches
            // tvSubSubCat and rlMain through it.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
