/*
 * Binds a city-selection screen: a TextView shows the view model's selected-city LiveData, and a
 * RecyclerView lists the cities LiveData as chips. setViewModel sets a dirty bit, and each
 * LiveData emission sets its own bit through onFieldChange. executeBindings takes a snapshot of
 * the bits under the lock, then refreshes only the text or the list that those bits require,
 * re-registering the LiveData it reads.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.takeorder.SelectCityViewModel;

import java.util.List;

public class SelectCityBinding2 extends SelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 3. The city text and the list come from tagged
        // slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * Bits: 0x1 is a selected-city emission, 0x2 a cities emission, 0x4 a new view model and 0x8 a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    public SelectCityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, SelectCityBinding2.sIncludes, SelectCityBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasVariable = true;
        if (31 == variableId) {
            setViewModel((SelectCityViewModel) value);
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
        LiveData<String> viewModelSelectedCity = null;
        OnItemClickListener viewModelGetOnItemClickListener = null;
        LiveData<List<String>> viewModelCities = null;
        java.util.List<String> viewModelCitiesGetValue = null;
        int viewModelGetItemLayoutId = 0;
        SelectCityViewModel viewModel = this.viewModel;
        String viewModelSelectedCityGetValue = null;
        // 15 covers all four bits, so no source is read unless some bit is set.
        if ((dirtyFlags & 15) != 0) {

            // 13 is 0x1|0x4|0x8. A selection emission sets 0x1, and 1 & 13 = 1 updates the city
            // text. Since 1 & 14 = 0, the list stays as it is.
            if ((dirtyFlags & 13) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCity
                    viewModelSelectedCity = viewModel.getSelectedCity();
                }
                // Observes the selected city under local id 0. When there is no view model, null
                // is registered, which drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelSelectedCity);


                if (viewModelSelectedCity != null) {
                    // read viewModel.selectedCity.getValue()
                    viewModelSelectedCityGetValue = viewModelSelectedCity.getValue();
                }
            }
            // 14 is 0x2|0x4|0x8, so a cities emission rebuilds the list but leaves the text alone.
            if ((dirtyFlags & 14) != 0) {

                if (viewModel != null) {
                    // The click listener and the item layout id are not observed and are only
                    // re-read when this list branch runs.
                    viewModelGetOnItemClickListener = viewModel.getOnItemClickListener();
                    viewModelGetItemLayoutId = viewModel.getItemLayoutId();
                    // read viewModel.cities
                    viewModelCities = viewModel.getCities();
                }
                updateLiveDataRegistration(1, viewModelCities);


                if (viewModelCities != null) {
                    // read viewModel.cities.getValue()
                    viewModelCitiesGetValue = viewModelCities.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 14) != 0) {

            // With no view model, the adapter gets a null list, layout id 0 and a null listener.
            RecyclerViewBindingsKt.setChipAdapter(this.mRecyclerView, viewModelCitiesGetValue, viewModelGetItemLayoutId, viewModelGetOnItemClickListener, null, null);
        }
        if ((dirtyFlags & 13) != 0) {

            // Shows null when the view model, the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelSelectedCityGetValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the selected city and 1 the cities list, matching the registration
                // order in executeBindings.
                return onChangeCityNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCitiesLiveData((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCityNameLiveData(androidx.lifecycle.MutableLiveData<String> SelectCityViewModelSelectedCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0, a value change, sets the bit and asks for a rebind.
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCitiesLiveData(androidx.lifecycle.MutableLiveData<List<String>> LiveDataCities, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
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
            // 0x8 falls in both masks, so an invalidate refreshes the text and the list together.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    private SelectCityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local field ids are reserved for the two LiveData sources. The toolbar comes from
        // slot 3 and cityText from slot 1.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SelectCityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model re-reads and re-registers both LiveData
            // sources.
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

}
