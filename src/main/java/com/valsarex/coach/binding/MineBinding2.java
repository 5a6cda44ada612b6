/*
 * Binds a MineViewModel (variable id 31) to a profile screen with the user avatar, name, rating
 * and status, an income title and total, a menu list and a divider. Six LiveData from the view
 * model are registered under local field ids 0 to 5. When one of them changes, onFieldChange
 * routes it to the matching onChange method, which sets that field's dirty bit. executeBindings
 * snapshots and clears the bits, then re-reads and re-registers each LiveData whose own bit, the
 * view-model bit or the full bit is set, and writes only the affected views. LiveData changes
 * reach this path only while a lifecycle owner is set on the binding.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.base.OnItemClickListener;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.MineViewModel;
import com.valsarex.coach.model.MineBean;
import com.valsarex.coach.model.User;

import java.util.List;
import java.util.Set;

/**
 * Dirty bits are 0x1 tags, 0x2 user, 0x4 statusText, 0x8 totalIncomeText, 0x10 incomeTitle, 0x20 overview,
 * 0x40 view model and 0x80 full rebind. Bits 0x1 to 0x20 equal 1 << local field ids 0 to 5.
 */
public class MineBinding2 extends MineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding expressions, so mapBindings finds them by id in slots
        // 13 to 15 and they are handed to the parent constructor.
        sViewsWithIds.put(R.id.iv_setting, 13);
        sViewsWithIds.put(R.id.ivMessage, 14);
        sViewsWithIds.put(R.id.ll_overview, 15);
    }

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final RecyclerView overviewList;
    private final View divider;
    private final FrameLayout frameLayout;
    private final TextView scoreText2;
    // Bits of pending bindings, cleared by executeBindings()
    private long dirtyFlags = -1L;

    public MineBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots: 0 to 12 are tagged views and 13 to 15 are the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 31 is the view-model id; every other id is refused with false.
        if (31 == variableId) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored, and false tells the
        // caller that no rebind is needed. The same check guards each onChange method.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeOverview(androidx.lifecycle.MutableLiveData<List<MineBean>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeUser(androidx.lifecycle.MutableLiveData<User> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeTags(androidx.lifecycle.MutableLiveData<Set<String>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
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
            // 128 is 0x80, the full-rebind bit included in every mask in executeBindings.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    private MineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots later filled by updateLiveDataRegistration.
        super(bindingComponent, root, 6,
                (FrameLayout) bindings[9], (ImageView) bindings[1],
                (ImageView) bindings[14], (ImageView) bindings[13],
                (LinearLayout) bindings[15], (RatingBar) bindings[4],
                (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3]);
        // Clears the tags mapBindings used to locate the views, including the parent's fields.
        this.frame.setTag(null);
        this.avatarOne.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.overviewList = (RecyclerView) bindings[12];
        this.overviewList.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.frameLayout = (FrameLayout) bindings[7];
        this.frameLayout.setTag(null);
        this.scoreText2 = (TextView) bindings[8];
        this.scoreText2.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new view model causes all six LiveData to be re-read
            // and re-registered.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean userPassedGet = false;
        List<MineBean> viewModelItemsGet = null;

        boolean modelTagsBoolean = false;
        OnItemClickListener viewModelItemListener = null;
        String modelTitleGet = null;
        int viewModelLayoutUsed = 0;
        String userTvTagGet = null;
        Set<String> modelTagsGet = null;
        String modelSubtitleGet = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MineViewModel viewModel = this.mViewModel;
        LiveData<Set<String>> modelTags = null;
        LiveData<String> modelUserPassed = null;
        float userScoreGet = 0f;
        LiveData<String> modelSubtitle = null;
        LiveData<List<MineBean>> modelOverview = null;
        LiveData<User> modelUser = null;
        String userAvatarGet = null;
        LiveData<String> modelName = null;
        String modelNameGet = null;
        String scoreStringString = null;
        String userNameGet = null;

        // 0xff is the union of all bits; when none is set, no LiveData is read and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    modelTags = viewModel.getSelectedIds();
                }
                // Slot 0 is registered even when modelTags is null, which drops any observer left
                // from a previous view model; the other slots follow the same rule.
                updateLiveDataRegistration(0, modelTags);
                if (modelTags != null) {
                    modelTagsGet = modelTags.getValue();
                }
                // Example: a null set gives true, a set with one id gives true, and an empty set
                // gives false, which is what setVisible receives for the divider.
                modelTagsBoolean = !(modelTagsGet != null ? modelTagsGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    modelUser = viewModel.getUserLive();
                }
                updateLiveDataRegistration(1, modelUser);
                User modelUserGet = null;
                if (modelUser != null) {
                    modelUserGet = modelUser.getValue();
                }

                // Without a user, every field keeps its default: null strings, passed false and
                // score 0, which String.valueOf turns into "0.0".
                if (modelUserGet != null) {
                    userTvTagGet = modelUserGet.getTvTag();
                    userAvatarGet = modelUserGet.getAvatar();
                    userNameGet = modelUserGet.getName();
                    userPassedGet = modelUserGet.isPassed();
                    userScoreGet = modelUserGet.getScore();
                }

                scoreStringString = String.valueOf(userScoreGet);
            }
            // The layout id and click listener are plain getters read only under this mask, so a
            // change to them appears only with a menu-items change, a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutUsed = viewModel.getItemLayoutId();
                    viewModelItemListener = viewModel.getItemClickListener();
                    modelOverview = viewModel.getMenuItems();
                }
                updateLiveDataRegistration(5, modelOverview);
                if (modelOverview != null) {
                    viewModelItemsGet = modelOverview.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // getStatusText() reaches scoreText2 through modelNameGet, with registration id 2 and
                    // dirty bit 0x4.
                    modelUserPassed = viewModel.getStatusText();
                }
                updateLiveDataRegistration(2, modelUserPassed);
                if (modelUserPassed != null) {
                    modelNameGet = modelUserPassed.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // getTotalIncomeText() reaches subtitleText, with registration id 3 and dirty bit 0x8.
                    modelName = viewModel.getTotalIncomeText();
                }
                updateLiveDataRegistration(3, modelName);
                if (modelName != null) {
                    modelSubtitleGet = modelName.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // getIncomeTitle() reaches titleText, with registration id 4 and dirty bit 0x10.
                    modelSubtitle = viewModel.getIncomeTitle();
                }
                updateLiveDataRegistration(4, modelSubtitle);
                if (modelSubtitle != null) {
                    modelTitleGet = modelSubtitle.getValue();
                }
            }
        }
        // Both frame views follow isPassed, the rating takes the raw score, levelText shows the
        // score as text and scoreText shows the tv tag.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersKt.setVisible(this.frame, userPassedGet);
            BindingAdaptersKt.loadCircleImage(avatarOne, userAvatarGet, R.mipmap.ic_header);
            BindingAdaptersKt.setVisible(frameLayout, userPassedGet);
            RatingBarBindingAdapter.setRating(ratingBar, userScoreGet);
            TextViewBindingAdapter.setText(this.nameText, userNameGet);
            TextViewBindingAdapter.setText(levelText, scoreStringString);
            TextViewBindingAdapter.setText(scoreText, userTvTagGet);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            TextViewBindingAdapter.setText(titleText, modelTitleGet);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            TextViewBindingAdapter.setText(subtitleText, modelSubtitleGet);
        }
        if ((dirtyFlags & 0xe0) != 0) {
            RecyclerViewBindingsKt.setChipAdapter(overviewList, viewModelItemsGet, viewModelLayoutUsed, viewModelItemListener, null, null);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            BindingAdaptersKt.setVisible(this.divider, modelTagsBoolean);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(this.scoreText2, modelNameGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids passed to updateLiveDataRegistration, since that id is
        // how a change finds its dirty bit; slot 2, the status text, is handled by onChangeName.
        switch (localFieldId) {
            case 0:
                return onChangeTags((androidx.lifecycle.MutableLiveData<Set<String>>) object, fieldId);
            case 1:
                return onChangeUser((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 2:
                return onChangeName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeOverview((androidx.lifecycle.MutableLiveData<List<MineBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
}
