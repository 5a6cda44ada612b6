/*
 * Abstract binding base for a sign-in screen with a map. It keeps references to the sign button,
 * back button, MapView and toolbar, plus a protected SignViewModel slot. Binding code reads that
 * slot to drive the views.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.valsarex.coach.schedule.SignViewModel;

public abstract class SignBinding extends ViewDataBinding {

    public final Button signButton;
    public final ImageButton backButton;
    public final MapView mapView;
    public final Toolbar toolbar;
    protected SignViewModel viewModel;

    protected SignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button signButton
            , ImageButton backButton
            , MapView mapView
            , Toolbar toolbar
    ) {
        // The superclass keeps the binding component and root and reserves _localFieldCount
        // observer slots before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.signButton = signButton;
        this.backButton = backButton;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }

}
