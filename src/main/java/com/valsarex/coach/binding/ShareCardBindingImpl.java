/*
 * Gives typed access to the 25 views of a layout that has no binding expressions. All 24 non-root
 * views are found by id and passed to the superclass constructor, and nothing is ever written to
 * them here. With no variables or observed fields, invalidate-all is the only dirty bit, and
 * executeBindings just clears it.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class ShareCardBindingImpl extends CoachDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is looked up by id; the number given here is its slot in the bindings
        // array that the private constructor reads.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.bgContent, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvEnName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvClassCountTag, 7);
        sViewsWithIds.put(R.id.tvClassCount, 8);
        sViewsWithIds.put(R.id.tvClassTimeTag, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tvClassTime, 11);
        sViewsWithIds.put(R.id.tvStudentsCountTag, 12);
        sViewsWithIds.put(R.id.tvStudentsCount, 13);
        sViewsWithIds.put(R.id.tvCertificationCountTag, 14);
        sViewsWithIds.put(R.id.tvCertificaitonCount, 15);
        sViewsWithIds.put(R.id.tvCoachTimeTag, 16);
        sViewsWithIds.put(R.id.tvCoachTime, 17);
        sViewsWithIds.put(R.id.ivQRCode, 18);
        sViewsWithIds.put(R.id.tvAppName, 19);
        sViewsWithIds.put(R.id.imageView5, 20);
        sViewsWithIds.put(R.id.ivClose, 21);
        sViewsWithIds.put(R.id.ivShareWeChat, 22);
        sViewsWithIds.put(R.id.ivDownload, 23);
        sViewsWithIds.put(R.id.ivShareFriendCircle, 24);
    }
    // views
    private final FrameLayout mboundView0;

    public ShareCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the highest index, 24, plus one, because the FrameLayout root takes index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ShareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the index order: the View at
        // 3, the Guideline at 10, eight ImageViews, the ConstraintLayout at 1, then thirteen
        // TextViews.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag from mapBindings is cleared, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track.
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
        boolean variableSet = true;
            // There are no variables here either: every id gives true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; zeroing the flags makes hasPendingBindings return false after a
            // pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
