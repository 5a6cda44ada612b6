/*
 * Abstract binding for a sign record item that holds a SignRecordBean for subclasses and exposes
 * no views or setters.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.SignRecordBean;

public abstract class SignRecordItemBinding extends ViewDataBinding {
    protected SignRecordBean mSignRecord;

    protected SignRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
