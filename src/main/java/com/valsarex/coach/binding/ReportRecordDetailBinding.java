/*
 * Binds a report record row that shows the submit time and the course's address, name and class
 * time, and on a tap passes the row position to a Kotlin select callback. Setters store values in
 * fields inherited from the parent, set one dirty bit and schedule a rebind. executeBindings
 * snapshots and clears the bits under the lock and rewrites the four texts when the report or the
 * first-bind bit changed. Position and callback are read only when a tap arrives, so changing them
 * updates no view.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.CourseBean;
import com.valsarex.coach.model.ReportRecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ReportRecordDetailBinding extends ReportRecordItemBinding implements ItemClickListener.OnItemClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Without an id map, five slots are filled: the root at 0 and four text views at 1 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView submitTimeText;
  
  @NonNull
  private final View.OnClickListener callback;

  public ReportRecordDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReportRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 1 and 2 go to the parent's three text fields in that argument order, and slot 4
    // stays here as the submit time text.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitTimeText = (android.widget.TextView) bindings[4];
    this.submitTimeText.setTag(null);
    this.addressText.setTag(null);
    this.nameText.setTag(null);
    this.classTimeText.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 marks the first bind, so the first pass attaches the click listener and, through mask
      // 0x9, fills all four texts.
      mDirtyFlags = 0x8L;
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
    // Id 26 takes the report, 33 the position and 8 the select callback; other ids return false.
    // The generic cast to Function1 is unchecked, so a callback with the wrong argument type fails
    // only when invoked.
    if (26 == variableId) {
      setReport((ReportRecordBean) variable);
    }
    else if (33 == variableId) {
      setPosition((Integer) variable);
    }
    else if (8 == variableId) {
      setOnSelectListener((Function1<java.lang.Integer, Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReport(@Nullable ReportRecordBean Report) {
    this.mReport = Report;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Position has no view, so bit 0x2 triggers no update; it matters only when a tap reads it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  public void setOnSelectListener(@Nullable Function1<java.lang.Integer, Unit> OnSelectListener) {
    this.onSelectListener = OnSelectListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock lets setters that run during this pass queue another
      // rebind instead of losing their change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reportCourseClassTime = null;
    java.lang.String reportCourseName = null;
    CourseBean reportCourse = null;
    ReportRecordBean report = mReport;
    java.lang.String reportCourseAddress = null;
    java.lang.String reportSubmitTime = null;

    // Mask 0x9 is report or first bind. For example, a report whose course is null still yields
    // its submit time, but the three course strings stay null and those texts are set to null.
    if ((dirtyFlags & 0x9L) != 0) {

        if (report != null) {
          // read report.course
          reportCourse = report.getCourse();
          // read report.submitTime
          reportSubmitTime = report.getSubmitTime();
        }

        if (reportCourse != null) {
          // read report.course.class_time
          reportCourseClassTime = reportCourse.getClass_time();
          // read report.course.name
          reportCourseName = reportCourse.getName();
          // read report.course.address
          reportCourseAddress = reportCourse.getAddress();
        }
    }
    // Only the first bind attaches the listener; later setters never re-attach it.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.submitTimeText, reportSubmitTime);
      TextViewBindingAdapter.setText(this.addressText, reportCourseAddress);
      TextViewBindingAdapter.setText(this.nameText, reportCourseName);
      TextViewBindingAdapter.setText(this.classTimeText, reportCourseClassTime);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // position
    java.lang.Integer position = mPosition;
    // onSelectListener != null
    boolean onSelectListenerJavaLangObjectNull = false;
    // onSelectListener
    kotlin.jvm.functions.Function1<java.lang.Integer, Unit> onSelectListener = this.onSelectListener;

    // With no callback set the tap does nothing; otherwise position is passed as held, null
    // included.
    onSelectListenerJavaLangObjectNull = (onSelectListener) != (null);
    if (onSelectListenerJavaLangObjectNull) {

      onSelectListener.invoke(position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): report
      flag 1 (0x2L): position
      flag 2 (0x4L): onSelectListener
      flag 3 (0x8L): null
    flag mapping end*/
}
