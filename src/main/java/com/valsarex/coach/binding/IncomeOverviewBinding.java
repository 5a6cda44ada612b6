/*
 * Abstract binding for the income overview screen. It keeps references to its header and content
 * layouts, pie chart, toolbar, title and divider, plus a bindable IncomeOverviewViewModel.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.valsarex.coach.mine.IncomeOverviewViewModel;

public abstract class IncomeOverviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A PieChart from the MPAndroidChart library; nothing in this class feeds it data.
     */
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    @Bindable
    protected IncomeOverviewViewModel incomeOverviewViewModel;

    /**
     * Each view parameter is stored in the matching final field in the same order; the view model
     * is not set here.
     */
    protected IncomeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , LinearLayout contentLayout
        , PieChart pieChart
        , Toolbar toolbar
        , TextView titleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.pieChart = pieChart;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.divider = divider;
    }
}
