/*
 * Binds a detail screen to a RepresentDetailVM: a toolbar title, an HTML body in a web view, and a
 * sign-up button whose text, background and clickability come from a RepresentBean. The view
 * model's result LiveData and bean LiveData are observed in listener slots 0 and 1. Their changes,
 * a new view model or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-registers against the current view model's LiveData and updates
 * only the views tied to the dirty bits.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RepresentDetailBinding extends ActivityRepresentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout llRoot;
    private final com.valsarex.coach.uicomponent.widget.LollipopFixedWebView webContent;

    // Bits mark which bound values changed since the last executeBindings().
    private long mDirtyFlags = -1L;

    public RepresentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: 0 is the root, 1 the toolbar, 2 the web content and 3 the sign-up
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RepresentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved: 0 for the result LiveData and 1 for the bean LiveData.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.signUpButton.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.webContent = (com.valsarex.coach.uicomponent.widget.LollipopFixedWebView) bindings[2];
        this.webContent.setTag(null);
        this.toolbar.setTag(null);


        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means full invalidation; 0x1 marks the result data, 0x2 the bean data and
            // 0x4 a new view model.
            mDirtyFlags = 0x8L;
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
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.development.RepresentDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBean((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.RepresentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only field id 0 dirties the result bit; other property ids are ignored, and the bean
        // callback below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.RepresentBean> Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(com.valsarex.coach.development.RepresentDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model itself is not observed; only the LiveData it returns are registered
            // during executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultLiveData = null;
        androidx.lifecycle.LiveData<com.valsarex.coach.model.RepresentBean> viewModelBean = null;
        java.lang.String viewModelResult = null;
        boolean beanBtnClickable = false;
        java.lang.String beanName = null;
        int drawableId = 0;
        com.valsarex.coach.model.RepresentBean viewModelBeanBean = null;
        com.valsarex.coach.development.RepresentDetailVM viewModel = mViewModel;
        java.lang.String viewModelBeanBeanBtnText = null;


        // Mask 0xd covers the result, the view model or full invalidation; 0xe covers the bean,
        // the view model or full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelResultLiveData = viewModel.getResultLiveData();
                    }
                    // Registering on every pass ties slot 0 to whatever LiveData the current view
                    // model returns, so swapping view models moves the observer.
                    updateLiveDataRegistration(0, viewModelResultLiveData);


                    if (viewModelResultLiveData != null) {
                        viewModelResult = viewModelResultLiveData.getValue();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelBean = viewModel.getBeanLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        viewModelBeanBean = viewModelBean.getValue();
                    }


                // With no bean, the button gets null text, a background id of 0 and stays
                // unclickable, and the toolbar title is set to null.
                if ((viewModelBeanBean) != null) {
                    beanName = viewModelBeanBean.getName();
                    beanBtnClickable = viewModelBeanBean.getBtnClickable();
                    viewModelBeanBeanBtnText = viewModelBeanBean.getBtnText();
                    drawableId = viewModelBeanBean.getBtnBg();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, viewModelBeanBeanBtnText);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setBackgroundRes((View) this.signUpButton, drawableId);
            this.signUpButton.setClickable(beanBtnClickable);
            this.toolbar.setTitle(beanName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The result string is rendered as HTML; with no view model or no value, null is
            // passed.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadHtml(this.webContent, viewModelResult);
        }
    }
}
