/*
 * Binds a menu row from one MineBean: its image resource becomes the icon view's background and
 * its text fills the label. The single setter sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the mask under the lock and reapplies both values when a bean change or a full
 * rebind is pending.
 */
package com.valsarex.coach.binding;

import android.view.View;

public class MineItemBindingImpl extends MineItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layout;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 bean set, 0x2 full rebind. The starting value of -1 reports pending work until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: the root layout is at 0, the icon view at 1 and the label at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The check 0x3 in executeBindings accepts this full-rebind bit or a bean change,
                // so the first pass always fills the row.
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
        // Only id 26 is known to this layout; any other id leaves the binding unchanged and
        // returns false.
        if (26 == variableId) {
            setMineBean((com.valsarex.coach.model.MineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineBean(com.valsarex.coach.model.MineBean MineBean) {
        this.mMineItem = MineBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A bean set after the clear keeps its bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageRes = 0;
        java.lang.String text = null;
        com.valsarex.coach.model.MineBean mineItem = mMineItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the resource stays 0 and the text stays null, and both are
                // still passed to the views, so the label is cleared instead of keeping old text.
                if (mineItem != null) {
                    // read mineItem.getImageRes()
                    imageRes = mineItem.getImageRes();
                    // read mineItem.getText()
                    text = mineItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setBackgroundRes(this.mboundView1, imageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
