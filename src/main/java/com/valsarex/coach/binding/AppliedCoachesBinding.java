/*
 * Abstract data-binding base for a layout with a toolbar. The Toolbar is a non-null final field
 * set once in the constructor, and viewModel is held for a concrete subclass to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.train.AppliedCoachesViewModel;

public abstract class AppliedCoachesBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected AppliedCoachesViewModel viewModel;

    protected AppliedCoachesBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
