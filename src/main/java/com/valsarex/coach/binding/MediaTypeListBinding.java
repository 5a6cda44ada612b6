/*
 * Binds a media-type screen: a TextView shows the name from the view model's course LiveData, and
 * a RecyclerView shows chips from its resource-name list LiveData. Two setters, one for the
 * selection handler and one for the view model, set dirty bits and request a rebind. When either
 * LiveData emits, onFieldChange sets that LiveData's own bit. executeBindings takes a snapshot of
 * the bits and recomputes only the outputs those bits affect. It also re-registers both LiveData
 * sources so that later emissions keep arriving.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.media.MediaTypeViewModel;
import com.valsarex.coach.model.Item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MediaTypeListBinding extends MediaTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 3. The name text and the list reach slots 1 and 2
        // through their layout tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * Bits: 0x1 is a resource-names emission, 0x2 a course emission, 0x4 a new handler, 0x8 a new
     * view model and 0x10 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public MediaTypeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, MediaTypeListBinding.sIncludes, MediaTypeListBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasVariable = true;
        // Id 16 maps to the selection callback and id 31 to the view model. Other ids return
        // false, so the caller learns that the variable is not part of this layout.
        if (16 == variableId) {
            setOnTypeSelected((Function1) value);
        } else if (31 == variableId) {
            setViewModel((MediaTypeViewModel) value);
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
        // The handler is read whatever the bits are, but it only reaches the adapter when the list
        // branch below runs.
        Function1<Integer, Unit> viewHandle = mOnTypeSelected;
        List<String> data = null;
        Item resourceDataItemValue = null;
        MediaTypeViewModel viewModel = this.mViewModel;
        String resourceDataItemGetName = null;
        LiveData<Item> courseData = null;
        LiveData<List<String>> resourceNames = null;
        // 29 is 0x1|0x4|0x8|0x10, meaning everything the chip list depends on. For example, a new
        // handler sets 0x4, and 4 & 29 = 4, so the list is rebuilt. Since 4 & 26 = 0, the name
        // text is left alone.
        long dirtyFlagsFor0x1d = dirtyFlags & 29L;
        if ((dirtyFlags & 31) != 0) {

            if (dirtyFlagsFor0x1d != 0) {
                if (viewModel != null) {
                    // read viewModel.resourceNames
                    resourceNames = viewModel.getResourceNames();
                }
                // Observes this LiveData under local field id 0, so its emissions reach
                // onFieldChange as case 0. A null value, when there is no view model, removes any
                // earlier registration in that slot.
                updateLiveDataRegistration(0, resourceNames);


                if (resourceNames != null) {
                    // read viewModel.resourceNames.getValue()
                    data = resourceNames.getValue();
                }
            }
            // 26 is 0x2|0x8|0x10. A course emission alone sets 0x2: 2 & 26 = 2 updates the name,
            // while 2 & 29 = 0 skips re-reading the list.
            if ((dirtyFlags & 26) != 0) {

                if (viewModel != null) {
                    // read viewModel.courseData
                    courseData = viewModel.getCourse();
                }
                updateLiveDataRegistration(1, courseData);


                if (courseData != null) {
                    // read viewModel.courseData.getValue()
                    resourceDataItemValue = courseData.getValue();
                }


                if (resourceDataItemValue != null) {
                    // read viewModel.courseData.getValue().getName()
                    resourceDataItemGetName = resourceDataItemValue.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 26) != 0) {

            // When the view model, the LiveData, its value or the name is null, the text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, resourceDataItemGetName);
        }
        if (dirtyFlagsFor0x1d != 0) {

            // Rebuilds the chip adapter with the current list, the item_media_type layout and the
            // selection handler; the last two arguments are passed as null.
            RecyclerViewBindingsKt.setChipAdapter(this.mRecyclerView, data, R.layout.item_media_type, viewHandle, null, null);
        }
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
            // Sets only the full-invalidate bit, which both masks include, so the next pass
            // recomputes the name and the list.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    private MediaTypeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Reserves two local field ids, 0 and 1, matching the two updateLiveDataRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnTypeSelected(@Nullable Function1<Integer, Unit> onTypeSelected) {
        this.mOnTypeSelected = onTypeSelected;
        synchronized (this) {
            // Bit 0x4 falls only in mask 29, so a new handler refreshes the chip list but not the
            // name.
            this.mDirtyFlags |= 0x4;
        }
        // Notifies property listeners of id 16 before scheduling the rebind, so they run before
        // the view updates.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MediaTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the resource-names list registered first in executeBindings, and
                // local id 1 is the course. Returning true tells the framework that a rebind is
                // needed.
                return onChangeTypeListLiveData((LiveData<List<String>>) object, fieldId);
            case 1:
                return onChangeItemLiveData((androidx.lifecycle.MutableLiveData<Item>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTypeListLiveData(LiveData<List<String>> TypeListLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0, a change to the LiveData's value, dirties the list. Other
                    // field ids return false and cause no rebind.
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemLiveData(androidx.lifecycle.MutableLiveData<Item> ItemLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets 0x2, which only mask 26 contains, so an emitted course updates the name
                    // text without rebuilding the chips.
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
}
