/*
 * Binds a product cover cell: a string loaded into the cover image, with clicks on the image
 * reported to an item click listener along with the cell's position. The setters override abstract
 * ones in the superclass. Each stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock and reloads the image only when that
 * string or a full rebind is pending. Position and listener are read by the click callback, not
 * bound to views.
 */
package com.valsarex.coach.binding;

import android.view.View;

public class ImageItemBindingImpl extends ProductCoverItemBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ImageView productCover;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 title string, 0x2 position, 0x4 listener, 0x8 full rebind. The starting value of
     * -1 reports pending work until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: the root frame is at 0 and the cover image is at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.productCover = (android.widget.ImageView) bindings[1];
        this.productCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0x8 and 0x9 checks, so the first pass installs the
                // click listener and loads the image.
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
        // Id 26 routes a String to setTitle, and that value is what gets loaded into the cover
        // image. Ids 33 and 8 carry position and listener, and unknown ids return false.
        if (26 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (33 == variableId) {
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

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setListener(com.valsarex.coach.base.OnItemClickListener Listener) {
        this.mListener = Listener;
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
            // A setter that runs after this clear keeps its bit and schedules another pass, so its
            // change is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {

            this.productCover.setOnClickListener(mCallback10);
        }
        // Only a title change or a full rebind reloads the image. Changing just the position or
        // listener (mask 0x2 or 0x4) skips this block. The third argument is passed as null here.
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImage(this.productCover, title, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);


        // Listener and position are read at click time, so a listener set after the last rebind
        // still gets the click. With no listener the click is ignored.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(position);
        }
    }
}
