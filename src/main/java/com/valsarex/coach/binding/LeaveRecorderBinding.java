/*
 * Binding for one leave record. It keeps six text views as final fields and the LeaveRecorderBean
 * that subclasses bind into them.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.LeaveRecorderBean;

public abstract class LeaveRecorderBinding extends ViewDataBinding {
    /**
     * This class only declares the record. It stays null until a subclass stores one.
     */
    protected LeaveRecorderBean leaveRecord;
    @NonNull
    public final TextView daysView;
    @NonNull
    public final TextView endView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final TextView startView;
    @NonNull
    public final TextView typeView;

    protected LeaveRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView daysView
        , TextView endView
        , TextView nameView
        , TextView reasonView
        , TextView startView
        , TextView typeView
    ) {
        // The subclass supplies the local field count, which tells the base class how many
        // observable slots it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.daysView = daysView;
        this.endView = endView;
        this.nameView = nameView;
        this.reasonView = reasonView;
        this.startView = startView;
        this.typeView = typeView;
    }
}
