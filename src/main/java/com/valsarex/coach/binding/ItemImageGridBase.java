/*
 * Binding base for the item_hot_goods layout. It exposes two image views (ivImage, ivSelected) and
 * two text views (tvName, tvPrice), and its static inflate methods build the concrete binding. It
 * declares no bindable variable.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class ItemImageGridBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Stores the four views in their same-named fields.
     */
    protected ItemImageGridBase(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout root, ImageView ivImage, ImageView ivSelected, TextView tvName, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemImageGridBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageGridBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the view to root. With false, root only
        // provides layout params, and a null root leaves the view detached.
        return ((ItemImageGridBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_goods, root, attachToRoot, component));
    }

}
