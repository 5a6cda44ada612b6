/*
 * Binds the cloud-account form (a toolbar title, three text fields and a submit button) to a
 * CloudAccountViewModel in both directions. Text typed into each field is written by an
 * InverseBindingListener into the CloudAccountBean held by the view model's cloudAccount LiveData.
 * Changes to that LiveData or to the title LiveData set bits in mDirtyFlags, and executeBindings
 * pushes the values back into the views. mDirtyFlags is the state all methods share, guarded by
 * synchronized(this). executeBindings snapshots and clears it, then runs only the update blocks
 * whose bits are set. A button click reaches onItemClick, which calls submit on the view model.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

/**
 * Subclass of ActivityCloudAccountBinding that adds the view model wiring; it is also its own
 * click callback, so the button listener calls back into this object.
 */
public class CloudAccountBinding extends ActivityCloudAccountBinding implements com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the four views looked up by id at slots 6 to 9 of the bindings array; slots 0 to 5
     * come from views the layout tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_type, 6);
        sViewsWithIds.put(R.id.rb_identity_card, 7);
        sViewsWithIds.put(R.id.rb_passport, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * Clicks on this button go through mCallback1 to onItemClick.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cloudAccount.name
            //         is viewModel.cloudAccount.name = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.valsarex.coach.mine.CloudAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cloudAccount
            androidx.lifecycle.LiveData<com.valsarex.coach.model.CloudAccountBean> viewModelCloudAccount = null;
            // viewModel.cloudAccount != null
            boolean viewModelCloudAccountJavaLangObjectNull = false;
            // viewModel.cloudAccount.name = ((java.lang.String) callbackArg_0)
            com.valsarex.coach.model.CloudAccountBean viewModelCloudAccountGetValue = null;



            // If the view model, its cloudAccount LiveData or that LiveData's current bean is
            // null, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCloudAccount = viewModel.getCloudAccount();

                viewModelCloudAccountJavaLangObjectNull = (viewModelCloudAccount) != (null);
                if (viewModelCloudAccountJavaLangObjectNull) {




                    viewModelCloudAccountGetValue = viewModelCloudAccount.getValue();



                    viewModelCloudAccountJavaLangObjectNull = (viewModelCloudAccountGetValue) != (null);
                    if (viewModelCloudAccountJavaLangObjectNull) {
                        // The new name goes into the bean that the LiveData already holds; this
                        // path calls no setValue, so it raises no slot 0 change by itself and the
                        // field is not rewritten from the bean while the user types.
                        viewModelCloudAccountGetValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same read-and-store chain as the name listener, but for the second edit text and the bean's
     * idCard.
     */
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cloudAccount.idCard
            //         is viewModel.cloudAccount.idCard = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.valsarex.coach.mine.CloudAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cloudAccount
            androidx.lifecycle.LiveData<com.valsarex.coach.model.CloudAccountBean> viewModelCloudAccount = null;
            // viewModel.cloudAccount != null
            boolean viewModelCloudAccountJavaLangObjectNull = false;
            // viewModel.cloudAccount.idCard = ((java.lang.String) callbackArg_0)
            com.valsarex.coach.model.CloudAccountBean viewModelCloudAccountGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCloudAccount = viewModel.getCloudAccount();

                viewModelCloudAccountJavaLangObjectNull = (viewModelCloudAccount) != (null);
                if (viewModelCloudAccountJavaLangObjectNull) {




                    viewModelCloudAccountGetValue = viewModelCloudAccount.getValue();



                    viewModelCloudAccountJavaLangObjectNull = (viewModelCloudAccountGetValue) != (null);
                    if (viewModelCloudAccountJavaLangObjectNull) {
                        viewModelCloudAccountGetValue.setIdCard(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the third edit text and bankNo; only the order of the local declarations
     * differs.
     */
    private InverseBindingListener etBankNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cloudAccount.bankNo
            //         is viewModel.cloudAccount.bankNo = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.cloudAccount.bankNo = ((java.lang.String) callbackArg_0)
            com.valsarex.coach.model.CloudAccountBean viewModelCloudAccountGetValue = null;
            // viewModel.cloudAccount != null
            boolean viewModelCloudAccountJavaLangObjectNull = false;
            // viewModel.cloudAccount
            androidx.lifecycle.LiveData<com.valsarex.coach.model.CloudAccountBean> viewModelCloudAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valsarex.coach.mine.CloudAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCloudAccount = viewModel.getCloudAccount();

                viewModelCloudAccountJavaLangObjectNull = (viewModelCloudAccount) != (null);
                if (viewModelCloudAccountJavaLangObjectNull) {




                    viewModelCloudAccountGetValue = viewModelCloudAccount.getValue();



                    viewModelCloudAccountJavaLangObjectNull = (viewModelCloudAccountGetValue) != (null);
                    if (viewModelCloudAccountJavaLangObjectNull) {
                        viewModelCloudAccountGetValue.setBankNo(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 cloudAccount changed, 0x2 title changed, 0x4 view model replaced, 0x8 full
     * invalidate. The starting value -1 sets every bit, so hasPendingBindings reports true until
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CloudAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, indices 0 to 9, matching the highest index used by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloudAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching cases 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the binding marker once the view has been
        // picked up, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsarex.coach.listener.ItemClickListener(this, 1);
        // Sets the dirty flags so that the first executeBindings pass runs every block, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so a full invalidate rereads the account
                // and the title as well as reattaching the listeners.
                mDirtyFlags = 8L;
        }
        // requestRebind only schedules executeBindings; the views change later, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit set during an executeBindings pass that has not yet
            // been run, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting a variable this layout does not
        // declare learns that it was ignored.
        boolean variableSet = true;
            // 31 is the id of the viewModel variable
            if (31 == variableId) {
                setViewModel((com.valsarex.coach.mine.CloudAccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valsarex.coach.mine.CloudAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model rereads the account fields and
            // the title and moves both LiveData registrations onto the new instance.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners watching this binding object itself that the view model property
        // changed, separately from the rebind requested next.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 is cloudAccount and 1 is title. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloudAccount((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.CloudAccountBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloudAccount(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.CloudAccountBean> ViewModelCloudAccount, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole LiveData value changed; any other fieldId returns false
            // and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.mine.CloudAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelCloudAccountName = null;
        com.valsarex.coach.model.CloudAccountBean viewModelCloudAccountGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<com.valsarex.coach.model.CloudAccountBean> viewModelCloudAccount = null;
        java.lang.String viewModelCloudAccountIdCard = null;
        java.lang.String viewModelCloudAccountBankNo = null;

        // 0xf is the union of every bit, so the reads below are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cloudAccount
                    viewModelCloudAccount = viewModel.getCloudAccount();
                }
                // Re-registering slot 0 moves the observer onto whichever LiveData the current
                // view model returns; passing null when the view model is null removes the
                // observation.
                updateLiveDataRegistration(0, viewModelCloudAccount);


                if (viewModelCloudAccount != null) {
                    viewModelCloudAccountGetValue = viewModelCloudAccount.getValue();
                }

                // With no bean, all three strings stay null and the three fields are set to null
                // text by the block below.
                if (viewModelCloudAccountGetValue != null) {
                    viewModelCloudAccountName = viewModelCloudAccountGetValue.getName();
                    viewModelCloudAccountIdCard = viewModelCloudAccountGetValue.getIdCard();
                    viewModelCloudAccountBankNo = viewModelCloudAccountGetValue.getBankNo();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        // For example, a cloudAccount change sets 0x1; 0x1 & 0xd is non-zero, so the three fields
        // are refreshed, while 0x1 & 0xe is zero and the toolbar title is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCloudAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCloudAccountIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCloudAccountBankNo);
        }
        // Runs only on a full invalidate. The listeners read mViewModel each time they fire, so
        // they do not need reattaching when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNoandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title LiveData or value sets a null title.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
    }

    /**
     * Ignores position and view, since only one button uses this callback; with no view model the
     * click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        com.valsarex.coach.mine.CloudAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
}
