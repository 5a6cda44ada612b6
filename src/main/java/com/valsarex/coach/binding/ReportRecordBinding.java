/*
 * Abstract base for a report record binding. The constructor keeps the name, score and time
 * TextViews as public fields, and subclasses implement setReport to bind a ReportRecordBean.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.model.ReportRecordBean;

public abstract class ReportRecordBinding extends ViewDataBinding {
    protected ReportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvName, TextView tvScore, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }

    public final TextView tvName;
    public final TextView tvScore;
    public final TextView tvTime;
    protected ReportRecordBean report;

    public abstract void setReport(ReportRecordBean report);
}
