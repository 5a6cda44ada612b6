/*
 * Holds the views of a media item layout, an item image and a delete image, and passes them to the
 * parent, but binds no variables. Every rebind only clears the dirty flag.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class ItemMediaActionsBinding extends ItemImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        // mapBindings finds these views by id: iv_item goes to slot 1, iv_delete to slot 2; slot 0
        // is the root frame.
        sViewsWithIds.put(R.id.iv_item, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    private final FrameLayout rootFrame;
    private long mDirtyFlags;

    public ItemMediaActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMediaActionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent gets the delete image (slot 2) before the item image (slot 1); swapping them
        // would give each view to the wrong parent field.
        super(component, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit only records that a rebind is pending, for hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, so every variable reports as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
