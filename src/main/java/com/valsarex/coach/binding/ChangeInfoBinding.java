/*
 * Binds a profile screen's avatar, name and mobile views to the user LiveData exposed by a
 * ChangeInfoViewModel. Setting the view model, an update of the observed user, or a full
 * invalidate each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-registers the observer in slot 0 and pushes the user's fields to the
 * views. With no view model or no user value, the image gets a null url with its placeholder and
 * both texts are set to null.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.mine.ChangeInfoViewModel;
import com.valsarex.coach.model.User;

public class ChangeInfoBinding extends ActivityChangeInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar id to slot 4 of the array that mapBindings fills; slots 0 to 3 hold the
     * root, avatar, name and mobile views, found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView mobileView;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * Bit 0x1 marks a user change, 0x2 a new view model and 0x4 a full invalidate. Starting at -1
     * sets every bit, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChangeInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ChangeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Toolbar) bindings[4]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.mobileView = (TextView) bindings[3];
        this.mobileView.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled on an early frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the 0x4 bit alone falls inside the 0x7 mask, so every view
            // is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(MutableLiveData<User> ViewModelData, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change matters, so it requests a rebind; any
            // other field id returns false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of viewModel
        if (31 == variableId) {
            setViewModel((ChangeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangeInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        User user = null;
        String name = null;
        String mobile = null;
        String url = null;

        ChangeInfoViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<User> userLiveData = viewModel != null ? viewModel.getUserLiveData() : null;
            // Passing null when there is no view model drops any observer left on an earlier user
            // LiveData.
            updateLiveDataRegistration(0, userLiveData);

            if (userLiveData != null) {
                user = userLiveData.getValue();
            }
            if (user != null) {
                name = user.getName();
                mobile = user.getMobile();
                url = user.getAvatar();
            }
        }
        // Example: after a user update mDirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so all three
        // views get the new avatar url, name and mobile.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.loadImageWithPlaceholder(avatarView, url, R.mipmap.ic_header);
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(mobileView, mobile);
        }
    }
}
