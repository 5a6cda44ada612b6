/*
 * Abstract binding exposing no views that keeps a label, an Integer index and an
 * OnItemClickListener as protected fields for a subclass to set and bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

public abstract class ItemLabelClickBinding extends ViewDataBinding {
    protected String mLabel;
    protected Integer mIndex;
    protected OnItemClickListener mClickListener;

    protected ItemLabelClickBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
