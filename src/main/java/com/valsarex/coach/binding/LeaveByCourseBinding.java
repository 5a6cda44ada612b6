/*
 * Drives a leave-request screen for one course from a LeaveByCourseViewModel. It shows the
 * selected schedule's details, keeps the reason EditText in two-way sync with the view model's
 * reason LiveData, and turns taps on three preset reason labels into setReason calls. Observed
 * LiveData sit in slot 0 (reason) and slot 1 (schedule). Their changes, a new view model and a
 * full invalidate each set their own dirty bit, and executeBindings masks them so a reason change
 * rewrites only the EditText while a schedule change rewrites only the course views. Click
 * listeners and the text watcher are attached only on a full invalidate.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.mine.LeaveByCourseViewModel;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.model.Store;

public class LeaveByCourseBinding extends ActivityLeaveByCourseBinding implements ItemClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than tag: the toolbar in slot 10, the recycler view in 11 and the
     * leave button in 12 of the 13-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView sickLeaveView;
    @NonNull
    private final TextView businessLeaveView;
    @NonNull
    private final TextView otherView;
    @NonNull
    private final EditText reasonEdit;
    /**
     * Three click listeners, each built with a source id (1, 2 or 3) that onItemClick switches on
     * to pick the reason string.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.btn_leave, 12);
    }

    /**
     * The view-to-model half of the reason binding: each edit of reasonEdit copies its text into
     * the view model's reason LiveData. With no view model or no LiveData, the edit stays only in
     * the view.
     */
    private InverseBindingListener reasonChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reason.getValue()
            String reason = TextViewBindingAdapter.getTextString(reasonEdit);
            // viewModel != null
            LeaveByCourseViewModel viewModel = LeaveByCourseBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> reasonLiveData = viewModel.getReason();
                boolean reasonLiveDataJavaLangObjectNull = (reasonLiveData == null) ? false : true;
                if (reasonLiveDataJavaLangObjectNull) {
                    // viewModel.getReasonLiveData().setValue(reason)
                    reasonLiveData.setValue(reason);
                }
            }
        }
    };

    /**
     * Bits: 0x1 reason changed, 0x2 schedule changed, 0x4 new view model, 0x8 full invalidate; -1
     * starts with all of them set.
     */
    private long mDirtyFlags = -1L;

    public LeaveByCourseBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private LeaveByCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent's text views in the order its constructor takes them, and
        // slots 10 to 12 to the id-mapped views.
        super(bindingComponent, root, 2, (Button) bindings[12], (RecyclerView) bindings[11], (Toolbar) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.sickLeaveView = (TextView) bindings[6];
        this.sickLeaveView.setTag(null);
        this.businessLeaveView = (TextView) bindings[7];
        this.businessLeaveView.setTag(null);
        this.otherView = (TextView) bindings[8];
        this.otherView.setTag(null);
        this.reasonEdit = (EditText) bindings[9];
        this.reasonEdit.setTag(null);
        this.courseNameView.setTag(null);
        this.dateView.setTag(null);
        this.reasonView.setTag(null);
        this.statusView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 1);
        mCallback5 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 enables the listener block in executeBindings, and the masks 0xd and
            // 0xe both include 0x8, so this pass attaches listeners and refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReason((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCourse((MutableLiveData<ScheduleBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReason(MutableLiveData<String> ViewModelReason, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the reason handler: only fieldId 0 sets bit 0x2 and triggers a rebind.
     */
    private boolean onChangeViewModelCourse(MutableLiveData<ScheduleBean> ViewModelCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of viewModel
        if (31 == variableId) {
            setViewModel((LeaveByCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeaveByCourseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so swapping the view model re-reads the reason and
            // the schedule and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleBean course = null;
        Store store = null;
        String reason = null;
        String courseName = null;
        String remark = null;
        String date = null;
        boolean statusShowTag = false;
        String statusTvTag = null;
        String reasonCourseName = null;

        LeaveByCourseViewModel viewModel = this.mViewModel;
        // Mask 0xd is 0x1, 0x4 and 0x8. Example: a schedule-only change leaves 0x2, and 0x2 & 0xd
        // is 0, so the reason LiveData is neither re-read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> ViewModelReason = viewModel != null ? viewModel.getReason() : null;
            updateLiveDataRegistration(0, ViewModelReason);

            if (ViewModelReason != null) {
                reason = ViewModelReason.getValue();
            }
        }
        // Mask 0xe is 0x2, 0x4 and 0x8; a reason-only change (0x1) skips this block and leaves the
        // course views untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<ScheduleBean> ViewModelCourse = viewModel != null ? viewModel.getSchedule() : null;
            updateLiveDataRegistration(1, ViewModelCourse);

            if (ViewModelCourse != null) {
                course = ViewModelCourse.getValue();
            }
            // With no course every value keeps its default: the texts become null and
            // statusShowTag stays false.
            if (course != null) {
                reasonCourseName = course.getName();
                statusTvTag = course.getTvTag();
                statusShowTag = course.getShowTag();
                store = course.getStore();
                remark = course.getTimeSlot();
                date = course.getPrice();
            }
            // store stays null when there is no course, so courseNameView is then given null as
            // well.
            if (store != null) {
                courseName = store.getLocation();
            }
        }
        // Runs only on a full invalidate, since the three callbacks and reasonChangedListener stay
        // the same for the binding's lifetime.
        if ((dirtyFlags & 0x8L) != 0) {
            sickLeaveView.setOnClickListener(mCallback4);
            businessLeaveView.setOnClickListener(mCallback5);
            otherView.setOnClickListener(mCallback6);
            // Registers reasonChangedListener as the after-change hook, with no before-change or
            // on-change hooks.
            TextViewBindingAdapter.setTextWatcher(reasonEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonChangedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writing the reason back while the user types would fire the watcher again;
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // stops that loop.
            TextViewBindingAdapter.setText(reasonEdit, reason);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(courseNameView, courseName);
            TextViewBindingAdapter.setText(dateView, date);
            TextViewBindingAdapter.setText(reasonView, reasonCourseName);
            TextViewBindingAdapter.setText(statusView, statusTvTag);
            // Visibility follows the schedule's show flag and is false when there is no schedule.
            BindingAdaptersKt.setVisible(statusView, statusShowTag);
            TextViewBindingAdapter.setText(remarkView, remark);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LeaveByCourseViewModel viewModel = this.mViewModel;
        // setReason(sickLeave), setReason(businessLeave), setReason(other)
        String viewModelSetReasonOtherSetReasonSickLeaveSetReaso = null;
        // viewModelJavaLangObjectNull
        boolean viewModelJavaLangObjectNull = false;

        // Reads the reason text from the clicked view's resources and passes it to the view
        // model's setReason. A source id other than 1 to 3, or a missing view model, does nothing.
        // Example: a tap on the business-leave label arrives as sourceId 2 and passes the text of
        // R.string.businessLeave.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetReasonOtherSetReasonSickLeaveSetReaso = sickLeaveView.getResources().getString(R.string.sickLeave);

                    viewModel.setReason(viewModelSetReasonOtherSetReasonSickLeaveSetReaso);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetReasonOtherSetReasonSickLeaveSetReaso = businessLeaveView.getResources().getString(R.string.businessLeave);

                    viewModel.setReason(viewModelSetReasonOtherSetReasonSickLeaveSetReaso);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSetReasonOtherSetReasonSickLeaveSetReaso = otherView.getResources().getString(R.string.other);

                    viewModel.setReason(viewModelSetReasonOtherSetReasonSickLeaveSetReaso);
                }
                break;
            }
        }
    }
}
