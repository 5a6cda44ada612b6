/*
 * Abstract binding for a goods spec list item. Subclasses store a subtitle, a selected flag, a
 * name, a position and an OnItemClickListener through the abstract setters and bind them into
 * item_goods_spec. The three-argument inflate uses DataBindingUtil's default component and
 * forwards to the four-argument form.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;

public abstract class GoodsSpecItemBinding extends ViewDataBinding {
    protected String subtitle;
    protected Boolean selected;
    protected String name;
    protected Integer position;
    protected OnItemClickListener itemListener;

    protected GoodsSpecItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Every setter here takes a nullable value, so an implementation must cope with any of them
     * being null.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setName(@Nullable String name);

    @NonNull
    public static GoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the row joins root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_goods_spec, root,
            attachToRoot, component);
    }

}
