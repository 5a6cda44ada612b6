/*
 * Abstract binding exposing a toolbar and holding a ReportDetailViewModel plus a Kotlin click
 * callback that takes an Integer.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.mine.ReportDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    protected ReportDetailViewModel mViewModel;
    protected Function1<Integer, Unit> mOnItemClick;

    protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , Toolbar toolbar
                                        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * A subclass stores the callback in mOnItemClick, and the Function1 type lets a Kotlin lambda
     * be passed directly.
     */
    public abstract void setOnItemClick(Function1<Integer, Unit> onItemClick);

}
