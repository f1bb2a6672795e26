/*
 * Supplies the rows of a RecyclerView of sub-category names from a ChildSubCategoryListBean list,
 * each a rounded cell styled by a light or dark theme flag. The selected row is kept in the
 * MainFragment instance rather than in the adapter. A tap writes the position there, asks for a
 * full rebind and reports it to the SubSubSubCatListener. Every bind reads the position back into
 * oldPos to decide which row gets the tall_poppy border, and setDarkTheme switches the flag and
 * rebinds all rows.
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
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellSubSubSubCategoryBinding;
import com.calvifen.app.uploadsteerzy.fragments.MainFragment;
import com.calvifen.app.uploadsteerzy.interfaces.SubSubSubCatListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class MainSubSubSubCategoryAdapter extends RecyclerView.Adapter<MainSubSubSubCategoryAdapter.ViewResource> {

    private final Activity activity;

    private final SubSubSubCatListener categoryListener;
    private final List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeans;
    private boolean value;
    int highlightedPosition = -1;
    /**
     * Seeded when the adapter is created, so MainFragment.getInstance() must already return an
     * instance at that point; each bind refreshes it.
     */
    int oldPos = MainFragment.getInstance().getChildSubCategoryPosition();
    /**
     * The theme flag is read from PreferenceManager at construction; setDarkTheme replaces it
     * later.
     */
    public MainSubSubSubCategoryAdapter(boolean value,Activity activity, SubSubSubCatListener categoryListener, List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeans) {
        this.activity = activity;
        this.childSubCategoryListBeans = childSubCategoryListBeans;
        this.categoryListener = categoryListener;
        this.value = PreferenceManager.getBoolean(activity);

    }

    /**
     * Rebinds every row so backgrounds and text colours follow the new flag at once.
     */
    public void setDarkTheme(boolean darkTheme) {
        this.value = darkTheme;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_sub_sub_sub_category, parent, false);
        return new ViewResource(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        // Refreshed before styling, so the row chosen by any tap since the last bind is the one
        // outlined.
        if(MainFragment.getInstance() != null){
            oldPos = MainFragment.getInstance().getChildSubCategoryPosition();
        }
        holder.binding.tvSubSubCat.setText(childSubCategoryListBeans.get(position).getCategory_Name());
        holder.binding.tvSubSubCat.setTypeface(ResourcesCompat.getFont(activity, R.font.cairo_regular));
        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightedPosition = position; // Update the highlighted position
                notifyDataSetChanged(); // Refresh the UI
                // Persists the choice in MainFragment; the rebind requested above reads it back at
                // the top of onBindViewHolder.
                MainFragment.getInstance().setChildSubCategoryPosition(position);
                oldPos = MainFragment.getInstance().getChildSubCategoryPosition();
                categoryListener.onSubSubSubCatItemClick(position);
            }
        });
        // The selected row gets the tall_poppy border over the themed text colour; the other rows
        // get the theme's border.
        if (oldPos == position) {
            // Radii of 15 for all eight values round every corner equally; the selected border
            // uses width argument 1, against 2 for the other rows.
            GradientDrawable drawable = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.tall_poppy), 1, new float[]{15, 15, 15, 15,15,15,15,15});
            if (value) {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.card_border));
            }
            else {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
            }
            holder.binding.rlMain.setBackground(drawable);

        }
        else {
            GradientDrawable gradientDrawable;
            if(value){
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black_black));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.card_border));
                // The unselected border takes the other theme's text colour: shuttle_grey_900 when
                // dark, card_border when light.
                gradientDrawable = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.shuttle_grey_900), 2, new float[]{15, 15, 15, 15,15,15,15,15});

            }
            else {
                holder.binding.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.cat_bg_black));
                holder.binding.tvSubSubCat.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                gradientDrawable = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.card_border), 2, new float[]{15, 15, 15, 15,15,15,15,15});

            }
            // Replaces the themed background set just above, leaving the text colour as the only
            // themed part of the row.
            holder.binding.rlMain.setBackground(gradientDrawable);

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of failing.
        return childSubCategoryListBeans == null ? 0 : childSubCategoryListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to the row it was created for.
        return position;
    }
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellSubSubSubCategoryBinding binding;


        ViewResource(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row so onBindViewHolder reaches
            // tvSubSubCat and rlMain through it.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
