/*
 * Abstract binding for one appointment row. It exposes the row container, a name label, a time
 * label and two image views used as location and call buttons, all fixed at construction, and it
 * takes the appointment itself through setAppointment.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.AppointmentBean;

public abstract class AppointmentItemBinding extends ViewDataBinding {

    /**
     * Implemented by a concrete subclass; the annotation allows a null appointment.
     */
    public abstract void setAppointment(@Nullable AppointmentBean appointment);

    /**
     * Starts null until an appointment is set, and is protected so subclasses can read it while
     * binding.
     */
    protected AppointmentBean mAppointment;

    @NonNull
    public final ImageView btnLocation;

    @NonNull
    public final ImageView btnCall;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * imageView (iv_location) is kept as btnLocation and avatar (iv_phone) as btnCall.
     */
    protected AppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView avatar, RelativeLayout container, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocation = imageView;
        this.btnCall = avatar;
        this.container = container;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
