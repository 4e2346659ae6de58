/*
 * Holds typed references to the four views of the forgot-password layout and to two bindable
 * variables, a ForgotPasswordViewModel and a Constants instance. The static inflate and bind
 * overloads all end in ViewDataBinding calls with R.layout.activity_forgot_password. The concrete
 * subclass supplies the setters that store the variables and schedule rebinding, while the getters
 * here only read the stored values.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.ui.forgot_password.ForgotPasswordViewModel;
import com.brabenix.utils.Constants;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmailMobileNo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEmailMobileNo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read back by getViewmodel. Only a subclass setter assigns it, so it stays null until
   * setViewmodel or setVariable runs.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewmodel;

  @Bindable
  protected Constants mConstants;

  /**
   * The subclass passes these views after pulling them out of the array that mapBindings builds
   * from the inflated root. _localFieldCount is how many observable slots the subclass tracks.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmailMobileNo, ImageView ivLogo, TextView tvEmailMobileNo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailMobileNo = etEmailMobileNo;
    this.ivLogo = ivLogo;
    this.tvEmailMobileNo = tvEmailMobileNo;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewmodel(@Nullable ForgotPasswordViewModel viewmodel);

  @Nullable
  public ForgotPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one; otherwise
    // it behaves like the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
