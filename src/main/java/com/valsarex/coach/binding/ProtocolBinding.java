/*
 * Binds a protocol dialog to two variables: a ProtocolBean that supplies the title and HTML
 * content, and an ObservableBoolean that holds whether the check box is ticked. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, clears them under the lock and updates only the views whose inputs changed. The check box
 * works both ways: checkedListener pushes taps into the ObservableBoolean. Because setChecked
 * registers that object in listener slot 0, each change comes back through onFieldChange and
 * restyles the agree button.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class ProtocolBinding extends DialogProtocolBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout llRoot;
    private final android.widget.TextView titleView;
    private final com.valsarex.coach.uicomponent.widget.LollipopFixedWebView contentView;
    private final android.widget.CheckBox checkBox;
    // Writes the check box state back into the bound flag.
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If no ObservableBoolean has been set, the tapped state is read but never stored
            // anywhere.
            boolean callbackArg_0 = checkBox.isChecked();
            androidx.databinding.ObservableBoolean checkedGet = mChecked;
            boolean checkedJavaLangObjectNull = false;
            checkedJavaLangObjectNull = (checkedGet) != (null);
            if (checkedJavaLangObjectNull) {




                checkedGet.set(((boolean) (callbackArg_0)));
            }
        }
    };


    // Bits mark which bound values changed since the last executeBindings().
    private long mDirtyFlags = -1L;

    public ProtocolBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five tagged views into the array that the private constructor
        // unpacks: 0 is the root, 1 the title, 2 the web content, 3 the check box and 4 the agree
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProtocolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable listener slot is reserved; setChecked uses it as slot 0 for the checked
        // flag.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
        );
        this.btnAgree.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (com.valsarex.coach.uicomponent.widget.LollipopFixedWebView) bindings[2];
        this.contentView.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);


        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4 alone, so the first pass sets every view
        // and attaches the check box listener.
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full invalidation; the setters and callbacks add 0x1 for the checked
            // flag and 0x2 for the protocol.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is routed to setProtocol and 9 to setChecked; any other id returns false,
        // telling the caller the variable was not handled here.
        if (17 == variableId) {
            setProtocol((com.valsarex.coach.model.ProtocolBean) variable);
        }
        else if (9 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Only field id 0 dirties the checked bit; any other property id reported by the
        // observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setProtocol(com.valsarex.coach.model.ProtocolBean protocol) {
        this.mProtocol = protocol;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The bean itself is never registered for changes, so edits inside it appear only after
        // another setProtocol or invalidateAll.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setChecked(androidx.databinding.ObservableBoolean checked) {
        // Registering in slot 0 moves observation to this object, so onFieldChange fires for
        // changes on the new flag.
        updateRegistration(0, checked);
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String protocolContent = null;
        java.lang.String protocolTitle = null;
        androidx.databinding.ObservableBoolean checked = mChecked;
        java.lang.String checkedBtnText = null;
        java.lang.String stringJavaLangObjectR_string_protocol_startCheck = null;
        int drawableId = 0;
        java.lang.String stringJavaLangObjectR_string_protocol_endCheck = null;
        boolean checkedGet = false;
        com.valsarex.coach.model.ProtocolBean protocol = mProtocol;
        java.lang.String checkTitle = null;

        // Mask 0x6 means the protocol changed or everything was invalidated. For a title T, the
        // check box text is protocol_start + T + protocol_end. With no protocol, Java string
        // concatenation inserts the word null in place of the title.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (protocol != null) {
                        protocolTitle = protocol.getTitle();
                        protocolContent = protocol.getContent();
                    }


                    stringJavaLangObjectR_string_protocol_startCheck = this.checkBox.getResources().getString(R.string.protocol_start) + (protocolTitle);
                    stringJavaLangObjectR_string_protocol_endCheck = this.checkBox.getResources().getString(R.string.protocol_end);
                    checkTitle = (stringJavaLangObjectR_string_protocol_startCheck) + (stringJavaLangObjectR_string_protocol_endCheck);
        }

        // Mask 0x5 means the checked flag changed or everything was invalidated; a missing flag
        // counts as unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (checked != null) {
                        checkedGet = checked.get();
                    }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(checkedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // Checked gives an accent background, the agree text and a clickable button;
                // unchecked gives gray, the readAndSelect text and no clicks.
                drawableId = (checkedGet) ? getColorFromResource(btnAgree, R.color.colorAccent) : getColorFromResource(btnAgree, R.color.colorGrayEnd);


                checkedBtnText = (checkedGet) ? (btnAgree.getResources().getString(R.string.agree)) : (btnAgree.getResources().getString(R.string.readAndSelect));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAgree, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAgree, checkedBtnText);
            this.btnAgree.setClickable(checkedGet);
            // Writing the flag back to the check box keeps the view in step when the flag is
            // changed from code rather than by a tap.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, protocolTitle);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadHtml(this.contentView, protocolContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, checkTitle);
        }
        // Only full invalidation attaches the inverse listener, so it is installed during
        // construction and not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
    }
}
