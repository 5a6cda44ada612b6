/*
 * Gives a goods-type screen typed access to its toolbar and holds a slot for its
 * GoodsTypeViewModel. A concrete subclass passes in the inflated views through the protected
 * constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.shop.GoodsTypeViewModel;

public abstract class ActivityGoodsTypeBinding extends ViewDataBinding {
    protected GoodsTypeViewModel viewModel;


  public final androidx.appcompat.widget.Toolbar toolbar;
    protected ActivityGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
