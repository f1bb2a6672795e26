/*
 * Shows the top-level categories as a row of cards, each with an icon and, in one layout, a name,
 * and lets the user pick one. The selected index is held by the MainFragment singleton. Each bind
 * copies it into oldCatPos, and each click writes the new index there. The click then calls
 * notifyDataSetChanged so every row is rebound against that index, and reports the position to the
 * CatListener. A fixed set of category ids gets bundled drawables, and any other id has its image
 * URL loaded with Glide. A preference-backed flag chooses dark or light colors, and useFillIcons
 * chooses between two ways of styling the same cell.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellCategoryNewBinding;
import com.calvifen.app.uploadsteerzy.fragments.MainFragment;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.List;

public class MainCategoryAdapterNew extends RecyclerView.Adapter<MainCategoryAdapterNew.ViewResource> {
    private final Activity activity;
    private final CatListener categoryListener;
    /**
     * Rows to show, indexed directly by adapter position. Only the list reference is stored, so
     * changes the caller makes to it appear on screen only after a notify call.
     */
    private final List<CategoryListResponseBean.CategoryListBean> categoryList;
    /**
     * Second source for the item count, used only when categoryList is null. In this class no row
     * data is read from it.
     */
    private List<String> categoryNamess;
    private List<String> categoryid;

    /**
     * Starts at -1 and is overwritten by the constructor argument and by clicks in the name
     * layout. Highlighting compares against oldCatPos, not this field.
     */
    int categoryPosition = -1;
    /**
     * Local copy of MainFragment's selected category index. It is refreshed at the start of every
     * bind and again after a click, so the value taken in the constructor only lasts until the
     * first bind.
     */
    int oldCatPos;
    /**
     * Theme flag: true selects dark colors (colorBlack card, card_border text) and false selects
     * light ones (colorWhite card, shuttle_grey_900 text).
     */
    private boolean value;
    private int initialPosition;
    /**
     * Chooses the styling branch in onBindViewHolder. When true, it binds the icon only and marks
     * the selection with a white rounded frame. When false, it binds the name as well and marks
     * the selection with card colors and a red stroke. The constructor sets it to false.
     */
    Boolean useFillIcons;

    /**
     * The isDarkTheme argument is not read. The theme comes from preferences below and can later be
     * replaced through setDarkTheme.
     */
    public MainCategoryAdapterNew(boolean isDarkTheme, int categoryPosition, Activity activity, List<CategoryListResponseBean
            .CategoryListBean> categories, int initialPosition, CatListener categoryListener) {

        // The fragment instance may not exist yet when the adapter is built, so the stored index
        // is read only if it does. Otherwise oldCatPos keeps its default of 0 until the first bind
        // replaces it.
        if (MainFragment.getInstance()!=null)
        {
            oldCatPos =MainFragment.getInstance().getCategoryPosition();
        }
        this.activity = activity;
        this.categoryList = categories;
        this.categoryListener = categoryListener;
        this.categoryPosition = categoryPosition;
        // The theme flag is read from preferences, not from the argument
        this.value = PreferenceManager.getBoolean(activity);
        this.initialPosition = initialPosition;
        useFillIcons=false;

    }

    /**
     * Overrides the preference-derived theme flag, then rebinds every visible row so the new
     * colors apply at once without recreating the adapter.
     */
    public void setDarkTheme(boolean value) {
        this.value = value;
        notifyDataSetChanged();
    }

    /**
     * Inflates one cell with attachToRoot set to false, because RecyclerView attaches the returned
     * view to the parent itself. The viewType argument is not needed, since every position uses
     * the same layout.
     */
    @Override
    public ViewResource onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cell_category_new, parent, false);
        return new ViewResource(view);
    }

    /**
     * Copies the shared selection index, sets the icon, installs the click handler and then
     * applies selected or unselected styling. Unlike the constructor, this calls
     * MainFragment.getInstance() without a null check, so the fragment must exist whenever rows
     * are bound.
     */
    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {
        oldCatPos = MainFragment.getInstance().getCategoryPosition();
        if (useFillIcons) {
            // Ids are matched as strings. For example, id "12" shows R.drawable.catfill_12, while
            // an id not listed here, such as "5", falls to the default case and loads
            // getCategoryImage() from the network.
            switch (categoryList.get(position).getCategory_id()) {
                case "1":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_1));
                    break;
                case "12":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_12));
                    break;
                case "213":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_213));
                    break;
                case "238":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_238));
                    break;
                case "338":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_338));
                    break;
                case "399":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_399));
                    break;
                case "587":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_587));
                    break;
                case "732":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_732));
                    break;
                case "810":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_810));
                    break;
                case "815":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_815));
                    break;
                case "829":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_829));
                    break;
                case "902":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_902));
                    break;
                case "910":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_910));
                    break;
                case "915":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_915));
                    break;
                case "923":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_923));
                    break;
                case "962":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_962));
                    break;
                default:
                    // Disk caching is turned off for this request, so a later bind fetches the
                    // image again unless Glide's in-memory cache still holds it. The placeholder
                    // fills the view until the load finishes.
                    Glide.with(activity)
                            .load(categoryList.get(position).getCategoryImage())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.no_image_placeholder))
                            .into(holder.binding.ivCategory);
            }
            holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The fragment is updated before notifyDataSetChanged, so the rebinding that
                    // follows reads the new index for every row. The position used here is the one
                    // captured when this row was bound.
                    MainFragment.getInstance().setCategoryPosition(position);
                    notifyDataSetChanged();
                    oldCatPos =MainFragment.getInstance().getCategoryPosition();
                    categoryListener.onCatItemClick(position);
                }
            });
            // Selection frame: white fill, a tall_poppy stroke of width 2, and all eight corner
            // radius values set to 15.
            GradientDrawable drawable1 = Helper.createReactangleDrawable(activity.getResources().getColor(R.color.color_white),
                    activity.getResources().getColor(R.color.tall_poppy), 2,
                    new float[]{15, 15, 15, 15, 15, 15, 15, 15});
            // In this layout only the selected row gets the frame, and the text color is set only
            // for unselected rows.
            if (oldCatPos == position) {

                holder.binding.ivCategory.setBackground(drawable1);
            } else {

                // Holders are reused, so the background is cleared explicitly. Otherwise a row
                // bound earlier as the selection would keep its frame.
                holder.binding.ivCategory.setBackground(null);

                if (value) {
                    holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.color_white));
                } else {
                    holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                }
            }
        } else {
            // Name layout: sets the category name in the bundled Cairo font, then the icon, then
            // colors on both the outer card and the inner image card.
            holder.binding.tvCategory.setText(categoryList.get(position).getCategory_Name());
            holder.binding.tvCategory.setTypeface(ResourcesCompat.getFont(activity, R.font.cairo_regular));
            // Draws the icon view in a software layer instead of a hardware one.
            holder.binding.ivCategory.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Same id-to-drawable mapping as the fill-icon branch above. Unlisted ids load their
            // image URL through Glide with no disk cache.
            switch (categoryList.get(position).getCategory_id()) {
                case "1":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_1));
                    break;
                case "12":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_12));
                    break;
                case "213":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_213));
                    break;
                case "238":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_238));
                    break;
                case "338":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_338));
                    break;
                case "399":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_399));
                    break;
                case "587":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_587));
                    break;
                case "732":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_732));
                    break;
                case "810":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_810));
                    break;
                case "815":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_815));
                    break;
                case "829":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_829));
                    break;
                case "902":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_902));
                    break;
                case "910":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_910));
                    break;
                case "915":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_915));
                    break;
                case "923":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_923));
                    break;
                case "962":
                    holder.binding.ivCategory.setImageDrawable(activity
                            .getResources()
                            .getDrawable(R.drawable.catfill_962));
                    break;
                default:
                    Glide.with(activity)
                            .load(categoryList.get(position).getCategoryImage())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.no_image_placeholder))
                            .into(holder.binding.ivCategory);
            }
            holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MainFragment.getInstance().setCategoryPosition(position);
                    // Also records the index locally. The highlight itself is decided by
                    // oldCatPos, which is re-read from the fragment.
                    categoryPosition = position;
                    notifyDataSetChanged();
                    oldCatPos =MainFragment.getInstance().getCategoryPosition();
                    categoryListener.onCatItemClick(position);
                }
            });
            // Within each theme, selected and unselected rows share the same card and fill colors,
            // and only the stroke color differs. In dark theme the selected row gets a
            // text_color_red stroke around a shuttle_grey_900 fill. An unselected row gets a
            // shuttle_grey_900 stroke on the same fill, so no border shows. Light theme follows
            // the same pattern with tall_poppy_50 as the fill.
            if (oldCatPos == position) {
                if (value) {
                    holder.binding.rlMain.setCardBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                    holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.card_border));
                    holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                    GradientDrawable drawable1 = Helper.createReactangleDrawable(activity.getResources().getColor(R.color.shuttle_grey_900),
                            activity.getResources().getColor(R.color.text_color_red), 2,
                            new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                    holder.binding.cvImage.setBackground(drawable1);
                } else {
                    holder.binding.rlMain.setCardBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                    holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                    holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.tall_poppy_50));
                    GradientDrawable drawable1 = Helper.createReactangleDrawable(activity.getResources().getColor(R.color.tall_poppy_50),
                            activity.getResources().getColor(R.color.text_color_red), 2,
                            new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                    holder.binding.cvImage.setBackground(drawable1);
                }

            } else {
                if (value) {
                    holder.binding.rlMain.setCardBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                    holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.card_border));
                    holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                    // Stroke and fill are the same color here, so an unselected dark row shows no
                    // visible border.
                    GradientDrawable drawable1 = Helper.createReactangleDrawable(activity.getResources().getColor(R.color.shuttle_grey_900),
                            activity.getResources().getColor(R.color.shuttle_grey_900), 2,
                            new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                    holder.binding.cvImage.setBackground(drawable1);
                } else {
                    holder.binding.rlMain.setCardBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                    holder.binding.tvCategory.setTextColor(activity.getResources().getColor(R.color.shuttle_grey_900));
                    holder.binding.cvImage.setCardBackgroundColor(activity.getResources().getColor(R.color.tall_poppy_50));
                    // Same as the dark case: a tall_poppy_50 stroke on a tall_poppy_50 fill, so no
                    // border shows.
                    GradientDrawable drawable1 = Helper.createReactangleDrawable(activity.getResources().getColor(R.color.tall_poppy_50),
                            activity.getResources().getColor(R.color.tall_poppy_50), 2,
                            new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                    holder.binding.cvImage.setBackground(drawable1);
                }
            }

        }
    }

    /**
     * Counts categoryList when it is set, otherwise categoryNamess, otherwise 0. For example, a
     * null categoryList with a four-name categoryNamess reports 4 rows.
     */
    @Override
    public int getItemCount() {
        if (categoryList != null){
            return categoryList.size();
        }else if (categoryNamess!= null){
            return categoryNamess.size();
        }else {
            return 0;
        }
    }

    /**
     * Each position gets its own view type. RecyclerView keeps recycled holders per type, so a
     * holder made for position 3 is only ever reused for position 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the generated binding for one cell, so onBindViewHolder can reach rlMain, ivCategory,
     * tvCategory and cvImage without view lookups.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCategoryNewBinding binding;


        ViewResource(View cellView) {
            super(cellView);
            // DataBindingUtil.bind requires the inflated cell to be a data-binding layout, and
            // returns the binding tied to that view.
            binding = DataBindingUtil.bind(cellView);

        }
    }
}
