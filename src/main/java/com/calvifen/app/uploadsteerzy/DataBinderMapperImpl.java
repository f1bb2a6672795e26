/*
 * Turns a data-binding layout id into a new binding object, and a root-view tag back into its
 * layout id. A static initializer fills two maps keyed by layout id: one holds the root tag each
 * layout must carry, the other a constructor reference. Nothing changes either map afterwards.
 * getDataBinder checks the inflated root's tag against the first map and then calls the
 * constructor from the second. getLayoutId searches the first map by value, and the multi-root
 * overload and convertBrIdToString give only fixed answers.
 */
package com.calvifen.app.uploadsteerzy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.databinding.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Written by hand in the place of what the data-binding compiler generates: maps each data-binding
 * layout (its id and the root tag "layout/NAME_0") to its binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Lets each table entry be a constructor reference such as ActivityBlogBindingImpl::new. That
     * compiles only if the class has a constructor that takes a DataBindingComponent and then a
     * View.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Expected root tag per layout id; for example, R.layout.activity_blog maps to
     * "layout/activity_blog_0". It is written only during class initialization and is only read
     * afterwards, by getDataBinder and getLayoutId.
     */
    private static final Map<Integer, String> TAGS = new HashMap<>();
    /**
     * Binding constructor per layout id. add always writes both maps together, so they hold the
     * same keys, and getDataBinder can read TAGS for any id it finds here.
     */
    private static final Map<Integer, Factory> FACTORIES = new HashMap<>();

    /**
     * name must match the layout's root tag exactly, or every getDataBinder call for that layout
     * throws. Calling add twice with one layout id replaces both earlier values, because
     * HashMap.put overwrites.
     */
    private static void add(int layoutId, String name, Factory factory) {
        // The tag is a fixed concatenation: the name "fragment_home" gives
        // "layout/fragment_home_0".
        TAGS.put(layoutId, "layout/" + name + "_0");
        FACTORIES.put(layoutId, factory);
    }

    static {
        // layouts of the binding classes that the first commit holds
        add(R.layout.activity_blog, "activity_blog", ActivityBlogBindingImpl::new);
        // The order of lines in this block matters only when a layout id repeats; then the last
        // add wins.
        add(R.layout.activity_blog_detail, "activity_blog_detail", ActivityBlogDetailBindingImpl::new);
        add(R.layout.activity_category, "activity_category", ActivityCategoryBindingImpl::new);
        add(R.layout.activity_change_language, "activity_change_language", ActivityChangeLanguageBindingImpl::new);
        add(R.layout.activity_chat_detail, "activity_chat_detail", ActivityChatDetailBindingImpl::new);
        add(R.layout.activity_comment, "activity_comment", ActivityCommentBindingImpl::new);
        add(R.layout.activity_my_ads, "activity_my_ads", ActivityMyAdsBindingImpl::new);
        add(R.layout.activity_my_profile, "activity_my_profile", ActivityMyProfileBindingImpl::new);
        add(R.layout.activity_notifications, "activity_notifications", ActivityNotificationsBindingImpl::new);
        add(R.layout.activity_otp_verification, "activity_otp_verification", ActivityOtpVerificationBindingImpl::new);
        add(R.layout.activity_sell_item, "activity_sell_item", ActivitySellItemBindingImpl::new);
        add(R.layout.activity_signup, "activity_signup", ActivitySignupBindingImpl::new);
        add(R.layout.activity_subscription, "activity_subscription", ActivitySubscriptionBindingImpl::new);
        add(R.layout.activity_terms, "activity_terms", ActivityTermsBindingImpl::new);
        add(R.layout.activity_toview, "activity_toview", ActivityToviewBindingImpl::new);
        add(R.layout.filter_dropdown, "filter_dropdown", FilterDropdownBindingImpl::new);
        add(R.layout.fragment_blog, "fragment_blog", FragmentBlogBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.fragment_main, "fragment_main", FragmentMainBindingImpl::new);
        add(R.layout.fragment_my_account, "fragment_my_account", FragmentMyAccountBindingImpl::new);
        add(R.layout.fragment_my_ads, "fragment_my_ads", FragmentMyAdsBindingImpl::new);
        add(R.layout.layout_cell_home, "layout_cell_home", LayoutCellHomeBindingImpl::new);
        add(R.layout.layout_cell_home_shimmer, "layout_cell_home_shimmer", LayoutCellHomeShimmerBindingImpl::new);
        add(R.layout.layout_cell_homesliding, "layout_cell_homesliding", LayoutCellHomeslidingBindingImpl::new);
        add(R.layout.layout_cell_location, "layout_cell_location", LayoutCellLocationBindingImpl::new);
        add(R.layout.layout_cell_saved_search, "layout_cell_saved_search", LayoutCellSavedSearchBindingImpl::new);
        add(R.layout.layout_cell_store, "layout_cell_store", LayoutCellStoreBindingImpl::new);
        add(R.layout.layout_cell_suggested_products, "layout_cell_suggested_products", LayoutCellSuggestedProductsBindingImpl::new);
        add(R.layout.layout_cell_top_viewed, "layout_cell_top_viewed", LayoutCellTopViewedBindingImpl::new);
        add(R.layout.layout_cell_verified_stores, "layout_cell_verified_stores", LayoutCellVerifiedStoresBindingImpl::new);
        add(R.layout.layout_delete_account_dialog, "layout_delete_account_dialog", LayoutDeleteAccountDialogBindingImpl::new);
        add(R.layout.layout_delete_dialog, "layout_delete_dialog", LayoutDeleteDialogBindingImpl::new);
        add(R.layout.layout_dialog_change_password, "layout_dialog_change_password", LayoutDialogChangePasswordBindingImpl::new);
        add(R.layout.layout_dialog_language, "layout_dialog_language", LayoutDialogLanguageBindingImpl::new);
        add(R.layout.layout_main_stores, "layout_main_stores", LayoutMainStoresBindingImpl::new);
        add(R.layout.layout_report_dialog, "layout_report_dialog", LayoutReportDialogBindingImpl::new);
        add(R.layout.layout_shimmer_cell, "layout_shimmer_cell", LayoutShimmerCellBindingImpl::new);
        add(R.layout.popar_activity, "popar_activity", PoparActivityBindingImpl::new);
        // (end of the first commit's bindings)

        // layouts of the binding classes written since
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        // A data-binding layout with no line in this block gets null from getDataBinder and 0 from
        // getLayoutId.
        add(R.layout.layout_bottom_navigation, "layout_bottom_navigation", LayoutBottomNavigationBindingImpl::new);
        add(R.layout.layout_categories, "layout_categories", LayoutCategoriesBindingImpl::new);
        add(R.layout.activity_splash, "activity_splash", ActivitySplashBindingImpl::new);
        add(R.layout.activity_contact_us, "activity_contact_us", ActivityContactUsBindingImpl::new);
        add(R.layout.activity_faq, "activity_faq", ActivityFaqBindingImpl::new);
        add(R.layout.activity_favourites, "activity_favourites", ActivityFavouritesBindingImpl::new);
        add(R.layout.activity_filter, "activity_filter", ActivityFilterBindingImpl::new);
        add(R.layout.activity_forget_password, "activity_forget_password", ActivityForgetPasswordBindingImpl::new);
        add(R.layout.activity_image_preview, "activity_image_preview", ActivityImagePreviewBindingImpl::new);
        add(R.layout.activity_location, "activity_location", ActivityLocationBindingImpl::new);
        add(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
        add(R.layout.activity_reset_password, "activity_reset_password", ActivityResetPasswordBindingImpl::new);
        add(R.layout.activity_search, "activity_search", ActivitySearchBindingImpl::new);
        add(R.layout.activity_search_home, "activity_search_home", ActivitySearchHomeBindingImpl::new);
        add(R.layout.fragment_change_contact_details, "fragment_change_contact_details", FragmentChangeContactDetailsBindingImpl::new);
        add(R.layout.fragment_change_password, "fragment_change_password", FragmentChangePasswordBindingImpl::new);
        add(R.layout.fragment_chat, "fragment_chat", FragmentChatBindingImpl::new);
        add(R.layout.fragment_notification, "fragment_notification", FragmentNotificationBindingImpl::new);
        add(R.layout.fragment_search_dialog, "fragment_search_dialog", FragmentSearchDialogBindingImpl::new);
        add(R.layout.item_feature_store_dd, "item_feature_store_dd", ItemFeatureStoreDdBindingImpl::new);
        add(R.layout.item_featured_store, "item_featured_store", ItemFeaturedStoreBindingImpl::new);
        add(R.layout.item_image, "item_image", ItemImageBindingImpl::new);
        add(R.layout.item_notification, "item_notification", ItemNotificationBindingImpl::new);
        add(R.layout.layout_announcement_dialog, "layout_announcement_dialog", LayoutAnnouncementDialogBindingImpl::new);
        add(R.layout.layout_cell_advertise, "layout_cell_advertise", LayoutCellAdvertiseBindingImpl::new);
        add(R.layout.layout_cell_blog, "layout_cell_blog", LayoutCellBlogBindingImpl::new);
        add(R.layout.layout_cell_blog_category, "layout_cell_blog_category", LayoutCellBlogCategoryBindingImpl::new);
        add(R.layout.layout_cell_blog_image, "layout_cell_blog_image", LayoutCellBlogImageBindingImpl::new);
        add(R.layout.layout_cell_categories, "layout_cell_categories", LayoutCellCategoriesBindingImpl::new);
        add(R.layout.layout_cell_category, "layout_cell_category", LayoutCellCategoryBindingImpl::new);
        add(R.layout.layout_cell_category_new, "layout_cell_category_new", LayoutCellCategoryNewBindingImpl::new);
        add(R.layout.layout_cell_check, "layout_cell_check", LayoutCellCheckBindingImpl::new);
        add(R.layout.layout_cell_faq, "layout_cell_faq", LayoutCellFaqBindingImpl::new);
        add(R.layout.layout_cell_fav_stores, "layout_cell_fav_stores", LayoutCellFavStoresBindingImpl::new);
        add(R.layout.layout_cell_favourites, "layout_cell_favourites", LayoutCellFavouritesBindingImpl::new);
        add(R.layout.layout_cell_filter_categories, "layout_cell_filter_categories", LayoutCellFilterCategoriesBindingImpl::new);
        add(R.layout.layout_cell_myads, "layout_cell_myads", LayoutCellMyadsBindingImpl::new);
        add(R.layout.layout_cell_reason, "layout_cell_reason", LayoutCellReasonBindingImpl::new);
        // (end of the new bindings)

        // layouts of the first commit's bindings that had no Impl
        add(R.layout.activity_new_splash, "activity_new_splash", ActivityNewSplashBindingImpl::new);
        // The compiler checks only the R.layout id and the class reference. A misspelt name string
        // shows up only later, as the IllegalArgumentException in getDataBinder or a 0 from
        // getLayoutId.
        add(R.layout.activity_product_detail, "activity_product_detail", ActivityProductDetailBindingImpl::new);
        add(R.layout.activity_user_ads, "activity_user_ads", ActivityUserAdsBindingImpl::new);
        add(R.layout.fragment_blog_detail, "fragment_blog_detail", FragmentBlogDetailBindingImpl::new);
        add(R.layout.fragment_my_favourites, "fragment_my_favourites", FragmentMyFavouritesBindingImpl::new);
        add(R.layout.layout_cell_heading, "layout_cell_heading", LayoutCellHeadingBindingImpl::new);
        add(R.layout.layout_cell_locate, "layout_cell_locate", LayoutCellLocateBindingImpl::new);
        add(R.layout.layout_cell_mine_chat, "layout_cell_mine_chat", LayoutCellMineChatBindingImpl::new);
        add(R.layout.layout_cell_sell_cat, "layout_cell_sell_cat", LayoutCellSellCatBindingImpl::new);
        add(R.layout.layout_cell_similar, "layout_cell_similar", LayoutCellSimilarBindingImpl::new);
        add(R.layout.layout_cell_sliding, "layout_cell_sliding", LayoutCellSlidingBindingImpl::new);
        add(R.layout.layout_cell_sliding_in_dialog, "layout_cell_sliding_in_dialog", LayoutCellSlidingInDialogBindingImpl::new);
        add(R.layout.layout_cell_sub_category, "layout_cell_sub_category", LayoutCellSubCategoryBindingImpl::new);
        add(R.layout.layout_cell_sub_sub_category, "layout_cell_sub_sub_category", LayoutCellSubSubCategoryBindingImpl::new);
        add(R.layout.layout_cell_sub_sub_sub_category, "layout_cell_sub_sub_sub_category", LayoutCellSubSubSubCategoryBindingImpl::new);
        add(R.layout.layout_cell_subscription, "layout_cell_subscription", LayoutCellSubscriptionBindingImpl::new);
        add(R.layout.layout_cell_suggested_search, "layout_cell_suggested_search", LayoutCellSuggestedSearchBindingImpl::new);
        add(R.layout.layout_cell_user_chat, "layout_cell_user_chat", LayoutCellUserChatBindingImpl::new);
        add(R.layout.layout_comment_report_dialog, "layout_comment_report_dialog", LayoutCommentReportDialogBindingImpl::new);
        add(R.layout.layout_featured, "layout_featured", LayoutFeaturedBindingImpl::new);
        add(R.layout.layout_filter_dialog, "layout_filter_dialog", LayoutFilterDialogBindingImpl::new);
        add(R.layout.layout_image_alert_dialog, "layout_image_alert_dialog", LayoutImageAlertDialogBindingImpl::new);
        add(R.layout.layout_image_dialog, "layout_image_dialog", LayoutImageDialogBindingImpl::new);
        add(R.layout.layout_image_progress_dialog, "layout_image_progress_dialog", LayoutImageProgressDialogBindingImpl::new);
        add(R.layout.layout_location_dialog, "layout_location_dialog", LayoutLocationDialogBindingImpl::new);
        add(R.layout.layout_offer_dialog, "layout_offer_dialog", LayoutOfferDialogBindingImpl::new);
        add(R.layout.layout_policy_dialog, "layout_policy_dialog", LayoutPolicyDialogBindingImpl::new);
        add(R.layout.layout_price_dialog, "layout_price_dialog", LayoutPriceDialogBindingImpl::new);
        add(R.layout.layout_progress_dialog, "layout_progress_dialog", LayoutProgressDialogBindingImpl::new);
        add(R.layout.layout_sort_dialog, "layout_sort_dialog", LayoutSortDialogBindingImpl::new);
        add(R.layout.layout_toolbar, "layout_toolbar", LayoutToolbarBindingImpl::new);
        add(R.layout.layout_toolbar_trans, "layout_toolbar_trans", LayoutToolbarTransBindingImpl::new);
        add(R.layout.layout_top_viewed, "layout_top_viewed", LayoutTopViewedBindingImpl::new);
        add(R.layout.layout_update_dialog, "layout_update_dialog", LayoutUpdateDialogBindingImpl::new);
        // (end of the added Impls)
    }

    /**
     * The constructor is looked up first, so a layout id missing from the table returns null
     * before the view's tag is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        // The expected tag is never null here, because the id was found in FACTORIES. A root with
        // no tag, or with another layout's tag, fails the equals check and throws. For example, a
        // view tagged "layout/fragment_blog_0" passed with R.layout.fragment_home throws, and the
        // message names fragment_home.
        Object tag = view.getTag();
        if (!TAGS.get(layoutId).equals(tag)) {
            // getResourceEntryName only supplies the layout's name for the message; the id is one
            // of the R.layout values registered above.
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        // Each call wraps the given root in a new binding; nothing is cached here.
        return factory.create(component, view);
    }

    /**
     * For views with several roots, this overload returns null for every layout id, whether or not
     * it is listed above.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans the tag values one by one in HashMap order. When the registered names are
        // distinct, at most one entry matches, so the order does not change the result.
        for (Map.Entry<Integer, String> entry : TAGS.entrySet()) {
            if (entry.getValue().equals(tag)) {
                return entry.getKey();
            }
        }
        // 0 means no registered layout carries this tag. A null tag also gives 0, because
        // String.equals(null) is false.
        return 0;
    }

    /**
     * Only BR._all has a name; every other binding id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }
}
