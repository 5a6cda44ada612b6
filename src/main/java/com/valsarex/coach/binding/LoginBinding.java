/*
 * Base binding for the login screen: it exposes the login button, the phone and password inputs,
 * and the forgot-password and agreement texts, and holds the LoginViewModel that the layout binds
 * against.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final Button loginButton;

  public final EditText phoneInput;

  public final EditText passwordInput;

  protected LoginViewModel viewModel;

  public final TextView forgotPasswordText;

  public final TextView agreementText;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each one is matched by
   * position.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, EditText phoneInput, EditText passwordInput, ImageView logoImage,
      TextView titleText, TextView forgotPasswordText, TextView registerText,
      TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.forgotPasswordText = forgotPasswordText;
    this.agreementText = agreementText;
  }
}
