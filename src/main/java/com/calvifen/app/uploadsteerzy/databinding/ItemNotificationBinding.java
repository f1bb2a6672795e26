/*
 * Gives typed access to the ten views of the item_notification layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload ends
 * in a ViewDataBinding helper with R.layout.item_notification fixed. The short overloads only add
 * DataBindingUtil's default component. A subclass finds the views in the tree and passes them to
 * the constructor, which stores them as final fields so callers never look them up by id.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Holds references to the views of R.layout.item_notification, one notification row that swipes
 * open to delete.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and, being final, keeps that view for the
     * life of the binding.
     */
    @NonNull
    public final LinearLayout bottomWrapper2;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RelativeLayout rlInfo;

    /**
     * Typed as the swipe library's SwipeLayout, so its swipe API is reachable from this field
     * without a cast.
     */
    @NonNull
    public final SwipeLayout slMain;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomWrapper2, CardView cvMain, ImageView ivDelete, ImageView ivTitle,
        RelativeLayout rlInfo, SwipeLayout slMain, TextView tvDescription, TextView tvTime,
        TextView tvTitle, View vLine) {
        // The base class is set up first; a local field count of 0 from the subclass means it
        // tracks no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWrapper2 = bottomWrapper2;
        this.cvMain = cvMain;
        this.ivDelete = ivDelete;
        this.ivTitle = ivTitle;
        this.rlInfo = rlInfo;
        this.slMain = slMain;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Uses the default component, which stays null until the app installs one through
     * DataBindingUtil. With attachToRoot true the inflated row is added to root. With false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-aware inflation ends here, so the layout id and the returned type cannot drift
     * apart.
     */
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout attributes get no parameters until the
     * row is added to a container.
     */
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    /**
     * Use this for a view inflated without this class. The view must be the root of an
     * item_notification tree for the cast below to hold.
     */
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // If a binding is already stored on the view, that instance is returned rather than a new
        // one.
        return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
    }
}
