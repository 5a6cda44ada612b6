/*
 * Abstract binding base for an income-detail screen. It keeps only the toolbar reference and a
 * protected IncomeDetailViewModel slot for binding code. The image and hint views passed to the
 * constructor are not stored in fields here.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.IncomeDetailViewModel;

public abstract class IncomeDetailBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    protected IncomeDetailViewModel viewModel;

    protected IncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeCommissionImage
            , Toolbar toolbar
            , TextView totalHint
    ) {
        // The superclass keeps the binding component and root and reserves _localFieldCount
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
