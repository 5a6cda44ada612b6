/*
 * Binds a screen showing a product's name and cover image, a subtitle line, a toolbar and a QR
 * image to a RecommendCodeViewModel. setViewModel and the two observed LiveData values each set
 * one bit in mDirtyFlags and request a rebind. executeBindings then reads the view model,
 * re-registers the LiveData observers and updates only the views whose bits are set. Bits: 0x1
 * goods LiveData, 0x2 subtitle LiveData, 0x4 view model, 0x8 full invalidation.
 */
package com.valsarex.coach.binding;

import android.view.View;

import com.valsarex.coach.R;

public class RecommendCodeBinding2 extends RecommendCodeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar and QR image get slots from ids. Slots 1 to 3 (name, subtitle, cover) come
     * from the layout's binding tags through mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvSubtitle;
    private final android.widget.ImageView ivCover;

    public RecommendCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecommendCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots handled in onFieldChange: 0 for goods and 1 for the
        // subtitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[3];
        this.ivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so a full invalidation refreshes every
                // bound view.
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
        // 31 is the variable id for viewModel. A value of another type throws ClassCastException
        // here, and any other id returns false.
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.shop.RecommendCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valsarex.coach.shop.RecommendCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners with the same id 31, then schedules executeBindings rather than
        // running it at once.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the goods LiveData that executeBindings last registered; slot 1 is the
                // subtitle one.
                return onChangeGoods((androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.RecommendGoods>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(androidx.lifecycle.MutableLiveData<com.valsarex.coach.model.RecommendGoods> Goods, int fieldId) {
        // Only field id 0 marks the goods bit; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valsarex.coach.model.RecommendGoods> goodsLiveData = null;
        java.lang.String viewModelGoodsCover = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelGoodsName = null;
        com.valsarex.coach.shop.RecommendCodeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> subtitleLiveData = null;
        com.valsarex.coach.model.RecommendGoods viewModelGoods = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means goods, view model or full invalidation. Example: a new goods value sets
            // only 0x1, so this branch runs and the subtitle branch (0xe) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.goods
                    goodsLiveData = viewModel.getRecommendGoods();
                }
                // Replaces the LiveData observed in slot 0. After a view model swap, only the new
                // goods LiveData reaches onChangeGoods.
                updateLiveDataRegistration(0, goodsLiveData);


                if (goodsLiveData != null) {
                    // read viewModel.goods.getValue()
                    viewModelGoods = goodsLiveData.getValue();
                }


                // A null view model, LiveData or value leaves name and cover null, and those nulls
                // are still passed to the views below.
                if (viewModelGoods != null) {
                    // read viewModel.goods.getValue().getCover()
                    viewModelGoodsCover = viewModelGoods.getCover();
                    // read viewModel.goods.getValue().getName()
                    viewModelGoodsName = viewModelGoods.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitleLiveData = viewModel.getEmployeeId();
                }
                updateLiveDataRegistration(1, subtitleLiveData);


                if (subtitleLiveData != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitle = subtitleLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGoodsName);
            // The cover string goes to the project's loadCircleImage adapter, with null as its
            // third argument.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.loadCircleImage(this.ivCover, viewModelGoodsCover, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
