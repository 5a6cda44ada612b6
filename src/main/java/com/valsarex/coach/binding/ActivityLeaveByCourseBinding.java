/*
 * Abstract binding for a screen that exposes its submit button, list, toolbar and five text views
 * as final fields, each set once by the constructor. A concrete subclass passes in the views it
 * has already found and is left to manage the LeaveByCourseViewModel slot.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.LeaveByCourseViewModel;

public abstract class ActivityLeaveByCourseBinding extends ViewDataBinding {
    public final Button submitButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView courseNameView;
    public final TextView dateView;
    public final TextView reasonView;
    public final TextView statusView;
    public final TextView remarkView;
    /**
     * Nothing in this class writes this field, so it stays null until a subclass sets it.
     */
    protected LeaveByCourseViewModel mViewModel;

    /**
     * A subclass must pass views in exactly this order. Five arguments share the TextView type, so
     * swapping two of them still compiles but wires each field to the wrong view.
     */
    protected ActivityLeaveByCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , Button submitButton
                                          ,RecyclerView recyclerView
                                          ,Toolbar toolbar
                                          ,TextView courseNameView
                                          ,TextView dateView
                                          ,TextView reasonView
                                          ,TextView statusView
                                          ,TextView remarkView
                                          ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.courseNameView = courseNameView;
        this.dateView = dateView;
        this.reasonView = reasonView;
        this.statusView = statusView;
        this.remarkView = remarkView;
    }

}
