package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all view objects with an ID in the inflated XML layout.
 * It does not create the view objects.
 * <p>
 * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to inflate a layout to get a binding
 * with bound views.
 */
public abstract class ActivityChatDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so a binding stays tied to the
     * views it was made with.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvChat;
    @NonNull
    public final android.widget.EditText etChatText;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDeleteChat;
    @NonNull
    public final android.widget.ImageView ivMarkStar;
    /**
     * A circular image view from the de.hdodenhof circleimageview library, not a platform
     * ImageView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;
    @NonNull
    public final android.widget.ImageView ivSendMsg;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;
    @NonNull
    public final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Inflates the view hierarchy represented by this binding object and all of its included and
     * merged variations. This convenience method binds the layout to the specified {@code parent}.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that the resulting layout view hierarchy is attached to.
     * @param attachToParent Whether the layout view hierarchy is attached to the {@code parent}.
     * @return The corresponding new binding object.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the app's default DataBindingComponent so callers need not supply one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding object and all of its included and
     * merged variations.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that the resulting layout view hierarchy is attached to.
     * @param attachToParent Whether the layout view hierarchy is attached to the {@code parent}.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The corresponding new binding object.
     * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only because activity_chat_detail maps to this binding type. Changing the
        // layout id here breaks it.
        return (ActivityChatDetailBinding) ViewDataBinding.inflateInternal(inflater, com.calvifen.app.uploadsteerzy.R.layout.activity_chat_detail, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by this binding object and all of its included and
     * merged variations.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The corresponding new binding object.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding object and all of its included and
     * merged variations.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The corresponding new binding object.
     * @deprecated Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_ attributes from XML are not
        // resolved against any parent.
        return (ActivityChatDetailBinding) ViewDataBinding.inflateInternal(inflater, com.calvifen.app.uploadsteerzy.R.layout.activity_chat_detail, null, false, bindingComponent);
    }
    /**
     * Binds the incoming View to the layout represented by this binding. The view is typically already
     * be inflated from the layout represented by this binding. However, this method can be used to
     * obtain a new binding for the same layout, with new data variable values, without making a copy
     * of the view hierarchy.
     *
     * @param view The view to bind. This cannot be {@code null}.
     * @return The corresponding new binding object.
     */
    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_chat_detail. No new views are created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the incoming View to the layout represented by this binding. The view is typically already
     * be inflated from the layout represented by this binding. However, this method can be used to
     * obtain a new binding for the same layout, with new data variable values, without making a copy
     * of the view hierarchy.
     *
     * @param view The view to bind. This cannot be {@code null}.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The corresponding new binding object.
     * @deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by layout id, so the view must come from that layout.
        return (ActivityChatDetailBinding)bind(bindingComponent, view, com.calvifen.app.uploadsteerzy.R.layout.activity_chat_detail);
    }

    /**
     * _localFieldCount is the number of observed fields the subclass reports through
     * onFieldChange.
     */
    protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvChat
        , android.widget.EditText etChatText
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDeleteChat
        , android.widget.ImageView ivMarkStar
        , de.hdodenhof.circleimageview.CircleImageView ivProfile
        , android.widget.ImageView ivSendMsg
        , android.widget.RelativeLayout rlTop
        , androidx.recyclerview.widget.RecyclerView rvChat
        , android.widget.TextView tvReport
        , android.widget.TextView tvTitle
    ) {
        // Must run first: the superclass records the root and component before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvChat = cvChat;
        this.etChatText = etChatText;
        this.ivBack = ivBack;
        this.ivDeleteChat = ivDeleteChat;
        this.ivMarkStar = ivMarkStar;
        this.ivProfile = ivProfile;
        this.ivSendMsg = ivSendMsg;
        this.rlTop = rlTop;
        this.rvChat = rvChat;
        this.tvReport = tvReport;
        this.tvTitle = tvTitle;
    }

}
