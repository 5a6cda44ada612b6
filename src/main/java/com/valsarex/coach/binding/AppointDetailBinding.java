/*
 * Binds the appointment detail screen to an AppointDetailViewModel. Setting the view model, a
 * change in its detail or mobile LiveData, or invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings then uses a snapshot of those bits to choose which views to
 * refresh. The detail LiveData feeds the order number, price, points, pay text, button labels and
 * visibility, and both included layouts, while the mobile LiveData feeds only the title text. The
 * bits are 0x1 detail change, 0x2 location include change, 0x4 title change, 0x8 new view model
 * and 0x10 full invalidate, and every read and write of them happens under the binding's own lock.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.mine.AppointDetailViewModel;
import com.valsarex.coach.model.AppointmentBean;
import com.valsarex.coach.model.AppointmentDetailBean;

public class AppointDetailBinding extends ActivityAppointDetailBinding {

    /**
     * Two layouts are included inside slot 1, the bottom LinearLayout, and are placed at binding
     * slots 10 and 11; 18 is the total number of slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(1,
                new String[]{"item_appoint_detail_title", "item_location"},
                new int[]{10, 11},
                new int[]{R.layout.item_appoint_detail_title, R.layout.item_location});
        // Views that are found only by ID go to fixed slots 12 to 17, which the constructor passes
        // on to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.tv_order_info, 13);
        viewsWithIds.put(R.id.tv_appoint_number, 14);
        viewsWithIds.put(R.id.tv_phone, 15);
        viewsWithIds.put(R.id.tv_total, 16);
        viewsWithIds.put(R.id.tv_points, 17);
    }

    private final LinearLayout layoutDetailTop;
    private final LinearLayout layoutDetailBottom;
    private final TextView tvOrderNo;
    private final TextView tvTitle;
    private final TextView tvPoints;
    private final TextView tvPrice;
    private final AppointmentItemBinding5 includeTitle;
    private final TextView tvPayText;
    /**
     * Bits of pending work. The field starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x10 before the first pass.
     */
    private long dirtyFlags = -1L;

    public AppointDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    /**
     * The 3 is the number of observed local fields, which matches the three cases in
     * onFieldChange; each view is cast out of its slot before invalidateAll runs.
     */
    private AppointDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[7]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (AppointmentItemBinding) bindings[11]
                , (Toolbar) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnAction.setTag(null);
        this.layoutDetailTop = (LinearLayout) bindings[0];
        this.layoutDetailTop.setTag(null);
        this.layoutDetailBottom = (LinearLayout) bindings[1];
        this.layoutDetailBottom.setTag(null);
        // includeTitle must be assigned before invalidateAll at the end of the constructor,
        // because that method calls invalidateAll on it and on contentLayout.
        this.includeTitle = (AppointmentItemBinding5) bindings[10];
        setContainedBinding(this.includeTitle);
        this.tvOrderNo = (TextView) bindings[2];
        this.tvOrderNo.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvPoints = (TextView) bindings[5];
        this.tvPoints.setTag(null);
        this.tvPayText = (TextView) bindings[6];
        this.tvPayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x8, which both the detail mask and the title mask contain, so a new view model
     * makes the next pass re-read both LiveData. The change is announced under id 31, the same id
     * that setVariable accepts.
     */
    public void setViewModel(AppointDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppointDetailViewModel viewModel = this.viewModel;

        boolean isPaid = false;
        boolean showSurvey = false;
        AppointmentBean appointment = null;
        java.lang.String btnCancelAndroidStringCancelAppointBtnCancelAndroidStringDelete = null;
        java.lang.String orderNo = null;
        java.lang.String title = null;
        java.lang.String price = null;
        java.lang.String pointText = null;
        java.lang.String payText = null;
        LiveData<java.lang.String> viewModelTitle = null;
        LiveData<AppointmentDetailBean> viewModelDetailLiveData = null;

        // 0x1d is the union of the detail mask 0x19 (0x1, 0x8, 0x10) and the title mask 0x1c (0x4,
        // 0x8, 0x10). For example, if only the mobile LiveData emitted, the flags are 0x4; 0x4 &
        // 0x19 is 0, so only the title is recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {
            long detailFlags = dirtyFlags & 0x19L;
            if (detailFlags != 0) {
                if (viewModel != null) {
                    viewModelDetailLiveData = viewModel.getDetailLiveData();
                }
                // observe the detail LiveData as local field 0
                updateLiveDataRegistration(0, viewModelDetailLiveData);
                // A null LiveData, a null value or a null appointment leaves every text below null
                // and keeps isPaid and showSurvey false.
                AppointmentDetailBean mDetailViewModelValue = viewModelDetailLiveData != null ? viewModelDetailLiveData.getValue() : null;

                if (mDetailViewModelValue != null) {
                    appointment = mDetailViewModelValue.getAppointment();
                }

                if (appointment != null) {
                    isPaid = appointment.isPaid();
                    showSurvey = appointment.getShowSurvey();
                    orderNo = appointment.getOrder_no();
                    pointText = appointment.getPointText();
                    price = appointment.getPrice();
                    payText = appointment.getPayText();
                }
                if (detailFlags != 0) {
                    dirtyFlags |= isPaid ? 0x40L : 0x20L;
                }
                // A paid appointment gets the cancelAppoint label on btnCancel, and an unpaid one
                // gets the delete label.
                btnCancelAndroidStringCancelAppointBtnCancelAndroidStringDelete = isPaid ? btnCancel.getResources().getString(R.string.cancelAppoint) : btnCancel.getResources().getString(R.string.delete);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getMobileLiveData();
                }
                // observe the title LiveData as local field 2
                updateLiveDataRegistration(2, viewModelTitle);
                title = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }
        }
        // The detail views are written only when 0x1, 0x8 or 0x10 is set. When appointment is
        // null, both included layouts receive null and the buttons get false for visibility.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, btnCancelAndroidStringCancelAppointBtnCancelAndroidStringDelete);
            // btnCancel and btnAction follow isPaid, while btnConfirm follows showSurvey.
            BindingAdaptersKt.setVisible((View) this.btnCancel, isPaid);
            BindingAdaptersKt.setVisible((View) this.btnConfirm, showSurvey);
            BindingAdaptersKt.setVisible((View) this.btnAction, isPaid);
            this.contentLayout.setAppointment(appointment);
            this.includeTitle.setAppointment(appointment);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.tvPoints, pointText);
            TextViewBindingAdapter.setText(this.tvPayText, payText);
        }
        // Written only when 0x4, 0x8 or 0x10 is set, so a detail-only change leaves the title
        // alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The included bindings run their own pending work on every pass, whatever flags were set
        // here.
        executeBindingsOn(this.includeTitle);
        executeBindingsOn(this.contentLayout);
    }

    /**
     * Passes the owner on to both included bindings so that their LiveData observers follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only bit 0x10 is set, and both masks contain it. Both includes are also invalidated, so the
     * next pass rebuilds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        this.includeTitle.invalidateAll();
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 31 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((AppointDetailViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field ids are the slots used with updateLiveDataRegistration: 0 is the detail LiveData
     * and 2 is the title LiveData, while 1 is routed to the location include.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailData((androidx.lifecycle.MutableLiveData<AppointmentDetailBean>) object, fieldId);
            case 1:
                return onChangeLocationLayout((AppointmentItemBinding) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeDetailData(androidx.lifecycle.MutableLiveData<AppointmentDetailBean> detailDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationLayout(AppointmentItemBinding locationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x4, which the title mask 0x1c picks up on the next pass.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
