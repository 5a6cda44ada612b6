/*
 * Abstract binding base for a calendar schedule layout. It keeps direct references to a container
 * frame, two recycler lists and a toolbar, plus a protected view-model slot. Binding code reads
 * that slot when it pushes schedule data into the views.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.schedule.CalendarScheduleViewModel;

public abstract class CalendarScheduleBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RecyclerView calendarList;
    public final RecyclerView timeList;
    public final Toolbar toolbar;
    /**
     * Starts as null because Java leaves fields null, and nothing in this class assigns it.
     */
    protected CalendarScheduleViewModel viewModel;

    protected CalendarScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , LinearLayout emptyLayout
            , RecyclerView calendarList
            , RecyclerView timeList
            , Toolbar toolbar
    ) {
        // The superclass stores the binding component and root and reserves _localFieldCount
        // observer slots before the view references below are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.calendarList = calendarList;
        this.timeList = timeList;
        this.toolbar = toolbar;
    }

}
