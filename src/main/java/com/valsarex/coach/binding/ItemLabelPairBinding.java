/*
 * Abstract binding exposing no views that holds a main label, a sub-label, an index and a click
 * listener. Its fields lack the m prefix, so subclasses use these plain names.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.base.OnItemClickListener;

public abstract class ItemLabelPairBinding extends ViewDataBinding {
    protected String subLabel;
    protected String label;
    protected Integer index;
    protected OnItemClickListener clickListener;

    protected ItemLabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
