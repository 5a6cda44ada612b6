/*
 * Keeps final references to the sign-up button and the toolbar for the activity to wire directly;
 * the view model field has no setter here and stays null until a subclass assigns it.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.development.RepresentDetailVM;

/**
 * Base of the represent detail screen binding (activity_represent_detail): the sign-up button and
 * the toolbar.
 */
public abstract class ActivityRepresentDetailBinding extends ViewDataBinding {
    public final Button signUpButton;
    public final Toolbar toolbar;

    protected RepresentDetailVM mViewModel;

    protected ActivityRepresentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button signUpButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpButton = signUpButton;
        this.toolbar = toolbar;
    }
}
