/*
 * Abstract binding for a product list item. It holds the product, its position and a click
 * listener for subclasses to bind, and declares no views.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Product;

public abstract class ProductItemBinding2 extends ViewDataBinding {
    protected OnItemClickListener clickListener;
    protected Product product;
    protected Integer position;

    protected ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
