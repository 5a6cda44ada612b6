/*
 * Binds a ScheduleReportViewModel to a report screen: a tab-title chip list in a RecyclerView, a
 * large bitmap image, a content frame whose visibility follows the submitted flag, and an image
 * view whose click calls markSubmitted. Three LiveData values are observed, and their callbacks
 * set bits 0x1 (submitted), 0x2 (bitmap) and 0x4 (position). 0x8 marks a new view model and 0x10 a
 * full rebind. executeBindings splits the work by mask, 0x1c for the chip list, 0x19 for the frame
 * and 0x1a for the image, so one LiveData change redraws only its own group.
 */
package com.valsarex.coach.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.schedule.ScheduleReportViewModel;
import com.valsarex.coach.uicomponent.widget.HugeImageView;

public class ScheduleReportBinding2 extends ScheduleReportBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id at indices 6 to 9 of the 10-slot array;
        // indices 0 to 5 are the tagged views assigned in the constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }

    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final FrameLayout frameContent;
    @NonNull
    private final HugeImageView hugeImage;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener clickCallback;
    
    private long dirtyFlags = -1;

    public ScheduleReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "SuspiciousInvocationHandler", "RedundantArrayCreation", "ConstantConditions"})
    private ScheduleReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateLiveDataRegistration. Slot 0 is submitted,
        // slot 1 is bitmap and slot 2 is position.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[7]
            , (Toolbar) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.frameContent = (FrameLayout) bindings[3];
        this.frameContent.setTag(null);
        this.hugeImage = (HugeImageView) bindings[4];
        this.hugeImage.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings, including the bare 0x10
                // check that attaches the click listener, so only a full rebind attaches it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted and routed to setViewModel; any other id returns false.
        if (31 == variableId) {
            setViewModel((ScheduleReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScheduleReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x1c, 0x19 and 0x1a, so a new view model re-reads every LiveData and
            // re-registers each slot, but it does not reattach the click listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true makes the
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCover((androidx.lifecycle.MutableLiveData<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> androidxLifecycleLiveData, int fieldId) {
        // Only fieldId 0 is treated as a change. Bit 0x1 reaches mask 0x19 alone, so a submitted
        // change redraws just the content frame.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.lifecycle.MutableLiveData<Bitmap> androidxLifecycleLiveData, int fieldId) {
        // Bit 0x2 matches only 0x1a, so a new bitmap value touches the image and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> androidxLifecycleLiveData, int fieldId) {
        // Bit 0x4 matches 0x1c, so a position change also re-reads tabTitles and itemClickListener
        // and rebuilds the chip adapter with them.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock lets a LiveData update during this pass
            // set bits for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelPositionGet = null;
        boolean viewModelLoadingGet = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelSubmitted = null;
        java.util.List<java.lang.String> viewModelTabTitles = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelPosition = null;
        android.graphics.Bitmap viewModelBitmapGet = null;
        com.valsarex.coach.base.OnItemClickListener viewModelItemClickListener = null;
        androidx.lifecycle.MutableLiveData<Bitmap> viewModelBitmap = null;
        com.valsarex.coach.schedule.ScheduleReportViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClickListener
                            viewModelItemClickListener = viewModel.getItemClickListener();
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                            // read viewModel.tabTitles
                            viewModelTabTitles = viewModel.getTabTitles();
                        }
                        // Registering even a null value detaches the observer from a previous view
                        // model's position LiveData.
                        updateLiveDataRegistration(2, viewModelPosition);

                        if (viewModelPosition != null) {
                            // read viewModel.position.getValue()
                            viewModelPositionGet = viewModelPosition.getValue();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitted
                            viewModelSubmitted = viewModel.getSubmitted();
                        }
                        updateLiveDataRegistration(0, viewModelSubmitted);

                        if (viewModelSubmitted != null) {
                            // read viewModel.submitted.getValue()
                            viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelSubmitted.getValue());
                        }

                    // read !viewModel.submitted.getValue()
                    viewModelLoadingGet = !viewModelLoadingGet;
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bitmap
                            viewModelBitmap = viewModel.getBitmap();
                        }
                        updateLiveDataRegistration(1, viewModelBitmap);

                        if (viewModelBitmap != null) {
                            // read viewModel.bitmap.getValue()
                            viewModelBitmapGet = viewModelBitmap.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The chip adapter gets the titles, a fixed item layout, the click listener and the
            // current position; a null position value is passed on as null.
            com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt.setChipAdapter(this.recyclerView, viewModelTabTitles, R.layout.item_schedule_report, viewModelItemClickListener, viewModelPositionGet, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setVisible(this.frameContent, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // viewModelBitmapGet stays null when the view model or its bitmap LiveData is missing,
            // and that null is passed on to setBitmap.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setBitmap(this.hugeImage, viewModelBitmapGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int p_sourceId, android.view.View p_callerView){
        // The current view model is read at click time, so a click before setViewModel, or after
        // it is set to null, does nothing.
        com.valsarex.coach.schedule.ScheduleReportViewModel viewModel = this.viewModel;

        boolean viewModelNonNull = (viewModel != null) ? true : false;
        if (viewModelNonNull) {

            viewModel.markSubmitted();
        }
    }
}
