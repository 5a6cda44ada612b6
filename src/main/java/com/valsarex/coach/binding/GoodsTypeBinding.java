/*
 * Binds a goods type screen to a GoodsTypeViewModel by observing its home LiveData. The Home
 * value's image, introduction and title go to an ImageView, a TextView and the toolbar. A change
 * in the observed LiveData, setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 and request a
 * rebind. executeBindings re-reads the LiveData whenever any of these three bits is set.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.Home;
import com.valsarex.coach.shop.GoodsTypeViewModel;

public class GoodsTypeBinding extends ActivityGoodsTypeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the recommend frame is found by ID, in slot 4. Slots 0 to 3 hold the root, toolbar,
        // image and intro views, making 5 slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_recommend, 4);
    }

    private final ImageView ivImage;
    private final LinearLayout layoutRoot;
    private final TextView tvIntro;
    private long dirtyFlags = -1L;

    public GoodsTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private GoodsTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the home LiveData. The toolbar comes from slot 1
        // and has its tag cleared here, because its title is set in executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (Toolbar) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.tvIntro = (TextView) bindings[3];
        this.tvIntro.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during the pass sets new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsTypeViewModel viewModel = this.viewModel;

        java.lang.String introduceText = null;
        LiveData<Home> viewModelHome = null;
        java.lang.String titleText = null;
        java.lang.String imageText = null;

        // Mask 7 covers all three bits, so every trigger re-reads home. A null view model,
        // LiveData or Home leaves image, intro and title null.
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                // read viewModel.home
                viewModelHome = viewModel.getHome();
            }
            // observe the home LiveData as local field 0
            updateLiveDataRegistration(0, viewModelHome);


            Home homeGetValue = viewModelHome != null ? viewModelHome.getValue() : null;

            if (homeGetValue != null) {
                // read home.introduce
                introduceText = homeGetValue.getIntroduce();
                // read home.title
                titleText = homeGetValue.getTitle();
                // read home.image
                imageText = homeGetValue.getImage();
            }
        }
        // The same mask guards the writes, so a pass with no bits set touches no view; a null
        // image string is still passed to loadImageWithPlaceholder.
        if ((dirtyFlags & 7L) != 0) {

            BindingAdaptersKt.loadImageWithPlaceholder(this.ivImage, imageText, null);
            TextViewBindingAdapter.setText(this.tvIntro, introduceText);
            this.toolbar.setTitle(titleText);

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
            // Bit 0x4 alone is enough, because mask 7 includes it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 31 reaches setViewModel; other ids return false.
        if (31 == variableId) {
            setViewModel((GoodsTypeViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 and announces id 31 before requesting a rebind, so the next pass registers the
     * new view model's home LiveData.
     */
    public void setViewModel(GoodsTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeData((androidx.lifecycle.MutableLiveData<Home>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeHomeData(androidx.lifecycle.MutableLiveData<Home> homeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
