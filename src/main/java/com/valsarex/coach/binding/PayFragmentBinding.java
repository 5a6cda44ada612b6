/*
 * Binds a payment screen to a PayViewModel: one text view shows the pay text of the appointment
 * detail, and two image views show ic_select or ic_unselect depending on whether the view model's
 * selected tab is 1 or 2. The two LiveData values are observed in local field slots 0 (appointment
 * detail) and 1 (selected tab). Their changes reach onFieldChange, set dirty bit 0x1 or 0x2, and
 * executeBindings rereads only the affected chain. Clicks on the container and on mboundView4 pass
 * 1 or 2 to setSelectedTab.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;

public class PayFragmentBinding extends PayBinding3 implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 6 to 9; slots 0 to 5 are found through binding tags, ten
        // entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay, 6);
        sViewsWithIds.put(R.id.tv_pay_way, 7);
        sViewsWithIds.put(R.id.tv_ali_pay, 8);
        sViewsWithIds.put(R.id.tv_wechat_pay, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public PayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields the base class tracks, one per observed LiveData.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // container is bindings[2] and is assigned by the superclass constructor, so its tag is
        // cleared through that field.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ItemClickListener(this, 1);
        // Id 1 (mCallback5, the container) and id 2 (mboundView4) become the tab values
        // onItemClick passes to setSelectedTab.
        mCallback6 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so a
                // full refresh rewrites all views and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setPayViewModel((com.valsarex.coach.mine.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayViewModel(com.valsarex.coach.mine.PayViewModel PayViewModel) {
        this.payViewModel = PayViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model makes both LiveData values
            // be fetched again and re-registered from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointment((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.AppointmentDetailBean>) object, fieldId);
            case 1 :
                return onChangeWechatSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointment(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.AppointmentDetailBean> Appointment, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other field id is left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWechatSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> WechatSelected, int fieldId) {
        // Same rule as for the appointment, but it marks bit 0x2 for the tab.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null, 0 or false when their block is skipped, and the same mask then skips
        // the matching write below.
        com.valsarex.coach.model.AppointmentBean appointmentAppointment = null;
        com.valsarex.coach.model.AppointmentDetailBean appointmentGetValue = null;
        androidx.lifecycle.LiveData<com.valsarex.coach.model.AppointmentDetailBean> appointment = null;
        androidx.lifecycle.LiveData<java.lang.Integer> payViewModelSelectedTab = null;
        com.valsarex.coach.mine.PayViewModel payViewModel = this.payViewModel;
        java.lang.String appointmentAppointmentPayText = null;
        int payViewModelSelectedTabGetValue = 0;
        boolean payViewModelSelectedTabGetValue1 = false;
        boolean payViewModelSelectedTabGetValue2 = false;
        android.graphics.drawable.Drawable payViewModelSelectedTabPayViewModelSelectedTabGetValue2Boolean = null;
        android.graphics.drawable.Drawable payViewModelSelectedTabPayViewModelSelectedTabGetValue3Boolean = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means an appointment change (0x1), a new view model (0x4) or a full refresh
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (payViewModel != null) {
                        // read payViewModel.appointment
                        appointment = payViewModel.getAppointmentDetail();
                    }
                    // Re-registering on every pass moves the observation to the current LiveData;
                    // passing null drops the old one.
                    updateLiveDataRegistration(0, appointment);


                    // Each link from LiveData to value, appointment and payText is null-checked,
                    // so any missing link leaves the text null and the view is given null text.
                    if (appointment != null) {
                        // read payViewModel.appointment.getValue
                        appointmentGetValue = appointment.getValue();
                    }
                    if (appointmentGetValue != null) {
                        // read payViewModel.appointment.getValue().appointment
                        appointmentAppointment = appointmentGetValue.getAppointment();
                    }


                    if (appointmentAppointment != null) {
                        // read payViewModel.appointment.getValue().appointment.payText
                        appointmentAppointmentPayText = appointmentAppointment.getPayText();
                    }
            }
            // 0xe means a tab change (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (payViewModel != null) {
                    // read payViewModel.selectedTab
                    payViewModelSelectedTab = payViewModel.getSelectedTab();
                }
                // Re-registers slot 1 on the current tab LiveData. safeUnbox below turns a missing
                // value into 0, which matches neither tab. Example: value 2 gives flags false and
                // true, so mboundView3 gets ic_unselect and mboundView5 gets ic_select.
                updateLiveDataRegistration(1, payViewModelSelectedTab);

                // read payViewModel.selectedTab.getValue
                payViewModelSelectedTabGetValue = ViewDataBinding.safeUnbox(payViewModelSelectedTab != null ? payViewModelSelectedTab.getValue() : null);
                // read payViewModel.selectedTab.getValue == 1
                payViewModelSelectedTabGetValue1 = payViewModelSelectedTabGetValue == 1;
                // read payViewModel.selectedTab.getValue == 2
                payViewModelSelectedTabGetValue2 = payViewModelSelectedTabGetValue == 2;
                if((dirtyFlags & 0xeL) != 0) {
                    if(payViewModelSelectedTabGetValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(payViewModelSelectedTabGetValue2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read payViewModel.selectedTab.getValue == 1 ? ic_select : ic_unselect
                payViewModelSelectedTabPayViewModelSelectedTabGetValue2Boolean = ((payViewModelSelectedTabGetValue1) ? (getDrawableFromResource(mboundView3, R.drawable.ic_select)) : (getDrawableFromResource(mboundView3, R.drawable.ic_unselect)));
                // read payViewModel.selectedTab.getValue == 2 ? ic_select : ic_unselect
                payViewModelSelectedTabPayViewModelSelectedTabGetValue3Boolean = ((payViewModelSelectedTabGetValue2) ? (getDrawableFromResource(mboundView5, R.drawable.ic_select)) : (getDrawableFromResource(mboundView5, R.drawable.ic_unselect)));
            }
        }
        // Listeners are attached only under 0x8, as after the constructor's invalidateAll, and not
        // on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written under 0xd, so a tab change alone leaves the pay text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appointmentAppointmentPayText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both icons are set together, so at most one of them shows ic_select.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, payViewModelSelectedTabPayViewModelSelectedTabGetValue2Boolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, payViewModelSelectedTabPayViewModelSelectedTabGetValue3Boolean);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // payViewModel != null
        boolean payViewModelJavaLangObjectNull = false;
        // payViewModel
        com.valsarex.coach.mine.PayViewModel payViewModel = this.payViewModel;



        // Without a view model the click does nothing, and ids other than 1 and 2 are ignored.
        payViewModelJavaLangObjectNull = (payViewModel) != (null);
        if (payViewModelJavaLangObjectNull) {




            if (id == 1) {

                payViewModel.setSelectedTab(1);
            }
            else if (id == 2) {

                payViewModel.setSelectedTab(2);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
