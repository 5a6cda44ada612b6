/*
 * Abstract binding for a layout whose only exposed view is a single RecyclerView, which the
 * concrete binding passes in as r.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView r
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = r;
    }
}
