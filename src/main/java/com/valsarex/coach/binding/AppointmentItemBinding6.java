/*
 * Binds one appointment entry to a frame holding three text views and a circular cover image.
 * Callers pass the appointment through setVariable with id 11 or through setAppointment. Each
 * setter marks a dirty bit and requests a rebind. executeBindings later copies and clears those
 * bits under the instance lock, walks from the appointment to its training, and pushes the title,
 * subtitle, minute slot and cover into the views. No observable fields are tracked, so the views
 * change only when an appointment is set or everything is invalidated.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.AppointmentBean;

public class AppointmentItemBinding6 extends AppointmentItemBinding5 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.FrameLayout root;
  private final android.widget.TextView tvTitle;
  private final android.widget.TextView tvSubTitle;
  private final android.widget.TextView tvMinuteSlot;
  private final android.widget.ImageView ivCover;
  // dirty bits: 0x1 appointment, 0x2 first binding
  private long mDirtyFlags = -1L;

  public AppointmentItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at index 0 and the four bound views at 1 to 4. None of them is looked
    // up by resource id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppointmentItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that this binding tracks no observable local fields, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvSubTitle = (android.widget.TextView) bindings[2];
    this.tvSubTitle.setTag(null);
    this.tvMinuteSlot = (android.widget.TextView) bindings[3];
    this.tvMinuteSlot.setTag(null);
    this.ivCover = (android.widget.ImageView) bindings[4];
    this.ivCover.setTag(null);
    setRootTag(root);
    // Queues the first pass so the views are filled, with nulls, even before any appointment is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (11 == variableId) {
          setAppointment((AppointmentBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAppointment(AppointmentBean Appointment) {
    this.mAppointment = Appointment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen under one lock. A setter that runs while this pass is
      // working therefore sets fresh bits and schedules another pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field appointment
    AppointmentBean appointment = mAppointment;
    // field appointment != null
    boolean appointmentJavaLangObjectNull = false;
    // field appointment.training
    com.valsarex.coach.model.Training appointmentTraining = null;
    // field appointment.training.subTitle
    java.lang.String appointmentTrainingSubTitle = null;
    // field appointment.training.title
    java.lang.String appointmentTrainingTitle = null;
    // field appointment.training.minuteSlot
    java.lang.String appointmentTrainingMinuteSlot = null;
    // field appointment.training.cover
    java.lang.String appointmentTrainingCover = null;

    // 0x3 covers both the appointment bit 0x1 and the first-binding bit 0x2. If the appointment or
    // its training is null, every value stays null, so the three texts are cleared and
    // loadCircleImage receives a null cover.
    if ((dirtyFlags & 0x3L) != 0) {

        appointmentJavaLangObjectNull = (appointment) != (null);
        if (appointmentJavaLangObjectNull) {
            // read appointment.training
            appointmentTraining = appointment.getTraining();
        }
        if (appointmentTraining != null) {
            // read appointment.training.subTitle
            appointmentTrainingSubTitle = appointmentTraining.getSub_title();
            // read appointment.training.title
            appointmentTrainingTitle = appointmentTraining.getTitle();
            // read appointment.training.minuteSlot
            appointmentTrainingMinuteSlot = appointmentTraining.getMinuteSlot();
            // read appointment.training.cover
            appointmentTrainingCover = appointmentTraining.getCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, appointmentTrainingTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, appointmentTrainingSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinuteSlot, appointmentTrainingMinuteSlot);
        com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadCircleImage(this.ivCover, appointmentTrainingCover, null);
    }
  }
}
