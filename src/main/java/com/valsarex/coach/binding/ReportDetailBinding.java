/*
 * Shows one report record from a ReportDetailViewModel: its creation time, description and photo
 * list in this layout, with the same record also passed to an included report-record binding. The
 * record LiveData is observed in slot 0, and an onItemClick callback, set through variable id 6,
 * feeds the photo adapter. The included binding is kept in step with this one: invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to it. Its own bindings run at the
 * end of each pass here, after it has received the record.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.ReportDetailViewModel;
import com.valsarex.coach.model.ReportRecordBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ReportDetailBinding extends ActivityReportDetailBinding {
    /**
     * Seven slots. The include below places layout_report_record in the container at index 1 and
     * puts its binding in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_report_record"}, new int[]{5}, new int[]{R.layout.layout_report_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ReportRecordBinding includedLayout;
    @NonNull
    private final AppCompatTextView createdAtView;
    @NonNull
    private final AppCompatTextView descriptionView;
    @NonNull
    private final RecyclerView photosView;

    /**
     * Bits: 0x1 record changed, 0x2 new view model, 0x4 new click callback, 0x8 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ReportDetailBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Toolbar) bindings[6]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.includedLayout = (ReportRecordBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includedLayout);
        this.createdAtView = (AppCompatTextView) bindings[2];
        this.createdAtView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.photosView = (RecyclerView) bindings[4];
        this.photosView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Forwards the invalidate so the included layout is also rebound from scratch.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecord((MutableLiveData<ReportRecordBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecord(MutableLiveData<ReportRecordBean> ViewModelRecord, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of viewModel, 6 the one of onItemClick
        if (31 == variableId) {
            setViewModel((ReportDetailViewModel) variable);
        }
        else if (6 == variableId) {
            setOnItemClick((Function1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReportDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable Function1<Integer, Unit> onItemClick) {
        this.mOnItemClick = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets LiveData bound in the included layout observe with the same owner.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reportRecordDescription = null;
        String reportRecordCreatedAt = null;
        List<String> reportRecordPhotos = null;
        Function1<Integer, Unit> viewModelOnItemClick = this.mOnItemClick;

        ReportRecordBean reportRecord = null;
        ReportDetailViewModel viewModel = this.mViewModel;
        // Mask 0xf reads the record for every bit, because the photo adapter below needs the
        // photos even when only the click callback changed.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<ReportRecordBean> ViewModelRecord = viewModel != null ? viewModel.getRecord() : null;
            updateLiveDataRegistration(0, ViewModelRecord);

            if (ViewModelRecord != null) {
                reportRecord = ViewModelRecord.getValue();
            }
            if (reportRecord != null) {
                reportRecordPhotos = reportRecord.getPhotos();
            }
        }

        // Mask 0xb is 0x1, 0x2 and 0x8. Example: setting only onItemClick leaves 0x4, and 0x4 &
        // 0xb is 0, so the texts and the included layout keep their values while the adapter is
        // rebuilt.
        if ((dirtyFlags & 0xbL) != 0 && reportRecord != null) {
            reportRecordDescription = reportRecord.getDescription();
            reportRecordCreatedAt = reportRecord.getCreated_at();
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // A null record is passed on as null, and both texts become null.
            this.includedLayout.setReport(reportRecord);
            TextViewBindingAdapter.setText(this.createdAtView, reportRecordCreatedAt);
            TextViewBindingAdapter.setText(this.descriptionView, reportRecordDescription);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Gets the photo list and the current click callback, either of which may be null.
            RecyclerViewBindingsKt.setChipAdapter(this.photosView, reportRecordPhotos, R.layout.item_report_photo, viewModelOnItemClick, null, null);
        }
        // Runs after setReport so the included binding shows the record from this same pass.
        executeBindingsOn(includedLayout);
    }
}
