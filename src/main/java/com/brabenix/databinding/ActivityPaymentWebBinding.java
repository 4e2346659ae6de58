/*
 * Holds typed references to the views of the payment web screen, including its WebView, and one
 * bindable PaymentWebViewModel. Callers get an instance from the inflate overloads, which build a
 * new tree from R.layout.activity_payment_web, or from bind, which wraps one already built. Both
 * paths hand either the default or a supplied component to ViewDataBinding's helpers. The
 * constructor assigns the view fields once, and the view model changes only through the abstract
 * setter.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.ui.payment_web.PaymentWebViewModel;

public abstract class ActivityPaymentWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final LinearLayout rlTop;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webviewPayment;

    @Bindable
    protected PaymentWebViewModel mViewmodel;

    /**
     * The subclass fills these parameters from its bindings array, so reordering them here breaks
     * that mapping.
     */
    protected ActivityPaymentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backTv, LinearLayout llToolbar, ProgressBar progressBar, RelativeLayout rlRoot,
        LinearLayout rlTop, TextView tvTitle, WebView webviewPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.webviewPayment = webviewPayment;
  }

  public abstract void setViewmodel(@Nullable PaymentWebViewModel viewmodel);

  @Nullable
  public PaymentWebViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplies DataBindingUtil's default component. attachToRoot chooses between adding the tree to
   * root and only borrowing root's layout parameters.
   */
  @NonNull
  public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentWebBinding>inflateInternal(inflater, R.layout.activity_payment_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentWebBinding>inflateInternal(inflater, R.layout.activity_payment_web, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating.
   */
  public static ActivityPaymentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from R.layout.activity_payment_web, otherwise the cast does not hold.
    return (ActivityPaymentWebBinding)bind(component, view, R.layout.activity_payment_web);
  }
}
