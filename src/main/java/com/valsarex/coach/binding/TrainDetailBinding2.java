/*
 * Binds a train-detail row: a TrainDetailBean's address and land organisation are shown in two
 * TextViews. Two ImageViews are captured by id, but no data is bound to them. setTrainDetail
 * stores the bean, sets a dirty bit and requests a rebind. executeBindings then reads both strings
 * from the bean and writes them to the text views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.TrainDetailBean;

public class TrainDetailBinding2 extends TrainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id into slots 3 and 4. The root and both text views are
        // found through their layout tags.
        sViewsWithIds.put(R.id.iv_location, 3);
        sViewsWithIds.put(R.id.iv_phone, 4);
    }

    /**
     * Bits: 0x1 is a new bean and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public TrainDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root, two tagged TextViews and the two id-mapped images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, TrainDetailBinding2.sIncludes, TrainDetailBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasVariable = true;
        // Only id 23 is accepted, and it is cast to TrainDetailBean.
        if (23 == variableId) {
            setTrainDetail((TrainDetailBean) value);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String trainDetailLandOrg = null;
        String trainDetailAddress = null;
        TrainDetailBean trainDetail = this.mTrainDetail;
        // When the bean is null, both strings stay null and both text views are cleared.
        if ((dirtyFlags & 0x3) != 0) {

            if (trainDetail != null) {
                // read trainDetail.address
                trainDetailAddress = trainDetail.getAddress();
                // read trainDetail.landOrg
                trainDetailLandOrg = trainDetail.getLandOrg();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {

            // Both texts are written together, because the two values depend on the same bean
            // bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trainDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, trainDetailLandOrg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    private TrainDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass receives views in its own parameter order: the images from slots 3 and 4,
        // the RelativeLayout root from slot 0, and the TextViews from slots 2 and 1.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1, which the 0x3 mask catches, so the next pass refreshes both text views from the
     * new bean.
     */
    @Override
    public void setTrainDetail(@Nullable TrainDetailBean trainDetail) {
        this.mTrainDetail = trainDetail;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

}
