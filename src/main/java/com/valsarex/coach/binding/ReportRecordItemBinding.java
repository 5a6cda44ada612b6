/*
 * Abstract base for a report record item binding. It exposes the address, class time and name
 * TextViews given to its constructor, and declares the position, selection callback and
 * ReportRecordBean variables that a concrete binding fills.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.ReportRecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ReportRecordItemBinding extends ViewDataBinding {
    protected ReportRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressText, TextView classTimeText, TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.classTimeText = classTimeText;
        this.nameText = nameText;
    }

    public final TextView addressText;
    public final TextView classTimeText;
    public final TextView nameText;

    // variable values
    protected Integer mPosition;
    /**
     * A callback taking an Integer and returning Unit, which is how a Kotlin (Int) -> Unit
     * function appears in Java.
     */
    protected Function1<Integer, Unit> onSelectListener;
    protected ReportRecordBean mReport;
}
