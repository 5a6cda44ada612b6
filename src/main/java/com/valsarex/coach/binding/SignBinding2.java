/*
 * Binds a sign-in screen to a SignViewModel. Four observed LiveData values (sign bean in slot 0,
 * status in slot 1, sign model in slot 2, sign text in slot 3) and the view model itself drive
 * several views: the button, status text and icon, the shown time or message, and the name, time,
 * store and location texts. Bits 0x1, 0x2, 0x4 and 0x8 mark the four slots, 0x10 marks the view
 * model and 0x20 marks full invalidation. executeBindings also sets higher bits locally to pick
 * branches from the boolean status. The toolbar, map and relocate button are only handed to the
 * parent, not bound.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.R;

public class SignBinding2 extends SignBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map covers only the toolbar, map and relocate button (slots 9 to 11). Slots 1 to 8
     * come from binding tags, and the array size 12 covers slots 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.ib_relocate, 11);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvSignStatus;
    private final android.widget.TextView tvShowTime;
    private final android.widget.TextView tvShowStatus;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvTime;
    private final android.widget.TextView tvStore;
    private final android.widget.TextView tvLocation;

    public SignBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observed slots in onFieldChange. The parent receives the button (slot
        // 8), relocate button (11), map (10) and toolbar (9), in that order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // signButton is the parent's field from slot 8, set once the super call returns.
        this.signButton.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSignStatus = (android.widget.TextView) bindings[1];
        this.tvSignStatus.setTag(null);
        this.tvShowTime = (android.widget.TextView) bindings[2];
        this.tvShowTime.setTag(null);
        this.tvShowStatus = (android.widget.TextView) bindings[3];
        this.tvShowStatus.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvStore = (android.widget.TextView) bindings[6];
        this.tvStore.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[7];
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every group mask (0x31, 0x32, 0x34, 0x3b), so a full invalidation
                // rebinds every view.
                mDirtyFlags = 0x20L;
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
        if (31 == variableId) {
            // Id 31 must carry a SignViewModel. Any other type throws ClassCastException, and
            // other ids return false.
            setViewModel((com.valsarex.coach.schedule.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valsarex.coach.schedule.SignViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask, so a new view model re-reads and re-registers all
            // four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the registration slots used in executeBindings; slot 2 sets bit
                // 0x4 and slot 3 sets 0x8.
                return onChangeSign((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SignBean>) object, fieldId);
            case 1 :
                return onChangeSignStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSignModel((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SignModel>) object, fieldId);
            case 3 :
                return onChangeSignText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSign(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SignBean> Sign, int fieldId) {
        // Only field id 0 marks a bit in each of these handlers; any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignText(androidx.lifecycle.MutableLiveData<java.lang.String> SignText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignModel(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.SignModel> SignModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The local copy later gains branch bits (0x40 and up) that never reach mDirtyFlags.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valsarex.coach.model.SignBean> signLiveData = null;
        boolean signStatusGetValue = false;
        java.lang.Boolean viewModelSignStatusGetValue = null;
        java.lang.String viewModelTimeShow = null;
        java.lang.String viewModelShowStatus = null;
        java.lang.String viewModelSignText = null;
        java.lang.String showText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> signStatusLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> signTextLiveData = null;
        com.valsarex.coach.schedule.SignViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable ivSignDrawableFromSignStatusGetValueProtectedR2Drawab4 = null;
        java.lang.String signStatusGetValueTvSignStatusGetResourcesGetStringSignStatusGetValueP = null;
        com.valsarex.coach.model.SignBean viewModelTimeStartSign = null;
        java.lang.String viewModelName = null;
        java.lang.String signModelTime = null;
        com.valsarex.coach.model.SignModel signModelGet = null;
        androidx.lifecycle.LiveData<com.valsarex.coach.model.SignModel> signModelLiveData = null;
        java.lang.String signStatusGetValueSignButtonGetResourcesGetStringSignStatusGetValuePro = null;
        java.lang.String viewModelStoreName = null;
        java.lang.String viewModelLocation = null;

        // 0x3f covers the six real bits; each group block below tests a narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means sign bean, view model or full invalidation; this group feeds only the
            // show-status text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signBean
                        signLiveData = viewModel.getSignBean();
                    }
                    // Re-registers slot 0 so sign bean changes reach onChangeSign; a null view
                    // model leaves showStatus null.
                    updateLiveDataRegistration(0, signLiveData);


                    if (signLiveData != null) {
                        // read viewModel.signBean.getValue()
                        viewModelTimeStartSign = signLiveData.getValue();
                    }


                    if (viewModelTimeStartSign != null) {
                        // read viewModel.signBean.getValue().getShowStatus()
                        viewModelShowStatus = viewModelTimeStartSign.getShowStatus();
                    }
            }
            // 0x3b means sign bean, status, text, view model or full invalidation. The status is
            // read for each of these because it decides what tvShowTime shows.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signStatus
                        signStatusLiveData = viewModel.getSignStatus();
                    }
                    // Slot 1 now observes the current status LiveData, so status changes reach
                    // onChangeSignStatus.
                    updateLiveDataRegistration(1, signStatusLiveData);


                    if (signStatusLiveData != null) {
                        // read viewModel.signStatus.getValue()
                        viewModelSignStatusGetValue = signStatusLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.signStatus.getValue())
                    signStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignStatusGetValue);
                // 0x32 means status, view model or full invalidation. A null status LiveData or
                // value unboxes to false, so the screen then shows the failure state.
                if ((dirtyFlags & 0x32L) != 0) {
                    if(signStatusGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3bL) != 0) {
                    // Sets 0x800 when signed, to read the show time below, or 0x400 otherwise, to
                    // read the message; only one of the two sources is fetched.
                    if(signStatusGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // For false, tvSignStatus gets the signFailure string and the button gets the
                    // sign string. For true, they get signSuccess and done.
                    if ((dirtyFlags & 0x32L) != 0) {
                    if(signStatusGetValue) {
                        // read @string/signSuccess
                        signStatusGetValueTvSignStatusGetResourcesGetStringSignStatusGetValueP = tvSignStatus.getResources().getString(R.string.signSuccess);
                    }
                    else {
                        // read @string/signFailure
                        signStatusGetValueTvSignStatusGetResourcesGetStringSignStatusGetValueP = tvSignStatus.getResources().getString(R.string.signFailure);
                    }
                    if(signStatusGetValue) {
                        // read @string/done
                        signStatusGetValueSignButtonGetResourcesGetStringSignStatusGetValuePro = signButton.getResources().getString(R.string.done);
                    }
                    else {
                        // read @string/sign
                        signStatusGetValueSignButtonGetResourcesGetStringSignStatusGetValuePro = signButton.getResources().getString(R.string.sign);
                    }
                        // The icon, ic_sign_success or ic_sign_failure, is loaded through
                        // tvSignStatus's resources.
                        if(signStatusGetValue) {
                            // read @drawable/ic_sign_success
                            ivSignDrawableFromSignStatusGetValueProtectedR2Drawab4 = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvSignStatus, R.drawable.ic_sign_success);
                        }
                        else {
                            // read @drawable/ic_sign_failure
                            ivSignDrawableFromSignStatusGetValueProtectedR2Drawab4 = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvSignStatus, R.drawable.ic_sign_failure);
                        }
                    }
            }
            // 0x34 means sign model, view model or full invalidation. Name, time, store and
            // location all come from one SignModel value and stay null if any link in the chain is
            // null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signModel
                        signModelLiveData = viewModel.getSignModel();
                    }
                    // Slot 2 now observes the current sign model LiveData.
                    updateLiveDataRegistration(2, signModelLiveData);


                    if (signModelLiveData != null) {
                        // read viewModel.signModel.getValue()
                        signModelGet = signModelLiveData.getValue();
                    }


                    if (signModelGet != null) {
                        // read viewModel.signModel.getValue().getTime()
                        signModelTime = signModelGet.getTime();
                        // read viewModel.signModel.getValue().getStore()
                        viewModelStoreName = signModelGet.getStore();
                        // read viewModel.signModel.getValue().getName()
                        viewModelName = signModelGet.getName();
                        // read viewModel.signModel.getValue().getLocation()
                        viewModelLocation = signModelGet.getLocation();
                    }
            }
        }
        // the show time is only read when signed in, the sign text only otherwise
        if ((dirtyFlags & 0x800L) != 0) {

                // The sign bean is read again here because the 0x31 block is skipped when only the
                // status or the text changed; slot 0 is re-registered as well.
                if (viewModel != null) {
                    // read viewModel.signBean
                    signLiveData = viewModel.getSignBean();
                }
                updateLiveDataRegistration(0, signLiveData);


                if (signLiveData != null) {
                    // read viewModel.signBean.getValue()
                    viewModelTimeStartSign = signLiveData.getValue();
                }


                if (viewModelTimeStartSign != null) {
                    // read viewModel.signBean.getValue().getShowTime()
                    viewModelTimeShow = viewModelTimeStartSign.getShowTime();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // The message comes from getMessage and is registered in slot 3 only while the
                // status is false; while it is true, slot 3 keeps its earlier registration.
                if (viewModel != null) {
                    // read viewModel.signText
                    signTextLiveData = viewModel.getMessage();
                }
                updateLiveDataRegistration(3, signTextLiveData);


                if (signTextLiveData != null) {
                    // read viewModel.signText.getValue()
                    viewModelSignText = signTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
                // Example: only the message changes (bit 0x8). Mask 0x3b matches, the status reads
                // false, 0x400 is set, and the new message goes to tvShowTime; the button and icon
                // (0x32) are left alone.
                showText = signStatusGetValue ? viewModelTimeShow : viewModelSignText;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signButton, signStatusGetValueSignButtonGetResourcesGetStringSignStatusGetValuePro);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSignStatus, ivSignDrawableFromSignStatusGetValueProtectedR2Drawab4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignStatus, signStatusGetValueTvSignStatusGetResourcesGetStringSignStatusGetValueP);
            // tvShowStatus visibility follows the status through the project's setVisible adapter,
            // while its text is set separately under 0x31.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.tvShowStatus, signStatusGetValue);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // tvShowTime shows either the bean's show time or the message, as chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTime, showText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowStatus, viewModelShowStatus);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // All four texts are set together whenever the sign model, view model or full
            // invalidation bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, signModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStore, viewModelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
