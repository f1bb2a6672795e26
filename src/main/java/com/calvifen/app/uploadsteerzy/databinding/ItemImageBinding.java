/*
 * Gives typed, non-null access to the five views of item_image: two cards, an image view, a close
 * icon and a message text. The static factories either inflate R.layout.item_image or bind an
 * existing view of it, and they use DataBindingUtil.getDefaultComponent() when no component is
 * passed. The protected constructor only stores views that a subclass has already found, so the
 * fields are fixed for the life of the binding.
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
 * Holds references to the views of R.layout.item_image, one picked image or the upload tile.
 */
public abstract class ItemImageBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvImage;

    /**
     * The second CardView; cvImage and cvUploadImage are the two cards of this item.
     */
    @NonNull
    public final CardView cvUploadImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvUploadMsg;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvImage, CardView cvUploadImage, ImageView imageView, ImageView ivClose,
        TextView tvUploadMsg) {
        // Arguments must keep this order, because subclasses pass slots positionally.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.cvUploadImage = cvUploadImage;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.tvUploadMsg = tvUploadMsg;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout parameters to the inflated root, and attachToRoot decides
        // whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload delegates here with the default component.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
    }

    public static ItemImageBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_image, whose id tells the base which
        // binding to build.
        return (ItemImageBinding)bind(component, view, R.layout.item_image);
    }
}
