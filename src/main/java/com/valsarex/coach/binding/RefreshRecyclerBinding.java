/*
 * Binding for a list layout with a SwipeRefreshLayout, a RecyclerView and an EmptyView. All three
 * are exposed as final non-null fields for the owning screen to drive.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.uicomponent.widget.EmptyView;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        // The base constructor runs first, and each view is then assigned once from the mapped
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
