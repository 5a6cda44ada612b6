/*
 * Binds a playback control bar to a BasePlayViewModel. It watches three LiveData values (play
 * mode, current media, and a state value read through getProgress) and updates the mode button,
 * play/pause icon, seek bar, title and time labels. executeBindings registers each LiveData under
 * a fixed local field id. When one emits, onFieldChange routes that id to a handler that sets the
 * value's dirty bit, so the next pass refreshes only the views that depend on it. Setting a new
 * view model marks 0x8, which selects every branch and re-registers all three observers against
 * the new LiveData objects.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valsarex.coach.R;
import com.valsarex.coach.model.MediaBean;

public class PlayerBarBinding extends PlayControlBinding  {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The playlist, previous and next views have ids but no expressions; listing them puts
        // them in slots 7 to 9 for the superclass constructor.
        sViewsWithIds.put(R.id.iv_play_list, 7);
        sViewsWithIds.put(R.id.iv_previous, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
    }
    
    private final RelativeLayout rootLayout;

    // dirty bits: 0x1 play mode, 0x2 current media, 0x4 progress, 0x8 view model, 0x10 rebind all;
    // 0x20..0x100 record which branch of the play/pause drawable choice was taken
    private long mDirtyFlags = -1L;

    public PlayerBarBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 6 hold bound views and 7 to 9 the id-only ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sBindingComponent, sViewsWithIds));
    }

    /**
     * Handles local field 0, the play-mode LiveData. For fieldId 0 it marks 0x1 and returns true
     * so a rebind is scheduled; any other fieldId is ignored and returns false.
     */
    private boolean onCountChanged(MutableLiveData<Integer> count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, the LiveData from getProgress. fieldId 0 marks 0x4, so the play/pause
     * icon is chosen again on the next pass.
     */
    private boolean onPlayStateChanged(MutableLiveData<Integer> progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.valsarex.coach.mine.media.BasePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone selects every update branch, because each mask (0x19, 0x1a, 0x1c)
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private PlayerBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (AppCompatSeekBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.modeButton.setTag(null);
        this.playButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.currentTime.setTag(null);
        this.totalTime.setTag(null);
        setRootTag(root);
        // The first pass binds every view and registers all three LiveData observers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onMediaChanged((MutableLiveData<MediaBean>) object, fieldId);
            case 2 :
                return onPlayStateChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets an update that arrives mid-pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsarex.coach.mine.media.BasePlayViewModel viewModel = this.viewModel;
        com.valsarex.coach.model.MediaBean viewModelCurrentMediaAValue = null;
        java.lang.String viewModelCurrentMediaAValueName = null;
        java.lang.String viewModelCurrentMediaAValueShowDuration = null;
        LiveData<Integer> viewModelPlayMode = null;
        LiveData<MediaBean> viewModelCurrentMedia = null;
        LiveData<Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressAValue = null;
        java.lang.Integer viewModelPlayModeAValue = 0;
        int viewModelPlayModeValue = 0;
        int viewModelProgressAValueInt0 = 0;
        boolean viewModelProgressAValueInt31 = false;
        int viewModelCurrentMediaAValueDuration = 0;
        java.lang.String viewModelCurrentMediaAValuePlayTime = null;
        int viewModelCurrentMediaAValueProgress = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers a play-mode change, a new view model or a full rebind. Registration
                // also runs with a null LiveData, which replaces the observer held for field id 0.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playMode
                            viewModelPlayMode = viewModel.getPlayMode();
                        }
                        updateLiveDataRegistration(0, viewModelPlayMode);


                        // A missing LiveData or a null value unboxes to 0 before it reaches
                        // setRepeatMode.
                        if (viewModelPlayMode != null) {
                            // read viewModel.playMode.getValue()
                            viewModelPlayModeAValue = viewModelPlayMode.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.playMode.getValue())
                        viewModelPlayModeValue = ViewDataBinding.safeUnbox(viewModelPlayModeAValue);
                }
                // 0x1a covers a media change, a new view model or a full rebind. With no current
                // media, duration and progress stay 0 and the title and both time labels are set
                // to null.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentMedia
                            viewModelCurrentMedia = viewModel.getCurrentMedia();
                        }
                        updateLiveDataRegistration(1, viewModelCurrentMedia);


                        if (viewModelCurrentMedia != null) {
                            // read viewModel.currentMedia.getValue()
                            viewModelCurrentMediaAValue = viewModelCurrentMedia.getValue();
                        }


                        if (viewModelCurrentMediaAValue != null) {
                            // read viewModel.currentMedia.getValue().name
                            viewModelCurrentMediaAValueName = viewModelCurrentMediaAValue.getName();
                            // read viewModel.currentMedia.getValue().playTime
                            viewModelCurrentMediaAValuePlayTime = viewModelCurrentMediaAValue.getPlayTime();
                            // read viewModel.currentMedia.getValue().duration
                            viewModelCurrentMediaAValueDuration = viewModelCurrentMediaAValue.getDuration();
                            // read viewModel.currentMedia.getValue().showDuration
                            viewModelCurrentMediaAValueShowDuration = viewModelCurrentMediaAValue.getShowDuration();
                            // read viewModel.currentMedia.getValue().progress
                            viewModelCurrentMediaAValueProgress = viewModelCurrentMediaAValue.getProgress();
                        }
                }
                // 0x1c covers a change in the getProgress value, a new view model or a full
                // rebind. The value 3 is tested first; any other value sets 0x20, so the test for
                // 2 below runs.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.getProgress();
                        }
                        updateLiveDataRegistration(2, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.getValue()
                            viewModelProgressAValue = viewModelProgress.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                        viewModelProgressAValueInt0 = ViewDataBinding.safeUnbox(viewModelProgressAValue);


                        // read ViewDataBinding.safeUnbox(viewModel.progress.getValue()) == 3
                        viewModelProgressAValueInt31 = (viewModelProgressAValueInt0) == (3);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelProgressAValueInt31) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
        }

        // Runs only when the value was not 3; for example, a value of 2 makes progressValueInt2
        // true here.
        boolean progressValueInt2 = false;
        if ((dirtyFlags & 0x20L) != 0) {

                // read ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                viewModelProgressAValueInt0 = ViewDataBinding.safeUnbox(viewModelProgressAValue);

                // read ViewDataBinding.safeUnbox(viewModel.progress.getValue()) == 2
                progressValueInt2 = (viewModelProgressAValueInt0) == (2);
        }

        int progressValueInt31 = 0;
        android.graphics.drawable.Drawable playButtonAndroidDrawableInverse = null;
        // Worked cases: 3 forces progressValueInt2 true, and 2 already set it true above, so both
        // show ic_pause. 0, 1 or a null value (unboxed to 0) leave it false and show ic_play.
        if ((dirtyFlags & 0x1cL) != 0) {

                if(viewModelProgressAValueInt31) {
                    progressValueInt2 = true ;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(progressValueInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read progressValueInt2 ? R.drawable.ic_pause : R.drawable.ic_play
                progressValueInt31 = ((progressValueInt2) ? (R.drawable.ic_pause) : (R.drawable.ic_play));

                // The chosen play/pause icon is shown on `playButton`.
                playButtonAndroidDrawableInverse = ViewDataBinding.getDrawableFromResource(playButton, progressValueInt31);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The play-mode value is applied through setRepeatMode on `modeButton`.
            com.valsarex.coach.databinding.adapter.BindingAdaptersKt.setRepeatMode(this.modeButton, viewModelPlayModeValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playButton, playButtonAndroidDrawableInverse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setMax must come before setProgress, because SeekBar clamps progress to the current
            // max. With an old max of 100, a new duration of 300 and progress 250, setting
            // progress first would leave it at 100.
            this.progressBar.setMax(viewModelCurrentMediaAValueDuration);
            SeekBarBindingAdapter.setProgress(this.progressBar, viewModelCurrentMediaAValueProgress);
            TextViewBindingAdapter.setText(this.titleText, viewModelCurrentMediaAValueName);
            TextViewBindingAdapter.setText(this.currentTime, viewModelCurrentMediaAValuePlayTime);
            TextViewBindingAdapter.setText(this.totalTime, viewModelCurrentMediaAValueShowDuration);
        }
    }

    @Override
    public void setViewModel(com.valsarex.coach.mine.media.BasePlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Handles local field 1, the current-media LiveData. fieldId 0 marks 0x2, so the title, both
     * time labels and the seek bar refresh on the next pass.
     */
    private boolean onMediaChanged(MutableLiveData<MediaBean> media, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
