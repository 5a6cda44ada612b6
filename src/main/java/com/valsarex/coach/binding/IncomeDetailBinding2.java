/*
 * Holds the five text views of an income detail row along with an IncomeDetailBean variable. The
 * constructor only forwards the binding component, root and observed-field count to
 * ViewDataBinding and then keeps the views as final fields for the lifetime of the binding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.IncomeDetailBean;

public abstract class IncomeDetailBinding2 extends ViewDataBinding {

    // variables
    protected IncomeDetailBean mDetail;
    // views
    public final TextView titleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView remarkText;

    protected IncomeDetailBinding2(Object bindingComponent, View root, int localFieldCount
            , View placeholderView
            , TextView titleText
            , TextView dateText
            , TextView amountText
            , TextView statusText
            , TextView remarkText
    ) {
        // Java requires the superclass to be set up first, before any of the view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }
}
