/*
 * Holds typed references to an appointment-detail screen's views and a slot for its
 * AppointDetailViewModel. A concrete subclass inflates the layout and passes every view to the
 * protected constructor, which stores the three buttons, the nested item binding and the toolbar.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.AppointDetailViewModel;

public abstract class ActivityAppointDetailBinding extends ViewDataBinding {
    protected AppointDetailViewModel viewModel;

  public final android.widget.Button btnCancel;
  public final android.widget.Button btnConfirm;
  public final android.widget.Button btnAction;
  public final com.valsarex.coach.binding.AppointmentItemBinding contentLayout;
  public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityAppointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnConfirm
        , android.widget.Button btnGrade
        , com.valsarex.coach.binding.AppointmentItemBinding contentLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView startTimeText
        , android.widget.TextView endTimeText
        , android.widget.TextView storeText
        , android.widget.TextView courseText
        , android.widget.TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    // The button passed in as btnGrade is exposed to callers as btnAction.
    this.btnAction = btnGrade;
    this.contentLayout = contentLayout;
        // Registers the included item layout's binding as a child of this one, so its bindings run
        // together with this binding's.
        setContainedBinding(this.contentLayout);
    this.toolbar = toolbar;
    }

}
