/*
 * Binds a play-list sheet whose one dynamic view, tvConfirm, gets its text from
 * BindingAdaptersKt.setRepeatModeText using an ObservableInt. setCount registers a listener on
 * that ObservableInt in slot 0. Later set calls then mark the binding dirty through onFieldChange
 * and onChangeCount, with no need to call setCount again. executeBindings reads the current int
 * and passes it to the adapter, using 0 when no ObservableInt is set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;

public class PlayListBindingImpl extends SheetPlayListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions map to array slots 2 to 6. Slot 1 is the bound
        // text view and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.rv_play_list, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 means the count changed, and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PlayListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used by the ObservableInt that setCount registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass sets the text even before any count
            // exists.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id, which ObservableInt sends when its value is
            // set. Returning true makes ViewDataBinding request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setCount((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(ObservableInt Count) {
        // Moves the listener from the old ObservableInt to the new one; passing null just removes
        // it.
        updateRegistration(0, Count);
        this.selectedIndex = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt count = this.selectedIndex;
        int Count = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // For example, setting the count to 2 gives flags 0x1, and 0x1 & 0x3 is nonzero, so
            // setRepeatModeText receives 2. A null count leaves the value at 0.
            if (count != null) {
                // read Count.get()
                Count = count.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setRepeatModeText(this.tvConfirm, Count);
        }
    }
}
