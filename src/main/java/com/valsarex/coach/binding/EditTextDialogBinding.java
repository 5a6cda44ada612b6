/*
 * Binds a dialog with an EditText: a title string goes into the hint text view, and a tap on a
 * second text view calls the confirm listener. setListener and setTitle store their value, mark a
 * dirty bit and schedule a rebind. executeBindings clears the bits and updates the title, and it
 * attaches the click listener only on a full bind. The EditText is located by its resource id and
 * receives no bound value here.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.R;

public class EditTextDialogBinding extends DialogStudentsNumBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The EditText is found by id and stored in slot 3 of the bindings array, not through a
        // binding tag.
        sViewsWithIds.put(R.id.et_number, 3);
    }

    // views
    private final android.widget.LinearLayout layout;
    private final android.widget.TextView textView;

    /**
     * The bits are 0x1 listener, 0x2 title and 0x4 full bind; the constructor's invalidateAll
     * replaces -1 with 0x4.
     */
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener mCallback;

    public EditTextDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditTextDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the EditText) and slot 1 (the hint view) go to the base class; slot 0 is the
        // root and slot 2 the clickable text view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        mCallback = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setListener(com.valsarex.coach.base.OnConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the listener is read when the tap
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setListener((com.valsarex.coach.base.OnConfirmListener) variable);
        }
        else if (30 == variableId) {
            setTitle((String) variable);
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
            mDirtyFlags = 0x4L;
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
        java.lang.String title = this.title;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView.setOnClickListener(mCallback);
        }
        // 0x6 covers a title change or a full bind, so the hint text is refreshed in both cases; a
        // null title is passed through to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
            // The listener is read at tap time, so setting one after binding needs no rebind; with
            // none set the tap does nothing.
            com.valsarex.coach.base.OnConfirmListener onConfirmListener = confirmListener;
        // onConfirmListener != null
        boolean onConfirmListenerJavaLangObjectNull = false;



        onConfirmListenerJavaLangObjectNull = (onConfirmListener) != (null);
        if (onConfirmListenerJavaLangObjectNull) {


            onConfirmListener.onConfirm();
        }
    }
}
