/*
 * Makes a whole layout clickable and forwards each click to an item click listener with a fixed
 * index of 0. The setter only records the listener and sets bit 0x1. The view's click listener is
 * installed once, on a full rebind (bit 0x2), and reads the current listener field each time a
 * click arrives.
 */
package com.valsarex.coach.binding;

import android.view.View;

public class OnItemClickLayoutBindingImpl extends ClickListenerBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layout;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bits: 0x1 listener set, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public OnItemClickLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root layout at index 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OnItemClickLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is the only one executeBindings checks, so this is what
                // attaches the click listener.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setItemClickListener((com.valsarex.coach.base.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(com.valsarex.coach.base.OnItemClickListener ItemClickListener) {
        this.listener = ItemClickListener;
        synchronized(this) {
            // A listener change sets 0x1, which executeBindings does not test. No rebind work is
            // needed because the installed click listener reads the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.layout.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.listener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click do nothing.
        if (listenerJavaLangObjectNull) {


            // The index is always 0, so a receiver cannot tell positions apart through this
            // binding.
            listener.onItemClick(0);
        }
    }
}
