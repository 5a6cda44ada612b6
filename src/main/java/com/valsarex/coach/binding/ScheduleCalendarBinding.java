/*
 * Abstract binding for the schedule calendar screen. It exposes previous and next arrows, a day
 * list, month, year, week and today labels and a ViewPager, plus a bindable ScheduleViewModel.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valsarex.coach.schedule.ScheduleViewModel;

public abstract class ScheduleCalendarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView previousImage;
    @NonNull
    public final ImageView nextImage;
    @NonNull
    public final RecyclerView dayRecycler;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView todayText;
    /**
     * This is the androidx ViewPager, not ViewPager2, so its adapter must be a PagerAdapter.
     */
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ScheduleViewModel scheduleViewModel;

    /**
     * Twelve views arrive in a fixed order: the container, setting image, spacer and week layout
     * are accepted but not kept, and the other eight go to the final fields. Swapping two adjacent
     * parameters of the same type, such as monthText and yearText, would compile and quietly
     * mislabel the views.
     */
    protected ScheduleCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView previousImage
        , ImageView nextImage
        , ImageView settingImage
        , View spaceView
        , LinearLayout weekLayout
        , RecyclerView dayRecycler
        , TextView monthText
        , TextView yearText
        , TextView weekText
        , TextView todayText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previousImage = previousImage;
        this.nextImage = nextImage;
        this.dayRecycler = dayRecycler;
        this.monthText = monthText;
        this.yearText = yearText;
        this.weekText = weekText;
        this.todayText = todayText;
        this.viewPager = viewPager;
    }
}
