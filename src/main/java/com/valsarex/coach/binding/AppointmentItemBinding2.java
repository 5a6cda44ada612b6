/*
 * Concrete binding for an appointment list row that shows two strings from the appointment's
 * training record in two text views. setAppointment records the bean, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies and clears the flags and, when bit 0x1 or the
 * full-invalidation bit 0x2 is set, walks from appointment to training to its address and land-org
 * values and writes them out. No observables are watched, so later edits to the bean appear only
 * after setAppointment is called again.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.model.AppointmentBean;
import com.valsarex.coach.model.Training;

public class AppointmentItemBinding2 extends AppointmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the location and phone icons, which have ids but no binding expressions, slots 3
        // and 4 of the five mapped views.
        sViewsWithIds.put(R.id.iv_location, 3);
        sViewsWithIds.put(R.id.iv_phone, 4);
    }
    private long dirtyFlags = -1L;

    public AppointmentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppointmentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read on the views this class writes to.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the appointment variable id; other ids return false so callers know the variable
        // is not used here.
        if (11 == variableId) {
            setAppointment((AppointmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointment(@Nullable AppointmentBean Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentBean appointment = mAppointment;
        Training appointmentTraining = null;
        String appointmentTrainingLandOrg = null;
        String appointmentTrainingAddress = null;

        // A null appointment or training leaves both strings null, so both text views are set to
        // null text rather than keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (appointment != null) {
                    // read appointment.training
                    appointmentTraining = appointment.getTraining();
                }
                if(appointmentTraining != null) {
                    // read appointment.training.landOrg
                    appointmentTrainingLandOrg = appointmentTraining.getLandOrg();
                    // read appointment.training.address
                    appointmentTrainingAddress = appointmentTraining.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText receives the training address and timeText its land org.
            TextViewBindingAdapter.setText(this.nameText, appointmentTrainingAddress);
            TextViewBindingAdapter.setText(this.timeText, appointmentTrainingLandOrg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the superclass is zero, so no
        // field is observed.
        return false;
    }

}
