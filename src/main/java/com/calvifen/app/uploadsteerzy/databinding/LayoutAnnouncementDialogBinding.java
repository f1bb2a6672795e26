/*
 * Gives typed access to the close icon, title and description views of the
 * layout_announcement_dialog layout. It is created by inflating that layout or by attaching to a
 * view inflated from it. Each inflate and bind overload reaches a ViewDataBinding helper with the
 * layout id fixed, and the short forms add DataBindingUtil's default component. A subclass pulls
 * the three views from the tree and hands them to the constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_announcement_dialog.
 */
public abstract class LayoutAnnouncementDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * Despite its name this field is a WebView, so content goes in through WebView loading calls,
     * not setText.
     */
    @NonNull
    public final WebView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutAnnouncementDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, WebView tvDescription, TextView tvTitle) {
        // The base class is set up before the three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the dialog content is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-aware overloads end here, with the layout id fixed to layout_announcement_dialog.
     */
    @NonNull
    @Deprecated
    public static LayoutAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnnouncementDialogBinding>inflateInternal(inflater, R.layout.layout_announcement_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout attributes take effect only once it is
     * placed in a container.
     */
    @NonNull
    public static LayoutAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutAnnouncementDialogBinding>inflateInternal(inflater, R.layout.layout_announcement_dialog, null, false, component);
    }

    /**
     * Attaches to a view already inflated from layout_announcement_dialog, returning the binding
     * stored on it if there is one.
     */
    public static LayoutAnnouncementDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnnouncementDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's tree came from this layout.
        return (LayoutAnnouncementDialogBinding)bind(component, view, R.layout.layout_announcement_dialog);
    }
}
