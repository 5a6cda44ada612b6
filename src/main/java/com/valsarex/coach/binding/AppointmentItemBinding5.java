/*
 * Abstract data-binding base for an appointment list item, holding the bound AppointmentBean for a
 * concrete binding to render.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.AppointmentBean;

public abstract class AppointmentItemBinding5 extends ViewDataBinding {

    @Bindable
    protected AppointmentBean mAppointment;

    protected AppointmentItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Declared abstract, so the concrete binding decides how a new bean reaches the views; null is
     * allowed.
     */
    public abstract void setAppointment(@Nullable AppointmentBean appointment);
}
