/*
 * Binds a row with a title text and an icon to three variables: title, position and an
 * OnItemClickListener. Each setter stores its value in a parent field, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits affect. Clicks on the icon go through an ItemClickListener into
 * onItemClick, which reads the stored position and listener at click time, so those two values
 * need no view update.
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

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;

public class ItemActionBinding extends ItemLabelBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView iconView;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    /**
     * Separate from the parent's field of the same name, which setListener fills with the
     * OnItemClickListener; this one is the View listener set on the icon.
     */
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 1 title, 2 position, 4 listener, 8 full invalidation; read, set and cleared only under
     * this object's lock.
     */
    private long mDirtyFlags;

    public ItemActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the views from mapBindings in order: 0 root layout, 1 title text, 2 icon.
     */
    private ItemActionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Overwritten by invalidateAll at the end, which runs after every view field is assigned
        // so the first rebind finds them all.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Wraps this object as its callback with id 1, so clicks on the icon come back through
        // onItemClick.
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change ever marks this binding dirty.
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
            // Only bit 8 is set, but both masks in executeBindings (9 and 8) include it, so the
            // title and the icon listener are both applied.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids route to setters: 26 to setTitle, 33 to setPosition, 8 to setListener. Any other id
        // returns false to say it was not handled, and a value of the wrong type throws
        // ClassCastException.
        if (26 != variableId) {
            if (33 != variableId) {
                if (8 != variableId) {
                    return false;
                }
                setListener((OnItemClickListener) variable);
                return true;
            }
            setPosition((Integer) variable);
            return true;
        }
        setTitle((String) variable);
        return true;
    }

    public void setTitle(String title) {
        this.mLabel = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mIndex = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(OnItemClickListener listener) {
        super.mClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 9 is title bit 1 plus full bit 8. Example: after only setPosition the flags are 2,
        // 9 & 2 is 0, so the title text is not touched.
        if ((9 & dirtyFlags) != 0) {
            title = this.mLabel;
        } else {
            title = null;
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Attached only on full invalidation; a later setListener needs no reattach because
        // onItemClick reads the stored listener.
        if ((dirtyFlags & 8) != 0) {
            this.iconView.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The wrapper's position argument is ignored; the bound position, which may be null, is
        // passed on instead.
        Integer position2 = this.mIndex;
        OnItemClickListener listener = super.mClickListener;
        if ((listener != null ? 1 : 0) != 0) {
            listener.onItemClick(position2);
        }
    }
}
