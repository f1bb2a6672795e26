/*
 * Shows the subcategories of one category as bordered rows and lets the user pick one. The
 * selection is kept as MainFragment's subcategory index. Each bind copies it into oldPos, and a
 * click writes it back, triggers a rebind of all rows and then passes the position to the
 * SubCatListener. A theme flag read from preferences chooses dark or light colors, and the
 * selected row is marked by a thinner tall_poppy border.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubCategoryBinding;
import com.calvifen.app.uploadsteerzy.fragments.MainFragment;
import com.calvifen.app.uploadsteerzy.interfaces.SubCatListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class MainSubCategoryAdapter extends RecyclerView.Adapter<MainSubCategoryAdapter.ViewResource> {
    private final Activity activity;
    private final SubCatListener categoryListener;
    /**
     * Rows to show, indexed by adapter position. A null list gives zero rows.
     */
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans;
    /**
     * Theme flag, true for dark colors. It is set from preferences in the constructor and can be
     * replaced by setDarkTheme.
     */
    Boolean value;

    /**
     * Updated on each click, but the styling reads oldPos instead.
     */
    int highlightedPosition = -1;
    /**
     * Copy of the fragment's subcategory index, refreshed at the start of every bind and right
     * after a click.
     */
    int oldPos;

    public MainSubCategoryAdapter(Boolean value, Activity activity, List<CategoryListResponseBean
            .CategoryListBean.SubCategoryListBean> subCategoryListBeans, SubCatListener subCatListener) {
        // Guards against building the adapter before the fragment exists. Binding later reads the
        // fragment without this guard.
        if (MainFragment.getInstance()!=null)
        {
            oldPos =MainFragment.getInstance().getSubCategoryPosition();
        }
        this.activity = activity;
        this.subCategoryListBeans = subCategoryListBeans;
        this.categoryListener = subCatListener;
        // The theme flag is read from preferences, not from the argument
        this.value = PreferenceManager.getBoolean(activity);
    }

    /**
     * Overrides the preference-derived theme and rebinds every row so the new colors take effect
     * immediately.
     */
    public void setDarkTheme(boolean value) {
        this.value = value;
        notifyDataSetChanged();
    }

    @Override
    public ViewResource onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sub_category, parent, false);
        return new ViewResource(view);
    }

    /**
     * Reads the shared selection, sets the name in the Cairo font, installs the click handler and
     * applies one of four stylings (selected or not, times dark or light).
     */
    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        oldPos = MainFragment.getInstance().getSubCategoryPosition();
        holder.binding.tvSubCat.setText(subCategoryListBeans.get(position).getCategory_Name());
        holder.binding.tvSubCat.setTypeface(ResourcesCompat.getFont(activity, R.font.cairo_regular));
        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Order matters: the fragment is written first, then the local copies, then all
                // rows are rebound, and only then is the listener told. The listener therefore
                // sees the fragment already holding the new index.
                MainFragment.getInstance().setSubCategoryPosition(position);
                highlightedPosition = position;
                oldPos = MainFragment.getInstance().getSubCategoryPosition();
                notifyDataSetChanged();
                categoryListener.onSubCatItemClick(position);
            }
        });

        // The selected row gets a tall_poppy border of width 1 in both themes. Unselected rows get
        // a width-2 border in shuttle_grey_900 (dark) or card_border (light).
        if (oldPos == position) {
            if (value) {
                // This drawable is replaced by the Helper-made border drawable set a few lines
                // below, so the row ends up with that border drawable as its background.
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                holder.binding.tvSubCat.setTextColor(activity.getResources().getColor(R.color.color_white));
                holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                GradientDrawable drawable1 = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.tall_poppy), 1,
                        new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.rlMain.setBackground(drawable1);
            } else {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.tall_poppy_50));
                GradientDrawable drawable1 = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.tall_poppy), 1,
                        new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.rlMain.setBackground(drawable1);
            }

        } else {
            if (value) {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                holder.binding.tvSubCat.setTextColor(activity.getResources().getColor(R.color.color_white));
                holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                GradientDrawable drawable1 = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.shuttle_grey_900), 2,
                        new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.rlMain.setBackground(drawable1);
            } else {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.tall_poppy_50));
                GradientDrawable drawable1 = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.card_border), 2,
                        new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                holder.binding.rlMain.setBackground(drawable1);
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return subCategoryListBeans == null ? 0 : subCategoryListBeans.size();
    }

    /**
     * One view type per position, so recycled holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubCategoryBinding binding;

        ViewResource(View cellView) {
            super(cellView);
            // Requires the cell layout to be a data-binding layout. The binding exposes rlMain,
            // tvSubCat and cvImage.
            binding = DataBindingUtil.bind(cellView);
        }
    }
}
