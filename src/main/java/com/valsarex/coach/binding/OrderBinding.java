/*
 * Abstract base for an order screen binding that holds an OrderViewModel and requires subclasses
 * to implement setViewModel; it passes only the component, root and field count to
 * ViewDataBinding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.train.OrderViewModel;

public abstract class OrderBinding extends ViewDataBinding {
    protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCoursePrice, TextView tvTotal, TextView tvPayment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable values
    protected OrderViewModel viewModel;

    public abstract void setViewModel(OrderViewModel viewModel);
}
