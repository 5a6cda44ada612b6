/*
 * Abstract binding for a market part list item. It holds the part, its position and a click
 * listener for subclasses to bind, and keeps no view references.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MarketPart;

public abstract class MarketPartItemBinding extends ViewDataBinding {
    protected OnItemClickListener clickListener;
    protected MarketPart marketPart;
    protected Integer position;

    protected MarketPartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
