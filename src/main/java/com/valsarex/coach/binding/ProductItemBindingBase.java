/*
 * Declares a product row's three variables, the product, its position and a click listener, with
 * abstract setters that leave storing and rebinding to the subclass, and inflates item_product
 * with the default component.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Product;

/**
 * Base of the product item binding (item_product): the product, its position and a click listener.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
    protected Product mProduct;
    protected Integer position;
    protected OnItemClickListener listener;

    protected ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProduct(Product product);

    public abstract void setPosition(Integer position);

    public abstract void setListener(OnItemClickListener listener);

    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast fails at run time if the mapper binds item_product to another binding type;
        // attachToRoot true adds the row to root.
        return (ProductItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
