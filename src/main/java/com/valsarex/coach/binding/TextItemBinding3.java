/*
 * Binds one text list item. The TextView shows the text and is coloured with the accent colour
 * when the bound items list contains that text, otherwise with the main text colour. Clicks go
 * through a fixed click callback to onItemClick, which passes the current position to the current
 * item listener. Four setters mark separate dirty bits, and executeBindings rebinds colour and
 * text only for the bits that affect them.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;

import java.util.List;

public class TextItemBinding3 extends TextItemBindingBase implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView textView;
    /**
     * Created once in the constructor with this binding as callback and source id 1, which
     * onItemClick ignores. It is attached on the first full rebind, and since listener and
     * position are read at click time, changing them needs no rebind.
     */
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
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
            // 0x10 lies in all three masks 0x19, 0x11 and 0x10, so the first pass sets the colour,
            // text and click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map as 26 text, 33 position, 8 listener and 3 items; an unknown id returns false.
        switch(variableId) {
            case 26 :
                setText((java.lang.String) variable);
                return true;
            case 33 :
                setPosition((java.lang.Integer) variable);
                return true;
            case 8 :
                setListener((com.valsarex.coach.base.OnItemClickListener) variable);
                return true;
            case 3 :
                setItems((java.util.List<java.lang.String>) variable);
                return true;
        }
        return false;
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // The position and listener bits (0x2, 0x4) appear in no mask in executeBindings; they
            // only mark the binding pending, since onItemClick reads the fields directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setItems(List<String> items) {
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.util.List<java.lang.String> items = this.items;
        int textColor = 0;
        boolean itemsContainText = false;

        // 0x19 means a change to text, items or invalidate-all recomputes the colour, because
        // membership depends on both values.
        if ((dirtyFlags & 0x19L) != 0) {
                // Null items leave itemsContainText false, giving the main colour. For example,
                // items ["A","B"] with text "B" gives colorAccent, and with text "C" gives
                // colorMainText.
                if (items != null) {
                    // read items.contains(text)
                    itemsContainText = items.contains(text);
                }
            // The branch bits 0x40 and 0x20 are recorded only in the local copy.
            if((dirtyFlags & 0x19L) != 0) {
                if(itemsContainText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (itemsContainText) {
                    textColor = ViewDataBinding.getColorFromResource(textView, R.color.colorAccent);
                }
                else {
                    textColor = ViewDataBinding.getColorFromResource(textView, R.color.colorMainText);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.textView.setTextColor(textColor);
        }
        // 0x11 means the text is reset only on a text change or a full rebind, not when only items
        // change.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        // The callback never changes, so attaching it once on invalidate-all is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textView.setOnClickListener(clickCallback);
        }
    }

    // forwards clicks on the text view to the item listener with the bound position
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        com.valsarex.coach.base.OnItemClickListener listener = this.itemClickListener;
        java.lang.Integer position = this.position;
        boolean hasListener = false;

        // Without a listener the click is ignored.
        hasListener = (listener) != (null);
        if (hasListener) {
                listener.onItemClick(position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): items
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): items does not contain text
        flag 6 (0x40L): items contains text
    flag mapping end*/
}
