/*
 * Abstract binding base for a product type screen that exposes its toolbar as a public final field
 * and keeps a protected view model for a subclass to bind from.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.shop.ProductTypeViewModel;

public abstract class ProductTypeBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    protected ProductTypeViewModel mViewModel;

    protected ProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
