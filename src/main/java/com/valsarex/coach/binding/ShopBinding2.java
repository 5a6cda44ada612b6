/*
 * Binds a ShopViewModel (variable id 31) to a shop screen with a banner, a product list, a
 * pull-to-refresh layout and a text view. Four LiveData are watched under local ids 0 to 3:
 * banners, city name, products and refresh status, with dirty bits 0x1, 0x2, 0x4 and 0x8. Bit 0x10
 * marks a new view model and 0x20 a full rebind. onFieldChange routes each change to its onChange
 * method, which sets the bit, and executeBindings re-reads and re-registers only the LiveData
 * whose own bit, 0x10 or 0x20 is set before updating the matching views.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.BannerBean;
import com.valsarex.coach.model.MarketPart;
import com.valsarex.coach.shop.ShopViewModel;
import com.valsarex.coach.uicomponent.widget.RatioBanner;

import java.util.List;

public class ShopBinding2 extends ShopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_back and rv_products carry no binding expressions, so mapBindings finds them by id in
        // slots 5 and 6 for the parent constructor.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rv_products, 6);
    }

    private final LinearLayout rootLayout;
    private final RecyclerView productList;
    // Bits of pending bindings, cleared by executeBindings()
    private long dirtyFlags = -1L;

    public ShopBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 31 is the view-model id; every other id is refused with false.
        if (31 == variableId) {
            setViewModel((ShopViewModel) variable);
            return true;
        }
        return false;
    }

    private boolean onChangeBannerTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeRefreshStatus(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeProducts(androidx.lifecycle.MutableLiveData<List<MarketPart>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-rebind bit included in every mask in executeBindings.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    private ShopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots. The banner, refresh layout and empty text come from slots 3, 2 and 1;
        // the parent also keeps the RecyclerView from slot 6, while the list bound in
        // executeBindings comes from slot 4.
        super(bindingComponent, root, 4,
                (RatioBanner) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[2], (TextView) bindings[1]);
        this.banner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productList = (RecyclerView) bindings[4];
        this.productList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every per-field mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads all four LiveData.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        List<MarketPart> modelProductsGet = null;
        long dirtyFlags = 0;
        Boolean viewModelRefreshStatusGet = null;
        boolean viewModelIsBannersEmpty = false;
        boolean modelRefreshStatusBoolean = false;
        OnItemClickListener viewModelItemListener = null;
        String viewModelBannerTitleGet = null;
        int viewModelLayoutUsed = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel viewModel = this.viewModel;
        LiveData<Boolean> modelRefreshStatus = null;
        LiveData<List<MarketPart>> modelProducts = null;
        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            LiveData<String> modelBannerTitle = null;
            // The product list, item layout id and click listener are read together; the last two
            // are plain getters, so they refresh only under this mask.
            if ((dirtyFlags & 0x34) != 0) {
                if (viewModel != null) {
                    viewModelLayoutUsed = viewModel.getLayoutId();
                    modelProducts = viewModel.getMarketParts();
                    viewModelItemListener = viewModel.getItemClickListener();
                }
                updateLiveDataRegistration(2, modelProducts);
                if (modelProducts != null) {
                    modelProductsGet = modelProducts.getValue();
                }
            }
            if ((dirtyFlags & 0x31) != 0) {
                LiveData<List<BannerBean>> modelBanners = null;
                if (viewModel != null) {
                    modelBanners = viewModel.getBanners();
                }
                // Registering even when modelBanners is null drops any observer left from a
                // previous view model; the other slots follow the same rule.
                updateLiveDataRegistration(0, modelBanners);
                List<BannerBean> bannerBeanListGet = null;
                if (modelBanners != null) {
                    bannerBeanListGet = modelBanners.getValue();
                }
                // Example: a null list gives true, three banners give true, and an empty list
                // gives false, which is the value setVisible receives for the banner.
                viewModelIsBannersEmpty = !(bannerBeanListGet != null ? bannerBeanListGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    // getCityName feeds slot 1, whose change bit is 0x2, and its text ends up in
                    // emptyText.
                    modelBannerTitle = viewModel.getCityName();
                }
                updateLiveDataRegistration(1, modelBannerTitle);
                if (modelBannerTitle != null) {
                    viewModelBannerTitleGet = modelBannerTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x38) != 0) {
                if (viewModel != null) {
                    modelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(3, modelRefreshStatus);
                if (modelRefreshStatus != null) {
                    viewModelRefreshStatusGet = modelRefreshStatus.getValue();
                }
                // A null Boolean, including a LiveData with no value yet, unboxes to false.
                modelRefreshStatusBoolean = ViewDataBinding.safeUnbox(viewModelRefreshStatusGet);
            }
        }
        if ((dirtyFlags & 0x31) != 0) {
            BindingAdaptersKt.setVisible(this.banner, viewModelIsBannersEmpty);
        }
        if ((dirtyFlags & 0x34) != 0) {
            // Binds to productList from slot 4, not to the parent's RecyclerView from slot 6.
            RecyclerViewBindingsKt.setChipAdapter(this.productList, modelProductsGet, viewModelLayoutUsed, viewModelItemListener, null, null);
        }
        if ((dirtyFlags & 0x38) != 0) {
            BindingAdaptersKt.setRefreshing(this.refreshLayout, modelRefreshStatusBoolean);
        }
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelBannerTitleGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids passed to updateLiveDataRegistration, since that id
        // decides which dirty bit a change sets.
        switch (localFieldId) {
            case 0:
                return onChangeBanners((androidx.lifecycle.MutableLiveData<List<BannerBean>>) object, fieldId);
            case 1:
                return onChangeBannerTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeProducts((androidx.lifecycle.MutableLiveData<List<MarketPart>>) object, fieldId);
            case 3:
                return onChangeRefreshStatus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBanners(androidx.lifecycle.MutableLiveData<List<BannerBean>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
