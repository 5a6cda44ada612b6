/*
 * Binds one dot indicator view. Its background becomes a white oval when the two integer
 * variables, position and count, are equal, and a gray oval otherwise. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and reapplies the background. invalidateAll runs at the end
 * of construction and sets its own bit, so the first pass always draws.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valsarex.coach.R;

public class DotBindingImpl extends IntegerPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View mboundView0;

    public DotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds one bound view, so mapBindings builds an array of length 1 whose index
        // 0 is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    private DotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means redraw everything. It replaces the pending bits rather than adding
                // to them, since the mask 0x7 in executeBindings covers it alongside the variable
                // bits 0x1 and 0x2.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 33 feeds setIndex and id 3 feeds setSelectedIndex. Any other id returns
        // false, so the caller learns this binding does not hold it. A non-Integer value throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedIndex(Integer SelectedIndex) {
        // The value is stored in position, the field that executeBindings compares against count.
        this.position = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIndex(Integer Index) {
        // The value is stored in count, which executeBindings compares with position.
        this.count = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable positionCountDrawable = null;
        Integer count = this.count;
        boolean positionCountBoolean1 = false;
        Integer position = this.position;

        // Equality uses equals on the boxed values, and two nulls count as equal. Position 2 with
        // count 2 gives bg_white_oval, position 1 with count 2 gives bg_oval_gray, and null with
        // null also gives white.
        if ((dirtyFlags & 0x7L) != 0) {

                // read position == count
                positionCountBoolean1 = position == null ? count == null : position.equals(count);
                if((dirtyFlags & 0x7L) != 0) {
                    if(positionCountBoolean1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read position == count ? R.drawable.bg_white_oval : R.drawable.bg_oval_gray
                positionCountDrawable = getDrawableFromResource(mboundView0, positionCountBoolean1 ? R.drawable.bg_white_oval : R.drawable.bg_oval_gray);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindingAdapter.setBackground(mboundView0, positionCountDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
