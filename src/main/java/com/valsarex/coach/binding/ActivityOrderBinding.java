/*
 * Holds the order screen's pay button, its toolbar and the binding of the included train detail
 * layout, plus a view model field that this class leaves unset.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.train.OrderViewModel;

/**
 * Base of the order screen binding (activity_order): the pay button, the included
 * location/phone item (item_location_phone) and the toolbar.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    public final Button btnPay;
    public final TrainDetailBinding trainDetailItem;
    public final Toolbar toolbar;

    protected OrderViewModel mViewModel;

    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPay, TrainDetailBinding trainDetailItem, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.trainDetailItem = trainDetailItem;
        // Marks this binding as the included one's container, so rebinds it requests are routed
        // through this binding; it must follow the assignment above.
        setContainedBinding(this.trainDetailItem);
        this.toolbar = toolbar;
    }
}
