/*
 * Base binding for the meeting user management screen: it exposes the all-off and all-on buttons,
 * the user RecyclerView and the toolbar given by the concrete class, and holds the
 * AVMeetingUserManageViewModel that the concrete class reads when it binds.
 */
package com.valsarex.coach.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.netease.AVMeetingUserManageViewModel;

public abstract class MeetingUserManageBinding extends ViewDataBinding {
  public final AppCompatButton btnAllOff;

  public final AppCompatButton btnAllOn;

  public final RecyclerView userList;

  public final Toolbar toolbar;

  protected AVMeetingUserManageViewModel mViewModel;

  protected MeetingUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllOff, AppCompatButton btnAllOn, RecyclerView userList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllOff = btnAllOff;
    this.btnAllOn = btnAllOn;
    this.userList = userList;
    this.toolbar = toolbar;
  }
}
