/*
 * Fills a coach application screen from an AccountViewModel. It observes the view model's
 * application LiveData and user LiveData, copies the application fields into text and image views,
 * and puts the user's avatar and mobile number into the header. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the view groups whose bits are set. Bit 0x1 marks an
 * application change, 0x2 a user change, 0x4 a new view model and 0x8 a full refresh, so
 * application views refresh for mask 0xd and user views for 0xe.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.mine.AccountViewModel;
import com.valsarex.coach.model.CoachApplyBean;
import com.valsarex.coach.model.User;

public class CoachApplyBinding extends AccountBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the toolbar's view id to slot 18 of the bindings array; views without an entry here are
     * located through their binding tags instead.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Pending-change bits. They start with every bit set and are replaced by 0x8 when the
     * constructor calls invalidateAll; they are only read or written inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final ImageView avatarView;

    private final TextView idTypeView;

    private final TextView idNoView;

    private final ImageView frontImageView;

    private final ImageView backImageView;

    private final TextView diplomaView;

    private final TextView servedView;

    private final TextView workTimeView;

    private final TextView bankNoView;

    private final TextView nameView;

    private final TextView employeeIdView;

    private final TextView mobileView;

    private final TextView cityView;

    private final TextView realNameView;

    private final TextView genderView;

    private final TextView birthdayView;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 18);
    }

    public CoachApplyBinding(DataBindingComponent bindingComponent, View view) {
        // Scans the inflated view tree into a 19-slot array (indices 0 to 18), which the private
        // constructor then casts slot by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the bits in one locked step, so a change arriving while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags  = this.dirtyFlags;
            this.dirtyFlags  = 0;
        }
        AccountViewModel viewModel = this.viewModel;
        boolean hasEmployeeId = false;
        String idType;
        String avatar;
        String mobile;
        String gender;
        String birthday;
        String city;
        String workTime;
        String served;
        String frontUrl;
        String employeeId;
        String bankNo;
        String diploma;
        String backUrl;
        String idNo;
        String name;
        // 0xf covers all four bits; with none set, every value stays null and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<CoachApplyBean> applyLiveData;
                if (viewModel != null) {
                    applyLiveData = viewModel.getApplyLiveData();
                } else {
                    applyLiveData = null;
                }
                // Registers this LiveData under local field 0, so later value changes reach
                // onFieldChange case 0 and set bit 0x1.
                updateLiveDataRegistration(0, applyLiveData);
                CoachApplyBean applyData;
                if (applyLiveData != null) {
                    applyData = applyLiveData.getValue();
                } else {
                    applyData = null;
                }
                // A null view model, a null LiveData or a value not yet posted all leave every
                // field null, which clears the matching text views.
                if (applyData != null) {
                    gender = applyData.getGender();
                    idType = applyData.getId_type();
                    birthday = applyData.getBirthday();
                    city = applyData.getCity();
                    name = applyData.getName();
                    idNo = applyData.getId_no();
                    workTime = applyData.getWork_time();
                    served = applyData.getServed();
                    frontUrl = applyData.getFrontUrl();
                    employeeId = applyData.getEmployee_id();
                    bankNo = applyData.getBank_no();
                    diploma = applyData.getDiploma();
                    backUrl = applyData.getBackUrl();
                } else {
                    backUrl = null;
                    gender = null;
                    idType = null;
                    birthday = null;
                    city = null;
                    name = null;
                    idNo = null;
                    workTime = null;
                    served = null;
                    frontUrl = null;
                    employeeId = null;
                    bankNo = null;
                    diploma = null;
                }
                // hasEmployeeId drives titleView's visibility: any non-null employee id shows it,
                // and a null id (including a missing application) hides it.
                if (employeeId != null) {
                    hasEmployeeId = true;
                }
            } else {
                backUrl = null;
                gender = null;
                idType = null;
                birthday = null;
                city = null;
                name = null;
                idNo = null;
                workTime = null;
                served = null;
                frontUrl = null;
                employeeId = null;
                bankNo = null;
                diploma = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<User> userData;
                if (viewModel != null) {
                    userData = viewModel.getUserLiveData();
                } else {
                    userData = null;
                }
                // Local field 1 observes the user LiveData; its changes arrive as bit 0x2.
                updateLiveDataRegistration(1, userData);
                User user;
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    avatar = user.getAvatar();
                    mobile = user.getMobile();
                } else {
                    mobile = null;
                    avatar = null;
                }
            } else {
                mobile = null;
                avatar = null;
            }
        } else {
            mobile = null;
            idNo = null;
            frontUrl = null;
            backUrl = null;
            avatar = null;
            idType = null;
            diploma = null;
            served = null;
            workTime = null;
            bankNo = null;
            name = null;
            employeeId = null;
            city = null;
            gender = null;
            birthday = null;
            hasEmployeeId = false;
        }
        // Avatar and mobile are only refreshed when the user, the view model or a full refresh is
        // pending, so an application-only change (0x1) leaves the header untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes R.mipmap.ic_header as the third argument to the circular image loader along
            // with the avatar URL.
            BindingAdaptersKt.loadCircleImage(this.avatarView, avatar, Integer.valueOf(R.mipmap.ic_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, mobile);
        }
        // Application views refresh for a new application value (0x1), a new view model (0x4) or a
        // full refresh (0x8), but not for a user-only change.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTypeView, idType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNoView, idNo);
            BindingAdaptersKt.loadImageWithPlaceholder(this.frontImageView, frontUrl, null);
            BindingAdaptersKt.loadImageWithPlaceholder(this.backImageView, backUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diplomaView, diploma);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servedView, served);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTimeView, workTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNoView, bankNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeIdView, employeeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, city);
            // realNameView shows the same name value as nameView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, birthday);
            // titleView comes from the superclass and is hidden whenever the application has no
            // employee id.
            BindingAdaptersKt.setVisible((View) this.titleView, hasEmployeeId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone falls inside both masks 0xd and 0xe, so every
            // view is refreshed on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-bits starting value before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (31 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // application LiveData, 1 the user LiveData, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onApplyChanged((androidx.lifecycle.MutableLiveData<CoachApplyBean>) object, fieldId);
            case 1 :
                return onUserChanged((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
        }
        return false;
    }

    private boolean onApplyChanged(androidx.lifecycle.MutableLiveData<CoachApplyBean> applyData, int fieldId) {
        // Field id 0 means the observed LiveData's value as a whole changed; only then is bit 0x1
        // set and true returned to mark the bindings stale.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onUserChanged(androidx.lifecycle.MutableLiveData<User> userData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model in the inherited field and sets 0x4, which lies in both masks, so the
     * next pass re-reads and re-registers both LiveData objects from the new model.
     */
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    private CoachApplyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes a local field count of 2 for the two observed LiveData slots, together with the
        // toolbar from slot 18 and the title text view from slot 3.
        super(bindingComponent, view, 2
                , (Toolbar) bindings[18]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is stored in a field.
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.idTypeView = (TextView) bindings[10];
        this.idTypeView.setTag(null);
        this.idNoView = (TextView) bindings[11];
        this.idNoView.setTag(null);
        this.frontImageView = (ImageView) bindings[12];
        this.frontImageView.setTag(null);
        this.backImageView = (ImageView) bindings[13];
        this.backImageView.setTag(null);
        this.diplomaView = (TextView) bindings[14];
        this.diplomaView.setTag(null);
        this.servedView = (TextView) bindings[15];
        this.servedView.setTag(null);
        this.workTimeView = (TextView) bindings[16];
        this.workTimeView.setTag(null);
        this.bankNoView = (TextView) bindings[17];
        this.bankNoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.employeeIdView = (TextView) bindings[4];
        this.employeeIdView.setTag(null);
        this.mobileView = (TextView) bindings[5];
        this.mobileView.setTag(null);
        this.cityView = (TextView) bindings[6];
        this.cityView.setTag(null);
        this.realNameView = (TextView) bindings[7];
        this.realNameView.setTag(null);
        this.genderView = (TextView) bindings[8];
        this.genderView.setTag(null);
        this.birthdayView = (TextView) bindings[9];
        this.birthdayView.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
