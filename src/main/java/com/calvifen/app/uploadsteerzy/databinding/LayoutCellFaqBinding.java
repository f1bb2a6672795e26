/*
 * Exposes the card, container and two text views of layout_cell_faq, and creates bindings for it
 * by inflation or from an existing root view. The constructor stores the four views exactly as the
 * generated subclass passes them. The static factories all route to ViewDataBinding with
 * R.layout.layout_cell_faq, and the plain overloads add DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_faq, one question and its answer.
 */
public abstract class LayoutCellFaqBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Holds the view with id tv_faq_ans, which the Impl passes from slot 4 ahead of
     * tv_faq_question in slot 3. Swapping those two arguments would put the question's view in
     * this field.
     */
    @NonNull
    public final TextView tvFaqAns;

    @NonNull
    public final TextView tvFaqQuestion;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvMain, RelativeLayout rlMain, TextView tvFaqAns, TextView tvFaqQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.rlMain = rlMain;
        this.tvFaqAns = tvFaqAns;
        this.tvFaqQuestion = tvFaqQuestion;
    }

    /**
     * Same as the four-argument overload with the default component. When attachToRoot is true,
     * the returned binding's root is already a child of root.
     */
    @NonNull
    public static LayoutCellFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellFaqBinding>inflateInternal(inflater, R.layout.layout_cell_faq, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellFaqBinding>inflateInternal(inflater, R.layout.layout_cell_faq, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_cell_faq, using the default component.
     */
    public static LayoutCellFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCellFaqBinding)bind(component, view, R.layout.layout_cell_faq);
    }
}
