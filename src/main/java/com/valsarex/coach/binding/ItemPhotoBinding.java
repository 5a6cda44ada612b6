/*
 * Binds a photo item whose image and caption come from a PhotoBean; a tap on the image calls a
 * Kotlin callback with the stored position. setPhoto, setPosition and setOnPhotoClick each set
 * their own dirty bit (0x1, 0x2, 0x4), and invalidateAll sets 0x8. executeBindings redraws the
 * image and name only for 0x1 or 0x8, and installs the click callback only for 0x8. onItemClick
 * reads position and callback at tap time, so changing them needs no redraw.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.PhotoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemPhotoBinding extends ItemPhotoBase implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView nameView;
    private final View.OnClickListener clickCallback;

    public ItemPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots for root, image and name, found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first bind has a callback to put on the image.
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three setter bits, so a full refresh can be told apart from
                // any single variable change.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 26, 33 and 8 go to photo, position and callback. Any other id returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setPhoto((PhotoBean) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setOnPhotoClick((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        PhotoBean photo = mPhoto;
        String photoPath = null;
        String photoName = null;

        // A null photo leaves path and name null, so the image loader gets null and the caption is
        // cleared.
        boolean photoJavaLangObjectNull = (photo) != (null);
        if (photoJavaLangObjectNull) {
            photoPath = photo.getPath();
            photoName = photo.getName();
        }
        // Only a full refresh attaches the listener, because the callback object itself never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(clickCallback);
        }
        // 0x9 is a photo change (0x1) or a full refresh (0x8). For example, setPosition alone sets
        // 0x2, and 0x2 & 0x9 is 0, so no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.loadImageOrPdf(this.imageView, photoPath, null);
            TextViewBindingAdapter.setText(this.nameView, photoName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public void setPhoto(PhotoBean photo) {
        this.mPhoto = photo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * No view shows the position; it is kept only for onItemClick, so its bit 0x2 triggers no view
     * update.
     */
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setOnPhotoClick(Function1<Integer, Unit> listener) {
        this.mOnPhotoClick = listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId, View v) {
        // localize variables for thread safety
        Integer position = this.mPosition;
        // Both fields are copied to locals so the null check and the invoke use the same callback.
        Function1<Integer, Unit> listener = this.mOnPhotoClick;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // position is passed as stored and is null if setPosition never ran.
            listener.invoke(position);
        }
    }
}
