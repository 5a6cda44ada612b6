/*
 * Binds the add-music screen: a view model's two LiveData lists and its item click listener are
 * pushed into one RecyclerView through the chip adapter binding helper. setViewModel or a change
 * in either LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads the view model, re-registers both LiveData observers and hands
 * the current list values to the helper. The toolbar is located by its id but is not bound to any
 * data.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.media.AddMusicViewModel;
import com.valsarex.coach.model.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class AddMusicBindingImpl extends AddMusicBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar's id is mapped to slot 2 of the bindings array, so mapBindings places it after
     * the root in slot 0 and the tagged RecyclerView in slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    private final LinearLayout layoutRoot;
    private final RecyclerView recyclerView;

    public AddMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData registration
        // slots, 0 and 1, used in executeBindings.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the RecyclerView is handed to the adapter helper even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; it is assigned rather than OR-ed because a full
                // rebind already covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (31 == variableId) {
            setViewModel((AddMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AddMusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the added-music
        // LiveData and 1 for the local-music LiveData; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaList((androidx.lifecycle.MutableLiveData<ArrayList<MediaBean>>) object, fieldId);
            case 1 :
                return onChangeMediaData((androidx.lifecycle.MutableLiveData<List<MediaBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaList(androidx.lifecycle.MutableLiveData<ArrayList<MediaBean>> MediaList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the framework schedule a
        // rebind; other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaData(androidx.lifecycle.MutableLiveData<List<MediaBean>> MediaData, int fieldId) {
        // Same rule as onChangeMediaList, but for the local-music LiveData and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ArrayList<MediaBean>> mediaListLiveData = null;
        List<MediaBean> mediaDataLiveDataJavaUtilListNull = null;
        LiveData<List<MediaBean>> mediaDataLiveData = null;
        ArrayList<MediaBean> mediaListLiveDataJavaUtilArrayListNull = null;
        AddMusicViewModel viewModel = mViewModel;
        OnItemClickListener itemClickListenerGetItemClickListener2 = null;

        // Mask 0xf covers all four bits: 0x1 added list, 0x2 local list, 0x4 view model, 0x8 full
        // rebind. Any change therefore re-reads everything; for example, a local-music update
        // (0x2) also refreshes the added list.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.addedMusic
                    mediaListLiveData = viewModel.getAddedMusic();
                    // read viewModel.localMusic
                    mediaDataLiveData = viewModel.getLocalMusic();
                    // read viewModel.getItemClickListener()
                    itemClickListenerGetItemClickListener2 = viewModel.getItemClickListener();
                }

            // Registering on every pass keeps the observers attached to the view model's current
            // LiveData objects. With a null view model both slots receive null, which drops the
            // earlier registrations.
            updateLiveDataRegistration(0, mediaListLiveData);
            updateLiveDataRegistration(1, mediaDataLiveData);
                if (mediaListLiveData != null) {
                    // read viewModel.addedMusic.getValue()
                    mediaListLiveDataJavaUtilArrayListNull = mediaListLiveData.getValue();
                }
                if (mediaDataLiveData != null) {
                    // read viewModel.localMusic.getValue()
                    mediaDataLiveDataJavaUtilListNull = mediaDataLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The helper receives, in this order, the local-music list, the row layout, the click
            // listener, the added-music list and null. All the data arguments are null when no
            // view model is set or a LiveData has no value yet.
            RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, mediaDataLiveDataJavaUtilListNull, R.layout.item_music_add, itemClickListenerGetItemClickListener2, mediaListLiveDataJavaUtilArrayListNull, null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
