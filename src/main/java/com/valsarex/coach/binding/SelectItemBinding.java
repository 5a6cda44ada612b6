/*
 * Abstract binding for a selectable row that exposes no views and only holds a click listener, a
 * row position and the select bean for the concrete subclass.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.SelectBean;

public abstract class SelectItemBinding extends ViewDataBinding {

    protected OnItemClickListener mListener;

    protected Integer mPosition;

    protected SelectBean mSelect;

    protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
