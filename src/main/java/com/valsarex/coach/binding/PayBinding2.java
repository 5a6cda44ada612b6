/*
 * Binds a payment view model to a layout that wraps four included layouts, a text view and two
 * buttons. Three LiveData values, an observed binding, the view model and a full refresh are
 * tracked as bits in mDirtyFlags; executeBindings reads the flagged values, hands the appointment,
 * mobile text and view model to the included bindings and sets the status text. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to the included
 * bindings, so the parent and its includes update together.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;

/**
 * Binds PayViewModel to the pay layout, with four included layouts inside slot 1. Dirty bits: 0x1
 * appointment detail, 0x2 order status, 0x4 location binding, 0x8 mobile, 0x10 view model,
 * 0x20 full invalidation.
 */
public class PayBinding2 extends PayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; the four include layouts sit inside the LinearLayout at slot 1 and
        // take slots 3 to 6, in the same order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"item_appoint_detail_title", "item_location", "item_pending_order_info", "item_pending_pay"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.item_appoint_detail_title, R.layout.item_location, R.layout.item_pending_order_info,
                        R.layout.item_pending_pay});
        // Views with ids but no expressions: the toolbar and the two buttons, at slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btn_cancel_pay, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    private final com.valsarex.coach.binding.AppointmentItemBinding5 mboundView3;
    private final com.valsarex.coach.binding.AppointmentItemBinding3 mboundView5;
    private final com.valsarex.coach.binding.PayBinding3 mboundView6;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Only changed while holding the lock on this; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public PayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is exposed through the parent as location. Slots 3, 5 and 6 stay private here. 4
        // observed fields: detail, order status, location binding, mobile.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (com.valsarex.coach.binding.AppointmentItemBinding) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.valsarex.coach.binding.AppointmentItemBinding5) bindings[3];
        // Registers the include as a child of this binding so it is treated as part of it; slots 5
        // and 6 below are handled the same way.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (com.valsarex.coach.binding.AppointmentItemBinding3) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.valsarex.coach.binding.PayBinding3) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the binding id of the view model variable
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.PayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.valsarex.coach.mine.PayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        // Example: bit 0x10 meets masks 0x31, 0x32, 0x38 and 0x30, so all three LiveData are
        // re-read and the view model is passed again to the include at slot 6.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each include in turn, so a pending pass in any
            // include keeps the whole tree reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation here also invalidates every include, and the single
            // requestRebind at the end covers them all because executeBindings runs the includes.
            mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        this.titleBar.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData read by the includes is observed for the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the appointment detail, 1 the order status, 2 the location binding, 3
        // the mobile text; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeAppointmentDetail((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.AppointmentDetailBean>) object, fieldId);
            case 1:
                return onChangeOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLocation((com.valsarex.coach.binding.AppointmentItemBinding) object, fieldId);
            case 3:
                return onChangeMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppointmentDetail(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.AppointmentDetailBean> ViewModelAppointmentDetail, int fieldId) {
        // Only BR._all sets the bit and reports a handled change; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocation(com.valsarex.coach.binding.AppointmentItemBinding Location, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelOrderStatusGet = null;
        com.valsarex.coach.model.AppointmentBean ViewModelAppointmentDetailGetAppointment = null;
        java.lang.String ViewModelMobileGet = null;
        com.valsarex.coach.model.AppointmentDetailBean ViewModelAppointmentDetailGet = null;
        com.valsarex.coach.mine.PayViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.AppointmentDetailBean> ViewModelAppointmentDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile = null;

        // 0x3b is 0x1, 0x2, 0x8, 0x10 and 0x20; bit 0x4 is in neither this mask nor any setter
        // mask below, so a change flagged only with 0x4 reaches just the executeBindingsOn calls
        // at the end.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.getAppointmentDetail()
                if (viewModel != null) {
                    ViewModelAppointmentDetail = viewModel.getAppointmentDetail();
                }
                // Registration runs even with a null view model, so slot 0 always tracks the
                // current view model's LiveData.
                updateLiveDataRegistration(0, ViewModelAppointmentDetail);


                if (ViewModelAppointmentDetail != null) {
                    // read viewModel.getAppointmentDetail().getValue()
                    ViewModelAppointmentDetailGet = ViewModelAppointmentDetail.getValue();
                }


                // A missing view model or detail value leaves the appointment null, and null is
                // what the three includes then receive.
                if (ViewModelAppointmentDetailGet != null) {
                    // read viewModel.getAppointmentDetail().getValue().getAppointment()
                    ViewModelAppointmentDetailGetAppointment = ViewModelAppointmentDetailGet.getAppointment();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.getOrderStatus()
                if (viewModel != null) {
                    // The LiveData returned here is what slot 1 observes and what fills
                    // mboundView2.
                    ViewModelOrderStatus = viewModel.getCountdownText();
                }
                updateLiveDataRegistration(1, ViewModelOrderStatus);


                if (ViewModelOrderStatus != null) {
                    // read viewModel.getOrderStatus().getValue()
                    ViewModelOrderStatusGet = ViewModelOrderStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.getMobile()
                if (viewModel != null) {
                    ViewModelMobile = viewModel.getMobile();
                }
                updateLiveDataRegistration(3, ViewModelMobile);


                if (ViewModelMobile != null) {
                    // read viewModel.getMobile().getValue()
                    ViewModelMobileGet = ViewModelMobile.getValue();
                }
            }
        }
        // Example: dirty 0x1 matches 0x31 only, so the appointment goes to titleBar and the
        // includes at slots 3 and 5, while the mobile text, the view model and the status text are
        // left alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.titleBar.setAppointment(ViewModelAppointmentDetailGetAppointment);
            this.mboundView3.setAppointment(ViewModelAppointmentDetailGetAppointment);
            this.mboundView5.setAppointment(ViewModelAppointmentDetailGetAppointment);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setTitle(ViewModelMobileGet);
        }
        // 0x30 holds only the view-model and full bits, because slot 6 receives the view model
        // object itself rather than one of its LiveData values.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView6.setPayViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelOrderStatusGet);
        }
        // Runs on every pass, after the include variables are set above, so the includes apply
        // those new values in this same pass rather than waiting for a later one.
        executeBindingsOn(mboundView3);
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
