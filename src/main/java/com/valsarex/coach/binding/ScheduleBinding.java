/*
 * Abstract data-binding base exposing a title and a time text view and holding a nullable schedule
 * bean that subclasses apply through setSchedule.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.ScheduleBean;

public abstract class ScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;

  // variables
  @Nullable
  protected ScheduleBean mSchedule;

  protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView1;
    this.timeText = textView2;
  }

  /**
   * Implementations must accept null and decide how the schedule's values reach the two texts.
   */
  public abstract void setSchedule(@Nullable ScheduleBean schedule);
}
