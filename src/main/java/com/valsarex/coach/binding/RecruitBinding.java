/*
 * Holds the views of a recruit screen layout that has no binding expressions. A toolbar,
 * swipe-refresh layout, RecyclerView and empty view are found by id and passed to the base class,
 * and the root LinearLayout is kept here. The dirty-flag cycle still runs, but executeBindings
 * only clears the bit, so all content is set by the code that uses the exposed views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class RecruitBinding extends RecruitBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map the views to binding slots 1 to 4; slot 0 is the root, which gives the
        // 5-slot array below.
        sViewsWithIds.put(com.valsarex.coach.R.id.toolbar, 1);
        sViewsWithIds.put(com.valsarex.coach.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.valsarex.coach.R.id.rv_recruit, 3);
        sViewsWithIds.put(com.valsarex.coach.R.id.emptyView, 4);
    }

    public RecruitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecruitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.valsarex.coach.uicomponent.widget.EmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the invalidate-all bit so hasPendingBindings turns false; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
