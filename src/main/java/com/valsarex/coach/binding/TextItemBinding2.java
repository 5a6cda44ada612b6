/*
 * Shows one string in a TextView and reports a tap to an OnItemClickListener with the stored
 * position. setText, setPosition and setListener store into the superclass fields text, position
 * and clickListener, and set bits 0x1, 0x2 and 0x4. invalidateAll sets 0x8. executeBindings writes
 * the text on 0x1 or 0x8 and attaches the click handler only on 0x8. onItemClick reads the
 * position and the listener when the tap happens, so changing either updates no view.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;

public class TextItemBinding2 extends BaseItemBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView textView;
    // listeners
    @Nullable
    private final View.OnClickListener onClickListener;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public TextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, holding the root TextView at index 0. Both tables are null
        // because there are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ItemClickListener(this, 1);
        // This replaces the initial -1 with 0x8, so the first pass writes the text and attaches
        // the handler.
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setText((java.lang.String) variable);
        } else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (8 == variableId) {
            // Unlike the TextClickBinding setter, id 8 here expects an OnItemClickListener. A
            // Kotlin function passed under this id would throw ClassCastException.
            setListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x2 is not tested by executeBindings, so this setter only records the value for
            // the next tap.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(@Nullable com.valsarex.coach.base.OnItemClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 4;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        java.lang.String Text = text;

        // 0x9 is 0x1|0x8. For example, after setListener alone the dirty value is 0x4, so neither
        // the text nor the handler is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.textView.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valsarex.coach.base.OnItemClickListener listener = this.clickListener;


        // The listener is copied into a local, so the check and the call use the same reference.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The position passed on is whatever setPosition last stored, including null if it was
            // never set.
            listener.onItemClick(position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
