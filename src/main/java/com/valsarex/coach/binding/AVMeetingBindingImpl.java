/*
 * Binds an AVMeetingViewModel's LiveData values to a meeting screen: icons on the mic, camera and
 * beauty buttons, visibility of five control buttons, schedule name and time slot, a member name
 * with a sound icon, and a self-status view. Each observed LiveData has a local field id from 0 to
 * 7 and a matching bit 1 << id in mDirtyFlags. onFieldChange sets that bit, setViewModel sets
 * 0x100 and invalidateAll sets 0x200. executeBindings takes and clears the flags under the lock,
 * then recomputes and writes only the views whose mask meets the taken flags.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.NimUserExtention;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.netease.AVMeetingViewModel;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class AVMeetingBindingImpl extends AVMeetingBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the id-bearing views to place at indexes 11 to 14 of the bindings array;
     * the constructor casts those slots to their view types.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_music, 11);
        sViewsWithIds.put(com.valsarex.coach.R.id.iv_members, 12);
        sViewsWithIds.put(com.valsarex.coach.R.id.rv_render, 13);
        sViewsWithIds.put(com.valsarex.coach.R.id.surface_view, 14);
    }
    /**
     * Bound views with no field in the superclass: the root layout, the image shown when the
     * member's video is muted, and the member-name text.
     */
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView3;
    private final TextView mNameText;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;

    public AVMeetingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, covering indexes 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AVMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields and matches cases 0 to 7 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 8
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[13]
                , (AVChatSurfaceViewRenderer) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        // Clears the tags mapBindings used to locate these views.
        this.beautyButton.setTag(null);
        this.btnCamera.setTag(null);
        this.btnSwitchCamera.setTag(null);
        this.btnExit.setTag(null);
        this.btnMic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mNameText = (TextView) bindings[5];
        this.mNameText.setTag(null);
        this.scheduleNameText.setTag(null);
        this.selfStatusView.setTag(null);
        this.timeSlotText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show model values without waiting for a change
        // event.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd: every mask tested in executeBindings contains 0x200, so this
                // one bit refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still awaits a write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            // A variable of another type throws ClassCastException here.
            setViewModel((AVMeetingViewModel) variable);
        }
        else {
            // Any id other than 31 is rejected and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AVMeetingViewModel ViewModel) {
        // Every mask in executeBindings also contains 0x100, so a new model causes all LiveData to
        // be re-read and their observers to be moved to the new model's instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed, then queues the
        // rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration in
        // executeBindings; for example id 3 is getVideoMuted and marks bit 0x8. Unknown ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAudioEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoMuted((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBeautyEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSchedule((MutableLiveData<ScheduleBean>) object, fieldId);
            case 6 :
                return onChangeViewModelJoinMeeting((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelExtention((LiveData<NimUserExtention>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed: marks bit 0x1 and returns true so a rebind follows;
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelRoomName(MutableLiveData<String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioEnabled(MutableLiveData<Boolean> ViewModelAudioEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoMuted(MutableLiveData<Boolean> ViewModelVideoMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the beauty button icon.
     */
    private boolean onChangeViewModelBeautyEnabled(MutableLiveData<Boolean> ViewModelBeautyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both schedule texts together.
     */
    private boolean onChangeViewModelSchedule(MutableLiveData<ScheduleBean> ViewModelSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinMeeting(MutableLiveData<Boolean> ViewModelJoinMeeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the muted-video image and the member name text with its sound icon.
     */
    private boolean onChangeViewModelExtention(LiveData<NimUserExtention> ViewModelExtention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AVMeetingViewModel viewModel = mViewModel;
        Drawable micDrawable;
        Drawable cameraDrawable;
        Drawable beautyDrawable;
        String scheduleName;
        String timeSlot;
        boolean joinMeeting;
        boolean isSelf;
        String userInfoName;
        Drawable soundDrawable;
        boolean muteVideo;
        // 0x3ff covers bits 0 to 9, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // 0x305 is room name 0x1, user name 0x4, plus 0x100 and 0x200; both LiveData are read
            // together because isSelf depends on both.
            if ((dirtyFlags & 0x305L) != 0L) {
                LiveData<String> viewModelRoomName;
                LiveData<String> viewModelUserName;
                if (viewModel != null) {
                    viewModelRoomName = viewModel.getRoomName();
                    viewModelUserName = viewModel.getUserName();
                } else {
                    viewModelRoomName = null;
                    viewModelUserName = null;
                }
                // Registers an observer on the current LiveData and drops the one on any earlier
                // instance; passing null just stops observing.
                updateLiveDataRegistration(0, viewModelRoomName);
                updateLiveDataRegistration(2, viewModelUserName);
                String roomName = viewModelRoomName != null ? viewModelRoomName.getValue() : null;
                String userName = viewModelUserName != null ? viewModelUserName.getValue() : null;
                // True only when the room name is non-null and equal to the user name; "a" and "a"
                // give true, while a null room name gives false even if the user name is also
                // null.
                if (roomName != null) {
                    isSelf = roomName.equals(userName);
                } else {
                    isSelf = false;
                }
            } else {
                isSelf = false;
            }
            // 0x302 is audio enabled 0x2 plus the view-model and full-rebind bits.
            long micFlags = dirtyFlags & 0x302L;
            if (micFlags != 0L) {
                LiveData<Boolean> viewModelAudioEnabled = viewModel != null ? viewModel.getAudioEnabled() : null;
                updateLiveDataRegistration(1, viewModelAudioEnabled);
                // safeUnbox maps null to false, so a missing model, LiveData or value behaves as
                // audio disabled.
                boolean audioEnabled = ViewDataBinding.safeUnbox(viewModelAudioEnabled != null ? viewModelAudioEnabled.getValue() : null);
                if (micFlags != 0L) {
                    dirtyFlags |= audioEnabled ? 0x8000L : 0x4000L;
                }
                // true selects ic_mic_off and false selects ic_mic.
                micDrawable = getDrawableFromResource(btnMic,
                        audioEnabled ? com.valsarex.coach.R.drawable.ic_mic_off : com.valsarex.coach.R.drawable.ic_mic);
            } else {
                micDrawable = null;
            }
            // 0x308 is video muted 0x8 plus 0x100 and 0x200.
            long cameraFlags = dirtyFlags & 0x308L;
            if (cameraFlags != 0L) {
                LiveData<Boolean> viewModelVideoMuted = viewModel != null ? viewModel.getVideoMuted() : null;
                updateLiveDataRegistration(3, viewModelVideoMuted);
                boolean videoMuted = ViewDataBinding.safeUnbox(viewModelVideoMuted != null ? viewModelVideoMuted.getValue() : null);
                if (cameraFlags != 0L) {
                    dirtyFlags |= videoMuted ? 0x800L : 0x400L;
                }
                // Muted video selects ic_camera_off, otherwise ic_camera_on.
                cameraDrawable = getDrawableFromResource(btnCamera,
                        videoMuted ? com.valsarex.coach.R.drawable.ic_camera_off : com.valsarex.coach.R.drawable.ic_camera_on);
            } else {
                cameraDrawable = null;
            }
            // 0x310 is beauty enabled 0x10 plus 0x100 and 0x200.
            long beautyFlags = dirtyFlags & 0x310L;
            if (beautyFlags != 0L) {
                LiveData<Boolean> viewModelBeautyEnabled = viewModel != null ? viewModel.getBeautyEnabled() : null;
                updateLiveDataRegistration(4, viewModelBeautyEnabled);
                boolean beautyEnabled = ViewDataBinding.safeUnbox(viewModelBeautyEnabled != null ? viewModelBeautyEnabled.getValue() : null);
                if (beautyFlags != 0L) {
                    dirtyFlags |= beautyEnabled ? 0x2000L : 0x1000L;
                }
                beautyDrawable = getDrawableFromResource(beautyButton,
                        beautyEnabled ? com.valsarex.coach.R.drawable.ic_beauty_off : com.valsarex.coach.R.drawable.ic_beauty);
            } else {
                beautyDrawable = null;
            }
            // 0x320 is the schedule bit 0x20 plus 0x100 and 0x200.
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData<ScheduleBean> viewModelSchedule = viewModel != null ? viewModel.getSchedule() : null;
                updateLiveDataRegistration(5, viewModelSchedule);
                ScheduleBean schedule = viewModelSchedule != null ? viewModelSchedule.getValue() : null;
                if (schedule != null) {
                    scheduleName = schedule.getName();
                    timeSlot = schedule.getTimeSlot();
                } else {
                    // A null schedule clears both texts instead of leaving stale ones.
                    timeSlot = null;
                    scheduleName = null;
                }
            } else {
                timeSlot = null;
                scheduleName = null;
            }
            // 0x340 is the join-meeting bit 0x40; a null value unboxes to false and hides the
            // controls.
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData<Boolean> viewModelJoinMeeting = viewModel != null ? viewModel.getJoinMeeting() : null;
                updateLiveDataRegistration(6, viewModelJoinMeeting);
                joinMeeting = ViewDataBinding.safeUnbox(viewModelJoinMeeting != null ? viewModelJoinMeeting.getValue() : null);
            } else {
                joinMeeting = false;
            }
            // 0x380 is the extention bit 0x80 plus 0x100 and 0x200.
            long extentionFlags = dirtyFlags & 0x380L;
            if (extentionFlags != 0L) {
                LiveData<NimUserExtention> viewModelExtention = viewModel != null ? viewModel.getExtention() : null;
                updateLiveDataRegistration(7, viewModelExtention);
                NimUserExtention extention = viewModelExtention != null ? viewModelExtention.getValue() : null;
                UserInfo userInfo;
                boolean muteAudio;
                if (extention != null) {
                    muteVideo = extention.getMuteVideo();
                    userInfo = extention.getUserInfo();
                    muteAudio = extention.getMuteAudio();
                } else {
                    muteAudio = false;
                    userInfo = null;
                    muteVideo = false;
                }
                if (extentionFlags != 0L) {
                    dirtyFlags |= muteAudio ? 0x20000L : 0x10000L;
                }
                // A missing user info gives a null name, which clears the text.
                userInfoName = userInfo != null ? userInfo.getName() : null;
                soundDrawable = getDrawableFromResource(mNameText,
                        muteAudio ? com.valsarex.coach.R.drawable.ic_sound_off : com.valsarex.coach.R.drawable.ic_sound);
            } else {
                muteVideo = false;
                userInfoName = null;
                soundDrawable = null;
            }
        } else {
            // Reached only when no bit is set; these defaults satisfy definite assignment, and
            // every write below is skipped because each mask lies within 0x3ff.
            muteVideo = false;
            micDrawable = null;
            beautyDrawable = null;
            joinMeeting = false;
            userInfoName = null;
            soundDrawable = null;
            cameraDrawable = null;
            isSelf = false;
            timeSlot = null;
            scheduleName = null;
        }
        // From here each view is written only when its own mask meets the taken flags, so a change
        // to one LiveData leaves the other views untouched.
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.beautyButton, beautyDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // All five control buttons share the join-meeting value and show or hide together.
                BindingAdaptersKt.setVisible(this.beautyButton, joinMeeting);
                BindingAdaptersKt.setVisible(this.btnCamera, joinMeeting);
                BindingAdaptersKt.setVisible(this.btnSwitchCamera, joinMeeting);
                BindingAdaptersKt.setVisible(this.btnExit, joinMeeting);
                BindingAdaptersKt.setVisible(this.btnMic, joinMeeting);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.btnCamera, cameraDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.btnMic, micDrawable);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                // The image is visible when the member's video is muted.
                BindingAdaptersKt.setVisible(this.mboundView3, muteVideo);
            TextViewBindingAdapter.setText(this.mNameText, userInfoName);
            // Puts the mute-dependent sound icon at the start of the member name.
            TextViewBindingAdapter.setDrawableStart(mNameText, soundDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                TextViewBindingAdapter.setText(this.scheduleNameText, scheduleName);
            TextViewBindingAdapter.setText(this.timeSlotText, timeSlot);
        }
        if ((dirtyFlags & 0x305L) != 0) {
                // Shown only when isSelf is true, as computed from room name and user name above.
                BindingAdaptersKt.setVisible((View) this.selfStatusView, isSelf);
        }
    }
}
