/*
 * Makes a whole LinearLayout row clickable and reports each click, with a position, to an
 * OnItemClickListener. The constructor builds one ItemClickListener around this binding with
 * source id 1, and the first binding pass attaches it to the root. setPosition and setListener
 * only store values, because onItemClick reads both fields at click time. Dirty bits 0x1 and 0x2
 * therefore never cause view updates; only the invalidate bit 0x4 does.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.listener.ItemClickListener;

public class PositionClickBinding extends PositionClickBindingBase implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    public PositionClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, which is the root LinearLayout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PositionClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Id 33 routes to setPosition and id 8 to setListener, and anything else returns
            // false. A value of the wrong type fails its cast with ClassCastException.
            if (33 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (8 == variableId) {
                setListener((com.valsarex.coach.base.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the position before flagging it, so any later pass or click sees the new value; the
     * notify uses the same id 33 that setVariable matches.
     */
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(com.valsarex.coach.base.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate pass attaches the click listener. mCallback1 never changes, so later
        // passes triggered by position or listener changes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View v) {
        // position
        java.lang.Integer position = this.position;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = false;


        // A null listener makes the click a no-op. Otherwise the listener gets the boxed Integer
        // stored last, and sourceId is not consulted.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            listener.onItemClick((position));
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
