/*
 * Binds a two-pane recommendation screen whose only bound content is a fixed image loaded into
 * ivRecommendImage. The toolbar and the two RelativeLayout panes are found by ID and passed to the
 * superclass. Nothing is observed, so the only trigger for work is invalidateAll setting bit 0x2,
 * which executeBindings checks before it loads the image.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.mine.RecommendViewModel;

public class RecommendBinding extends ActivityTwoPaneBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 2 to 4 come from IDs. Slots 0 and 1 are the root and the image, making 5 in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.rl_recommend_coach, 3);
        viewsWithIds.put(R.id.rl_recommend_fitness, 4);
    }

    private final LinearLayout layoutRoot;
    private final ImageView ivRecommendImage;
    private long dirtyFlags = -1L;

    public RecommendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are used because no LiveData is observed.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (Toolbar) bindings[2]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivRecommendImage = (ImageView) bindings[1];
        this.ivRecommendImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 31 is routed to setViewModel; any other id returns false.
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((RecommendViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before they are tested.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll leads here, so the image loads on the first pass and
        // again after each full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.loadImageWithPlaceholder(this.ivRecommendImage, "https://images.example/yaoqing/0.png", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 makes the next executeBindings reload the image.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setViewModel(RecommendViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
