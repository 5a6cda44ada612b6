/*
 * Abstract binding for the schedule report record screen that exposes its SwipeRefreshLayout and
 * Toolbar. It also holds protected slots for the view model and for a click callback that receives
 * an Integer, with setClickCallback left for a subclass to implement.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.mine.ScheduleReportRecordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ScheduleReportRecordBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  protected Function1<Integer, Unit> mClickCallback;

  protected ScheduleReportRecordViewModel mViewModel;

  protected ScheduleReportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setClickCallback(Function1<Integer, Unit> clickCallback);
}
