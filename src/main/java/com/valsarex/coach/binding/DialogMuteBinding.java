/*
 * Abstract binding for a dialog layout with a checkbox and three text views. Static inflate
 * methods build it from R.layout.dialog_mute with no parent and leave attaching the view to the
 * caller.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public abstract class DialogMuteBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView confirmView;
    public final TextView messageView;
    public final TextView titleView;

    protected DialogMuteBinding(Object _bindingComponent, View _root, int _localFieldCount
                                ,CheckBox checkBox
                                 ,TextView confirmView
                                 ,TextView messageView
                                 ,TextView titleView
                                 ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.confirmView = confirmView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * Uses the default binding component and delegates to the two-argument form.
     */
    public static DialogMuteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMuteBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // container and is returned detached. The cast holds only while dialog_mute maps to this
        // binding type.
        return (DialogMuteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mute, null, false, component);
    }
}
