/*
 * Binds a sign-in record screen to a ScheduleSignRecordViewModel. The view model's schedule
 * LiveData feeds an included schedule layout and three time text views, and its sign-record list
 * LiveData feeds a RecyclerView adapter. Bits 0x1 and 0x2 mark changes in those two LiveData, 0x4
 * marks a new view model and 0x8 a full refresh. executeBindings recomputes each half only when
 * its own bit or a shared bit is set. The included layout's binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.model.SignRecordBean;
import com.valsarex.coach.schedule.ScheduleSignRecordViewModel;

import java.util.List;

public class ScheduleSignRecordBindingImpl extends ScheduleSignRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout_schedule sits inside the LinearLayout at index 1, and its binding
        // goes to slot 6 of a seven-slot array.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"layout_schedule"},
                new int[]{6}, new int[]{R.layout.layout_schedule});
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final ScheduleBinding scheduleLayout;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final RecyclerView mboundView5;

    public ScheduleSignRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private ScheduleSignRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the schedule LiveData and 1 for the sign-record list. These
        // match the ids used in onFieldChange and in updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[0]
            );
        // The root at index 0 is the NestedScrollView handed to the superclass as scrollView. The
        // LinearLayout kept here is index 1.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scheduleLayout = (ScheduleBinding) bindings[6];
        setContainedBinding(this.scheduleLayout);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is reset too, so a full refresh also reaches the views that the included
        // layout draws itself.
        scheduleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // that layout at the end of each pass.
        if (scheduleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((ScheduleSignRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ScheduleSignRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so whatever LiveData it observes follows the
        // same lifecycle.
        scheduleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the schedule and 1 is
        // the sign-record list. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleData((androidx.lifecycle.MutableLiveData<ScheduleBean>) object, fieldId);
            case 1 :
                return onChangeSignRecordList((LiveData<List<SignRecordBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleData(androidx.lifecycle.MutableLiveData<ScheduleBean> ScheduleData, int fieldId) {
        // Only fieldId 0 sets the schedule bit. Any other id leaves the flags alone and returns
        // false, which is also the rule for the list callback below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSignRecordList(LiveData<List<SignRecordBean>> SignRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<SignRecordBean> signRecordListGetValue = null;
        String scheduleGetAbsentTime = null;
        ScheduleBean ScheduleDataGetValue = null;
        ScheduleSignRecordViewModel ViewModel = mViewModel;
        String scheduleGetNormalTime = null;
        String scheduleGetLateTime = null;
        LiveData ScheduleData = null;
        LiveData<List<SignRecordBean>> SignRecordList = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd combines 0x1, 0x4 and 0x8: a schedule change, a new view model or a
                // full refresh. A change to the list alone (bit 0x2) skips this block, so the
                // schedule texts are not reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            ScheduleData = ViewModel.getSchedule();
                        }

                        // Registering on every pass moves the observation in slot 0 to whichever
                        // LiveData the current view model returns.
                        updateLiveDataRegistration(0, ScheduleData);

                        if (ScheduleData != null) {
                            ScheduleDataGetValue = (ScheduleBean) ScheduleData.getValue();
                        }

                        // With no view model or no value, the three times stay null and their text
                        // views are cleared.
                        if (ScheduleDataGetValue != null) {
                            scheduleGetNormalTime = ScheduleDataGetValue.getNormalTime();
                            scheduleGetAbsentTime = ScheduleDataGetValue.getAbsentTime();
                            scheduleGetLateTime = ScheduleDataGetValue.getLateTime();
                        }
                }
                // Mask 0xe combines 0x2, 0x4 and 0x8. A schedule-only change (bit 0x1) leaves the
                // list adapter untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            SignRecordList = ViewModel.getSignRecords();
                        }

                        updateLiveDataRegistration(1, SignRecordList);

                        if (SignRecordList != null) {
                            signRecordListGetValue = SignRecordList.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The included layout receives the same ScheduleBean, which may be null, before
                // executeBindingsOn runs it at the end.
                scheduleLayout.setSchedule(ScheduleDataGetValue);
                TextViewBindingAdapter.setText(mboundView2, scheduleGetNormalTime);
                TextViewBindingAdapter.setText(mboundView3, scheduleGetLateTime);
                TextViewBindingAdapter.setText(mboundView4, scheduleGetAbsentTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Each record uses item_sign_record as its row layout, and the three trailing
                // arguments are passed as null.
                RecyclerViewBindingsKt.setChipAdapter(mboundView5, signRecordListGetValue, R.layout.item_sign_record, null, null, null);
        }
        // The child binding runs last, after setSchedule has marked it dirty in the same pass.
        executeBindingsOn(scheduleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
