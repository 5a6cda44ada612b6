/*
 * Binds a login view model's LiveData values to two input fields, a login button and two text
 * views, and writes edits in the two inputs back into the view model. Changes are kept as bits in
 * mDirtyFlags: setViewModel sets 0x10, onFieldChange sets 0x1 to 0x8 for the four observed
 * LiveData, and invalidateAll replaces everything with 0x20. requestRebind leads to
 * executeBindings, which takes and clears the bits under the lock, re-reads only the flagged
 * LiveData, re-registers it in its slot and updates the views. Text edits flow back through the
 * two InverseBindingListener fields, and the login button's ItemClickListener is built around this
 * object, whose onItemClick calls login.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;

public class LoginBinding2 extends LoginBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to their slot in the array built by
     * mapBindings, so those views are still reachable; here they take slots 6 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.tv_auth_code, 8);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Reads the current text of its input and stores it with setValue on the view model's
     * LiveData; the view model is looked up at each call, so one set later is picked up, and a
     * null view model or null LiveData drops the edit.
     */
    private InverseBindingListener mPhoneNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAuthCode()
            //         is viewModel.getAuthCode().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.getAuthCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.valsarex.coach.login.LoginViewModel viewModel = LoginBinding2.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCode = viewModel.getAuthCode();

                boolean viewModelAuthCodeJavaLangObjectNull = false;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    viewModelAuthCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the watcher above, for its own input and LiveData, with the same null
     * checks on the view model and the LiveData.
     */
    private InverseBindingListener mAuthCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber()
            //         is viewModel.getPhoneNumber().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.getPhoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.valsarex.coach.login.LoginViewModel viewModel = LoginBinding2.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                boolean viewModelPhoneNumberJavaLangObjectNull = false;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass; it is only read or written while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root LinearLayout, 1 to 5 are the views with binding
        // expressions, and 6 to 8 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields and matches the local field ids 0 to 3 that
        // onFieldChange handles and executeBindings registers.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // binding tag afterwards.
        this.loginButton.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // The id 1 is handed to the listener together with this object; onItemClick below ignores
        // its arguments, so every click has the same effect.
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // Sets 0x20 so the first binding pass attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 31 is accepted; any other id returns false and leaves the binding unchanged,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 31 is the binding id of the view model variable
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.valsarex.coach.login.LoginViewModel viewModel) {
        // The field is assigned before the bit is set, so a pass triggered by the bit already sees
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        // Only schedules a pass. Example: on a bound screen, dirty 0x10 meets masks 0x31, 0x32,
        // 0x34 and 0x38, so all four LiveData are re-read and re-registered against the new view
        // model, while the 0x20 block that attaches listeners is skipped.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit 0x20, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this
            // single bit forces every read, every write and the listener setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 phone number, 1 auth
        // code, 2 captcha text, 3 button enabled; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only BR._all marks the bit and reports the change as handled; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the shared flags in one locked step, so a change
            // arriving while the views are updated sets a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelAuthCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnabled = null;
        boolean viewModelButtonEnabledGetValue = false;
        com.valsarex.coach.login.LoginViewModel viewModel = this.viewModel;
        java.lang.String ViewModelPhoneNumberGet = null;
        int viewModelButtonEnabledViewForgotPasswordAndroidColorColorMainTextViewForgotPasswordAndro = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCode = null;
        java.lang.String ViewModelCaptchaTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber = null;

        // 0x3f covers the four LiveData bits, the view-model bit and the full bit; each inner mask
        // is one LiveData bit plus 0x10 and 0x20, so a new view model or a full pass re-reads
        // everything.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.getPhoneNumber()
                if (viewModel != null) {
                    ViewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Runs even when the view model is null, so slot 0 follows the current view
                // model's LiveData rather than one from an earlier view model.
                updateLiveDataRegistration(0, ViewModelPhoneNumber);


                if (ViewModelPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().getValue()
                    ViewModelPhoneNumberGet = ViewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.getAuthCode()
                if (viewModel != null) {
                    ViewModelAuthCode = viewModel.getAuthCode();
                }
                updateLiveDataRegistration(1, ViewModelAuthCode);


                if (ViewModelAuthCode != null) {
                    // read viewModel.getAuthCode().getValue()
                    ViewModelAuthCodeGet = ViewModelAuthCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.getCaptchaText()
                if (viewModel != null) {
                    ViewModelCaptchaText = viewModel.getCaptchaText();
                }
                updateLiveDataRegistration(2, ViewModelCaptchaText);


                if (ViewModelCaptchaText != null) {
                    // read viewModel.getCaptchaText().getValue()
                    ViewModelCaptchaTextGet = ViewModelCaptchaText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.getButtonEnabled()
                if (viewModel != null) {
                    ViewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(3, ViewModelButtonEnabled);


                if (ViewModelButtonEnabled != null) {
                    // read viewModel.getButtonEnabled().getValue()
                    viewModelButtonEnabledGetValue = safeUnbox(ViewModelButtonEnabled.getValue());
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelButtonEnabledGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.getButtonEnabled().getValue() ? @color/colorMainText : @color/colorSecondaryText
                viewModelButtonEnabledViewForgotPasswordAndroidColorColorMainTextViewForgotPasswordAndro = viewModelButtonEnabledGetValue ? getColorFromResource(forgotPasswordText, R.color.colorMainText) : getColorFromResource(forgotPasswordText, R.color.colorSecondaryText);
            }
        }
        // The listeners depend on no value, so they are attached only on a full pass, the
        // constructor's first pass included; a view model change alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            // The first three text callbacks are null; only the InverseBindingListener is
            // attached, so each user edit is passed to the view model after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mPhoneNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mAuthCodeWatcher);
        }
        // Example: dirty 0x2 alone matches 0x32 but not 0x31, 0x34 or 0x38, so only this setText
        // runs in that pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, ViewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, ViewModelPhoneNumberGet);
        }
        // The color and both clickable states come from the same unboxed value, so they switch
        // together.
        if ((dirtyFlags & 0x38L) != 0) {

            this.forgotPasswordText.setTextColor(viewModelButtonEnabledViewForgotPasswordAndroidColorColorMainTextViewForgotPasswordAndro);
            this.forgotPasswordText.setClickable(viewModelButtonEnabledGetValue);
            this.agreementText.setClickable(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPasswordText, ViewModelCaptchaTextGet);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.valsarex.coach.login.LoginViewModel viewModel = LoginBinding2.this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.login();
        }
    }
}
