/*
 * Fills a leave-record row from a LeaveRecorderBean. Six text views receive the bean's tag text,
 * store location, income, name, apply time and time slot, and the tag view's visibility follows
 * the bean's showTag flag. setBean stores the bean, marks it dirty and schedules a rebind.
 * executeBindings clears the flags and rewrites all six views together whenever the bean or a full
 * bind is pending. The row has no click handling.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.model.LeaveRecorderBean;

public class LeaveRecordItemBinding extends LeaveRecorderBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout relativeLayout;

    /**
     * The bits are 0x1 bean changed and 0x2 full bind; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public LeaveRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout and 1 to 6 are the text views handed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in the order the base constructor declares them, and the
        // setTag calls below go through those inherited fields, so the argument order must match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.nameView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.typeView.setTag(null);
        this.reasonView.setTag(null);
        this.startView.setTag(null);
        this.endView.setTag(null);
        this.daysView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void setBean(LeaveRecorderBean bean) {
        this.leaveRecord = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, and nothing changes.
        if (26 == variableId) {
            setBean((LeaveRecorderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.model.LeaveRecorderBean bean = this.leaveRecord;
        // These defaults stand when the bean is null: every text becomes null and showTag is
        // false.
        boolean BeanShowTag = false;
        java.lang.String storeLocation = null;
        java.lang.String BeanTvTag = null;
        java.lang.String BeanGetIncome = null;
        java.lang.String beanGetName = null;
        java.lang.String BeanGetApplyTime = null;
        java.lang.String BeanGetTimeSlot = null;
        com.valsarex.coach.model.Store BeanStore = null;

        // 0x3 is set after setBean (0x1) or on the first full bind (0x2), so every value is
        // re-read; there is no finer split because the row has only one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.store
                    BeanStore = bean.getStore();
                    // read bean.tvTag
                    BeanTvTag = bean.getTvTag();
                    // read bean.income
                    BeanGetIncome = bean.getIncome();
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.timeSlot
                    BeanGetTimeSlot = bean.getTimeSlot();
                    // read bean.showTag
                    BeanShowTag = bean.getShowTag();
                    // read bean.applyTime
                    BeanGetApplyTime = bean.getApplyTime();
                }


                // A bean without a store leaves the location null, so the type view is cleared
                // instead of failing.
                if (BeanStore != null) {
                    // read bean.store.location
                    storeLocation = BeanStore.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, BeanTvTag);
            // The tag view's visibility comes from showTag alone, whether or not the tag text is
            // null.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.nameView, BeanShowTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, storeLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, BeanGetIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startView, beanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endView, BeanGetApplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysView, BeanGetTimeSlot);
        }
    }
}
