/*
 * Binds one photo cell: it loads an image URL into the cell's ImageView with no placeholder and
 * reports clicks, with the cell's position, to a Kotlin function. Setters store into fields
 * inherited from PickerBinding (label, selectedIndex, onSelected), set a dirty bit and request a
 * rebind. executeBindings then clears the bits under the lock and applies only the parts that
 * changed.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.listener.ItemClickListener;

public class ItemPhotoImageBinding extends PickerBinding  implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    private final android.widget.ImageView imageView;
    private final View.OnClickListener clickCallback;

    // dirty bits: 0x1 image url, 0x2 position, 0x4 click listener, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public ItemPhotoImageBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and it holds the root ImageView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sBindingComponent, sViewsWithIds));
    }

    private ItemPhotoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setClickListener((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position changes no view; it is only passed to the click function.
     */
    public void setPosition(Integer Position) {
        this.selectedIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 is enough, because both update masks, 0x8 and 0x9, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        java.lang.String imageUrl = this.label;
        // Only a full rebind attaches the click listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(this.clickCallback);
        }
        // Reloads the image when the URL changed (0x1) or on a full rebind; a null URL is passed
        // to loadImageWithPlaceholder unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImageWithPlaceholder(this.imageView, imageUrl, null);
        }
    }

    public void setImageUrl(java.lang.String ImageUrl) {
        this.label = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setClickListener(kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> ClickListener) {
        this.onSelected = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // position
        java.lang.Integer position = this.selectedIndex;
        // clickListener
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> clickListener = this.onSelected;



        // The function and position are read at click time. With no function set, the click does
        // nothing; a null position is passed on as null.
        boolean clickListenerNonNull = (clickListener) != (null);
        if (clickListenerNonNull) {

            clickListener.invoke(position);
        }
    }

}
