/*
 * Abstract binding for the payment screen that keeps only its container view and a bindable
 * PayViewModel, and leaves the setter to the concrete binding.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.PayViewModel;

public abstract class PayBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Bindable
    protected PayViewModel payViewModel;

    /**
     * Also receives the pay type layout and three text views, but stores only the container.
     */
    protected PayBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LinearLayout payTypeLayout
        , TextView totalPriceText
        , TextView payMoneyText
        , TextView tvIntegral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setPayViewModel(@Nullable PayViewModel payViewModel);
}
