/*
 * Binds one sign record row: a SignRecordBean's text fields fill five text views, and its success
 * flag selects the result icon and decides which of the status and fail-reason views is shown.
 * setSignRecord stores the bean and sets bit 0x1. executeBindings takes the bits and, when the
 * bean changed or a full rebind is pending, re-reads every getter and writes all the view
 * properties in one pass.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.SignRecordBean;

public class SignRecordItemBindingImpl extends SignRecordItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id: all six are tagged in the layout and mapped into slots 0 to 5.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final TextView locationText;
    private final TextView statusText;
    private final TextView failReasonText;
    private final TextView resultText;
    private final TextView timeText;

    public SignRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the bean is read directly rather than observed.
        // Changes inside the bean appear only after setSignRecord is called again or the binding
        // is invalidated.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (TextView) bindings[1];
        this.resultText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.failReasonText = (TextView) bindings[4];
        this.failReasonText.setTag(null);
        this.locationText = (TextView) bindings[5];
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks a new record, so mask 0x3 fires on
                // either one.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (26 == variableId) {
            setSignRecord((SignRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignRecord(SignRecordBean SignRecord) {
        this.mSignRecord = SignRecord;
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
        String showStatus = null;
        String signRecordShowFailReason = null;
        boolean success = false;
        String signRecordSuccessText = null;
        String signRecordShowTime = null;
        SignRecordBean signRecord = mSignRecord;
        String signRecordLocation = null;
        Drawable resultTextAndroidDrawableDrawableNullresultTextAndroidDrawableDrawableIcSignSuccessresultTextAndroidDrawableDrawableIcSignFailure = null;
        boolean signFailed = false;

        // With a null record every string stays null and success stays false, so the row gets the
        // failure icon and the failure-case visibility with empty texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (signRecord != null) {
                    // read signRecord.showStatus
                    showStatus = signRecord.getShowStatus();
                    // read signRecord.success
                    success = signRecord.getSuccess();
                    // read signRecord.showFailReason
                    signRecordShowFailReason = signRecord.getShowFailReason();
                    // read signRecord.showTime
                    signRecordShowTime = signRecord.getShowTime();
                    // read signRecord.location
                    signRecordLocation = signRecord.getLocation();
                    // read signRecord.successText
                    signRecordSuccessText = signRecord.getSuccessText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(success) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read success ? @drawable/ic_sign_success : @drawable/ic_sign_failure
                    resultTextAndroidDrawableDrawableNullresultTextAndroidDrawableDrawableIcSignSuccessresultTextAndroidDrawableDrawableIcSignFailure = getDrawableFromResource(resultText, success ? R.drawable.ic_sign_success : R.drawable.ic_sign_failure);
                    // the fail reason is shown only for failed records
                    signFailed = !success;
        }
        // Worked case: when success is true, resultText gets ic_sign_success at its start side and
        // statusText is passed true while failReasonText is passed false; when success is false,
        // ic_sign_failure is used and both flags are reversed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.resultText, resultTextAndroidDrawableDrawableNullresultTextAndroidDrawableDrawableIcSignSuccessresultTextAndroidDrawableDrawableIcSignFailure);
            TextViewBindingAdapter.setText(this.resultText, signRecordSuccessText);
            TextViewBindingAdapter.setText(this.timeText, signRecordShowTime);
            TextViewBindingAdapter.setText(this.statusText, showStatus);
            // statusText and failReasonText always receive opposite visibility flags, because
            // signFailed is computed as the negation of success.
            BindingAdaptersKt.setVisible((View) this.statusText, success);
            TextViewBindingAdapter.setText(this.failReasonText, signRecordShowFailReason);
            BindingAdaptersKt.setVisible((View) this.failReasonText, signFailed);
            TextViewBindingAdapter.setText(this.locationText, signRecordLocation);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
