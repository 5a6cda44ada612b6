/*
 * Abstract data-binding base exposing a calendar view and a toolbar as final fields, filled from
 * the views its subclasses pass in.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;
  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order is calendar first, then toolbar, as CalendarBindingImpl passes them.
   */
  protected CalendarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.toolbar = toolbar;
  }
}
