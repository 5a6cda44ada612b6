/*
 * Abstract binding for the course detail dialog layout: it exposes four text views and holds the
 * schedule and dismiss listener that subclasses bind. It also inflates the dialog_course_detail
 * layout through the data binding framework.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnDismissListener;
import com.valsarex.coach.model.ScheduleBean;

public abstract class CourseDetailDialogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView timeText;

  public final TextView dateText;

  public final TextView statusText;

  protected ScheduleBean mSchedule;

  protected OnDismissListener mDismissListener;

  protected CourseDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, TextView dateLabel, TextView dateText,
      TextView statusLabel, TextView statusText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Uses the app-wide default binding component registered with DataBindingUtil.
   */
  public static CourseDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The view is inflated with no parent and is not attached, so the caller must place the
    // returned binding's root itself. The cast relies on this layout being generated with this
    // class or a subclass as its binding type.
    return ((CourseDetailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_detail, null, false, bindingComponent));
  }

  public abstract void setDismissListener(OnDismissListener dismissListener);

  public abstract void setSchedule(ScheduleBean schedule);
}
