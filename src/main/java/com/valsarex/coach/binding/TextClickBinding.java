/*
 * Shows a title string in a single TextView and reports a tap by invoking a Kotlin Function1 with
 * the stored position. setText, setPosition and setListener store into the superclass fields
 * titleText, selectedPosition and onSelectListener, and set bits 0x1, 0x2 and 0x4. invalidateAll
 * sets 0x8. executeBindings attaches the click handler only on 0x8 and writes the text on 0x1 or
 * 0x8. onItemClick reads the position and the function when the tap happens.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextClickBinding extends SelectableItemBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView textView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public TextClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, holding the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // This replaces the initial -1 with 0x8, so the first pass attaches the handler and writes
        // the text.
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
        // Id 8 is cast to Function1 here. Passing any other listener type under that id throws
        // ClassCastException.
        if (26 == variableId) {
            setText((java.lang.String) variable);
        } else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (8 == variableId) {
            setListener((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.titleText = Text;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 is not tested in executeBindings, because the position is only read when a tap
        // happens.
        this.selectedPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> Listener) {
        this.onSelectListener = Listener;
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
        java.lang.String Text = titleText;

        // The handler is attached only on a full invalidation, because it reads its inputs at tap
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textView.setOnClickListener(onClickListener);
        }
        // 0x9 is 0x1|0x8. A change of position or listener alone (0x2 or 0x4) leaves the text
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.selectedPosition;
        // listener != null ? listener.invoke(position) : null
        kotlin.Unit listenerJavaLangObjectNullListenerInvokePosition = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> listener = this.onSelectListener;


        // The function is copied into a local, so the check and the invoke use the same reference.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The Unit result is kept in a local and not used further. If no function is set, the
            // tap does nothing.
            listenerJavaLangObjectNullListenerInvokePosition = listener.invoke(position);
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
