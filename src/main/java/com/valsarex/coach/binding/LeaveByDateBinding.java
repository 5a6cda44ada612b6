/*
 * Holds the views of a leave-by-date screen: a confirm button, two frames, a list, a toolbar, and
 * the start date, end date and total texts, along with a LeaveByDateViewModel slot. It only stores
 * references and has no binding logic of its own.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.LeaveByDateViewModel;

public abstract class LeaveByDateBinding extends ViewDataBinding {

    // variables
    protected LeaveByDateViewModel mViewModel;
    // views
    public final Button confirmButton;
    public final FrameLayout dateFrame;
    public final FrameLayout listFrame;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView totalText;

    protected LeaveByDateBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , FrameLayout dateFrame
            , FrameLayout listFrame
            , RecyclerView recyclerView
            , Toolbar toolbar
            , TextView startDateText
            , TextView endDateText
            , TextView totalText
    ) {
        // ViewDataBinding is set up first with the binding component, the root view and the count
        // of observable fields it may track. The eight views are then kept as final fields, so
        // they cannot be swapped later.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.dateFrame = dateFrame;
        this.listFrame = listFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.totalText = totalText;
    }
}
