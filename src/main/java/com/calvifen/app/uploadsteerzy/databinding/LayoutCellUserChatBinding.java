/*
 * Holds the three views of the layout_cell_user_chat layout: ivProfile, a CircleImageView from the
 * hdodenhof library, and two TextViews named tvMessage and tvTitle. The inflate factories create
 * the view tree from the layout resource, and the bind factories attach to a tree already built.
 * Either way, ViewDataBinding produces the concrete binding and passes the three views to the
 * protected constructor, which stores them in final fields. The overloads that take no component
 * use DataBindingUtil's default one.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class LayoutCellUserChatBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is assigned once here. Subclasses pass them as profile image, message, then title,
     * and the two TextView parameters can be swapped without a compile error.
     */
    protected LayoutCellUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivProfile, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutCellUserChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and leaves root and attachToRoot untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellUserChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the tree from layout_cell_user_chat and attaches it to root only if attachToRoot
        // is true.
        return ViewDataBinding.<LayoutCellUserChatBinding>inflateInternal(inflater, R.layout.layout_cell_user_chat, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellUserChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellUserChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the result is detached, and the root's layout attributes
        // are not applied against a container.
        return ViewDataBinding.<LayoutCellUserChatBinding>inflateInternal(inflater, R.layout.layout_cell_user_chat, null, false, component);
    }

    public static LayoutCellUserChatBinding bind(@NonNull View view) {
        // Wraps an existing tree built from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellUserChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (LayoutCellUserChatBinding)bind(component, view, R.layout.layout_cell_user_chat);
    }
}
