/*
 * Binds a coach-application form layout to a CoachEnterViewModel. Values from the view model flow
 * into the views, and edits in five EditTexts flow back into the view model's CoachApplyBean.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the LiveData
 * callbacks routed through onFieldChange. executeBindings consumes those bits, re-reads only the
 * sources whose bits are set and pushes them to the views. The bean LiveData and the course-list
 * LiveData are observed under local field ids 0 and 1, and a submit-button click comes back
 * through an ItemClickListener into onItemClick.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.BR;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.mine.CoachEnterViewModel;
import com.valsarex.coach.model.CoachApplyBean;
import com.valsarex.coach.model.SelectBean;

import java.util.List;

/**
 * Implements the item-click callback so that the single ItemClickListener built in the constructor
 * can call back into this binding when the submit button is clicked.
 */
public class CoachEnterBinding extends ActivityCoachEnterBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to fixed slots 18 to 31 of the array filled
     * by mapBindings, so those views are found by id; slots 0 to 17 hold the views located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valsarex.coach.R.id.toolbar, 18);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_id_type, 19);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv0, 20);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv_photo, 21);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv_remind, 22);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_id_photo_front, 23);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_id_photo_back, 24);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_sex, 25);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_birthday, 26);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_city, 27);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_in_time, 28);
        sViewsWithIds.put(com.valsarex.coach.R.id.rv_certification, 29);
        sViewsWithIds.put(com.valsarex.coach.R.id.fl_interview_time, 30);
        sViewsWithIds.put(com.valsarex.coach.R.id.tv_protocol, 31);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * These views receive values in executeBindings. The five EditText fields are two-way:
     * executeBindings writes bean values into them, and the matching InverseBindingListener below
     * copies edits back into the bean.
     */
    private final android.widget.EditText etName;
    private final android.widget.TextView tvCity;
    private final android.widget.EditText etDiploma;
    private final android.widget.EditText etServed;
    private final android.widget.TextView tvWorkTime;
    private final androidx.recyclerview.widget.RecyclerView rvCertification;
    private final android.widget.EditText etOtherGoodAt;
    private final android.widget.TextView tvInterviewDate;
    private final android.widget.TextView tvIdType;
    private final android.widget.EditText etIdNo;
    private final android.widget.TextView tvGender;
    private final android.widget.TextView tvBirthday;
    // listeners
    private final View.OnClickListener clickCallback;
    /**
     * Copies the current etName text into the bean's name field whenever the watcher attached in
     * executeBindings reports a change. If the view model, its applyBean LiveData or that
     * LiveData's value is null, the edit is dropped. The bean is changed in place through its
     * setter, and no new value is set on the LiveData here.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(CoachEnterBinding.this.etName);
            CoachEnterViewModel viewModel = CoachEnterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelApplyBean = viewModel.getApplyBean();
                if (viewModelApplyBean != null) {
                    CoachApplyBean applyBean = (CoachApplyBean) viewModelApplyBean.getValue();
                    if (applyBean != null) {
                        applyBean.setName(name);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path as nameListener, writing etDiploma's text through
     * setDiploma.
     */
    private InverseBindingListener diplomaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String diploma = TextViewBindingAdapter.getTextString(CoachEnterBinding.this.etDiploma);
            CoachEnterViewModel viewModel = CoachEnterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelApplyBean = viewModel.getApplyBean();
                if (viewModelApplyBean != null) {
                    CoachApplyBean applyBean = (CoachApplyBean) viewModelApplyBean.getValue();
                    if (applyBean != null) {
                        applyBean.setDiploma(diploma);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path, writing etServed's text through setServed.
     */
    private InverseBindingListener servedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String served = TextViewBindingAdapter.getTextString(CoachEnterBinding.this.etServed);
            CoachEnterViewModel viewModel = CoachEnterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelApplyBean = viewModel.getApplyBean();
                if (viewModelApplyBean != null) {
                    CoachApplyBean applyBean = (CoachApplyBean) viewModelApplyBean.getValue();
                    if (applyBean != null) {
                        applyBean.setServed(served);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path, writing etOtherGoodAt's text through setOther_good_at.
     */
    private InverseBindingListener otherGoodAtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String otherGoodAt = TextViewBindingAdapter.getTextString(CoachEnterBinding.this.etOtherGoodAt);
            CoachEnterViewModel viewModel = CoachEnterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelApplyBean = viewModel.getApplyBean();
                if (viewModelApplyBean != null) {
                    CoachApplyBean applyBean = (CoachApplyBean) viewModelApplyBean.getValue();
                    if (applyBean != null) {
                        applyBean.setOther_good_at(otherGoodAt);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path, writing etIdNo's text through setId_no.
     */
    private InverseBindingListener idNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idNo = TextViewBindingAdapter.getTextString(CoachEnterBinding.this.etIdNo);
            CoachEnterViewModel viewModel = CoachEnterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelApplyBean = viewModel.getApplyBean();
                if (viewModelApplyBean != null) {
                    CoachApplyBean applyBean = (CoachApplyBean) viewModelApplyBean.getValue();
                    if (applyBean != null) {
                        applyBean.setId_no(idNo);
                    }
                }
            }
        }
    };

    /**
     * Asks mapBindings for a 32-slot array covering tagged views in slots 0 to 17 and id-mapped
     * views in slots 18 to 31, then hands that array to the private constructor.
     */
    public CoachEnterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CoachEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData ids 0 and 1 used in
        // executeBindings and onFieldChange. The slots passed here must line up with the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            );
        // Each tag that mapBindings used to locate a view is cleared once the view is held in a
        // field.
        this.submitButton.setTag(null);
        this.backPhotoFrame.setTag(null);
        this.frontPhotoFrame.setTag(null);
        this.backPhotoView.setTag(null);
        this.frontPhotoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[10];
        this.tvCity.setTag(null);
        this.etDiploma = (android.widget.EditText) bindings[11];
        this.etDiploma.setTag(null);
        this.etServed = (android.widget.EditText) bindings[12];
        this.etServed.setTag(null);
        this.tvWorkTime = (android.widget.TextView) bindings[13];
        this.tvWorkTime.setTag(null);
        this.rvCertification = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.rvCertification.setTag(null);
        this.etOtherGoodAt = (android.widget.EditText) bindings[15];
        this.etOtherGoodAt.setTag(null);
        this.tvInterviewDate = (android.widget.TextView) bindings[16];
        this.tvInterviewDate.setTag(null);
        this.tvIdType = (android.widget.TextView) bindings[2];
        this.tvIdType.setTag(null);
        this.etIdNo = (android.widget.EditText) bindings[3];
        this.etIdNo.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[8];
        this.tvGender.setTag(null);
        this.tvBirthday = (android.widget.TextView) bindings[9];
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        // Replaces the initial all-ones flags with just 0x8. Every mask in executeBindings
        // includes 0x8, so the first pass reads every source and also attaches the click listener
        // and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8, which
                // still forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is flagged; sIncludes is null, so no included layouts
            // have pending state that must also be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when the observed applyBean LiveData emits. Only BR._all sets bit 0x1 and returns true
     * to request a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeApplyBean(androidx.lifecycle.MutableLiveData<CoachApplyBean> ViewModelApplyBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Does the same for the course-list LiveData, setting bit 0x2.
     */
    private boolean onChangeSelectList(androidx.lifecycle.MutableLiveData<java.util.List<SelectBean>> ViewModelSelectList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyBean((androidx.lifecycle.MutableLiveData<CoachApplyBean>) object, fieldId);
            case 1 :
                return onChangeSelectList((androidx.lifecycle.MutableLiveData<java.util.List<SelectBean>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 31 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable was not
        // handled.
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((CoachEnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CoachEnterViewModel ViewModel) {
        // Setting 0x4 makes both the bean block and the list block of executeBindings run, because
        // masks 0xd and 0xe both include 0x4.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change flagged while the
        // views are being updated then sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoachEnterViewModel viewModel = this.viewModel;
        // viewModel.applyBean
        LiveData viewModelApplyBean = null;
        // viewModel.applyBean.value
        CoachApplyBean applyBeanValue = null;
        String applyBeanId_img_background = null;
        String applyBeanId_img_front = null;
        String applyBeanFrontUrl = null;
        String applyBeanBackUrl = null;
        String applyBeanServed = null;
        String applyBeanDiploma = null;
        String applyBeanCity = null;
        String applyBeanWork_time = null;
        String applyBeanIdNo = null;
        String applyBeanOtherGoodAt = null;
        String applyBeanInterview_date = null;
        String applyBeanName = null;
        String applyBeanIdType = null;
        String applyBeanBirthday = null;
        String applyBeanGender = null;
        // hidden only when the image path is an empty string
        boolean showBackPhoto = false;
        boolean showFrontPhoto = false;
        // viewModel.selectList
        LiveData viewModelSelectList = null;
        // viewModel.selectList.value
        List selectListValue = null;
        int regionType = 0;
        // viewModel.listener
        OnItemClickListener viewModelListener = null;

        // 0xf covers all four flags. The inner masks split the work: 0xd (applyBean, viewModel,
        // invalidateAll) re-reads the bean, and 0xe (selectList, viewModel, invalidateAll)
        // re-reads the list. Example: a new bean value alone gives dirtyFlags 0x1. Then 0x1 & 0xd
        // is nonzero, so the bean is re-read, while 0x1 & 0xe is 0, so the list adapter is left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.applyBean
                    viewModelApplyBean = viewModel != null ? viewModel.getApplyBean() : null;
                    // Registering under local id 0 ties later emissions of this LiveData to case 0
                    // of onFieldChange; this happens before the value is read.
                    updateLiveDataRegistration(0, viewModelApplyBean);


                    if (viewModelApplyBean != null) {
                        // read viewModel.applyBean.value
                        applyBeanValue = (CoachApplyBean) viewModelApplyBean.getValue();
                    }


                    // With a null bean every field stays null, so the text views below are set to
                    // null and both photo frames count as non-empty.
                    if (applyBeanValue != null) {
                        applyBeanId_img_background = applyBeanValue.getId_img_background();
                        applyBeanFrontUrl = applyBeanValue.getFrontUrl();
                        applyBeanServed = applyBeanValue.getServed();
                        applyBeanDiploma = applyBeanValue.getDiploma();
                        applyBeanCity = applyBeanValue.getCity();
                        applyBeanWork_time = applyBeanValue.getWork_time();
                        applyBeanIdNo = applyBeanValue.getId_no();
                        applyBeanBackUrl = applyBeanValue.getBackUrl();
                        applyBeanOtherGoodAt = applyBeanValue.getOther_good_at();
                        applyBeanInterview_date = applyBeanValue.getInterview_date();
                        applyBeanId_img_front = applyBeanValue.getId_img_front();
                        applyBeanName = applyBeanValue.getName();
                        applyBeanIdType = applyBeanValue.getId_type();
                        applyBeanBirthday = applyBeanValue.getBirthday();
                        applyBeanGender = applyBeanValue.getGender();
                    }


                // Null counts as non-empty. An id_img_background of null gives backImageEmpty
                // false and showBackPhoto true, while "" gives true and false. Frame visibility
                // comes from the id_img_* fields, whereas the images are loaded from frontUrl and
                // backUrl.
                boolean backImageEmpty = applyBeanId_img_background != null ? applyBeanId_img_background.isEmpty() : false;
                boolean frontImageEmpty = applyBeanId_img_front != null ? applyBeanId_img_front.isEmpty() : false;
                showBackPhoto = !backImageEmpty;
                showFrontPhoto = !frontImageEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // With a null view model, the list, regionType and listener stay null, 0 and
                    // null. regionType is taken from getItemLayoutId.
                    if (viewModel != null) {
                        // read viewModel.selectList
                        viewModelSelectList = viewModel.getCourses();
                        // read viewModel.regionType
                        regionType = viewModel.getItemLayoutId();
                        // read viewModel.listener
                        viewModelListener = viewModel.getItemClickListener();
                    }
                // Runs outside the null check, so a null view model also updates local id 1 to
                // null.
                updateLiveDataRegistration(1, viewModelSelectList);


                if (viewModelSelectList != null) {
                    // read viewModel.selectList.value
                    selectListValue = (List) viewModelSelectList.getValue();
                }
            }
        }
        // Bit 0x8 is set only by invalidateAll. The click listener, the five text watchers and the
        // chip layout are therefore attached once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.etDiploma, null, null, null, diplomaListener);
            TextViewBindingAdapter.setTextWatcher(this.etServed, null, null, null, servedListener);
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipLayout(this.rvCertification, true);
            TextViewBindingAdapter.setTextWatcher(this.etOtherGoodAt, null, null, null, otherGoodAtListener);
            TextViewBindingAdapter.setTextWatcher(this.etIdNo, null, null, null, idNoListener);
        }
        // Uses the same 0xd mask that filled these locals, so views are written only from values
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.backPhotoFrame, showBackPhoto);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.frontPhotoFrame, showFrontPhoto);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImageWithPlaceholder(this.backPhotoView, applyBeanBackUrl, null);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadImageWithPlaceholder(this.frontPhotoView, applyBeanFrontUrl, null);
            TextViewBindingAdapter.setText(this.etName, applyBeanName);
            TextViewBindingAdapter.setText(this.tvCity, applyBeanCity);
            TextViewBindingAdapter.setText(this.etDiploma, applyBeanDiploma);
            TextViewBindingAdapter.setText(this.etServed, applyBeanServed);
            TextViewBindingAdapter.setText(this.tvWorkTime, applyBeanWork_time);
            TextViewBindingAdapter.setText(this.etOtherGoodAt, applyBeanOtherGoodAt);
            TextViewBindingAdapter.setText(this.tvInterviewDate, applyBeanInterview_date);
            TextViewBindingAdapter.setText(this.tvIdType, applyBeanIdType);
            TextViewBindingAdapter.setText(this.etIdNo, applyBeanIdNo);
            TextViewBindingAdapter.setText(this.tvGender, applyBeanGender);
            TextViewBindingAdapter.setText(this.tvBirthday, applyBeanBirthday);
        }
        // Rebuilds the certification list with the current course list, the layout id held in
        // regionType and the view model's item listener. The two trailing arguments are always
        // null here.
        if ((dirtyFlags & 0xeL) != 0) {


            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.rvCertification, selectListValue, regionType, viewModelListener, null, null);
        }
    }
    // submit button click
    @Override
    public final void onItemClick(int position, View view){
        CoachEnterViewModel viewModel = this.viewModel;

        if (viewModel != null) {


            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyBean
        flag 1 (0x2L): viewModel.selectList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
