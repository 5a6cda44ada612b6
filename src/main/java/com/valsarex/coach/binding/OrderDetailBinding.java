/*
 * Shows order details from an OrderViewModel: a price text, a point tip and a total view whose
 * visibility follows whether points can be used, plus two message texts. Three LiveData sources
 * are observed at local ids 0, 1 and 2, namely getTrainDetail, getMessage and getPriceText, and
 * each sets its own dirty bit (0x1, 0x2, 0x4). setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings reads each source only when its mask matches, then writes to the views. Because
 * tvTotal gets its visibility from one source and its text from another, two independent branches
 * write to it.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;

public class OrderDetailBinding extends OrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are looked up by resource id and passed to the superclass. Slots 0 to 4 are
        // tagged views kept in this class's own fields.
        sViewsWithIds.put(R.id.tv_order_info, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_total_price, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvOrderInfo;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvPointTip;
    @NonNull
    private final android.widget.TextView tvTotal;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root layout, 1 to 4 are tagged text views, and 5 to
        // 7 are the text views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local ids 0 to 2 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tvOrderInfo is slot 1, a different view from the slot 5 view that the superclass
        // receives for the tv_order_info id.
        this.tvOrderInfo = (android.widget.TextView) bindings[1];
        this.tvOrderInfo.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvPointTip = (android.widget.TextView) bindings[3];
        this.tvPointTip.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[4];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // The starting value 0x10 is in every mask (0x19, 0x1a, 0x1c), so the first pass reads all
        // three sources and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.train.OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so replacing the model re-reads and re-registers every
     * LiveData source.
     */
    @Override
    public void setViewModel(@Nullable com.valsarex.coach.train.OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls: 0 for trainDetail, 1 for
        // getMessage and 2 for getPriceText.
        switch (localFieldId) {
            case 0:
                return onChangeTrainDetail((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TrainDetailBean>) object, fieldId);
            case 1:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrainDetail(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.TrainDetailBean> TrainDetail, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the bit and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.trainDetail.getValue().canUsePoint
        boolean viewModelTrainDetailGetValueCanUsePoint = false;
        // viewModel.trainDetail
        androidx.lifecycle.LiveData<com.valsarex.coach.model.TrainDetailBean> viewModelTrainDetail = null;
        // viewModel.trainDetail.getValue().showPrice
        java.lang.String viewModelTrainDetailGetValueShowPrice = null;
        // viewModel.subtitle
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        // viewModel.subtitle.getValue()
        java.lang.String viewModelSubtitleGetValue = null;
        // viewModel.title
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel
        com.valsarex.coach.train.OrderViewModel viewModel = this.viewModel;
        // viewModel.trainDetail.getValue()
        com.valsarex.coach.model.TrainDetailBean viewModelTrainDetailGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1|0x8|0x10. For example, if only getMessage emitted, dirty is 0x2, so this
            // block and the price and visibility writes are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainDetail
                    viewModelTrainDetail = viewModel.getTrainDetail();
                }
                // When the model is null, this registers null, which removes any earlier
                // observation at id 0.
                updateLiveDataRegistration(0, viewModelTrainDetail);


                if (viewModelTrainDetail != null) {
                    // read viewModel.trainDetail.getValue()
                    viewModelTrainDetailGetValue = viewModelTrainDetail.getValue();
                }


                // With no detail value, canUsePoint stays false and showPrice stays null. tvPrice
                // then shows no text, and both tip views get setVisible(false).
                if (viewModelTrainDetailGetValue != null) {
                    // read viewModel.trainDetail.getValue().canUsePoint
                    viewModelTrainDetailGetValueCanUsePoint = viewModelTrainDetailGetValue.getCanUsePoint();
                    // read viewModel.trainDetail.getValue().showPrice
                    viewModelTrainDetailGetValueShowPrice = viewModelTrainDetailGetValue.getShowPrice();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getMessage();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getPriceText();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // tvOrderInfo shows the getPriceText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderInfo, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTrainDetailGetValueShowPrice);
            // The tip and total views share the same boolean, so they are shown or hidden
            // together.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.tvPointTip, viewModelTrainDetailGetValueCanUsePoint);
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible((View) this.tvTotal, viewModelTrainDetailGetValueCanUsePoint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This writes getMessage text into tvTotal independently of its visibility. When only
            // getMessage emits (dirty 0x2), this is the only write to tvTotal, and its visibility
            // is left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelSubtitleGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.trainDetail
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
