/*
 * Binds a layout that is a bare LinearLayout and exposes no variables to the caller. Construction
 * maps the root into slot 0, tags the root view with this binding and calls invalidateAll. The
 * resulting rebind only resets the flag, so the views keep whatever the layout set at inflation.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyLinearBinding2 extends AddCameraItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Holds 0x1 while a rebind is pending. The constructor's invalidateAll replaces the -1L start
     * value.
     */
    private long mDirtyFlags = -1L;

    public EmptyLinearBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a single slot because the root is the only view collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, EmptyLinearBinding2.sIncludes, EmptyLinearBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id, so callers cannot tell an unknown variable from an accepted
        // one.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs under the lock so that a concurrent invalidateAll is not half-seen.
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
        // Sets the flag before scheduling, so hasPendingBindings reports true until the scheduled
        // pass runs.
        requestRebind();
    }

    private EmptyLinearBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 observed fields to the superclass, since no LiveData or observable is
        // registered here.
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
