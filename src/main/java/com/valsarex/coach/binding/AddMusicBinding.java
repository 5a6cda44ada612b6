/*
 * Abstract binding for the add-music layout. It exposes the layout's Toolbar, which is fixed at
 * construction and never reassigned, and holds an AddMusicViewModel slot for subclasses.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.AddMusicViewModel;

public abstract class AddMusicBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    protected AddMusicViewModel mViewModel;

    protected AddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
