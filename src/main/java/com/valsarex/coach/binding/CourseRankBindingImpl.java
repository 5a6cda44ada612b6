/*
 * Binds a course ranking screen to its view model, with a title text, a subtitle text and a chip
 * list in a RecyclerView, all fed from three LiveData values on the model. Setting the model, or a
 * change in one of those LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits, re-registers the LiveData it reads and updates only the
 * views whose inputs changed. The slot numbers passed to updateLiveDataRegistration must match the
 * cases in onFieldChange.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.CourseRankViewModel;

import java.util.List;

public class CourseRankBindingImpl extends CourseRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions get slots 4 to 8. Slots 0 to 3 are the
        // root, the two text views and the RecyclerView, which carry bindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.ll_cover, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;

    public CourseRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding watches, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapping used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, replaces the all-ones start value with only
                // the invalidate-all bit. Every mask in executeBindings includes that bit, so the
                // first pass updates every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted. Any other id returns false.
        if (31 == variableId) {
            setModel((CourseRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CourseRankViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock is shared with the LiveData callbacks and with executeBindings, which all
            // change mDirtyFlags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the city LiveData shown as the title, slot 1 is the month list and slot 2 is
        // the date title shown as the subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelList((MutableLiveData<List<String>>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        // Only field id 0 counts as a change. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(MutableLiveData<String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(MutableLiveData<List<String>> ModelList, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // the views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> ModelTitle = null;
        CourseRankViewModel Model = mModel;
        LiveData<String> ModelSubtitle = null;
        String modelSubTitle = null;
        LiveData<List<String>> ModelList = null;
        String modelTitle = null;
        OnItemClickListener modelItemClickListener = null;
        List<String> modelList = null;
        int modelChipLayout = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b is 0x1 | 0x2 | 0x8 | 0x10. The chip adapter uses both the list and the title,
            // so a change to either one re-reads both.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (Model != null) {
                        ModelTitle = Model.getCity();
                        modelItemClickListener = Model.getItemClickListener();
                        ModelList = Model.getMonthList();
                        modelChipLayout = Model.getItemLayoutId();
                    }
                    // Registering on each pass moves the observer to the LiveData of the current
                    // model, or drops it when the model is null.
                    updateLiveDataRegistration(0, ModelTitle);
                    updateLiveDataRegistration(1, ModelList);

                    modelTitle = ModelTitle != null ? ModelTitle.getValue() : null;
                    modelList = ModelList != null ? ModelList.getValue() : null;
            }
            // 0x1c is 0x4 | 0x8 | 0x10, so a title or list change leaves the subtitle alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        ModelSubtitle = Model.getDateTitle();
                    }
                    updateLiveDataRegistration(2, ModelSubtitle);

                    modelSubTitle = ModelSubtitle != null ? ModelSubtitle.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            RecyclerViewBindingsKt.setChipAdapter(this.mboundView3, modelList, modelChipLayout, modelItemClickListener, modelTitle, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, modelSubTitle);
        }
        // 0x19 leaves out the list bit, so a list change redraws the chips but not the title text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.title
        flag 1 (0x2L): Model.list
        flag 2 (0x4L): Model.subtitle
        flag 3 (0x8L): Model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
