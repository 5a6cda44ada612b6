/*
 * Binding base with no view fields that carries a PhotoBean, a boxed position and a Kotlin
 * Integer-to-Unit function for subclasses to bind.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.PhotoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemPhotoBase extends ViewDataBinding {
    /**
     * From Java this is called as invoke(Integer), and it returns Unit.
     */
    @Nullable
    protected Function1<Integer, Unit> mOnPhotoClick;

    @Nullable
    protected PhotoBean mPhoto;

    @Nullable
    protected Integer mPosition;

    protected ItemPhotoBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
