/*
 * Abstract binding for a goods spec title row whose only variable is a title string. Its static
 * inflate methods create it from item_goods_spec_title, using the default data-binding component
 * unless one is passed.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valsarex.coach.R;

public abstract class GoodsSpecTitleItemBinding extends ViewDataBinding {

    /**
     * Implemented by a concrete subclass; the annotation allows a null title.
     */
    public abstract void setTitle(@Nullable String title);

    protected String mTitle;

    protected GoodsSpecTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component. It inflates item_goods_spec_title and may attach it
     * to root.
     */
    @NonNull
    public static GoodsSpecTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static GoodsSpecTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view to a parent itself.
        return (GoodsSpecTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_spec_title, root, attachToRoot, component);
    }
}
