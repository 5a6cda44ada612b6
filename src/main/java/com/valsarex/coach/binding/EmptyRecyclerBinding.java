/*
 * Abstract binding that exposes a SwipeRefreshLayout, a RecyclerView and an EmptyView for one
 * layout. All three views are given to the constructor and fixed there. No inflate method or bound
 * variables are declared, so subclasses decide how the views get filled.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 带EmptyView的RecyclerView布局
 */
public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final com.valsarex.coach.uicomponent.widget.EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valsarex.coach.uicomponent.widget.EmptyView emptyView, RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
