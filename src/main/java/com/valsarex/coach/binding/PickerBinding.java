/*
 * Abstract binding for a picker. It declares no views and only holds nullable protected slots: a
 * callback taking an Integer, the selected index, and a label string.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PickerBinding extends ViewDataBinding {

    protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    protected Function1<Integer, Unit> onSelected;

    @Nullable
    protected Integer selectedIndex;

    @Nullable
    protected String label;

}
