/*
 * Abstract binding for the recommend fitness screen, holding its confirm button, its toolbar and a
 * bindable RecommendFitnessVM.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.RecommendFitnessVM;

public abstract class RecommendFitnessBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected RecommendFitnessVM mViewModel;

    /**
     * The button and toolbar are stored as given; the view model field starts out null.
     */
    protected RecommendFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }
}
