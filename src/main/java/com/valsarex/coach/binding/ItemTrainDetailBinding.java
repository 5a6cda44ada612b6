/*
 * Binds a card whose title, subtitle, time slot and cover image are all read from a
 * TrainDetailBean. setTrainDetail marks 0x1, invalidateAll marks 0x2, and executeBindings rewrites
 * all four views when either bit is set. The constructor finds the five views, root included, by
 * position without an id table.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.TrainDetailBean;

public class ItemTrainDetailBinding extends ItemTrainDetailBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final FrameLayout rootLayout;
    private final TextView titleView;
    private final TextView subTitleView;
    private final TextView timeView;
    private final ImageView coverView;

    public ItemTrainDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots follow the order root, title, subtitle, time, cover, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrainDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[2];
        this.subTitleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.coverView = (ImageView) bindings[4];
        this.coverView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it narrows the all-ones default to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. Any other id returns false.
        if (23 == variableId) {
            setTrainDetail((TrainDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setTrainDetail that lands
            // mid-bind sets a new bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String detailTimeSlot = null;
        String detailTitle = null;
        // The bean is read once so every getter below uses the same object, even if it is replaced
        // concurrently.
        TrainDetailBean detail = this.trainDetail;
        String detailSubTitle = null;
        String detailCover = null;

        // A null bean leaves all four values null. That clears the three texts and passes null to
        // the image loader.
        boolean detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {
            detailTimeSlot = detail.getTimeSlot();
            detailTitle = detail.getTitle();
            detailCover = detail.getCover();
            detailSubTitle = detail.getSub_title();
        }
        // 0x3 is a bean change or a full refresh. Any bean change rewrites every view, even if
        // only one field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, detailTitle);
            TextViewBindingAdapter.setText(this.subTitleView, detailSubTitle);
            TextViewBindingAdapter.setText(this.timeView, detailTimeSlot);
            BindingAdaptersKt.loadImageWithPlaceholder(this.coverView, detailCover, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setTrainDetail(TrainDetailBean detail) {
        this.trainDetail = detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
