/*
 * An abstract binding with no views of its own, carrying two nullable Integer variables, count and
 * position, for a subclass to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegerPairBinding extends ViewDataBinding {

    // variables
    protected Integer count;
    protected Integer position;

    protected IntegerPairBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
