/*
 * Binding for a dialog layout with a number input and a hint text. A confirm listener and a title
 * reach the subclass through the two abstract setters, and the static inflate methods build the
 * binding from the dialog_students_num layout.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnConfirmListener;

public abstract class DialogStudentsNumBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputNum;
    @NonNull
    public final TextView hintView;
    protected OnConfirmListener confirmListener;
    protected String title;

    protected DialogStudentsNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputNum
        , TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputNum = inputNum;
        this.hintView = hintView;
    }

    /**
     * The implementation stores the listener and schedules a rebind so the layout can use it.
     */
    public abstract void setListener(@Nullable OnConfirmListener confirmListener);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static DialogStudentsNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component for the whole process.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogStudentsNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must place the
        // returned root view, for example inside a dialog.
        return (DialogStudentsNumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_students_num, null, false, component);
    }
}
