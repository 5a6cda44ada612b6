/*
 * Abstract base for a selectable item binding that holds a title, a selected position and a
 * callback taking an Integer and returning Unit.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SelectableItemBinding extends ViewDataBinding {
    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable values
    protected String titleText;
    protected Function1<Integer, Unit> onSelectListener;
    protected Integer selectedPosition;
}
