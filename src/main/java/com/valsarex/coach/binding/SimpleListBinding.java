/*
 * Binds a layout made of a toolbar and a RecyclerView, with no variables and no observed data. It
 * only locates the views and hands them to RecyclerToolbarBinding, so every rebind just clears the
 * dirty flag.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;

public class SimpleListBinding extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View rootLayout) {
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 3, sIncludes, sViewsWithIds));
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // 0 observed fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, rootLayout, 0
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, so setting a variable on this binding has no
        // effect.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only clears the flag that keeps hasPendingBindings
        // returning true.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
