/*
 * Holds the views of a music-mix volume dialog. Add and minus icons, a volume text, five labels, a
 * divider line, a music RecyclerView and a confirm button are found by id and passed to the base
 * class, and the root ConstraintLayout is kept here. The layout has no binding expressions, so
 * executeBindings only clears the pending bit. Every value on these views is set by the code that
 * uses them.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class VolumeSettingBinding extends DialogMusicMixBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 11; slot 0 is the root, giving the 12-slot array.
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_volume_add, 1);
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_volume_minus, 2);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv_volume, 3);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv1, 4);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv2, 5);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv3, 6);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv4, 7);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv5, 8);
        sViewsWithIds.put(com.valsarex.coach.R.id.line, 9);
        sViewsWithIds.put(com.valsarex.coach.R.id.rv_music, 10);
        sViewsWithIds.put(com.valsarex.coach.R.id.btn_confirm, 11);
    }

    public VolumeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VolumeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters; a layout id that points to
        // a different view type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only bit this binding defines, so setting it is both the full
            // invalidation and the only pending state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; any id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered (the constructor passes 0), so no change
        // ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
