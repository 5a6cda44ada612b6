/*
 * Binds one list row: a LinearLayout root with an image view and a text view filled from a
 * MineBean, plus a root click that reports the row position to an OnItemClickListener. The setters
 * store bean, position and listener in inherited fields, set bits 0x1, 0x2 and 0x4, and request a
 * rebind. executeBindings then writes only what the set bits require. Bit 0x8, set by
 * invalidateAll, is the full refresh that also attaches the click listener.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.listener.ItemClickListener;

public class MineItemBinding4 extends MineItemBinding3 implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three views are found through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public MineItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 1);
        // Runs after the listener exists, since the 0x8 pass attaches mCallback4 to the root;
        // onItemClick never reads the listener id, because the root is the row's only click
        // target.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 26, 33 and 8 select bean, position and listener; any other id returns false
        // so the caller knows it was not taken.
        if (26 == variableId) {
            setBean((com.valsarex.coach.model.MineBean) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((com.valsarex.coach.base.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
        // Position is read only when the row is clicked, so its bit 0x2 is in neither mask
        // executeBindings tests and the rebind writes no view.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setBean(com.valsarex.coach.model.MineBean Bean) {
        this.mine = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setItemClickListener(com.valsarex.coach.base.OnItemClickListener itemClickListener) {
        // The listener is likewise read only at click time, and bit 0x4 changes no view.
        this.itemClickListener = itemClickListener;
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
        // Flags are copied and zeroed under the lock, so a setter running meanwhile marks bits for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.MineBean bean = mine;
        int beanImageRes = 0;
        java.lang.String beanText = null;
        // Mask 0x9 means a new bean (0x1) or a full refresh (0x8); a null bean leaves resource 0
        // and null text, and these are still passed to the views below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (bean != null) {
                    // read bean.imageRes
                    beanImageRes = bean.getImageRes();
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setBackgroundRes((android.view.View) this.mboundView1, beanImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = this.position;
        // itemClickListener
        com.valsarex.coach.base.OnItemClickListener itemClickListener = this.itemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Fields are read at click time, so the row reports the position it holds now; without a
        // listener the click is dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
