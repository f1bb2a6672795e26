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
public abstract class ActivityCommentBinding extends ViewDataBinding {

    /**
     * Views are final and fixed at construction, so a binding never switches to other views.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvAddName;
    @NonNull
    public final androidx.cardview.widget.CardView cvComment;
    @NonNull
    public final androidx.cardview.widget.CardView cvComments;
    @NonNull
    public final androidx.cardview.widget.CardView cvPost;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.RelativeLayout rlName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComments;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * A nested binding for the included toolbar, not a View. Its views are reached through it.
     */
    @NonNull
    public final com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding tbComments;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvPost;
    @NonNull
    public final android.widget.TextView tvReport;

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
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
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
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only because activity_comment maps to this binding type. Changing the
        // layout id here breaks it.
        return (ActivityCommentBinding) ViewDataBinding.inflateInternal(inflater, com.calvifen.app.uploadsteerzy.R.layout.activity_comment, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by this binding object and all of its included and
     * merged variations.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The corresponding new binding object.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_ attributes from XML are not
        // resolved against any parent.
        return (ActivityCommentBinding) ViewDataBinding.inflateInternal(inflater, com.calvifen.app.uploadsteerzy.R.layout.activity_comment, null, false, bindingComponent);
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
    public static ActivityCommentBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_comment. No views are created or copied.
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
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by layout id, so the view must come from that layout.
        return (ActivityCommentBinding)bind(bindingComponent, view, com.calvifen.app.uploadsteerzy.R.layout.activity_comment);
    }

    /**
     * _localFieldCount is the number of observed fields. The subclass passes 1, for tbComments.
     */
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvAddName
        , androidx.cardview.widget.CardView cvComment
        , androidx.cardview.widget.CardView cvComments
        , androidx.cardview.widget.CardView cvPost
        , android.widget.EditText etComment
        , android.widget.EditText etName
        , android.widget.ImageView ivNoData
        , android.widget.RelativeLayout rlName
        , androidx.recyclerview.widget.RecyclerView rvComments
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding tbComments
        , android.widget.TextView tvAdd
        , android.widget.TextView tvPost
        , android.widget.TextView tvReport
    ) {
        // Must run first: the superclass records the root and component before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAddName = cvAddName;
        this.cvComment = cvComment;
        this.cvComments = cvComments;
        this.cvPost = cvPost;
        this.etComment = etComment;
        this.etName = etName;
        this.ivNoData = ivNoData;
        this.rlName = rlName;
        this.rvComments = rvComments;
        this.swipeRefresh = swipeRefresh;
        this.tbComments = tbComments;
        this.tvAdd = tvAdd;
        this.tvPost = tvPost;
        this.tvReport = tvReport;
    }

}
