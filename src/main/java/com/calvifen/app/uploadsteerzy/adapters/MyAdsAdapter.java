/*
 * Shows the user's own ads as RecyclerView cards built from the layout_cell_myads data-binding
 * layout, styled for a dark or light theme and for the current postType. The constructor reads the
 * theme flag and applies a saved or default locale to the activity's resources before any card is
 * bound. onBindViewHolder reads the bean at each position, fills in the image, price, date, views,
 * likes and bump state, and wires click handlers. Those handlers report the position through
 * MyAddsListener or FavListener, or start SubscriptionActivity. addData and resetData change the
 * shared list and send the matching RecyclerView notifications.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.SubscriptionActivity;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellMyadsBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.MyAddsListener;
import com.calvifen.app.uploadsteerzy.utils.CustomTypefaceSpan;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MyAdsAdapter extends RecyclerView.Adapter<MyAdsAdapter.ViewResource>implements ImageItemListener {

    /**
     * Serves as the context for inflation, resources, Glide and preferences, and as the launcher
     * for SubscriptionActivity and the share action.
     */
    private final Activity activity;
    /**
     * Held by reference as passed in, so the caller and this adapter share one list; addData and
     * resetData change it in place.
     */
    private final List<MyAdsResponseBean.ResponseDataBean> myAdsList;
    /**
     * Receives item opens, sold, bump and popup-menu actions, each identified only by the adapter
     * position captured at bind time.
     */
    private final MyAddsListener myAdsListener;
    /**
     * 0 puts cards in pending mode: no views, likes or sold button, a pending-approval label and
     * the pending menu. 1 also enables the bump card for non-featured ads. Other values take the
     * non-zero branches, but the bump card stays hidden.
     */
    private int postType;
    private boolean value;
    /**
     * Called with the position after the heart tap has already updated the visible icon and count.
     */
    private FavListener favListener;
    /**
     * Read on every bind and again when a popup menu opens, so a change shows on the next bind or
     * menu.
     */
    private boolean isDarkTheme;

    /**
     * Forces a full rebind so every visible card gets the border and text colors for the new
     * theme.
     */
    public void setDarkTheme(boolean darkTheme) {
        isDarkTheme = darkTheme;
        notifyDataSetChanged();
    }

    /**
     * Sends no notification, so the new mode appears only on cards bound after this call and on
     * menus opened after it.
     */
    public void setPostType(int postType) {
        this.postType = postType;
    }
    /**
     * When no languageCode preference exists, setLocale("ar") also saves "ar". Later binds
     * therefore compare against "ar" rather than the empty default, and anything but "en" gets the
     * Arabic labels.
     */
    public MyAdsAdapter(final Activity activity, final List<MyAdsResponseBean.ResponseDataBean> myAdsList, int postType, final MyAddsListener myAdsListener,
                        final boolean value,FavListener favListener ) {
        this.activity = activity;
        this.myAdsList = myAdsList;
        this.postType = postType;
        this.myAdsListener = myAdsListener;
        this.favListener = favListener;
        isDarkTheme = PreferenceManager.getBoolean(activity);
        if (PrefManager.getInstance(activity).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(activity).getPreference("languageCode", ""));
        }
        else
        {
            setLocale("ar");
        }
    }
    /**
     * Saves the code, sets the JVM default Locale, and pushes a Configuration holding only that
     * locale into the base context's resources. Later getString calls on the activity then resolve
     * in that language where matching resources exist.
     */
    public void setLocale(String languageCode) {
        PrefManager.getInstance(activity).savePreference("languageCode", languageCode);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
    }
    /**
     * Notifies only the appended range: with 10 items and a 5-item page, positions 10 to 14 are
     * announced as inserted.
     */
    public void addData(List<MyAdsResponseBean.ResponseDataBean> list) {
        int previousSize = myAdsList.size();
        myAdsList.addAll(list);
        notifyItemRangeInserted(previousSize, list.size());
    }
    /**
     * Empties the shared list in place, then redraws everything because every position has gone.
     */
    public void resetData() {
        myAdsList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Inflated without attaching to the parent; ViewResource then binds it through
        // DataBindingUtil.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_myads, viewGroup, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, @SuppressLint("RecyclerView") final int position) {
        GradientDrawable upgradeBorder;
        GradientDrawable soldBorder;
        GradientDrawable imageBorder;
        // Both branches build the same three rounded borders, differing only in color. The image
        // border has width 1 and radius 15; the upgrade and sold borders have width 2 and radius
        // 20, with all eight radius values equal.
        if (isDarkTheme) {
            imageBorder = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.shuttle_grey_900), 1, new float[]{15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F});
            holder.binding.cvImage.setBackground(imageBorder);


            upgradeBorder = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.tall_poppy_500_dark), 2, new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F});
            soldBorder = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.heading_color), 2, new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F});

            holder.binding.btnUpgrade.setTextColor(ContextCompat.getColor(activity,R.color.tall_poppy_500_dark));
            holder.binding.btnSold.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_100));
        } else {
            imageBorder = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.shuttle_grey_100), 1, new float[]{15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F});
             upgradeBorder = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.text_color_red), 2, new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F});
             soldBorder = Helper.createReactangleDrawableBorder(activity.getResources().getColor(R.color.shuttle_grey_100), 2, new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F});


            holder.binding.cvImage.setBackground(imageBorder);

            holder.binding.btnUpgrade.setTextColor(ContextCompat.getColor(activity,R.color.text_color_red));
            holder.binding.btnSold.setTextColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
        }
        // Set after the branch so both themes share these two lines.
        holder.binding.btnUpgrade.setBackground(upgradeBorder);
        holder.binding.btnSold.setBackground(soldBorder);

        // An ad with at least one image loads the first URL in image_list through Glide, showing
        // an animated placeholder while loading and a fallback drawable on error. An ad with no
        // images shows the logo, centered, over a gray that depends on the theme.
        if (myAdsList.get(position).getNum_images() > 0) {
            Uri uri = Uri.parse(myAdsList.get(position).getImage_list().get(0).getUrl());
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.no_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform();

            Glide.with(activity)
                    .load(uri)
                    .apply(options)
                    .into(holder.binding.ivProduct);
        } else {
            holder.binding.ivProduct.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.logo_croped_transparent));
            holder.binding.ivProduct.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            if (isDarkTheme) {
                holder.binding.ivProduct.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            }else
            {
                holder.binding.ivProduct.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_100));

            }
        }
        // A non-empty price means price_currency is split on spaces into amount and currency. For
        // example, "250 USD" puts "250" in tvPrice and "USD" in tvCurrency. With an empty price,
        // the whole price_currency string goes to tvPrice and the currency view is hidden.
        if (!Objects.equals(myAdsList.get(position).getPrice(), "")) {
            String str = myAdsList.get(position).getPrice_currency();
            String[] splited = str.split(" ");
            holder.binding.tvPrice.setText(splited[0]);
            holder.binding.tvCurrency.setText(splited[1]);
            holder.binding.tvCurrency.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvPrice.setText(myAdsList.get(position).getPrice_currency());
            holder.binding.tvCurrency.setVisibility(View.GONE);
        }
        // Sold-out ads ("1") get an English label only when languageCode equals "en" ignoring
        // case, and the Arabic label otherwise. Their bottom row is dimmed to 30% opacity.
        // Listeners for the upgrade and dots buttons are attached only in the not-sold branch.
        if (myAdsList.get(position).getIs_sold_out().equals("1")) {
            if (PrefManager.getInstance(activity).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                holder.binding.tvSoldOut.setText("Sold");
            } else {
                holder.binding.tvSoldOut.setText("تم البيع");
            }
            holder.binding.rlBottom.setAlpha(0.3f);
            holder.binding.tvSoldOut.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlBottom.setAlpha(1.0f);
            holder.binding.tvSoldOut.setVisibility(View.GONE);
            holder.binding.btnUpgrade.setText(activity.getString(R.string.upgrade_to_feature));
            holder.binding.btnUpgrade.setTypeface(ResourcesCompat.getFont(activity, R.font.cairo_regular));
            if (PrefManager.getInstance(activity).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                holder.binding.btnUpgrade.setText("Upgrade Ad");
            } else {
                holder.binding.btnUpgrade.setText("ترقية الإعلان");
            }

            // Opens SubscriptionActivity in upgrade mode for this ad. It passes the ad id and
            // category price, sets isEdit, IS_UPGRADE and upgradeee to true, and sets isFeatured
            // to false.
            holder.binding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, SubscriptionActivity.class);
                    intent.putExtra("postId", myAdsList.get(position).getId());
                    intent.putExtra("catPrice", myAdsList.get(position).getCategory_price());
                    intent.putExtra("isEdit", true);
                    intent.putExtra("IS_UPGRADE", true);
                    intent.putExtra("isFeatured", false);
                    intent.putExtra("upgradeee", true);
                    activity.startActivity(intent);
                }
            });

            // showPopupMenu reads isDarkTheme here and postType inside, both when the dots are
            // tapped rather than at bind time.
            holder.binding.btnDots.setOnClickListener(v -> {showPopupMenu(v, position, isDarkTheme);
            });
        }

        // Pending ads (postType 0) replace the time with an orange pending-approval label and tint
        // its compound drawable to match. Other modes show timeStr when it is non-empty and hide
        // the view when it is empty.
        if (postType == 0) {
            holder.binding.tvDatestr.setText(activity.getString(R.string.pending_approval));
            holder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.accent_orange));
            holder.binding.tvDatestr.setCompoundDrawableTintList(
                    android.content.res.ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.accent_orange))
            );
        } else {
            if (!"".equals(myAdsList.get(position).getTimeStr())) {
                holder.binding.tvDatestr.setText(myAdsList.get(position).getTimeStr());
                holder.binding.tvDatestr.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvDatestr.setVisibility(View.GONE);
            }
        }
        holder.binding.tvProductName.setText(myAdsList.get(position).getTitle());
        if (postType == 0) {
            holder.binding.tvViews.setVisibility(View.GONE);
        } else {
            holder.binding.tvViews.setVisibility(View.VISIBLE);
            holder.binding.tvViews.setText(String.valueOf(myAdsList.get(position).getViews()));
        }
        // The hidden isFav view mirrors the favourite state, so the heart handler can read the
        // current state back from the views instead of from the bean.
        holder.binding.isFav.setText(myAdsList.get(position).getIsFav());
        if (myAdsList.get(position).getIsFav().equalsIgnoreCase("1")) {
            holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
        } else {
            holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
        }
        holder.binding.tvLikes.setText(String.valueOf(myAdsList.get(position).getLikes()));
        if (postType == 0) {
            holder.binding.rlFav.setVisibility(View.GONE);
        } else {
            holder.binding.rlFav.setVisibility(View.VISIBLE);
            holder.binding.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both values are parsed from the displayed text, so repeated taps toggle
                    // consistently. For example, with isFav "1" and likes 12, a tap shows a grey
                    // heart, "0" and 11; a second tap shows a red heart, "1" and 12.
                    int isFav = Integer.valueOf( holder.binding.isFav.getText().toString());
                    int likes = Integer.valueOf( holder.binding.tvLikes.getText().toString());
                    if (isFav == 1) {
                        likes=likes-1;
                        holder.binding.isFav.setText("0");
                        holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
                    } else {
                        likes=likes+1;
                        holder.binding.isFav.setText("1");
                        holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
                    }
                    holder.binding.tvLikes.setText(String.valueOf(likes));
                    // The bean is not changed here; the listener receives only the position and
                    // keeps its own record.
                    favListener.onFav(position);
                }
            });
        }
        // Reset on every bind before branching, so a reused holder starts from the manual-bump
        // label.
        holder.binding.tvBump.setText(activity.getResources().getString(R.string.post_bump_manual));
        // Only non-featured ads ("0") can show the upgrade button, and the bump card appears only
        // when postType is also 1. tvBumpCount shows bump_post_days when is_bump_post is non-zero
        // and the days text is non-blank; otherwise it is hidden. Featured ads hide both the
        // upgrade button and the bump card.
        if (myAdsList.get(position).getFeatured().equalsIgnoreCase("0")) {
            if(postType == 1){
                holder.binding.tvBump.setText(activity.getResources().getString(R.string.post_bump_manual));
                if (myAdsList.get(position).getIs_bump_post() == 0) {
                    holder.binding.tvBumpCount.setVisibility(View.GONE);
                } else {
                    if (myAdsList.get(position).getBump_post_days() != null && !myAdsList.get(position).getBump_post_days().trim().isEmpty()) {
                        holder.binding.tvBumpCount.setText(myAdsList.get(position).getBump_post_days());
                        holder.binding.tvBumpCount.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvBumpCount.setVisibility(View.GONE);
                    }
                }
                holder.binding.cvBump.setVisibility(View.VISIBLE);
            }else {
                holder.binding.cvBump.setVisibility(View.GONE);
            }
            holder.binding.btnUpgrade.setVisibility(View.VISIBLE);
        } else {
            holder.binding.btnUpgrade.setVisibility(View.GONE);
            holder.binding.cvBump.setVisibility(View.GONE);
        }
        // Tapping the info area opens the ad only while it is not sold out, the same rule as
        // onMainItemClick.
        holder.binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!myAdsList.get(position).getIs_sold_out().equals("1")) {
                    myAdsListener.onItemClick(position);
                }
            }
        });
        if (postType == 0) {
            holder.binding.btnSold.setVisibility(View.GONE);
        } else {
            holder.binding.btnSold.setText(activity.getString(R.string.sold));
            holder.binding.btnSold.setVisibility(View.VISIBLE);
            // Reports onSoldDelete only for ads not already marked sold out, so a second tap on a
            // sold card does nothing.
            holder.binding.btnSold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!myAdsList.get(position).getIs_sold_out().equals("1")) {
                        myAdsListener.onSoldDelete(position);
                    }
                }
            });
        }
        // Forwarded only while is_bump_post is 0, the same state in which tvBumpCount is hidden;
        // taps on other cards are ignored.
        holder.binding.cvBump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myAdsList.get(position).getIs_bump_post() == 0)
                    myAdsListener.onBumpClick(position);
            }
        });
        // Runs last so its dark colors override the colors set earlier in this bind.
        nightmode(holder,isDarkTheme);
    }

    /**
     * Builds the three-dots menu for one card in order: a themed context, a menu resource chosen
     * by postType, icons forced visible, the Cairo font applied to titles, and a handler that
     * dispatches each action with the captured position.
     */
    private void showPopupMenu(View anchorView, int pos, boolean isDarkTheme) {
        // Wrap the context in a light or dark theme for the popup
        Context themed;
        if (isDarkTheme) {
            themed = new ContextThemeWrapper(
                    activity,
                    com.google.android.material.R.style.ThemeOverlay_Material3_Dark
            );
        } else {
            themed = new ContextThemeWrapper(
                    activity,
                    com.google.android.material.R.style.ThemeOverlay_Material3_Light
            );
        }
        PopupMenu popupMenu = new PopupMenu(themed, anchorView);
        if (postType == 0)
            popupMenu.getMenuInflater().inflate(R.menu.my_ads_pending, popupMenu.getMenu());
        else
            popupMenu.getMenuInflater().inflate(R.menu.my_ads_menu, popupMenu.getMenu());
        // Force the popup to show the item icons
        try {
            // Uses reflection to find PopupMenu's private mPopup field and call
            // setForceShowIcon(true) on its helper object. Any failure, such as a missing field or
            // method, is caught and printed, and the menu is then shown without forced icons.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Apply the Cairo font to the popup menu items
        Typeface cairo = ResourcesCompat.getFont(activity, R.font.cairo_regular);
        Menu menu = popupMenu.getMenu();

        // Each title is wrapped in a SpannableString carrying a CustomTypefaceSpan over its full
        // length, so every item renders in Cairo.
        for (int i = 0; i < menu.size(); i++) {

            MenuItem item = menu.getItem(i);

            SpannableString s =
                    new SpannableString(item.getTitle());

            s.setSpan(
                    new CustomTypefaceSpan("cairo", cairo),
                    0,
                    s.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            item.setTitle(s);

        }
        // action_edit_price goes to onPriceUpdate, action_edit to onStarMark and action_delete to
        // onDelete. action_share passes the ad id and title to Helper.shareApp. Returning true
        // marks the click consumed; any other item returns false.
        popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_edit_price) {
                    // Handle price edit action
                    myAdsListener.onPriceUpdate(pos);
                    return true;
                }
                else if (item.getItemId() == R.id.action_share) {
                    // Share the ad
                    Helper.shareApp(activity,myAdsList.get(pos).getId(),myAdsList.get(pos).getTitle());
                    return true;
                }
                else if (item.getItemId() == R.id.action_edit) {
                    // Handle edit action
                    myAdsListener.onStarMark(pos);
                    return true;
                } else if (item.getItemId() == R.id.action_delete) {
                    // Handle delete action

                    myAdsListener.onDelete(pos);
                    return true;
                }
                return false;
            });

            // Shown only after the icons, fonts and listener are in place, so the first display
            // already reflects them.
            popupMenu.show();

    }

    /**
     * Changes colors only for the dark theme; in the light theme the card's views keep whatever
     * colors they already have.
     */
    private void nightmode(ViewResource productHolder, boolean isDarkTheme) {
        if (isDarkTheme) {
            productHolder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));

            productHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            productHolder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity,  R.color.color_white));

            productHolder.binding.rlFav.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvLikes.setTextColor(ContextCompat.getColor(activity,  R.color.colorGrayExtraLight));

            productHolder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return myAdsList == null ? 0 : myAdsList.size();
    }

    @Override
    public void onMainItemClick(int pos) {
        if (!myAdsList.get(pos).getIs_sold_out().equals("1")) {
            myAdsListener.onItemClick(pos);
        }
    }

    @Override
    public void onDelete(int pos) {

    }

    /**
     * Returning the position makes every position its own view type. RecyclerView then reuses a
     * holder only for the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the generated binding; all bind and theme code reaches the card's views through it.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellMyadsBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }



}
