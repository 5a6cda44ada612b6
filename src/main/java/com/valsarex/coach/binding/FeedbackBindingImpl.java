/*
 * Binds a feedback screen's view model to a RecyclerView of feedback-type chips, an EditText for
 * the description with two-way binding, and a submit button. Two observed LiveData slots
 * (description and selected types), setViewModel and invalidateAll each set one dirty bit.
 * executeBindings then rebuilds only the views whose bits are set. Typed text flows back into
 * viewModel.getDesc() through an inverse listener, and a tap on submit reaches onItemClick, which
 * calls submit().
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.mine.FeedbackViewModel;

import java.util.List;

public class FeedbackBindingImpl extends FeedbackBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no expressions go into binding slots 4 to 7, which the
        // constructor hands to the superclass. Slots 0 to 3 are the tagged views bound here.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final Button submitButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback0;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in contentEdit. If the view model or its desc LiveData is null,
        // the edit is simply not stored.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.desc
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FeedbackBindingImpl.this.contentEdit);
            // localize variables for thread safety
            // viewModel
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel.desc
            MutableLiveData<String> viewModelDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDesc = viewModel.getDesc();

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {
                    // setValue fires the slot 0 observer, which sets bit 0x1 and schedules a
                    // rebind. TextViewBindingAdapter.setText then returns early because the text
                    // is unchanged, so the round trip does not loop or move the cursor.
                    viewModelDesc.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 desc, 0x2 selectTypes, 0x4 viewModel, 0x8 invalidateAll. The constructor's
     * invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 slots: the tagged views 0 to 3 and the
        // id-mapped views 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange. The
        // superclass receives the line, recycler_view, toolbar and tv_type views from slots 5, 7,
        // 4 and 6.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag from each captured view once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentEdit = (EditText) bindings[2];
        this.contentEdit.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x8 lies in every mask, so everything rebinds, and
            // 0x8 alone also installs the text watcher and the submit listener.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31: variable id of viewModel
        if (31 == variableId) {
            // The cast throws ClassCastException if the object is not a FeedbackViewModel; other
            // ids return false.
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in masks 0xe and 0xd, so a new view model refreshes both the chip list and
            // the text, but not the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings:
                // 0 for desc, 1 for selectTypes.
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMessageData((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageData(MutableLiveData<List<String>> MessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.desc.getValue()
        String viewModelDescGet = null;
        // localize variables for thread safety
        // viewModel.desc
        MutableLiveData<String> viewModelText = null;
        // viewModel
        FeedbackViewModel viewModel = this.viewModel;
        // viewModel.typeClickListener
        OnItemClickListener viewModelTypeClickListener = null;
        // viewModel.feedbackTypes
        List<String> viewModelFeedbackTypes = null;
        // viewModel.selectTypes.getValue()
        List<String> viewModelSelectTypesGet = null;
        // viewModel.selectTypes
        LiveData<List<String>> viewModelSelectTypes = null;
        // viewModel.typeLayoutId
        int viewModelTypeLayoutId = 0;

        // 0xf covers every bit, so this block reads the view model whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe = 0x8 | 0x4 | 0x2: this runs on invalidateAll, on a new view model or when
            // selectTypes changes.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeClickListener
                    viewModelTypeClickListener = viewModel.getTypeClickListener();
                    // read viewModel.typeLayoutId
                    viewModelTypeLayoutId = viewModel.getTypeLayoutId();
                    // read viewModel.feedbackTypes
                    viewModelFeedbackTypes = viewModel.getFeedbackTypes();
                    // read viewModel.selectTypes
                    viewModelSelectTypes = viewModel.getSelectTypes();
                }
                // Points slot 1 at the current selectTypes LiveData, or at null when there is no
                // view model, so a replaced LiveData stops setting 0x2.
                updateLiveDataRegistration(1, viewModelSelectTypes);

                if (viewModelSelectTypes != null) {
                    // read viewModel.selectTypes.getValue()
                    viewModelSelectTypesGet = viewModelSelectTypes.getValue();
                }
            }
            // 0xd = 0x8 | 0x4 | 0x1. For example, a change to desc alone (0x1) enters this block
            // and skips the chip block above.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelText = viewModel.getDesc();
                }
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.desc.getValue()
                    viewModelDescGet = viewModelText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebuilds the chips from the type list, row layout id, click listener and currently
            // selected types. All of these are null or 0 when the view model is null.
            RecyclerViewBindingsKt.setChipAdapter(this.mboundView1, viewModelFeedbackTypes, viewModelTypeLayoutId, viewModelTypeClickListener, viewModelSelectTypesGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, viewModelDescGet);
        }
        // Only invalidateAll sets 0x8, so the watcher and the submit listener are installed once
        // and are not reinstalled by setViewModel, which sets only 0x4.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback0);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FeedbackViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }
}
