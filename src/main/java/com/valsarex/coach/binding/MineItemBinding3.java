/*
 * Abstract binding base for an item in the mine list, holding the item bean, its position and a
 * click listener as bindable fields.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.MineBean;

public abstract class MineItemBinding3 extends ViewDataBinding {

    @Bindable
    protected OnItemClickListener itemClickListener;
    /**
     * A boxed Integer, so it may be null before it is set.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected MineBean mine;

    protected MineItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
