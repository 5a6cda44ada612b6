/*
 * Binds the schedule photo screen in both directions. The model's content text and sync flag flow
 * into the input and the check box, and user edits flow back through two InverseBindingListeners.
 * The model's schedule LiveData feeds an included schedule layout, whose binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one. Model
 * and LiveData changes set bits in mDirtyFlags, and executeBindings reads and clears them,
 * re-registers the three LiveData slots and updates only the affected views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.schedule.SchedulePhotoViewModel;

public class SchedulePhotoBindingImpl extends SchedulePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The include records that slot 0, the root, contains layout_schedule
        // as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_schedule"}, new int[]{3}, new int[]{R.layout.layout_schedule});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvUpload, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnEdit, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }
    @NonNull
    private final ScheduleBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView0;
    // Two-way binding: writes the check box state back into the view model.
    private InverseBindingListener checkBoxcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the check box changes. If there is no model or no sync LiveData, the
            // change is dropped.
            boolean checkBoxIsChecked = checkBox.isChecked();
            SchedulePhotoViewModel modelModel = viewModel;
            if (modelModel != null) {
                MutableLiveData<Boolean> modelChecked = modelModel.getSync();
                if (modelChecked != null) {
                    modelChecked.setValue(Boolean.valueOf(checkBoxIsChecked));
                }
            }
        }
    };
    // Two-way binding: writes the edited text back into the view model.
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works the same way as the check box listener: the edit is written to the content
            // LiveData only when both the model and the LiveData exist.
            String inputTextGetText = TextViewBindingAdapter.getTextString(inputText);
            SchedulePhotoViewModel modelModel = viewModel;
            if (modelModel != null) {
                MutableLiveData<String> modelTitle = modelModel.getContent();
                if (modelTitle != null) {
                    modelTitle.setValue(inputTextGetText);
                }
            }
        }
    };

    public SchedulePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchedulePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the content, sync and schedule LiveData slots in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (CheckBox) bindings[2]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            );
        this.checkBox.setTag(null);
        this.inputText.setTag(null);
        // Mapping returns the included schedule layout as its own binding rather than a plain
        // view. It is registered as contained before the root tag is set.
        this.mboundView3 = (ScheduleBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // schedule layout.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding
        // executes it.
        if (mboundView3.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((SchedulePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SchedulePhotoViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding's own LiveData observers follow the
        // same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content text, slot 1 the sync flag and slot 2 the schedule. Each must
        // match its updateLiveDataRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelBean((MutableLiveData<ScheduleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(MutableLiveData<Boolean> ModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBean(MutableLiveData<ScheduleBean> ModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass, including those
            // echoed back by the two-way listeners, set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> modelTitle = null;
        boolean modelCheckedBoolean = false;
        LiveData<ScheduleBean> modelBean = null;
        SchedulePhotoViewModel Model = viewModel;
        LiveData<Boolean> modelChecked = null;
        Boolean modelCheckedGetValue = null;
        ScheduleBean modelEditScheduleGetValue = null;
        String modelTitleGetValue = null;

        // 0x1f covers every flag. Each inner mask is one LiveData bit plus the model bit 0x8 and
        // the invalidate-all bit 0x10; for example, 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        modelTitle = Model.getContent();
                    }
                    // Registration follows the model: a new model moves the observer to its
                    // LiveData, and a null model drops it.
                    updateLiveDataRegistration(0, modelTitle);

                    modelTitleGetValue = modelTitle != null ? modelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        modelChecked = Model.getSync();
                    }
                    updateLiveDataRegistration(1, modelChecked);

                    modelCheckedGetValue = modelChecked != null ? modelChecked.getValue() : null;

                    // safeUnbox turns a null Boolean into false, so an unset sync value leaves the
                    // box unchecked.
                    modelCheckedBoolean = ViewDataBinding.safeUnbox(modelCheckedGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        modelBean = Model.getSchedule();
                    }
                    updateLiveDataRegistration(2, modelBean);

                    modelEditScheduleGetValue = modelBean != null ? modelBean.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelCheckedBoolean);
        }
        // The listeners are attached only on a full invalidate, which the constructor triggers, so
        // they are set once rather than on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, this.checkBoxcheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputTextandroidTextAttrChanged);
        }
        // The text adapter leaves the view alone when its text already equals the value. A value
        // echoed back from the watcher therefore does not reset the cursor or start a loop.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, modelTitleGetValue);
        }
        // A schedule change only hands the value to the included binding, whose views update when
        // it executes.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setSchedule(modelEditScheduleGetValue);
        }
        // Runs the included binding's pending work at the end of every pass, after the new
        // schedule has been handed to it.
        ViewDataBinding.executeBindingsOn(mboundView3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.title
        flag 1 (0x2L): Model.checked
        flag 2 (0x4L): Model.editSchedule
        flag 3 (0x8L): Model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
