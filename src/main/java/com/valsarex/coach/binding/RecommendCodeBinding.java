/*
 * Abstract binding base for a referral-code screen. It keeps a reference to the QR-code image view
 * and the toolbar, plus a protected RecommendCodeViewModel slot for binding code.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.shop.RecommendCodeViewModel;

public abstract class RecommendCodeBinding extends ViewDataBinding {

    public final ImageView qrCodeImage;
    public final Toolbar toolbar;
    protected RecommendCodeViewModel viewModel;

    protected RecommendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView qrCodeImage
            , Toolbar toolbar
    ) {
        // The superclass keeps the binding component and root and reserves _localFieldCount
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.toolbar = toolbar;
    }

}
