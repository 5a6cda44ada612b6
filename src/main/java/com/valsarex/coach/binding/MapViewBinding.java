/*
 * Base binding for a screen made of a map view and a toolbar. Both are exposed as public final
 * fields assigned once in the constructor, and no variables are bound here.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

public abstract class MapViewBinding extends ViewDataBinding {

    public final MapView mapView;

    public final Toolbar toolbar;

    protected MapViewBinding(Object bindingComponent, View view, int localFieldCount, MapView mapView, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
}
