/*
 * Binds the dialog_verify_otp layout and exposes an OTP input field, a progress bar and two text
 * actions for closing and saving. Instances come from inflate, which creates the layout, or from
 * bind, which wraps an already inflated view. Each short overload looks up
 * DataBindingUtil.getDefaultComponent() and passes it to the matching deprecated overload, which
 * hands the component to the data binding library with the layout id. There are no bindable
 * variables, so reading the code from etOtp and toggling progressBar are left to the caller.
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

public abstract class DialogVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  /**
   * The four views are stored once and never replaced, so a caller can keep references to them for
   * as long as the dialog lives.
   */
  protected DialogVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtp, ProgressBar progressBar, TextView tvClose, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.progressBar = progressBar;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every instance built here has the same four views; root only
    // supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<DialogVerifyOtpBinding>inflateInternal(inflater, R.layout.dialog_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached with no parent, and the caller supplies the container.
    return ViewDataBinding.<DialogVerifyOtpBinding>inflateInternal(inflater, R.layout.dialog_verify_otp, null, false, component);
  }

  public static DialogVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if view was not inflated from dialog_verify_otp.
    return (DialogVerifyOtpBinding)bind(component, view, R.layout.dialog_verify_otp);
  }
}
