/*
 * Concrete binding for one participant tile in a video call: it shows the user's name with a sound
 * or muted-sound icon, sets an image's visibility from the user's video mute flag and a status
 * text's visibility from a separate muted flag. setUser sets dirty bit 0x1, setMuted bit 0x2 and
 * invalidateAll the full bit 0x4; executeBindings takes and clears the flags under the lock, then
 * refreshes the user-driven views for mask 0x5 and the status text for mask 0x6, so each setter
 * redraws only its own part.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.NimUserExtention;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class VideoRenderItemBinding extends RenderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The renderer has an id but no binding expression, so it is mapped by id into slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.render, 4);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public VideoRenderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoRenderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the renderer and slots 3 and 2 the two text views the base class exposes;
        // slots 0 and 1 stay private here.
        super(bindingComponent, root, 0
            , (AVChatSurfaceViewRenderer) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 sets the user and 24 the muted flag; other ids return false.
        if (35 == variableId) {
            setUser((NimUserExtention) variable);
        }
        else if (24 == variableId) {
            setMuted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable NimUserExtention User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setMuted(@Nullable Boolean Muted) {
        this.mMuted = Muted;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NimUserExtention user = mUser;
        Boolean mutedValue = mMuted;
        boolean userMuteVideo = false;
        boolean muted = false;
        String userUserInfoGetName = null;
        Drawable userMuteAudioDrawable = null;

        // Example: setUser alone gives flags 0x1, which passes mask 0x5 but not 0x6, so the status
        // text keeps its state; a null user leaves the name null, both mute flags false and the
        // plain sound icon chosen.
        if ((dirtyFlags & 0x5L) != 0) {
                UserInfo userUserInfo0 = null;
                boolean userMuteAudio = false;

                if (user != null) {
                    // read user.userInfo
                    userUserInfo0 = user.getUserInfo();
                    // read user.muteVideo
                    userMuteVideo = user.getMuteVideo();
                    // read user.muteAudio
                    userMuteAudio = user.getMuteAudio();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(userMuteAudio) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // A user without user info keeps a null name, which clears the name text.
                if(userUserInfo0 != null) {
                    // read user.userInfo.name
                    userUserInfoGetName = userUserInfo0.getName();
                }


                // read user.muteAudio ? @drawable/ic_sound_off : @drawable/ic_sound
                userMuteAudioDrawable = userMuteAudio ? ViewDataBinding.getDrawableFromResource(this.nameText, R.drawable.ic_sound_off) : ViewDataBinding.getDrawableFromResource(this.nameText, R.drawable.ic_sound);
        }

            // safeUnbox turns a null Boolean into false, so an unset muted value gives the same
            // result as false.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read unboxed muted
                    muted = ViewDataBinding.safeUnbox(mutedValue);
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // read user.muteVideo
            BindingAdaptersKt.setVisible(this.mboundView1, userMuteVideo);
            // read user.userInfo.name
            TextViewBindingAdapter.setText(this.nameText, userUserInfoGetName);
            // The sound icon is drawn at the start side of the name text, so it follows the layout
            // direction.
            TextViewBindingAdapter.setDrawableStart(this.nameText, userMuteAudioDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility follows the flag passed to setMuted, not the user's own muteAudio value.
            BindingAdaptersKt.setVisible((View) this.statusText, muted);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
