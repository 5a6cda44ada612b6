/*
 * Binds one root FrameLayout so that a tap on it reaches the item click listener held in the
 * superclass's field. setListener stores the listener and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the object lock, then attaches
 * the click handler only when bit 0x2 is set. The handler is built with this binding as its
 * callback and source id 1, and it ends in onItemClick, which calls the stored listener if there
 * is one.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemClickBinding extends ItemAddPhotoBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot because only the root view, at index 0, is bound. There are no
        // included layouts and no views found by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The view's tag is cleared once the view has been resolved into the bindings array.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // The flags start at -1, with every bit set, but this call replaces them with 0x2 so that
        // the first executeBindings attaches the click handler.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, so the caller knows this
        // binding ignored it.
        if (8 == variableId) {
            setListener((com.valsarex.coach.base.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.valsarex.coach.base.OnItemClickListener Listener) {
        this.itemClickListener = Listener;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, because the listener is
            // read when the tap happens rather than pushed into a view.
            mDirtyFlags |= 1;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the click handler. A listener change needs no view
        // update because onItemClick reads the field on every tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameLayout.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // itemClickListener
        com.valsarex.coach.base.OnItemClickListener itemClickListener = this.itemClickListener;


        // The field is copied into a local first, so the null check and the call use the same
        // reference.
        listenerJavaLangObjectNull = (itemClickListener) != (null);
        if (listenerJavaLangObjectNull) {



            // The listener always receives the constant 0; the position parameter of this method
            // is not forwarded.
            itemClickListener.onItemClick(0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
