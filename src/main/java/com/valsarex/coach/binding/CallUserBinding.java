/*
 * Binds a NimUserExtention to a user row. The avatar goes into leftIcon through a circle loader,
 * the user name into nameText, the camera state into rightIcon and the microphone state into
 * muteAudioIcon. setUserExtension marks bit 1 dirty and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings takes and clears the dirty mask under the instance lock, then reads the
 * extension and writes all four views when either bit is set. The constructor ends with
 * invalidateAll, so the first pass always writes every view, even before an extension is set.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.model.NimUserExtention;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class CallUserBinding extends MeetingUserManageBinding2 {

    /**
     * The layout includes no other layouts, so there is nothing to inflate for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_arrow_right has an id but no expression, so it is registered here to land in slot 5
        // of the mapBindings array.
        sViewsWithIds.put(R.id.iv_arrow_right, 5);
    }
    private final RelativeLayout root;
    private final AppCompatTextView nameText;
    private final AppCompatImageView muteAudioIcon;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     * Bit 1 means the extension changed and bit 2 means full invalidation. Bits 4 to 32 only
     * record which icon branch a pass took.
     */
    private long mDirtyFlags = -1L;

    public CallUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are collected from the view tree. The constructor below uses slot 0 as the
        // root, 2 as the name and 4 as the mute-audio icon, and hands slots 5, 1 and 3 to the
        // parent's image-view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CallUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no LiveData or observable fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // The tags mapBindings used to find each view are cleared once the views are captured.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.muteAudioIcon = (AppCompatImageView) bindings[4];
        this.muteAudioIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until an extension
        // is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows nothing was stored.
        if (26 == variableId) {
            setUserExtension((NimUserExtention) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserExtension(NimUserExtention UserExtension) {
        this.mUserExtension = UserExtension;
        // The lock guards mDirtyFlags against a concurrent executeBindings that is reading and
        // clearing it.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        // This only schedules executeBindings; it does not run it. Several setters called in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NimUserExtention UserExtension = this.mUserExtension;
        Drawable muteVideoDrawable = null;
        String urlAvatar = null;
        boolean muteVideo = false;
        UserInfo userInfo = null;
        Drawable muteAudioDrawable = null;
        String uinfoName = null;
        boolean muteAudio = false;

        // Mask 3 is bit 1 (extension set) or bit 2 (invalidateAll). Example: right after
        // construction the flags are 2, 2 & 3 is nonzero, so the whole row is read and written.
        if ((dirtyFlags & 3L) != 0) {


            // With a null extension, muteVideo and muteAudio stay false and userInfo stays null.
            // The row then shows the sound-on and camera-on icons with no name and no avatar URL.
            if (UserExtension != null) {
                // read UserExtension.userInfo
                userInfo = UserExtension.getUserInfo();

                //read UserExtension.muteVideo
                muteVideo = UserExtension.getMuteVideo();

                //read UserExtension.muteAudio
                muteAudio = UserExtension.getMuteAudio();

            }
        // Bit 32 records the sound-off choice and 16 the sound-on choice. Below, 8 and 4 do the
        // same for the camera. These bits live only in the local copy.
        if ((dirtyFlags & 3L) != 0) {
            if(muteAudio) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            if(muteVideo) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
        }


        // muteAudio true selects ic_sound_off_small and false selects ic_sound_on_small. The
        // drawable is resolved through the icon's own context.
        muteAudioDrawable = muteAudio
                ? ViewDataBinding.getDrawableFromResource(muteAudioIcon, R.drawable.ic_sound_off_small)
                : ViewDataBinding.getDrawableFromResource(muteAudioIcon, R.drawable.ic_sound_on_small);
            muteVideoDrawable = muteVideo
                    ? ViewDataBinding.getDrawableFromResource(rightIcon, R.drawable.ic_camera_off_small)
                    : ViewDataBinding.getDrawableFromResource(rightIcon, R.drawable.ic_camera_on_small);


            // Name and avatar stay null when the extension carries no UserInfo, so the text is
            // cleared and the loader receives a null URL.
            if (userInfo != null) {
                // read userInfo.name
                uinfoName = userInfo.getName();

                //read userInfo.avatar
                urlAvatar = userInfo.getAvatar();

            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // The third argument passed to the circle loader is null.
            BindingAdaptersKt.loadCircleImage(this.leftIcon, urlAvatar, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, muteVideoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, uinfoName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteAudioIcon, muteAudioDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the branch bits the next pass will discard, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: a full pass rewrites every view, so other pending bits
            // are not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is ever reported and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }
}
