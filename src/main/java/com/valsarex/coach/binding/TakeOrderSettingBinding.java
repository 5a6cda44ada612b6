/*
 * Binds a take-order settings screen to a TakeOrderSettingViewModel through three groups of views.
 * The course-id LiveData, with the calendar item layout, click listener and week-day count, feeds
 * a grid adapter on the calendar RecyclerView. The setting LiveData sets the max-class text and
 * picks the checked or unchecked drawable at the start of the title. The week-day layout and
 * time-slot labels feed a chip adapter on the time-slot RecyclerView. Each group has its own dirty
 * mask, so a change to one LiveData rebuilds only its own views.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.TeachSettingBean;
import com.valsarex.coach.takeorder.TakeOrderSettingViewModel;

import java.util.List;

public class TakeOrderSettingBinding extends TakeOrderSettingBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView tvMaxClass;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 8 after the root at 0 and the tagged views at 1 to 4,
        // giving 9 slots.
        sViewsWithIds.put(com.valsarex.coach.R.id.toolbar, 5);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_course_count, 6);
        sViewsWithIds.put(com.valsarex.coach.R.id.ll_time, 7);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_content, 8);
    }

    public TakeOrderSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TakeOrderSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: course ids at slot 0 and setting at slot 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvMaxClass is kept here rather than in the base class; it receives the max-class text.
        this.tvMaxClass = (TextView) bindings[2];
        this.tvMaxClass.setTag(null);
        this.rvCalendarSchedule.setTag(null);
        this.rvTimeSlots.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is invalidate-all and lies in every mask (0xf, 0xd, 0xe, 0xc), so the first pass
            // binds all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.takeorder.TakeOrderSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for course ids, 1 for the
        // setting.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseIds((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeSetting((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TeachSettingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseIds(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> CourseIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TeachSettingBean> Setting, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<Integer>> courseIdsLiveData = null;
        LiveData<TeachSettingBean> settingLiveData = null;
        java.lang.String settingMaxClass = null;
        int calendarItemLayoutId = 0;
        Drawable courseCountDrawable = null;
        int weekDayLayoutId = 0;
        List<Integer> courseIds = null;
        int weekDayCount = 0;
        boolean settingExtra = false;
        List<String> timeSlotLabels = null;
        TakeOrderSettingViewModel viewModel = this.viewModel;
        OnItemClickListener itemClickListener = null;
        TeachSettingBean settingGetValue = null;

        // 0xf covers the four state bits; the inner masks pick which group to recompute.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is course ids, view model and invalidate-all; a setting change alone (0x2)
                // skips this group.
                if ((dirtyFlags & 0xdL) != 0) {

                        // The course ids come from getDayIndexesLiveData; the other three values
                        // are plain getters read in the same step.
                        if (viewModel != null) {
                            // read viewModel.courseIds
                            courseIdsLiveData = viewModel.getDayIndexesLiveData();
                            // read viewModel.calendarItemLayoutId
                            calendarItemLayoutId = viewModel.getCalendarItemLayoutId();
                            // read viewModel.itemClickListener
                            itemClickListener = viewModel.getItemClickListener();
                            // read viewModel.weekDayCount
                            weekDayCount = viewModel.getWeekDayCount();
                        }
                        // Registering null when the view model is null removes the old observer;
                        // registering a new LiveData replaces it.
                        updateLiveDataRegistration(0, courseIdsLiveData);

                        if (courseIdsLiveData != null) {
                            // read viewModel.courseIds.value
                            courseIds = courseIdsLiveData.getValue();
                        }
                }

                // 0xe is setting, view model and invalidate-all.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.setting
                            settingLiveData = viewModel.getSettingLiveData();
                        }
                        updateLiveDataRegistration(1, settingLiveData);

                        if (settingLiveData != null) {
                            // read viewModel.setting.value
                            settingGetValue = settingLiveData.getValue();
                        }

                        // A null setting leaves extra false and maxClass null, which selects the
                        // unchecked drawable and passes null as the max-class text.
                        if (settingGetValue != null) {
                            // read viewModel.setting.value.extra
                            settingExtra = settingGetValue.getExtra();
                            // read viewModel.setting.value.maxClass
                            settingMaxClass = settingGetValue.getMaxClass();
                        }
                    // Bits 0x20 (extra true) and 0x10 (extra false) are set only in the local
                    // copy; mDirtyFlags is untouched.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(settingExtra) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // For example, a setting with extra true gives ic_select_rect, while extra
                    // false or no setting gives ic_unselect_rect; both are loaded through
                    // tvTitle's resources.
                    courseCountDrawable = settingExtra ? ViewDataBinding.getDrawableFromResource(tvTitle, R.drawable.ic_select_rect)
                            : ViewDataBinding.getDrawableFromResource(tvTitle, R.drawable.ic_unselect_rect);
                }

                // 0xc is view model or invalidate-all only; these values come from plain getters,
                // not LiveData, so they refresh only when the view model is replaced.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.weekDayLayoutId
                    weekDayLayoutId = viewModel.getWeekDayLayoutId();
                    // read viewModel.timeSlotLabels
                    timeSlotLabels = viewModel.getTimeSlotLabels();
                }
        }
        // Text and drawable both follow the 0xe mask because both come from the setting block.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxClass, settingMaxClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTitle, courseCountDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a course-id change sets 0x1; 0x1 & 0xd is nonzero, so the grid rebinds,
            // while 0x1 & 0xe and 0x1 & 0xc are zero.
            RecyclerViewBindingsKt.setGridAdapter(this.rvCalendarSchedule, courseIds, calendarItemLayoutId, itemClickListener, weekDayCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The time-slot chips get only labels and the item layout, with no listener or other
            // arguments.
            RecyclerViewBindingsKt.setChipAdapter(this.rvTimeSlots, timeSlotLabels, weekDayLayoutId, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.courseIds
        flag 1 (0x2L): viewModel.setting
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): setting.extra is false
        flag 5 (0x20L): setting.extra is true
    flag mapping end*/


    /**
     * Sets the variable value for {@code viewModel} to {@code viewModel}.
     * @param viewModel the viewModel set to this component.
     */
    public void setViewModel(com.valsarex.coach.takeorder.TakeOrderSettingViewModel viewModel) {
        // Bit 0x4 is in all three group masks, so a new view model rebinds every group.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

}
