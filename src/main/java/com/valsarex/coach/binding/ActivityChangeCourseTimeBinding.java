/*
 * Holds ten views of one layout as public final fields, plus a bindable ChangeCourseTimeVM
 * reference. A concrete subclass maps the inflated layout, passes each view into the constructor,
 * and fills viewModel through its setter before binding values to these views.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.takeorder.ChangeCourseTimeVM;

public abstract class ActivityChangeCourseTimeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;

    @NonNull
    public final FrameLayout flEndTime;

    @NonNull
    public final RelativeLayout flStartTime;

    @NonNull
    public final LinearLayout llShopArea;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSelectedLandmark;

    @NonNull
    public final TextView tvSelectAreas;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final View viewDivider;

    @Bindable
    protected ChangeCourseTimeVM viewModel;

    /**
     * Stores the views exactly as given. The _localFieldCount handed to ViewDataBinding sets how
     * many observable slots a subclass may register; ActivityChangeCourseTimeBinding2 passes 4.
     */
    protected ActivityChangeCourseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button btnDelete, FrameLayout flEndTime, RelativeLayout flStartTime, LinearLayout llShopArea, RecyclerView rvCourse, Toolbar toolbar,
                                              TextView tvSelectedLandmark, TextView tvSelectAreas, TextView tvStartTime, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.flEndTime = flEndTime;
        this.flStartTime = flStartTime;
        this.llShopArea = llShopArea;
        this.rvCourse = rvCourse;
        this.toolbar = toolbar;
        this.tvSelectedLandmark = tvSelectedLandmark;
        this.tvSelectAreas = tvSelectAreas;
        this.tvStartTime = tvStartTime;
        this.viewDivider = viewDivider;
    }

}
