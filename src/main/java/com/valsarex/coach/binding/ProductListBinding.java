/*
 * Binds a product list layout. A RecyclerView found by its rv_products id in slot 1 is passed to
 * the superclass, and the FrameLayout root sits in slot 0. There are no variables or observed
 * fields, so a binding pass only clears the pending flag set by invalidateAll.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;

public class ProductListBinding extends ItemProductsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.rv_products, 1);
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding as up to date.
            this.dirtyFlags  = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any invalidation simply marks the binding pending until the next pass clears the
            // bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        return false;
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
