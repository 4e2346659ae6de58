/*
 * Declares the login layout's typed views, two layout variables (a LoginViewModel and a
 * Constants), and factories for activity_login. The variable setters are abstract, so a subclass
 * decides whether storing a value marks dirty bits and schedules a rebind. The getters here only
 * read the protected fields, which stay null until set. The inflate overloads end in
 * inflateInternal with R.layout.activity_login, and bind wraps a view already inflated from that
 * layout.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.ui.login.LoginViewModel;
import com.brabenix.utils.Constants;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbRememberMe;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView loginCont;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageView pwdIv;

  @NonNull
  public final TextView pwdLabel;

  @NonNull
  public final TextView signinTv;

  @NonNull
  public final TextView tvForgotPassword;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Written only through setConstants; getConstants returns null before that call.
   */
  @Bindable
  protected Constants mConstants;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbRememberMe, EditText emailEt, TextView emailLabel, ImageView ivLogo,
      CardView loginCont, EditText pwdEt, ImageView pwdIv, TextView pwdLabel, TextView signinTv,
      TextView tvForgotPassword) {
    // Stores the component and root in ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRememberMe = cbRememberMe;
    this.emailEt = emailEt;
    this.emailLabel = emailLabel;
    this.ivLogo = ivLogo;
    this.loginCont = loginCont;
    this.pwdEt = pwdEt;
    this.pwdIv = pwdIv;
    this.pwdLabel = pwdLabel;
    this.signinTv = signinTv;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bits and request a rebind when the value
   * changes, as ActivityScheduleAppointmentBindingImpl does for its own view model.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null if it was never called.
    return mViewmodel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    // Returns the last value given to setConstants, or null.
    return mConstants;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
