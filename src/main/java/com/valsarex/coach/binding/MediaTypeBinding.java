/*
 * Abstract binding base for a media type screen: it holds the toolbar, a view model and a callback
 * taking an Integer, and leaves setOnTypeSelected for a subclass to implement.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.media.MediaTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class MediaTypeBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    protected MediaTypeViewModel mViewModel;
    /**
     * Kotlin function of one Integer returning Unit; null until assigned.
     */
    protected Function1<Integer, Unit> mOnTypeSelected;

    protected MediaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setOnTypeSelected(@Nullable Function1<Integer, Unit> OnTypeSelected);

}
