/*
 * Declares the binding for an appointment item layout. A subclass implements setTitle and
 * setAppointment, and the protected title and appointment fields are there to hold a String and an
 * AppointmentBean for that layout to use.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.AppointmentBean;

public abstract class AppointmentItemBinding3 extends ViewDataBinding {
  protected String title;

  protected AppointmentBean appointment;

  protected AppointmentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coachName, TextView coachStrip, TextView update, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setAppointment(@Nullable AppointmentBean appointment);
}
