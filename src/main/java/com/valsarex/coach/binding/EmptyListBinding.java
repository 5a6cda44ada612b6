/*
 * Abstract binding base for a screen with a toolbar, a RecyclerView and an EmptyView; a generated
 * subclass passes the inflated views to the constructor, and callers use the public final fields
 * directly instead of looking views up.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.uicomponent.widget.EmptyView;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
