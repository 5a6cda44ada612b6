/*
 * Abstract binding for a music operation screen. It keeps the track list, the toolbar, the title,
 * duration and artist text views, and a bindable MusicOperateViewModel.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.media.MusicOperateViewModel;

public abstract class MusicOperateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView artistText;

    @Bindable
    protected MusicOperateViewModel musicOperateViewModel;

    /**
     * Views are assigned in parameter order; a concrete binding must pass them in exactly this
     * sequence, because three share the TextView type and a swap would still compile.
     */
    protected MusicOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView titleText
        , TextView durationText
        , TextView artistText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.durationText = durationText;
        this.artistText = artistText;
    }
}
