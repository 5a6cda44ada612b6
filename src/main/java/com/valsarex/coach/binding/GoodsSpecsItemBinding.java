/*
 * Abstract binding for the goods specs item layout, exposing its nested RecyclerView and offering
 * static inflate methods that create the binding from that layout with either the default or a
 * given binding component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;

public abstract class GoodsSpecsItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected GoodsSpecsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GoodsSpecsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsSpecsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id and the cast must match: inflateInternal returns whatever binding class is
        // registered for item_goods_specs.
        return (GoodsSpecsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_specs, root, attachToRoot, component);
    }

}
