/*
 * Two-way binding between a view model and a form made of five edit texts, a confirm button and a
 * web view. The view model exposes a LiveData of the fitness bean and a LiveData of introduction
 * HTML. Going forward, LiveData changes arrive through onFieldChange as dirty bits;
 * executeBindings then re-reads the view model, re-registers its LiveData and writes only the
 * views whose bits are set. Going back, five inverse listeners, installed as text watchers on the
 * first pass, copy each edit text's content into the current bean. A click listener built around
 * this binding sits on the confirm button, and onItemClick asks the view model to submit.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.mine.RecommendFitnessVM;
import com.valsarex.coach.model.FitnessBean;

public class RecommendFitnessBinding2 extends RecommendFitnessBinding implements
        com.valsarex.coach.listener.ItemClickListener.OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar has an id but no expression. It takes slot 8, after the eight tagged views at 0
    // to 7, and is passed to the superclass.
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  // views
  private final android.widget.LinearLayout root;
  private final android.widget.EditText etCompany;
  private final android.widget.EditText etName;
  private final android.widget.EditText etAddress;
  private final android.widget.EditText etContactName;
  private final android.widget.EditText etContactMobile;
  /**
   * Receives the view model's introduction string through loadHtml whenever bit 0x2, 0x4 or 0x8 is
   * set.
   */
  private final com.valsarex.coach.uicomponent.widget.LollipopFixedWebView webView;

  // listeners
  private androidx.databinding.InverseBindingListener nameWatcher =
          new androidx.databinding.InverseBindingListener() {
    // Runs when etCompany's text changes once the watcher is installed. It reads the text and then
    // walks from the view model to its fitnessBean LiveData to that LiveData's current value. It
    // writes the text into the bean's company only when all three are non-null; otherwise the edit
    // is dropped. mViewModel is read at call time, so the listener follows whichever view model is
    // current.
    @Override
    public void onChange() {
      // Inverse of viewModel.fitnessBean.company
      String fitnessBeanCompanyItem = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompany);
      // viewModel
      RecommendFitnessVM recommendFitnessViewModel = mViewModel;
      // viewModel.fitnessBean != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.fitnessBean.getValue() != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = false;
      // viewModel.fitnessBean
      LiveData<com.valsarex.coach.model.FitnessBean> recommendFitnessViewModelFitnessBean = null;
      com.valsarex.coach.model.FitnessBean recommendFitnessViewModelFitnessBeanValue = null;



      // Each level is checked before the next is read, so a missing view model, a null LiveData or
      // an empty LiveData ends the walk without an exception.
      viewModelJavaLangObjectNull = (recommendFitnessViewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        recommendFitnessViewModelFitnessBean = recommendFitnessViewModel.getFitnessBean();
        recommendFitnessViewModelFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBean) != (null);
        if (recommendFitnessViewModelFitnessBeanJavaLangObjectNull) {


          recommendFitnessViewModelFitnessBeanValue = recommendFitnessViewModelFitnessBean.getValue();

          recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBeanValue) != (null);
          if (recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull) {




            // Changes the bean object held by the LiveData in place. Nothing here calls setValue
            // on the LiveData.
            recommendFitnessViewModelFitnessBeanValue.setCompany(fitnessBeanCompanyItem);
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener contactNameWatcher =
          new androidx.databinding.InverseBindingListener() {
    // Same null-checked walk as the company listener, but it reads etName and writes the bean's
    // name.
    @Override
    public void onChange() {
      // Inverse of viewModel.fitnessBean.name
      String fitnessBeanNameItem = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
      // viewModel
      RecommendFitnessVM recommendFitnessViewModel = mViewModel;
      // viewModel.fitnessBean != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.fitnessBean.getValue() != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = false;
      // viewModel.fitnessBean
      LiveData<com.valsarex.coach.model.FitnessBean> recommendFitnessViewModelFitnessBean = null;
      com.valsarex.coach.model.FitnessBean recommendFitnessViewModelFitnessBeanValue = null;



      viewModelJavaLangObjectNull = (recommendFitnessViewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        recommendFitnessViewModelFitnessBean = recommendFitnessViewModel.getFitnessBean();
        recommendFitnessViewModelFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBean) != (null);
        if (recommendFitnessViewModelFitnessBeanJavaLangObjectNull) {


          recommendFitnessViewModelFitnessBeanValue = recommendFitnessViewModelFitnessBean.getValue();

          recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBeanValue) != (null);
          if (recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull) {




            recommendFitnessViewModelFitnessBeanValue.setName(fitnessBeanNameItem);
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener addressWatcher =
          new androidx.databinding.InverseBindingListener() {
    // Reads etAddress and writes the bean's address through the same null-checked walk.
    @Override
    public void onChange() {
      // Inverse of viewModel.fitnessBean.address
      String fitnessBeanAddressItem = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
      // viewModel
      RecommendFitnessVM recommendFitnessViewModel = mViewModel;
      // viewModel.fitnessBean != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.fitnessBean.getValue() != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = false;
      // viewModel.fitnessBean
      LiveData<com.valsarex.coach.model.FitnessBean> recommendFitnessViewModelFitnessBean = null;
      com.valsarex.coach.model.FitnessBean recommendFitnessViewModelFitnessBeanValue = null;



      viewModelJavaLangObjectNull = (recommendFitnessViewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        recommendFitnessViewModelFitnessBean = recommendFitnessViewModel.getFitnessBean();
        recommendFitnessViewModelFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBean) != (null);
        if (recommendFitnessViewModelFitnessBeanJavaLangObjectNull) {


          recommendFitnessViewModelFitnessBeanValue = recommendFitnessViewModelFitnessBean.getValue();

          recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBeanValue) != (null);
          if (recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull) {




            recommendFitnessViewModelFitnessBeanValue.setAddress(fitnessBeanAddressItem);
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener contactNameWatcher2 =
          new androidx.databinding.InverseBindingListener() {
    // Reads etContactName and writes the bean's contact_name through the same walk.
    @Override
    public void onChange() {
      // Inverse of viewModel.fitnessBean.contact_name
      String fitnessBeanContactNameItem = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactName);
      // viewModel
      RecommendFitnessVM recommendFitnessViewModel = mViewModel;
      // viewModel.fitnessBean != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.fitnessBean.getValue() != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = false;
      // viewModel.fitnessBean
      LiveData<com.valsarex.coach.model.FitnessBean> recommendFitnessViewModelFitnessBean = null;
      com.valsarex.coach.model.FitnessBean recommendFitnessViewModelFitnessBeanValue = null;



      viewModelJavaLangObjectNull = (recommendFitnessViewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        recommendFitnessViewModelFitnessBean = recommendFitnessViewModel.getFitnessBean();
        recommendFitnessViewModelFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBean) != (null);
        if (recommendFitnessViewModelFitnessBeanJavaLangObjectNull) {


          recommendFitnessViewModelFitnessBeanValue = recommendFitnessViewModelFitnessBean.getValue();

          recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBeanValue) != (null);
          if (recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull) {




            recommendFitnessViewModelFitnessBeanValue.setContact_name(fitnessBeanContactNameItem);
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener contactMobileWatcher =
          new androidx.databinding.InverseBindingListener() {
    // Reads etContactMobile and writes contact_mobile. With five watchers on five edit texts, each
    // edit text feeds exactly one bean property.
    @Override
    public void onChange() {
      // Inverse of viewModel.fitnessBean.contact_mobile
      String fitnessBeanContactMobileItem = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactMobile);
      // viewModel
      RecommendFitnessVM recommendFitnessViewModel = mViewModel;
      // viewModel.fitnessBean != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.fitnessBean.getValue() != null
      boolean recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = false;
      // viewModel.fitnessBean
      LiveData<com.valsarex.coach.model.FitnessBean> recommendFitnessViewModelFitnessBean = null;
      com.valsarex.coach.model.FitnessBean recommendFitnessViewModelFitnessBeanValue = null;



      viewModelJavaLangObjectNull = (recommendFitnessViewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        recommendFitnessViewModelFitnessBean = recommendFitnessViewModel.getFitnessBean();
        recommendFitnessViewModelFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBean) != (null);
        if (recommendFitnessViewModelFitnessBeanJavaLangObjectNull) {


          recommendFitnessViewModelFitnessBeanValue = recommendFitnessViewModelFitnessBean.getValue();

          recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull = (recommendFitnessViewModelFitnessBeanValue) != (null);
          if (recommendFitnessViewModelFitnessBeanJavaLangObjectNullFitnessBeanJavaLangObjectNull) {




            recommendFitnessViewModelFitnessBeanValue.setContact_mobile(fitnessBeanContactMobileItem);
          }
        }
      }
    }
  };

  // listeners
  private final android.view.View.OnClickListener mCallback1;
  // dirty bits: 0x1 fitness bean, 0x2 introduce, 0x4 view model, 0x8 first binding
  private long mDirtyFlags = -1L;

  public RecommendFitnessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0, the tagged views at 1 to 7 (five edit texts, the button at 6, the
    // web view at 7) and the toolbar at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RecommendFitnessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields. It matches the two cases in onFieldChange:
    // field 0 for the bean LiveData and field 1 for the introduction LiveData.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    // confirmButton is set by the superclass from slot 6, so its tag can only be cleared after
    // super returns.
    this.confirmButton.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.etCompany = (android.widget.EditText) bindings[1];
    this.etCompany.setTag(null);
    this.etName = (android.widget.EditText) bindings[2];
    this.etName.setTag(null);
    this.etAddress = (android.widget.EditText) bindings[3];
    this.etAddress.setTag(null);
    this.etContactName = (android.widget.EditText) bindings[4];
    this.etContactName.setTag(null);
    this.etContactMobile = (android.widget.EditText) bindings[5];
    this.etContactMobile.setTag(null);
    this.webView = (com.valsarex.coach.uicomponent.widget.LollipopFixedWebView) bindings[7];
    this.webView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    // Sets only the first-binding bit 0x8. The first pass therefore installs the watchers and the
    // click listener, and because 0x8 is inside both 0xd and 0xe, it also fills the form and the
    // web view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
          // Only id 31 is accepted; any other id leaves everything unchanged and returns false.
          setViewModel((RecommendFitnessVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the view model and marks 0x4, which falls inside both 0xd and 0xe. A new view model
   * therefore refreshes the form, the web view and both LiveData registrations on the next pass.
   */
  public void setViewModel(RecommendFitnessVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bean LiveData and field 1 is the introduction LiveData, matching the
    // updateLiveDataRegistration calls in executeBindings. The casts rely on that pairing.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelBean((androidx.lifecycle.MutableLiveData<FitnessBean>) object, fieldId);
        case 1 :
            return onChangeViewModelText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBean(androidx.lifecycle.MutableLiveData<FitnessBean> ViewModelBean, int fieldId) {
    // fieldId 0 is the whole-value change. It marks bit 0x1 and returns true, so the base class
    // schedules a rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<String> ViewModelText, int fieldId) {
    // Same pattern for the introduction LiveData, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen under one lock, so a change arriving during the pass sets
      // new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field currentViewModel
    RecommendFitnessVM currentViewModel = mViewModel;
    // field currentViewModel.introduce
    LiveData<java.lang.String> currentViewModelIntroduce = null;
    // field currentViewModel.fitnessBean
    LiveData<com.valsarex.coach.model.FitnessBean> currentViewModelFitnessBean = null;
    // field currentViewModel != null
    boolean currentViewModelJavaLangObjectNull = false;
    // field currentViewModel.fitnessBean.contactMobile
    java.lang.String currentViewModelFitnessBeanContactMobile = null;
    // field currentViewModel.fitnessBean.contactName
    java.lang.String currentViewModelFitnessBeanContactName = null;
    // field currentViewModel.introduce.getValue()
    java.lang.String currentViewModelIntroduceGetValue = null;
    // field currentViewModel.fitnessBean != null
    boolean currentViewModelFitnessBeanJavaLangObjectNull = false;
    // field currentViewModel.fitnessBean.company
    java.lang.String currentViewModelFitnessBeanCompany = null;
    // field currentViewModel.fitnessBean.name
    java.lang.String currentViewModelFitnessBeanName = null;
    // field currentViewModel.fitnessBean.address
    java.lang.String currentViewModelFitnessBeanAddress = null;
    // field currentViewModel.fitnessBean.getValue()
    com.valsarex.coach.model.FitnessBean currentViewModelFitnessBeanGetValue = null;

    // 0xf means any bit is set. The view model null check is shared by both branches below.
    if ((dirtyFlags & 0xfL) != 0) {

            // read currentViewModel != null
            currentViewModelJavaLangObjectNull = (currentViewModel) != (null);

            // 0xd = bean 0x1 + view model 0x4 + first pass 0x8. Example: when only the bean
            // LiveData emits, the flags are 0x1. Then 0x1 & 0xd is non-zero, so the form is
            // refreshed, while 0x1 & 0xe is 0, so the web view is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (currentViewModelJavaLangObjectNull) {
                    // read currentViewModel.fitnessBean
                    currentViewModelFitnessBean = currentViewModel.getFitnessBean();
                }
                // Points local field 0 at the current bean LiveData, or at null when there is no
                // view model. Later emissions then come back through onFieldChange case 0.
                updateLiveDataRegistration(0, currentViewModelFitnessBean);
                    // read currentViewModel.fitnessBean != null
                    currentViewModelFitnessBeanJavaLangObjectNull = (currentViewModelFitnessBean) != (null);


                    // read currentViewModel.fitnessBean != null ? currentViewModel.fitnessBean.getValue() : null
                    currentViewModelFitnessBeanGetValue = ((currentViewModelFitnessBeanJavaLangObjectNull) ? (currentViewModelFitnessBean.getValue()) : (null));


                if (currentViewModelFitnessBeanGetValue != null) {
                    // read currentViewModel.fitnessBean.contactMobile
                    currentViewModelFitnessBeanContactMobile = currentViewModelFitnessBeanGetValue.getContact_mobile();
                    // read currentViewModel.fitnessBean.contactName
                    currentViewModelFitnessBeanContactName = currentViewModelFitnessBeanGetValue.getContact_name();
                    // read currentViewModel.fitnessBean.company
                    currentViewModelFitnessBeanCompany = currentViewModelFitnessBeanGetValue.getCompany();
                    // read currentViewModel.fitnessBean.address
                    currentViewModelFitnessBeanAddress = currentViewModelFitnessBeanGetValue.getAddress();
                    // read currentViewModel.fitnessBean.name
                    currentViewModelFitnessBeanName = currentViewModelFitnessBeanGetValue.getName();
                }
            }
            // 0xe = introduction 0x2 + view model 0x4 + first pass 0x8, so a bean-only change
            // skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                if (currentViewModelJavaLangObjectNull) {
                    // read currentViewModel.introduce
                    currentViewModelIntroduce = currentViewModel.getIntroduce();
                }
                // Registers the introduction LiveData as local field 1, whose changes reach
                // onFieldChange case 1.
                updateLiveDataRegistration(1, currentViewModelIntroduce);

                if (currentViewModelIntroduce != null) {
                    // read currentViewModel.introduce.getValue()
                    currentViewModelIntroduceGetValue = currentViewModelIntroduce.getValue();
                }
            }
    }
    // The watchers and the click listener are installed on the first pass only, and later passes
    // keep them.
    if ((dirtyFlags & 0x8L) != 0) {

        this.confirmButton.setOnClickListener(mCallback1);
        // The three null arguments leave the before-change, on-change and after-change callbacks
        // unset; only the inverse listener is supplied.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompany, null, null, null, nameWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, contactNameWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, addressWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactName, null, null, null, contactNameWatcher2);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactMobile, null, null, null, contactMobileWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Each edit text is written from the same bean property that its watcher writes back into.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, currentViewModelFitnessBeanCompany);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, currentViewModelFitnessBeanName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, currentViewModelFitnessBeanAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactName, currentViewModelFitnessBeanContactName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactMobile, currentViewModelFitnessBeanContactMobile);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Called with null when the view model, its LiveData or the LiveData's value is missing.
        com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadHtml(this.webView, currentViewModelIntroduceGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, android.view.View v) {
    // localize variables for thread safety
    // viewModel
    RecommendFitnessVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Both arguments are ignored. The view model is read when the click happens, and submitFitness
    // is skipped when none is set.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.submitFitness();
    }
  }
}
