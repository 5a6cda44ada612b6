/*
 * Abstract binding for a child list item that holds the child, a click listener and the item
 * position for subclasses to bind, and declares no views of its own.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Child;

public abstract class ChildItemBinding extends ViewDataBinding {
    protected Child child;
    protected OnItemClickListener clickListener;
    protected Integer position;

    protected ChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
