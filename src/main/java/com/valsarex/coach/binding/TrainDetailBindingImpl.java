/*
 * Binds the training detail screen to a TrainDetailViewModel. The view model's trainDetail
 * LiveData supplies a TrainDetailBean, whose fields fill text views, a cover image, an HTML web
 * view, the confirm button's text and background, the point-related views and a member chip list.
 * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full refresh. Any of these makes
 * executeBindings reread the whole bean and rewrite every bound view. The member list's row layout
 * comes from the view model's getLayoutId.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.model.AppointedMember;
import com.valsarex.coach.model.TrainDetailBean;
import com.valsarex.coach.train.TrainDetailViewModel;
import com.valsarex.coach.uicomponent.widget.LollipopFixedWebView;
import com.valsarex.coach.uicomponent.widget.RatioImageView;

import java.util.List;

public class TrainDetailBindingImpl extends TrainDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar, location block and divider are found by id only, and slots 16 to 18 feed
        // the superclass constructor.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.fl_location, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    private final LinearLayout mboundView0;
    private final RatioImageView mboundView1;
    private final TextView mboundView10;
    private final RelativeLayout mboundView11;
    private final RecyclerView mboundView13;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public TrainDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }
    private TrainDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, and it is used for the trainDetail LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[15]
            , (LinearLayout) bindings[17]
            , (View) bindings[18]
            , (Toolbar) bindings[16]
            , (TextView) bindings[12]
            , (LollipopFixedWebView) bindings[14]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any pending bits. Since every pass uses mask 0x7, which bit is
                // set does not change what gets rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 31 is the only one accepted, and any other id returns false.
        if (31 == variableId) {
            setViewModel((TrainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TrainDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change reported for any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainDetailData((androidx.lifecycle.MutableLiveData<TrainDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainDetailData(androidx.lifecycle.MutableLiveData<TrainDetailBean> TrainDetailData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and leads to a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every step of this pass works with the same view model
        // reference.
        TrainDetailViewModel TrainDetailViewModel = mViewModel;
        String subTitleGetValue = null;
        String beginTimeGetValue = null;
        String buttonTextGetValue = null;
        String titleGetValue = null;
        boolean canUsePoint = false;
        String showPriceGetValue = null;
        String organizerGetValue = null;
        String coverGetValue = null;
        String coachLevel = null;
        String memberTitleGetValue = null;
        String addressGetValue = null;
        String introduceGetValue = null;
        String canUsePointTextGetValue = null;
        // These defaults stand when there is no view model or no bean: 0 for the button background
        // resource and for the row layout id, and false for canUsePoint.
        int buttonBgGetValue = 0;
        int memberLayoutId = 0;
        boolean hasAppointedMembers = false;
        List<AppointedMember> appointedMemberGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData TrainDetailData = null;
                if (TrainDetailViewModel != null) {
                    TrainDetailData = TrainDetailViewModel.getTrainDetail();
                    // memberLayoutId is read only here, so without a view model the chip adapter
                    // receives 0 as its row layout.
                    memberLayoutId = TrainDetailViewModel.getLayoutId();
                }

                // Re-registering slot 0 on every pass keeps the observation on whichever LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, TrainDetailData);

                TrainDetailBean TrainDetailDataGetValue = null;
                if (TrainDetailData != null) {
                    TrainDetailDataGetValue = (TrainDetailBean) TrainDetailData.getValue();
                }

                if (TrainDetailDataGetValue != null) {
                    subTitleGetValue = TrainDetailDataGetValue.getSub_title();
                    appointedMemberGetValue = TrainDetailDataGetValue.getAppointed_member();
                    beginTimeGetValue = TrainDetailDataGetValue.getBegin_time();
                    memberTitleGetValue = TrainDetailDataGetValue.getMemberTitle();
                    buttonTextGetValue = TrainDetailDataGetValue.getButtonText();
                    titleGetValue = TrainDetailDataGetValue.getTitle();
                    canUsePoint = TrainDetailDataGetValue.getCanUsePoint();
                    showPriceGetValue = TrainDetailDataGetValue.getShowPrice();
                    organizerGetValue = TrainDetailDataGetValue.getOrganizer();
                    coverGetValue = TrainDetailDataGetValue.getCover();
                    addressGetValue = TrainDetailDataGetValue.getAddress();
                    buttonBgGetValue = TrainDetailDataGetValue.getButtonBg();
                    introduceGetValue = TrainDetailDataGetValue.getIntroduce();
                    canUsePointTextGetValue = TrainDetailDataGetValue.getCanUsePointText();
                    coachLevel = TrainDetailDataGetValue.getCoach_level();
                }

                // a missing member list counts as not empty
                boolean appointedMemberEmpty = false;
                if (appointedMemberGetValue != null) {
                    // An empty list gives true here, so hasAppointedMembers becomes false and the
                    // member block hides. A list with two members gives false, and the block
                    // shows.
                    appointedMemberEmpty = appointedMemberGetValue.isEmpty();
                }
                hasAppointedMembers = !appointedMemberEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(confirmButton, buttonTextGetValue);
                BindingAdaptersKt.setBackgroundRes(confirmButton, buttonBgGetValue);
                BindingAdaptersKt.loadImage(mboundView1, coverGetValue, null);
                TextViewBindingAdapter.setText(mboundView10, coachLevel);
                // mboundView11 wraps the member list and takes its visibility from
                // hasAppointedMembers. The RecyclerView inside it still receives the list either
                // way.
                BindingAdaptersKt.setVisible(mboundView11, hasAppointedMembers);
                RecyclerViewBindingsKt.setChipAdapter(mboundView13, appointedMemberGetValue, memberLayoutId, null, null, null);
                TextViewBindingAdapter.setText(mboundView2, titleGetValue);
                TextViewBindingAdapter.setText(mboundView3, subTitleGetValue);
                TextViewBindingAdapter.setText(mboundView4, showPriceGetValue);
                // canUsePoint drives the visibility of both mboundView5 and mboundView6, so the
                // point label and its text appear or vanish together. With no bean, both are
                // hidden.
                BindingAdaptersKt.setVisible(mboundView5, canUsePoint);
                TextViewBindingAdapter.setText(mboundView6, canUsePointTextGetValue);
                BindingAdaptersKt.setVisible(mboundView6, canUsePoint);
                TextViewBindingAdapter.setText(mboundView7, beginTimeGetValue);
                TextViewBindingAdapter.setText(mboundView8, addressGetValue);
                TextViewBindingAdapter.setText(mboundView9, organizerGetValue);
                TextViewBindingAdapter.setText(titleText, memberTitleGetValue);
                // The introduction is rendered as HTML in the web view instead of as plain text.
                BindingAdaptersKt.loadHtml(webView, introduceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
