/*
 * Holds final references to the OTP screen's views, each assigned once in the protected
 * constructor from views a subclass maps. It also offers factories for activity_verify_otp. The
 * inflate overloads without a component forward DataBindingUtil's default one to inflateInternal,
 * and bind wraps a view already inflated from that layout. With no variables, there is no setter
 * or getter here beyond the view fields.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

/**
 * Binding for R.layout.activity_verify_otp: the OTP and the two password fields with their labels,
 * the reset view and a progress bar. The layout has no variables.
 */
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConformPassword;

  @NonNull
  public final EditText etEnterOtp;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvResetPassword;

  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConformPassword, EditText etEnterOtp, EditText etNewPassword,
      ProgressBar progressBar, TextView tvConfirmPassword, TextView tvEnterOtp,
      TextView tvNewPassword, TextView tvResetPassword) {
    // Passes the observed-field count on to ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConformPassword = etConformPassword;
    this.etEnterOtp = etEnterOtp;
    this.etNewPassword = etNewPassword;
    this.progressBar = progressBar;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEnterOtp = tvEnterOtp;
    this.tvNewPassword = tvNewPassword;
    this.tvResetPassword = tvResetPassword;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new root is not
    // added to it.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_verify_otp layout for this cast to hold.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
