/*
 * Binds a ChangeCourseTimeVM to one inflated layout. Four LiveData values from the model (teach
 * setting, landmark map, selected landmark, label) feed text views, a chip RecyclerView and an
 * AreaSelectView, and the save button calls saveTeachSetting(false) on the model. invalidateAll,
 * setViewModel and the onChange handlers record changes as bits in mDirtyFlags. executeBindings
 * then takes and clears those bits and updates only the views whose mask overlaps them. Each pass
 * re-registers the LiveData it reads, so observation follows whichever model is current.
 */
package com.valsarex.coach.binding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeCourseTimeBinding2 extends ActivityChangeCourseTimeBinding
        implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that need a field but carry no binding are found by id and placed in slots 8 to 15
        // of the mapBindings array. Slots 0 to 7 hold the root and the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valsarex.coach.R.id.toolbar, 8);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_start_time, 9);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_end_time, 10);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv_select_areas, 11);
        sViewsWithIds.put(com.valsarex.coach.R.id.rv_course, 12);
        sViewsWithIds.put(com.valsarex.coach.R.id.ll_shop_area, 13);
        sViewsWithIds.put(com.valsarex.coach.R.id.view, 14);
        sViewsWithIds.put(com.valsarex.coach.R.id.btn_delete, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvLabel;
    @NonNull
    private final android.widget.TextView tvEndTime;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvTimeSlots;
    @NonNull
    private final com.valsarex.coach.uicomponent.widget.AreaSelectView areaSelect;
    @NonNull
    private final android.widget.Button btnSave;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 teachSetting, 0x2 landmarkMap, 0x4 selectedLandmark, 0x8 label, 0x10 viewModel,
     * 0x20 full rebind. The all-ones start value is replaced with 0x20 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeCourseTimeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array, enough for the highest slot index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityChangeCourseTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use. The casts must follow the base constructor's parameter order; for
        // example, slot 4 becomes tvSelectedLandmark and slot 1 becomes tvStartTime.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[15]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[14]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view. The same is done
        // for each bound view below, including the two base-class fields tvSelectedLandmark and
        // tvStartTime.
        this.llRoot.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[2];
        this.tvLabel.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[3];
        this.tvEndTime.setTag(null);
        this.rvTimeSlots = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rvTimeSlots.setTag(null);
        this.areaSelect = (com.valsarex.coach.uicomponent.widget.AreaSelectView) bindings[6];
        this.areaSelect.setTag(null);
        this.btnSave = (android.widget.Button) bindings[7];
        this.btnSave.setTag(null);
        this.tvSelectedLandmark.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies inside every mask in executeBindings, so it alone
            // makes every block run.
            mDirtyFlags = 0x20L;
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

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 31, the same id setViewModel notifies; other ids return false
        // and change nothing. A null value reaches setViewModel and clears the model, while an
        // object of another type throws ClassCastException.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.takeorder.ChangeCourseTimeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.takeorder.ChangeCourseTimeVM ViewModel) {
        // The field is written before bit 0x10 is set, so the rebind this schedules reads the new
        // model. Because 0x10 is inside the masks 0x30, 0x31, 0x32, 0x34 and 0x38, a model swap
        // re-reads the listener and all four LiveData values.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration, 0 to 3; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTeachSetting((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TeachSetting>) object, fieldId);
            case 1:
                return onChangeLandmarkMap((androidx.lifecycle.MutableLiveData<java.util.List<java.util.Map<String, java.util.List<String>>>>) object, fieldId);
            case 2:
                return onChangeSelectedLandmark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true to report the change; any other field id leaves
     * mDirtyFlags as is. The three handlers below follow the same pattern with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeTeachSetting(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TeachSetting> TeachSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLandmarkMap(androidx.lifecycle.MutableLiveData<java.util.List<java.util.Map<String, java.util.List<String>>>> LandmarkMap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedLandmark(androidx.lifecycle.MutableLiveData<java.lang.String> SelectedLandmark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutId = 0;
        java.lang.String teachSettingGetValueClassEndTime = null;
        kotlin.jvm.functions.Function1 viewModelLandmarkSelectListener = null;
        java.util.List<java.util.Map<String, java.util.List<String>>> viewModelLandmarkMapGetValue = null;
        androidx.lifecycle.LiveData<com.valsarex.coach.model.TeachSetting> viewModelTeachSetting = null;
        androidx.lifecycle.LiveData<java.util.List<java.util.Map<String, java.util.List<String>>>> viewModelLandmarkMap = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedLandmark = null;
        java.lang.String viewModelSelectedLandmarkGetValue = null;
        java.lang.String teachSettingGetValueClassStartTime = null;
        com.valsarex.coach.model.TeachSetting teachSettingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelLabelGetValue = null;
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        com.valsarex.coach.takeorder.ChangeCourseTimeVM viewModel = this.viewModel;
        java.util.List<java.lang.String> teachSettingGetValueLandmark = null;

        // 0x3f covers all six bits. Example: a label-only change gives 0x8, which matches 0x38 but
        // not 0x31, 0x32 or 0x34, so only the label is read and only tvLabel is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listener comes from a plain getter, not from LiveData, so it is re-read only on
            // a model swap or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::landmarkSelectListener
                    viewModelLandmarkSelectListener = viewModel.getLandmarkSelectListener();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // layoutId stays 0 when the model is null. Because it is read in this block, it
                // refreshes only when mask 0x31 matches.
                if (viewModel != null) {
                    // read viewModel::teachSetting
                    viewModelTeachSetting = viewModel.getTeachSetting();
                    // read viewModel::layoutId
                    layoutId = viewModel.getLayoutId();
                }
                // Observes the current LiveData in slot 0. Passing null, as happens when the model
                // is null, drops any earlier registration.
                updateLiveDataRegistration(0, viewModelTeachSetting);

                if (viewModelTeachSetting != null) {
                    // read viewModel.teachSetting.getValue()
                    teachSettingGetValue = viewModelTeachSetting.getValue();
                }

                // With no model, no LiveData or no value yet, the three derived fields stay null,
                // and null is what the start time, end time and chip list receive below.
                if (teachSettingGetValue != null) {
                    // read viewModel.teachSetting.getValue().class_end_time
                    teachSettingGetValueClassEndTime = teachSettingGetValue.getClass_end_time();
                    // read viewModel.teachSetting.getValue().class_start_time
                    teachSettingGetValueClassStartTime = teachSettingGetValue.getClass_start_time();
                    // read viewModel.teachSetting.getValue().landmark
                    teachSettingGetValueLandmark = teachSettingGetValue.getLandmark();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel::landmarkMap
                    viewModelLandmarkMap = viewModel.getLandmarkMap();
                }
                updateLiveDataRegistration(1, viewModelLandmarkMap);

                if (viewModelLandmarkMap != null) {
                    // read viewModel.landmarkMap.getValue()
                    viewModelLandmarkMapGetValue = viewModelLandmarkMap.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel::selectedLandmark
                    viewModelSelectedLandmark = viewModel.getSelectedLandmark();
                }
                updateLiveDataRegistration(2, viewModelSelectedLandmark);

                if (viewModelSelectedLandmark != null) {
                    // read viewModel.selectedLandmark.getValue()
                    viewModelSelectedLandmarkGetValue = viewModelSelectedLandmark.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel::label
                    viewModelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(3, viewModelLabel);

                if (viewModelLabel != null) {
                    // read viewModel.label.getValue()
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, teachSettingGetValueClassEndTime);
            // Rebuilds the chip list from the landmark list using the model's layout id; the last
            // three arguments are always null here.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvTimeSlots, teachSettingGetValueLandmark, layoutId, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, teachSettingGetValueClassStartTime);
        }
        // 0x20 is set only by invalidateAll, so the chip layout call and the click listener are
        // applied on full rebinds and never on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipLayout(this.rvTimeSlots, true);
            this.btnSave.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Hands the whole landmark-map list, possibly null, to the area view whenever the
            // landmark map or the model changes.
            com.valsarex.coach.uicomponent.widget.AreaSelectViewKt.bindData(this.areaSelect, viewModelLandmarkMapGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.valsarex.coach.uicomponent.widget.AreaSelectViewKt.bindOnAreaSelectListener(this.areaSelect, viewModelLandmarkSelectListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedLandmark, viewModelSelectedLandmarkGetValue);
        }
    }

    /**
     * Ignores sourceId and the clicked view. With no model set the click does nothing; otherwise
     * it saves the teach setting with false.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valsarex.coach.takeorder.ChangeCourseTimeVM viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.saveTeachSetting(false);
        }
    }
}
