/*
 * Binds a layout whose root view is itself a RecyclerView, passing it to the superclass as the
 * recyclerView field. There are no variables or observed fields, so a rebind only clears the
 * pending flag, and the list must be configured directly through that field.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnlyBinding extends GoodsSpecsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds 0x1 after invalidateAll until the next executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RecyclerOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root, the RecyclerView, is the only captured view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, RecyclerOnlyBinding.sIncludes, RecyclerOnlyBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    private RecyclerOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0 is both the root and the list, so the same view serves as recyclerView and as the
        // root that setRootTag marks.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
