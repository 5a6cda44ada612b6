/*
 * Binds an income overview screen to its view model: it maps the inflated layout's views into
 * fields, observes four LiveData values from the view model, and writes their values into text
 * views and a chip list. Each change sets a bit in mDirtyFlags, and executeBindings later reads
 * only the LiveData whose bits are set and updates only the views that depend on them. Bit 0x1 is
 * the month list, 0x2 the total label, 0x4 the income, 0x8 the selected year-month text, 0x10 a
 * new view model and 0x20 a full refresh. Every read is skipped while the view model is null, so
 * setViewModel must be called before any values appear.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.mine.IncomeOverviewViewModel;
import com.valsarex.coach.model.Check;
import com.valsarex.coach.model.Income;
import com.valsarex.coach.model.IncomeBean;

import java.util.List;

public class IncomeOverviewBinding2 extends IncomeOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the 14-entry bindings array; slots 9 to 13 are found by id,
     * while slots 0 to 8 have no entry here and are filled by mapBindings from the layout itself.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.ll_total_income, 10);
        viewsWithIds.put(R.id.pie_chart, 11);
        viewsWithIds.put(R.id.ll_cover, 12);
        viewsWithIds.put(R.id.view, 13);
    }

    private final LinearLayout rootLayout;
    private final TextView tvTitle;
    private final RecyclerView rvIncomeList;
    private final TextView tvTotalIncome;
    private final TextView tvAttendedTime;
    private final TextView tvLateTime;
    private final TextView tvAbsentTime;
    private final TextView tvLeaveTime;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass runs; every read and write of it synchronizes on this binding.
     */
    private long mDirtyFlags = -1L;

    public IncomeOverviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the 14-slot array that the private
        // constructor indexes into, so the slot numbers used there must agree with viewsWithIds
        // and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, viewsWithIds));
    }

    private IncomeOverviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching cases 0 to 3 of
        // onFieldChange; the views in slots 12, 10, 11, 9, 1 and 13 go to fields declared by the
        // parent binding.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (com.github.mikephil.charting.charts.PieChart) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[13]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTotalIncome = (android.widget.TextView) bindings[3];
        this.tvTotalIncome.setTag(null);
        this.tvAttendedTime = (android.widget.TextView) bindings[4];
        this.tvAttendedTime.setTag(null);
        this.tvLateTime = (android.widget.TextView) bindings[5];
        this.tvLateTime.setTag(null);
        this.tvAbsentTime = (android.widget.TextView) bindings[6];
        this.tvAbsentTime.setTag(null);
        this.tvLeaveTime = (android.widget.TextView) bindings[7];
        this.tvLeaveTime.setTag(null);
        this.rvIncomeList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rvIncomeList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even if no LiveData
        // ever changes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.IncomeOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.valsarex.coach.mine.IncomeOverviewViewModel ViewModel) {
        this.incomeOverviewViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every update mask in executeBindings, so a new view model re-reads
            // all four LiveData and re-registers observers on the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match those passed to updateLiveDataRegistration in executeBindings(): 0 is the
        // list, 1 the title, 2 income and 3 the selected text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIncome((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.IncomeBean>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> title, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and triggers no rebind.
        // The other three handlers follow the same pattern with bits 0x1, 0x8 and 0x4.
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

    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> list, int fieldId) {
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

    private boolean onChangeViewModelSelectedText(androidx.lifecycle.MutableLiveData<java.lang.String> text, int fieldId) {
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

    private boolean onChangeViewModelIncome(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.IncomeBean> income, int fieldId) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x20 alone is enough: every update mask in
            // executeBindings includes it.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> list = null;
        String incomeDetailText = null;
        String titleValue = null;
        String attendedTime = null;
        int itemLayoutId = 0;
        String totalIncome = null;
        String leaveTime = null;
        String lateTime = null;
        String absentTime = null;
        IncomeBean incomeBean = null;
        Income income = null;
        Check check = null;
        LiveData<IncomeBean> vIncomeOverviewViewModelIncome = null;
        LiveData<List<String>> vIncomeOverviewViewModelList = null;
        LiveData<String> vIncomeOverviewViewModelTitle = null;
        LiveData<String> vIncomeOverviewViewModelSelectedText = null;
        OnItemClickListener vIncomeOverviewViewModelItemClickListener = null;
        IncomeOverviewViewModel viewModel = incomeOverviewViewModel;

        // 0x3f covers all six bits, and the inner masks pick which LiveData to read; for example,
        // a title change (0x2) matches only 0x32, so the list, selected text and income are
        // neither read nor re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    vIncomeOverviewViewModelItemClickListener = viewModel.getItemClickListener();
                    vIncomeOverviewViewModelList = viewModel.getMonthList();
                    // The click listener and item layout id are plain values, not observed: they
                    // are re-read on any pass matching 0x39, but a change to them alone triggers
                    // nothing.
                    itemLayoutId = viewModel.getLayoutId();
                    vIncomeOverviewViewModelSelectedText = viewModel.getYearMonth();
                }
                // Registering null while the view model is null removes any earlier observer from
                // that slot, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, vIncomeOverviewViewModelList);
                updateLiveDataRegistration(3, vIncomeOverviewViewModelSelectedText);

                // The list and the selected text are read in the same block because the chip
                // adapter takes both, so a change to either one (0x1 or 0x8) refreshes the whole
                // chip list.
                if (vIncomeOverviewViewModelList != null) {
                    list = vIncomeOverviewViewModelList.getValue();
                }
                if (vIncomeOverviewViewModelSelectedText != null) {
                    incomeDetailText = vIncomeOverviewViewModelSelectedText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    vIncomeOverviewViewModelTitle = viewModel.getTotalLabel();
                }
                updateLiveDataRegistration(1, vIncomeOverviewViewModelTitle);

                if (vIncomeOverviewViewModelTitle != null) {
                    titleValue = vIncomeOverviewViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    vIncomeOverviewViewModelIncome = viewModel.getIncomeLive();
                }
                updateLiveDataRegistration(2, vIncomeOverviewViewModelIncome);

                if (vIncomeOverviewViewModelIncome != null) {
                    incomeBean = vIncomeOverviewViewModelIncome.getValue();
                }
                // Each step of the income chain is null-checked, so a missing bean, check or
                // income leaves the dependent strings null, and those nulls are still written to
                // the views below.
                if (incomeBean != null) {
                    check = incomeBean.getCheck();
                    income = incomeBean.getIncome();
                }
                if (check != null) {
                    attendedTime = check.getAttendedTime();
                    absentTime = check.getAbsentTime();
                    lateTime = check.getLateTime();
                    leaveTime = check.getLeaveTime();
                }
                if (income != null) {
                    totalIncome = income.getTotal();
                }
            }
        }

        // The writes use the same masks as the reads above, so a view is only touched when the
        // values it shows were just recomputed.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncome, totalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendedTime, attendedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLateTime, lateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsentTime, absentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveTime, leaveTime);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvIncomeList, list, itemLayoutId, vIncomeOverviewViewModelItemClickListener, incomeDetailText, null);
        }
        // 0x38 leaves out the list bit, so a list change alone redraws the chips but leaves
        // titleText as it was, while a selected-text change updates both.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, incomeDetailText);
        }
    }
}
