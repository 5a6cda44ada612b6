/*
 * Binds a summary row for a report record, filling three text views from the report's course; it
 * has no click handling. setReport stores the report in the parent's field, sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2 for the first pass. executeBindings snapshots
 * and clears the bits under the lock, then reads the course fields and writes the three texts
 * whenever either bit was set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.model.CourseBean;
import com.valsarex.coach.model.ReportRecordBean;

public class ReportRecordSummaryBinding extends ReportRecordBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  private final ConstraintLayout rootLayout;

  public ReportRecordSummaryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped without an id map: the root in slot 0 and three text views in slots 1
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ReportRecordSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3, 1 and 2 are passed to the parent constructor in that order.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvScore.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is accepted, and its value must be a ReportRecordBean or the cast
    // throws; any other id returns false.
    if (19 == variableId) {
      setReport((ReportRecordBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Overrides the parent's setter, so callers holding the parent type still reach this dirty-bit
   * logic.
   */
  @Override
  public void setReport(@Nullable ReportRecordBean Report) {
    this.report = Report;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a setter called mid-pass from being lost, since it
    // sets bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reportCourseName = null;
    java.lang.String reportCourseClassTime = null;
    CourseBean reportCourse = null;
    java.lang.String reportCourseAddress = null;
    ReportRecordBean report = this.report;

    // Mask 0x3 is report or first bind. For example, a null report leaves the course null, so all
    // three texts are set to null and appear empty.
    if ((dirtyFlags & 0x3L) != 0) {

        if (report != null) {
          // read report.course
          reportCourse = report.getCourse();
        }

        if (reportCourse != null) {
          // read report.course.name
          reportCourseName = reportCourse.getName();
          // read report.course.address
          reportCourseAddress = reportCourse.getAddress();
          // read report.course.class_time
          reportCourseClassTime = reportCourse.getClass_time();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, reportCourseAddress);
      TextViewBindingAdapter.setText(this.tvScore, reportCourseName);
      TextViewBindingAdapter.setText(this.tvTime, reportCourseClassTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): report
      flag 1 (0x2L): null
    flag mapping end*/
}
