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

    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final Map<Integer, String> TAGS = new HashMap<>();
    private static final Map<Integer, Factory> FACTORIES = new HashMap<>();

    private static void add(int layoutId, String name, Factory factory) {
        TAGS.put(layoutId, "layout/" + name + "_0");
        FACTORIES.put(layoutId, factory);
    }

    static {
        // layouts of the binding classes that the first commit holds
        // (end of the first commit's bindings)

        // layouts of the binding classes written since
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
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
        // (end of the added Impls)
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (Map.Entry<Integer, String> entry : TAGS.entrySet()) {
            if (entry.getValue().equals(tag)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }
}
