/*
 * Binds a LinearLayout holding two buttons and has no bound variables, so binding passes only
 * clear the dirty flag. The constructor maps three slots and passes slot 2 and then slot 1 to the
 * base class, the reverse of the id table's order.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class PhotoPickBinding extends PhotoPickBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.btnTakePhoto goes to slot 1 and R.id.btnSelectPhoto to slot 2; the base class
        // receives them as (slot 2, slot 1), so swapping entries here changes which button each
        // base field holds.
        sViewsWithIds.put(R.id.btnTakePhoto, 1);
        sViewsWithIds.put(R.id.btnSelectPhoto, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PhotoPickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoPickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root before the binding attaches itself
        // to the root with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
