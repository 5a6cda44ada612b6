/*
 * Exposes the coach application form's submit button, picker rows, ID photo frames with their
 * preview, clear and upload views, certification list, toolbar and agreement link as final fields
 * assigned once in the constructor. No setter is declared for the view model field here, so
 * storing and observing it is left to the subclass, and the view fields never change after
 * construction.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.mine.CoachEnterViewModel;

/**
 * Base of the coach application form binding (activity_coach_enter). Exposes the views
 * CoachEnterActivity and CoachEnterBinding use; parameters in the order CoachEnterBinding passes them.
 */
public abstract class ActivityCoachEnterBinding extends ViewDataBinding {
    public final Button submitButton;
    public final LinearLayout birthdayPicker;
    public final LinearLayout cityPicker;
    public final FrameLayout backPhotoFrame;
    public final FrameLayout frontPhotoFrame;
    public final LinearLayout idTypeSelector;
    public final LinearLayout workTimePicker;
    public final LinearLayout interviewDatePicker;
    public final LinearLayout genderSelector;
    public final ImageView clearIdBack;
    public final ImageView clearIdFront;
    public final ImageView backPhotoView;
    public final ImageView frontPhotoView;
    public final RecyclerView rvCertification;
    public final Toolbar toolbar;
    public final TextView photoTitle;
    public final TextView idFrontUpload;
    public final TextView agreementLink;
    public final TextView idBackUpload;

    /**
     * Protected and never assigned by this class, so it stays null until a subclass sets it.
     */
    protected CoachEnterViewModel viewModel;

    /**
     * Views are matched to fields purely by position. Six LinearLayouts, four ImageViews and four
     * TextViews share types, so swapping cityPicker and birthdayPicker in a call compiles yet
     * binds the city row to the birthday field; keep the subclass's argument order in step with
     * this list. The back/front order also flips: frames and clear buttons come back first, upload
     * texts front first.
     */
    protected ActivityCoachEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, LinearLayout birthdayPicker, LinearLayout cityPicker, FrameLayout backPhotoFrame,
            FrameLayout frontPhotoFrame, LinearLayout idTypeSelector, LinearLayout workTimePicker,
            LinearLayout interviewDatePicker, LinearLayout genderSelector, ImageView clearIdBack,
            ImageView clearIdFront, ImageView backPhotoView, ImageView frontPhotoView, RecyclerView rvCertification,
            Toolbar toolbar, TextView photoTitle, TextView idFrontUpload, TextView agreementLink, TextView idBackUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.birthdayPicker = birthdayPicker;
        this.cityPicker = cityPicker;
        this.backPhotoFrame = backPhotoFrame;
        this.frontPhotoFrame = frontPhotoFrame;
        this.idTypeSelector = idTypeSelector;
        this.workTimePicker = workTimePicker;
        this.interviewDatePicker = interviewDatePicker;
        this.genderSelector = genderSelector;
        this.clearIdBack = clearIdBack;
        this.clearIdFront = clearIdFront;
        this.backPhotoView = backPhotoView;
        this.frontPhotoView = frontPhotoView;
        this.rvCertification = rvCertification;
        this.toolbar = toolbar;
        this.photoTitle = photoTitle;
        this.idFrontUpload = idFrontUpload;
        this.agreementLink = agreementLink;
        this.idBackUpload = idBackUpload;
    }
}
