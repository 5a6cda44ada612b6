/*
 * Describes a class-notice dialog layout with six text views, a schedule variable, and static
 * factories that inflate R.layout.dialog_page_class_notice into a detached view. The one-argument
 * inflate forwards to the two-argument form with the default binding component. setSchedule is
 * abstract, so a concrete subclass decides how the schedule reaches the views.
 */
package com.valsarex.coach.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.model.ScheduleBean;

public abstract class DialogPageClassNoticeBinding extends ViewDataBinding {

    // variables
    protected ScheduleBean mSchedule;
    // views
    public final TextView titleText;
    public final TextView contentText;
    public final TextView tipText;
    public final TextView confirmText;
    public final TextView cancelText;
    public final TextView noticeText;

    protected DialogPageClassNoticeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView contentText
            , TextView tvMakeupClass
            , TextView tipText
            , TextView confirmText
            , TextView cancelText
            , TextView noticeText
            , TextView tvSigninTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.tipText = tipText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.noticeText = noticeText;
    }

    public static DialogPageClassNoticeBinding inflate(LayoutInflater inflater) {
        // The default component is whatever was installed through DataBindingUtil; it may be null
        // when none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSchedule(ScheduleBean Schedule);

    @Deprecated
    public static DialogPageClassNoticeBinding inflate(LayoutInflater inflater
            , Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view unattached, so the caller must
        // place it, for example as dialog content; the cast relies on this layout mapping to this
        // binding type.
        return (DialogPageClassNoticeBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.dialog_page_class_notice, null, false, bindingComponent
        );
    }
}
