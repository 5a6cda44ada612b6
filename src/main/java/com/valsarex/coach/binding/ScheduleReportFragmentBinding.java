/*
 * Keeps two LiveData values of the view model, the report text and the schedule, in step with the
 * text input and the included schedule binding. Setting the view model sets bit 4 and rebinds.
 * executeBindings then registers observers on both LiveData under local ids 0 and 1, and their
 * later changes return through onFieldChange as bits 1 and 2. Lifecycle owner, invalidation,
 * pending checks and execution are all forwarded to the included binding.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.schedule.ScheduleReportFragViewModel;

/**
 * Binds the schedule report fragment to ScheduleReportFragViewModel. The report text is two-way,
 * the schedule goes into the included layout, and the submit button calls submitSelection, which
 * uploads the chosen photos and then submits the report.
 */
public class ScheduleReportFragmentBinding extends FragmentScheduleReportBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; slot 1, the root layout, includes layout_schedule, whose binding
        // fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_schedule"},
                new int[]{4},
                new int[]{R.layout.layout_schedule});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at slot 5 and handed to the parent constructor.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private final LinearLayout bodyLayout;
    private final LinearLayout rootLayout;
    private final ScheduleBinding scheduleReport;
    private final AppCompatEditText searchInput;
    private final Button submitButton;
    private final View.OnClickListener mClickListener;
    /**
     * Set once in the constructor and attached to the input's text watcher on full invalidation.
     */
    private InverseBindingListener mCallback;
    /**
     * Bits: 1 content LiveData, 2 schedule LiveData, 4 view model, 8 full invalidation; guarded by
     * this object's lock.
     */
    private long mDirtyFlags;

    public ScheduleReportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScheduleReportFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the number of local observed fields, matching registration ids 0 and 1 used in
        // executeBindings.
        super(component, root, 2, (RecyclerView) bindings[5]);
        // Writes the edited text back into the view model (two-way binding)
        mCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the input's current text at edit time; if the view model or its content
                // LiveData is missing, the edit is dropped.
                String textString = TextViewBindingAdapter.getTextString(searchInput);
                ScheduleReportFragViewModel scheduleReportFragViewModel = viewModel;
                boolean hasValue = true;
                if ((scheduleReportFragViewModel != null ? 1 : null) != null) {
                    MutableLiveData<String> textData = scheduleReportFragViewModel.getContentLiveData();
                    if ((textData != null ? 1 : 0) == 0) {
                        hasValue = false;
                    }
                    if (hasValue) {
                        textData.setValue(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.bodyLayout = (LinearLayout) bindings[0];
        this.bodyLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scheduleReport = (ScheduleBinding) bindings[4];
        // Makes this binding the container of the included one.
        setContainedBinding(this.scheduleReport);
        this.searchInput = (AppCompatEditText) bindings[2];
        this.searchInput.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Clicks on the submit button come back here through onItemClick.
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the content LiveData and 1 the schedule LiveData, as registered in
        // executeBindings; other ids are not tracked.
        if (localFieldId == 0) {
            return onTitleChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onBeanChanged((MutableLiveData) object, fieldId);
    }

    private boolean onTitleChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onBeanChanged(MutableLiveData<ScheduleBean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this binding's lifecycle owner.
        this.scheduleReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        return this.scheduleReport.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidates the include as well, so a full refresh redraws the schedule section.
        this.scheduleReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 31 is handled, routing to setViewModel; any other id returns false.
        if (31 != variableId) {
            return false;
        }
        setViewModel((ScheduleReportFragViewModel) variable);
        return true;
    }

    public void setViewModel(ScheduleReportFragViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ScheduleBean schedule = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = null;
        ScheduleReportFragViewModel viewModel = this.viewModel;
        // Mask 13 is content 1 + view model 4 + full 8, and mask 14 is schedule 2 + 4 + 8.
        // Example: the content LiveData changes, the flags become 1, so only the text is re-read;
        // 14 & 1 is 0, so the schedule is left alone.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<String> textData = viewModel != null ? viewModel.getContentLiveData() : null;
                // Moves the observer to the current LiveData; with no view model this passes null,
                // which drops the old registration.
                updateLiveDataRegistration(0, textData);
                if (textData != null) {
                    text = textData.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<ScheduleBean> scheduleData = viewModel != null ? viewModel.getScheduleLiveData() : null;
                updateLiveDataRegistration(1, scheduleData);
                if (scheduleData != null) {
                    schedule = scheduleData.getValue();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // Passes null when the view model or its schedule value is absent.
            this.scheduleReport.setSchedule(schedule);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, text);
        }
        if ((dirtyFlags & 8) != 0) {
            // The text watcher and the submit listener are attached only on full invalidation;
            // both read the view model when they fire, so a new view model needs no reattach.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mCallback);
            this.submitButton.setOnClickListener(this.mClickListener);
        }
        // Runs the included binding after setSchedule, so it applies the new schedule in the same
        // pass.
        executeBindingsOn(this.scheduleReport);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position argument is ignored; with no view model the click does nothing.
        ScheduleReportFragViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.submitSelection();
        }
    }
}
