/*
 * Exposes the card, icon and label of the category cell as final fields and provides factories
 * that inflate R.layout.layout_cell_categories or attach to a root already inflated from it. Calls
 * without a component take DataBindingUtil.getDefaultComponent and forward to the overloads marked
 * deprecated. Those overloads call ViewDataBinding with this layout id, after which the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_categories, one category to sell in.
 */
public abstract class LayoutCellCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvCategories;

    @NonNull
    public final ImageView ivCat;

    @NonNull
    public final TextView tvCat;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellCategoriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvCategories, ImageView ivCat, TextView tvCat) {
        // Each field is assigned once here and, being final, cannot later point at another
        // inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCategories = cvCategories;
        this.ivCat = ivCat;
        this.tvCat = tvCat;
    }

    /**
     * With a parent and attachToRoot false, the root's layout_ attributes are read against the
     * parent and the view is not added; true also adds it.
     */
    @NonNull
    public static LayoutCellCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCategoriesBinding>inflateInternal(inflater, R.layout.layout_cell_categories, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not resolved against any
     * container.
     */
    @NonNull
    public static LayoutCellCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCategoriesBinding>inflateInternal(inflater, R.layout.layout_cell_categories, null, false, component);
    }

    /**
     * The view must be the root of this layout; if a binding is already stored on it, that binding
     * is returned instead of a new one.
     */
    public static LayoutCellCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id selecting the binding class for this layout.
        return (LayoutCellCategoriesBinding)bind(component, view, R.layout.layout_cell_categories);
    }
}
