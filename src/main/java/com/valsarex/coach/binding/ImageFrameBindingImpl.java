/*
 * Binds an image picker cell: a chosen URI is loaded into the picker image, and a click on the add
 * icon is passed to a tab-selection handler with the cell's position. Each setter stores its
 * value, sets a bit in a dirty mask and requests a rebind. executeBindings then takes and clears
 * that mask under the object lock and updates only the views whose inputs changed. Position and
 * handler are never pushed to a view; the click callback reads them when the click happens.
 */
package com.valsarex.coach.binding;

import android.view.View;

public class ImageFrameBindingImpl extends ImagePickerBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bits: 0x1 URI, 0x2 position, 0x4 handler, 0x8 full rebind. The starting value of -1 makes
     * hasPendingBindings true until the constructor resets the mask.
     */
    private long mDirtyFlags = -1L;

    public ImageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for three bound views with no included layouts and no id map.
        // Slot 0 is the root frame, and slots 1 and 2 hold the two image views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ic_add.setTag(null);
        this.imagePicker.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // Sets only the full-rebind bit, so the first pass installs the click listener and loads
        // whatever URI is current.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards the individual bits. That is harmless
                // because 0x8 alone passes both checks in executeBindings (0x8 and 0x9).
                mDirtyFlags = 0x8L;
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
        // Ids 26, 33 and 8 select URI, position and handler. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (26 == variableId) {
            setUri((android.net.Uri) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((com.valsarex.coach.mine.OnTabSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUri(android.net.Uri Uri) {
        this.mImageUri = Uri;
        synchronized(this) {
            // The bit is set before the rebind is requested so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setHandler(com.valsarex.coach.mine.OnTabSelectedListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // The copy and the clear happen under one lock. A setter that runs during this pass
            // either lands in this snapshot or leaves its bit set for a later pass.
            mDirtyFlags = 0;
        }
        android.net.Uri uri = mImageUri;

        if ((dirtyFlags & 0x8L) != 0) {

            this.ic_add.setOnClickListener(mCallback7);
        }
        // 0x9 matches a URI change or a full rebind. For example, setting only the position gives
        // mask 0x2, which matches neither check, so no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadUriImage(this.imagePicker, uri);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // handler
        com.valsarex.coach.mine.OnTabSelectedListener handler = mHandler;
        // position
        java.lang.Integer position = mPosition;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Because the handler is read here, one set after the last rebind still gets the click. A
        // null handler makes the click do nothing, and position is passed as stored, which may be
        // null.
        if (handlerJavaLangObjectNull) {




            handler.onTabSelected(position);
        }
    }
}
