/*
 * Holds an EmptyView, a RecyclerView, a SwipeRefreshLayout and a toolbar from one layout. It
 * declares no bindable variable, so it only exposes these views.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.uicomponent.widget.EmptyView;

public abstract class RecruitBindingBase extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the four views in the fields of the same name, in parameter order; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected RecruitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 EmptyView emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                 Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
