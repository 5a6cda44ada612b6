/*
 * Abstract binding that exposes a screen's toolbar as a final field and holds a
 * ChangeInfoViewModel slot.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.ChangeInfoViewModel;

public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    /**
     * Protected so a concrete subclass can store and bind the view model, since no setter is
     * declared here.
     */
    protected ChangeInfoViewModel mViewModel;

    protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , Toolbar toolbar
                                        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
