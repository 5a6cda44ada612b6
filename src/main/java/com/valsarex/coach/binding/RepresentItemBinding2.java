/*
 * Binds a RepresentBean list item. The cover is loaded into a RatioImageView with a placeholder,
 * and the name is written into a TextView. A click on the root forwards the stored position to an
 * OnItemClickListener. The three setters set dirty bits 1 (represent), 2 (position) and 4
 * (listener), and invalidateAll sets bit 8. executeBindings reacts only to bits 1 and 8, so
 * position and listener are read at click time instead of being pushed into views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.RepresentBean;
import com.valsarex.coach.uicomponent.widget.RatioImageView;

public class RepresentItemBinding2 extends RepresentItemBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist: each of the three captured views has an expression or a listener.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final RatioImageView coverImage;
    private final TextView nameText;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The single click listener is built once with id 1 and attached to the root only on full
     * passes.
     */
    private final android.view.View.OnClickListener itemClickListener2;

    public RepresentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 cover image, 2 name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RepresentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views and no local fields, since nothing here is observed.
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.coverImage = (RatioImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids map as 26 to represent, 33 to position and 8 to the listener. Unknown ids
        // return false.
        if (26 == variableId) {
            setRepresent((RepresentBean) variable);
        } else if (33 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 is outside both masks, 0x9 and 0x8, that executeBindings tests. The rebind this
     * requests therefore writes nothing; the value only matters when onItemClick reads it.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setRepresent(RepresentBean Represent) {
        this.mRepresent = Represent;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RepresentBean represent = this.mRepresent;
        String data = null;
        String representName = null;

        // Mask 0x9 is bit 1 (new bean) or bit 8 (full invalidation). A null bean leaves cover and
        // name null.
        if ((dirtyFlags & 0x9L) != 0) {


                // read represent.cover
                if (represent != null) {
                    data = represent.getCover();
                }


            if ((dirtyFlags & 0x9L) != 0) {
                    if (represent != null) {
                        // read represent.name
                        representName = represent.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full passes attach the listener. It is a fixed object, so one attachment is
            // enough.
            this.root.setOnClickListener(itemClickListener2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // ic_train_placeholder is always passed to the loader, including when the cover URL is
            // null.
            BindingAdaptersKt.loadImage(this.coverImage, data, R.drawable.ic_train_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, representName);
        }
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
            // Assigning 8 discards other pending bits. The full pass rereads the bean and
            // reattaches the listener, which covers them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Position and listener are read at click time, so the latest values set apply without any
     * rebind. A null listener makes the click do nothing, and a null position is passed on
     * unchanged.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // position
    Integer position1 = this.mPosition;
    // itemClickListener
    OnItemClickListener itemClickListener = this.mItemClickListener;



    // itemClickListener != null
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {


        itemClickListener.onItemClick(position1);
    }
    }

    /**
     * Bit 4, like bit 2, triggers no view writes, because the listener is used only inside
     * onItemClick.
     */
    public void setItemClickListener(OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
