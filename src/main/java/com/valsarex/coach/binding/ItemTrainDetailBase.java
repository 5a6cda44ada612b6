/*
 * Binding base that holds a nullable TrainDetailBean and no view fields.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.TrainDetailBean;

public abstract class ItemTrainDetailBase extends ViewDataBinding {
    @Nullable
    protected TrainDetailBean trainDetail;

    protected ItemTrainDetailBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so each concrete binding decides how the bean reaches its views.
     */
    public abstract void setTrainDetail(@Nullable TrainDetailBean trainDetail);

}
