/*
 * Binds the settings screen to a SettingViewModel, showing the user's mobile number, the app
 * version and the cache size. Version and mobile come from plain getters, which are read only when
 * a view model is set or the binding is invalidated. The cache size comes from a LiveData observed
 * as local field 0, so its new values trigger a rebind on their own. The bits are 0x1 cache size
 * change, 0x2 new view model and 0x4 full invalidate.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.mine.SettingViewModel;
import com.valsarex.coach.model.User;

public class SettingBinding extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Views without binding expressions sit in slots 4 to 12. Slots 0 to 3 are the root,
        // phone, cache size and version views, making 13 in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_phone, 5);
        viewsWithIds.put(R.id.line0, 6);
        viewsWithIds.put(R.id.fl_clear_cache, 7);
        viewsWithIds.put(R.id.tv_clear_cache, 8);
        viewsWithIds.put(R.id.line1, 9);
        viewsWithIds.put(R.id.tv_version, 10);
        viewsWithIds.put(R.id.line2, 11);
        viewsWithIds.put(R.id.btn_re_login, 12);
    }

    private final RelativeLayout layoutRoot;
    private final TextView tvCacheSize;
    private final TextView tvVersion;
    private final TextView tvPhone;
    private long dirtyFlags = -1L;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used, slot 0, for the cache size LiveData.
        super(bindingComponent, root, 1,
                (Button) bindings[12],
                (FrameLayout) bindings[7],
                (View) bindings[6],
                (View) bindings[9],
                (View) bindings[11],
                (Toolbar) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[10]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPhone = (TextView) bindings[1];
        this.tvPhone.setTag(null);
        this.tvCacheSize = (TextView) bindings[2];
        this.tvCacheSize.setTag(null);
        this.tvVersion = (TextView) bindings[3];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which both 0x6 and 0x7 contain, so the next pass re-reads version, user and
     * the cache LiveData. The change is announced under id 31.
     */
    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a value that arrives mid-pass sets a
        // fresh bit.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;

        java.lang.String tvPhoneGetMobileViewsetphoneVieweqmobile = null;
        java.lang.String kabAndroidVersionName = null;
        java.lang.String cacheSizeGive = null;
        LiveData<java.lang.String> viewModelCacheSizeLiveData = null;
        User viewModelGetUserTvPhonePhone = null;

        // iTmp holds all three bits. For example, if the cache LiveData emits, the flags are 0x1,
        // so iTmp is nonzero but 0x1 & 0x6 is 0, and only the cache size is re-read and written.
        long iTmp = dirtyFlags & 0x7L;
        if (iTmp != 0) {
            // Version and user come from getters rather than LiveData, so they refresh only on a
            // new view model (0x2) or a full invalidate (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    kabAndroidVersionName = viewModel.getVersion();
                    viewModelGetUserTvPhonePhone = viewModel.getUser();
                }
                // A null view model or null user leaves the phone text null.
                if (viewModelGetUserTvPhonePhone != null) {
                    tvPhoneGetMobileViewsetphoneVieweqmobile = viewModelGetUserTvPhonePhone.getMobile();
                }
            }
            // The cache LiveData is registered again on every pass that reaches this point,
            // including a pass triggered only by a cache change.
            if (viewModel != null) {
                viewModelCacheSizeLiveData = viewModel.getCacheSizeLiveData();
            }
            // observe the cache size LiveData as local field 0
            updateLiveDataRegistration(0, viewModelCacheSizeLiveData);
            if (viewModelCacheSizeLiveData != null) {
                cacheSizeGive = viewModelCacheSizeLiveData.getValue();
            }
        }
        // Phone and version are written under the same 0x6 mask used to read them, so a cache-only
        // pass leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneGetMobileViewsetphoneVieweqmobile);
            TextViewBindingAdapter.setText(this.tvVersion, kabAndroidVersionName);
        }
        // Any set bit writes the cache text. A null LiveData or a null value clears it to null.
        if (iTmp != 0) {
            TextViewBindingAdapter.setText(this.tvCacheSize, cacheSizeGive);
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
            // Bit 0x4 alone is enough, because it is in both 0x6 and 0x7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 31 reaches setViewModel; any other id returns false.
        if (31 == variableId) {
            setViewModel((SettingViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCacheSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1; returning true lets the base class schedule the rebind.
     */
    private boolean onChangeCacheSize(androidx.lifecycle.MutableLiveData<java.lang.String> cacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
