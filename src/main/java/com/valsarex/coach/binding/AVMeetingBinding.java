/*
 * Holds final references to the meeting screen's buttons, render list, local video renderer and
 * status texts, each assigned once by the constructor from views the concrete binding maps out of
 * the layout, plus the bound view model. Callers wire clicks and rendering on these fields
 * directly, and the abstract setter leaves storing and rebinding the view model to the concrete
 * subclass.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.valsarex.coach.netease.AVMeetingViewModel;

/**
 * Views of the meeting screen that AVMeetingActivity and AVMeetingBindingImpl reach; mViewModel is
 * the one variable.
 */
public abstract class AVMeetingBinding extends ViewDataBinding {
  public final ImageView beautyButton;

  public final ImageView btnCamera;

  public final ImageView btnSwitchCamera;

  public final ImageView btnExit;

  public final ImageView btnManageUsers;

  public final ImageView btnMic;

  public final ImageView tvMixMusic;

  public final RecyclerView rvRender;

  public final AVChatSurfaceViewRenderer surfaceView;

  public final TextView scheduleNameText;

  public final TextView selfStatusView;

  public final TextView timeSlotText;

  protected AVMeetingViewModel mViewModel;

  /**
   * Arguments are matched to fields by position only: seven of them are ImageViews and three are
   * TextViews, so passing two same-typed views in swapped order still compiles but wires each
   * field to the wrong view.
   */
  protected AVMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beautyButton, ImageView btnCamera, ImageView btnSwitchCamera, ImageView btnExit,
      ImageView btnManageUsers, ImageView btnMic, ImageView tvMixMusic, RecyclerView rvRender,
      AVChatSurfaceViewRenderer surfaceView, TextView scheduleNameText, TextView selfStatusView,
      TextView timeSlotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyButton = beautyButton;
    this.btnCamera = btnCamera;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnExit = btnExit;
    this.btnManageUsers = btnManageUsers;
    this.btnMic = btnMic;
    this.tvMixMusic = tvMixMusic;
    this.rvRender = rvRender;
    this.surfaceView = surfaceView;
    this.scheduleNameText = scheduleNameText;
    this.selfStatusView = selfStatusView;
    this.timeSlotText = timeSlotText;
  }

  public abstract void setViewModel(AVMeetingViewModel viewModel);
}
