/*
 * Fills one income detail row from an IncomeDetailBean variable. setBean stores the bean and marks
 * bit 0x1, and invalidateAll marks bit 0x2. When either bit is set, executeBindings copies six
 * string getters into six text views. No observable is watched, so a changed bean field shows only
 * after setBean or invalidateAll is called again.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.model.IncomeDetailBean;

public class IncomeDetailItemBindingImpl extends IncomeDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // line0 has an id but no bound expression. Registering it at index 7 lets mapBindings
        // place it in the array slot that the superclass constructor reads.
        sViewsWithIds.put(R.id.line0, 7);
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView6;

    public IncomeDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root RelativeLayout, 1 to 6 are the bound text views, and 7 is
        // line0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private IncomeDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted. The cast throws ClassCastException for anything other
        // than an IncomeDetailBean or null.
        if (26 == variableId) {
            setBean((IncomeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(IncomeDetailBean Bean) {
        // A null bean is allowed, and the next pass then sets every text view to null.
        this.mDetail = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
        String BeanGetName = null;
        String BeanGetTimeSlot = null;
        String BeanGetRemark = null;
        String BeanGetDate = null;
        IncomeDetailBean Bean = mDetail;
        String BeanGetStartTime = null;
        String BeanGetIncomePrice = null;

        // The bean is a single variable with no per-field tracking, so any dirty bit rereads all
        // six getters. When the bean is null all six strings stay null, and each text view gets
        // null text instead of keeping its old value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Bean != null) {
                    BeanGetDate = Bean.getDate();
                    BeanGetName = Bean.getName();
                    BeanGetTimeSlot = Bean.getTimeSlot();
                    BeanGetStartTime = Bean.getStartTime();
                    BeanGetRemark = Bean.getRemark();
                    BeanGetIncomePrice = Bean.getIncomePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All six setText calls run together in one pass, so a partial update of the row
                // is not possible through this binding.
                TextViewBindingAdapter.setText(mboundView6, BeanGetRemark);
                TextViewBindingAdapter.setText(amountText, BeanGetName);
                TextViewBindingAdapter.setText(dateText, BeanGetDate);
                TextViewBindingAdapter.setText(remarkText, BeanGetIncomePrice);
                TextViewBindingAdapter.setText(statusText, BeanGetStartTime);
                TextViewBindingAdapter.setText(titleText, BeanGetTimeSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
