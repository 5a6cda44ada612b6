/*
 * Abstract binding base for a music download screen. It holds a nested PlayControlBinding as
 * titleBar, a toolbar, a title text and a protected MusicDownloadViewModel slot. The nested
 * binding is registered as contained, so it is driven together with this one.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MusicDownloadViewModel;

public abstract class MusicDownloadBinding extends ViewDataBinding {

    public final PlayControlBinding titleBar;
    public final Toolbar toolbar;
    public final TextView titleText;
    protected MusicDownloadViewModel viewModel;

    protected MusicDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PlayControlBinding titleBar
            , Toolbar toolbar
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registering titleBar as a contained binding lets this binding's lifecycle and
        // pending-binding handling reach the included PlayControlBinding.
        setContainedBinding(titleBar);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
