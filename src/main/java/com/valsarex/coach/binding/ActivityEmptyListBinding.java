/*
 * Keeps typed references to a list screen's EmptyView, RecyclerView and toolbar, so callers can
 * reach them without view lookups. A concrete subclass supplies the inflated views through the
 * protected constructor.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmptyListBinding extends ViewDataBinding {


  public final com.valsarex.coach.uicomponent.widget.EmptyView emptyView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Arguments are positional and are assigned in the same order they arrive.
     */
    protected ActivityEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valsarex.coach.uicomponent.widget.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
