/*
 * Binds a Child to a list row: its cover goes to a round image and its name to a text view, and a
 * tap on the frame passes the row's position to an item click listener. Each setter stores its
 * value in an inherited field, sets a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the bits under the lock and refreshes only the views those bits cover. Position and
 * listener feed no view; onItemClick reads them when the tap happens.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.model.Child;

public class ChildItemBinding2 extends ChildItemBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout layout;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView textView;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8, the bit that
     * forces a full first bind. The bits are 0x1 child, 0x2 position, 0x4 listener and 0x8
     * everything.
     */
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener mCallback;

    public ChildItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into an array by slot: 0 is the root layout, 1 the
        // frame, 2 the image and 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChildItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared; the same
        // holds for the other three views.
        this.layout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        // One listener instance, with this binding as its callback and id 1, serves every rebind;
        // it is attached to the frame only on a full bind.
        mCallback = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // Takes the lock because setters and executeBindings both touch the flags and may run
            // on different threads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        // The new position is shown in no view; it matters only when onItemClick reads it.
        super.requestRebind();
    }
    public void setChild(Child child) {
        this.child = child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the matching setter; an unknown id changes
        // nothing and returns false, so the caller knows it was not consumed.
        if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (26 == variableId) {
            setChild((Child) variable);
        }
        else if (8 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Snapshot and clear happen in one locked step, so a setter that runs during this pass
            // keeps its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.Child child = this.child;
        java.lang.String ChildCover = null;
        java.lang.String ChildName = null;

        // 0x9 means the child changed or a full bind is pending. For example, after setChild the
        // flags are 0x1, so cover and name are re-read but the click listener is not reattached.
        // With a null child both values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (child != null) {
                    // read child.cover
                    ChildCover = child.getCover();
                    // read child.name
                    ChildName = child.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-bind pass, since mCallback never changes.
            this.frameLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadCircleImage(this.imageView, ChildCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ChildName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
            // The fields are read at tap time, so a position set after the last bind is still the
            // one delivered; a null position is passed through as is.
            java.lang.Integer position = this.position;
            com.valsarex.coach.base.OnItemClickListener itemClickListener = this.clickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the tap is ignored.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(position);
        }
    }
}
