/*
 * Binds a RecommendCoachVM's recommendation bean to three views: the cover image, the invitee list
 * and the introduction web view. dirtyFlags uses bit 0x1 for the observed bean LiveData, 0x2 for
 * the view model and 0x4 for a full rebind. Any of these bits makes executeBindings re-read the
 * bean and rewrite all three views together.
 */
package com.valsarex.coach.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.RecommendCoachVM;
import com.valsarex.coach.model.AppointedMember;
import com.valsarex.coach.model.RecommendBean;
import com.valsarex.coach.uicomponent.widget.LollipopFixedWebView;

import java.util.List;

public class RecommendCoachBinding2 extends RecommendCoachBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ImageView coverImage;
    private final RecyclerView inviteeList;
    private final LollipopFixedWebView introduceWeb;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_my_qr_code, 5);
        sViewsWithIds.put(R.id.tv_ways, 6);
        sViewsWithIds.put(R.id.iv_we_chat, 7);
        sViewsWithIds.put(R.id.iv_friend_circle, 8);
        sViewsWithIds.put(R.id.tv_recommend_count, 9);
    }

    public RecommendCoachBinding2(DataBindingComponent bindingComponent, View view) {
        // The array has 10 slots: 0 to 3 are the bound views, and 4 to 9 are the id-only views
        // from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private RecommendCoachBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the single observed LiveData, handled as local id 0 in onFieldChange.
        super(bindingComponent, view, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (Toolbar) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.inviteeList = (RecyclerView) bindings[2];
        this.inviteeList.setTag(null);
        this.introduceWeb = (LollipopFixedWebView) bindings[3];
        this.introduceWeb.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which lies inside the 0x7 mask that executeBindings
            // checks.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((RecommendCoachVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x2 makes the next pass fetch the new model's bean LiveData and re-register it under
     * id 0.
     */
    public void setViewModel(RecommendCoachVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecommend((androidx.lifecycle.MutableLiveData<RecommendBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new LiveData value, sets 0x1 and returns true to ask for a rebind.
     */
    private boolean onChangeRecommend(androidx.lifecycle.MutableLiveData<RecommendBean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RecommendBean viewModelRecommendGet = null;
        LiveData<RecommendBean> recommend = null;
        int innerBinderLayoutLabelHolder = 0;
        List<AppointedMember> inviteeGet = null;
        final RecommendCoachVM viewModel = this.viewModel;
        String introduceGet = null;
        String coverGet = null;

        // Any of the three bits leads to a full re-read. With a null model or bean, the locals
        // stay null and 0, and the views are handed those values.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                recommend = viewModel.getBeanLiveData();
                // The head layout id is used as the item layout of the invitee list.
                innerBinderLayoutLabelHolder = viewModel.getHeadLayoutId();
            }
            // Passing null when there is no model clears the previous observer for id 0.
            updateLiveDataRegistration(0, recommend);
            if (recommend != null) {
                viewModelRecommendGet = recommend.getValue();
            }
            if (viewModelRecommendGet != null) {

                inviteeGet = viewModelRecommendGet.getInvitee();
                introduceGet = viewModelRecommendGet.getIntroduce();
                coverGet = viewModelRecommendGet.getCover();

            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.loadImageWithPlaceholder(coverImage, coverGet, null);
            RecyclerViewBindingsKt.setChipAdapter(inviteeList, inviteeGet, innerBinderLayoutLabelHolder, null, null, null);
            BindingAdaptersKt.loadHtml(introduceWeb, introduceGet);
        }
    }
}
