/*
 * Binds an order screen to an OrderViewModel and coordinates the included layouts nested in its
 * bottom layout. The superclass holds one of those includes as trainDetailItem. The view model's
 * train detail and points LiveData become the pay button's color, text and clickability. The train
 * detail bean, or the view model itself, is passed down to the includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to every include, so the whole tree is
 * refreshed, queried and lifecycle-bound together. At the end of each pass, executeBindingsOn runs
 * each include's own bindings after the parent has handed it new values.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valsarex.coach.R;

public class TrainOrderBinding extends ActivityOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The bottom LinearLayout at slot 1 includes five layouts
        // that map to slots 3 to 7. The toolbar has an id but no expression and is put at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_train_time", "item_credits_deduction", "item_location_phone", "item_order_info", "item_pay"},
                new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.item_train_time, R.layout.item_credits_deduction,
                        R.layout.item_location_phone, R.layout.item_order_info, R.layout.item_pay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    private final LinearLayout llTop;
    private final LinearLayout llBottom;
    // included layouts
    private final OrderItemBinding creditsDeductionItem;
    private final OrderBinding orderInfoItem;
    private final ItemTrainDetailBase trainTimeItem;
    private final OrderBinding2 payItem;

    // Bits mark which bound values changed since the last executeBindings().
    private long mDirtyFlags = -1L;

    public TrainOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrainOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 for the train detail LiveData, 1 for the points LiveData and 2
        // for the included train-detail binding.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[2]
                , (com.valsarex.coach.binding.TrainDetailBinding) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        this.btnPay.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[1];
        this.llBottom.setTag(null);


        this.trainTimeItem = (com.valsarex.coach.binding.ItemTrainDetailBase) bindings[3];
        // setContainedBinding marks each include as contained in this binding, so its rebind
        // requests are handled through the parent.
        setContainedBinding(this.trainTimeItem);



        this.creditsDeductionItem = (com.valsarex.coach.binding.OrderItemBinding) bindings[4];
        setContainedBinding(this.creditsDeductionItem);



        this.orderInfoItem = (com.valsarex.coach.binding.OrderBinding) bindings[6];
        setContainedBinding(this.orderInfoItem);



        this.payItem = (com.valsarex.coach.binding.OrderBinding2) bindings[7];
        setContainedBinding(this.payItem);



        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 means full invalidation; 0x1 marks train detail data, 0x2 points data, 0x4
            // the included train-detail binding and 0x8 a new view model.
            mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full refresh reaches every nested view.
        trainTimeItem.invalidateAll();
        creditsDeductionItem.invalidateAll();
        trainDetailItem.invalidateAll();
        orderInfoItem.invalidateAll();
        payItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; the parent's own flags are checked
        // first.
        if (trainTimeItem.hasPendingBindings()) {
            return true;
        }
        if (creditsDeductionItem.hasPendingBindings()) {
            return true;
        }
        if (trainDetailItem.hasPendingBindings()) {
            return true;
        }
        if (orderInfoItem.hasPendingBindings()) {
            return true;
        }
        if (payItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.train.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trainTimeItem.setLifecycleOwner(lifecycleOwner);
        creditsDeductionItem.setLifecycleOwner(lifecycleOwner);
        trainDetailItem.setLifecycleOwner(lifecycleOwner);
        orderInfoItem.setLifecycleOwner(lifecycleOwner);
        payItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainDetail((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TrainDetailBean>) object, fieldId);
            case 1 :
                return onChangeMustUsePoints((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Slot 2 is the included train-detail binding; a field id 0 change on it sets bit
                // 0x4.
                return onChangeIncludedItem((com.valsarex.coach.binding.TrainDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainDetail(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TrainDetailBean> ViewModelTrainDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMustUsePoints(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MustUsePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedItem(com.valsarex.coach.binding.TrainDetailBinding IncludedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(com.valsarex.coach.train.OrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        androidx.lifecycle.LiveData<com.valsarex.coach.model.TrainDetailBean> viewModelTrainDetail = null;
        com.valsarex.coach.model.TrainDetailBean viewModelTrainDetailBean = null;
        int drawableId = 0;
        com.valsarex.coach.train.OrderViewModel viewModel = mViewModel;
        boolean mustUsePoints = false;
        boolean notEnough = false;
        java.lang.Boolean viewModelEnoughForPurchase = null;
        boolean orderDetailBean4IsElite = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnoughForPurchaseLiveData = null;

        // Mask 0x1b covers train detail, points data, the view model or full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    viewModelTrainDetail = viewModel.getTrainDetail();
                }
                updateLiveDataRegistration(0, viewModelTrainDetail);


                if (viewModelTrainDetail != null) {
                    viewModelTrainDetailBean = viewModelTrainDetail.getValue();
                }


                if (viewModelTrainDetailBean != null) {
                    // With no view model, LiveData or bean, mustUsePoints stays false.
                    mustUsePoints = viewModelTrainDetailBean.getMustUsePoints();
                }




                if ((dirtyFlags & 0x1bL) != 0) {
                    // Bit 0x400 records that points must be used, which gates reading the points
                    // LiveData in the next block.
                    if(mustUsePoints) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }


        // The purchase flag is only observed when the order must be paid with points.
        if ((dirtyFlags & 0x400L) != 0) {



                if (viewModel != null) {
                    viewModelEnoughForPurchaseLiveData = viewModel.getPointsEnough();
                }
                updateLiveDataRegistration(1, viewModelEnoughForPurchaseLiveData);


                if (viewModelEnoughForPurchaseLiveData != null) {
                    viewModelEnoughForPurchase = viewModelEnoughForPurchaseLiveData.getValue();
                }


                // safeUnbox turns null into false, so a missing value counts as not enough.
                // Example: if points must be used and the LiveData holds null, notEnough is true
                // and the button is gray, unclickable and reads notEnoughPoints.
                notEnough = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnoughForPurchase);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // When points are not required, any shortage is ignored, so the button is accent
                // colored, clickable and reads pay.
                if(!mustUsePoints) {
                    notEnough = false;
                }
            if ((dirtyFlags & 0x1bL) != 0) {
                if(notEnough) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                drawableId = (notEnough) ? getColorFromResource(btnPay, R.color.colorGrayEnd) : getColorFromResource(btnPay, R.color.colorAccent);
                // The button is clickable exactly when points are sufficient or not required.
                orderDetailBean4IsElite = !notEnough;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPay, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableId));
            this.btnPay.setClickable(orderDetailBean4IsElite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, ((notEnough) ? this.btnPay.getResources().getString(R.string.notEnoughPoints) : this.btnPay.getResources().getString(R.string.pay)));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same train detail bean goes to both the train-detail and train-time includes
            // whenever it changes, the view model changes or everything is invalidated.
            this.trainDetailItem.setTrainDetail(viewModelTrainDetailBean);
            this.trainTimeItem.setTrainDetail(viewModelTrainDetailBean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 means only a new view model or full invalidation; these three includes
            // read their own data from the view model.
            this.creditsDeductionItem.setViewModel(viewModel);
            this.orderInfoItem.setViewModel(viewModel);
            this.payItem.setViewModel(viewModel);
        }
        // These run after the values above are set, so each include renders with them in this same
        // pass rather than waiting for its own frame.
        executeBindingsOn(trainTimeItem);
        executeBindingsOn(creditsDeductionItem);
        executeBindingsOn(trainDetailItem);
        executeBindingsOn(orderInfoItem);
        executeBindingsOn(payItem);
    }
}
