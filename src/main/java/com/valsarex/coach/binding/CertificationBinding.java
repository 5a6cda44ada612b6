/*
 * Concrete binding for the certification layout that drives the content area from whether the view
 * model's item list is empty. setCertificationViewModel and the observer on the items LiveData
 * both set bits in dirtyFlags and ask for a rebind. executeBindings later clears those bits under
 * the same lock, re-registers the LiveData and passes the emptiness flag to contentLayout. The
 * constructor calls invalidateAll last so that the first pass binds everything.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.BR;
import com.valsarex.coach.R;
import com.valsarex.coach.mine.CertificationViewModel;

public class CertificationBinding extends CertificationBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // Maps layout ids of untagged views to slots in the bindings array; slots 0 and 1, the
        // root and the content layout, are not listed here.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.recycler_view, 3);
        sViewIds.put(R.id.iv_cover, 4);
        sViewIds.put(R.id.tv_cover, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 means the items LiveData changed, 0x2 means the view model was replaced and 0x4
     * means a full invalidate; the starting value of -1 marks every bit pending until the
     * constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public CertificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 5 cover the root, the content layout and the four ids mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private CertificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the items LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[5]
        );
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which lies inside the 0x7 mask, so the first executeBindings runs every
        // step.
        invalidateAll();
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for its view model, matching the notifyPropertyChanged
        // call in the setter; any other id returns false.
        if (31 == variableId) {
            setCertificationViewModel((CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCertificationViewModel(@Nullable CertificationViewModel certificationViewModel) {
        this.certificationViewModel = certificationViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<me.drakeet.multitype.Items>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true, which is what makes the base
     * class schedule a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<me.drakeet.multitype.Items> viewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelData = null;
        boolean viewModelDataIsEmtpy = false;
        java.util.ArrayList<Object> viewModelDataGet = null;
        CertificationViewModel certificationViewModel = this.certificationViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (certificationViewModel != null) {
                    viewModelData = certificationViewModel.getItemsLiveData();
                }
                // Runs even when the view model is null, so slot 0 always follows whichever
                // LiveData is current, or none.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    viewModelDataGet = (me.drakeet.multitype.Items) viewModelData.getValue();
                }

                // Stays false when the view model, the LiveData or its value is null; only an
                // existing empty list gives true.
                if (viewModelDataGet != null) {
                    viewModelDataIsEmtpy = viewModelDataGet.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an empty Items value passes true, while a list with two entries, or no
            // value yet, passes false.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.contentLayout, viewModelDataIsEmtpy);
        }
    }
}
