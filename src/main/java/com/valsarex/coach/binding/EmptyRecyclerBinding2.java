/*
 * Binds a layout made of a toolbar, a RecyclerView and an EmptyView that has no binding
 * expressions. The three views are located by ID and passed to the superclass, and the root
 * LinearLayout fills the only other slot. dirtyFlags only marks that a pass is pending:
 * executeBindings clears it without updating any view.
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
import com.valsarex.coach.uicomponent.widget.EmptyView;

public class EmptyRecyclerBinding2 extends ActivityEmptyListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout layoutRoot;

    static {
        // IDs map to slots 1 to 3. Slot 0 is the root, which gives the count of 4 passed to
        // mapBindings.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.emptyView, 3);
    }

    private long dirtyFlags = -1L;

    public EmptyRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private EmptyRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are used because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (EmptyView) bindings[3]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
