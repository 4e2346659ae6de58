/*
 * Holds typed references to the views of the payment detail screen, plus two bindable variables: a
 * PaymentDetailsViewModel and a Constants object. Instances come from the inflate overloads, which
 * build a new tree from R.layout.activity_payment_detail, or from bind, which wraps a view already
 * built from that layout. Every path ends in ViewDataBinding's helpers, using either the default
 * component or one the caller supplies. The constructor fills the view fields once, and the
 * variables change only through the abstract setters.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.ui.payment_details.PaymentDetailsViewModel;
import com.brabenix.utils.Constants;

public abstract class ActivityPaymentDetailBinding extends ViewDataBinding {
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
    public final RecyclerView rvPaymentLists;

    @NonNull
    public final TextView tvNotFound;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected PaymentDetailsViewModel mViewmodel;

    @Bindable
    protected Constants mConstants;

    /**
     * The subclass passes the views in the order it pulls them from its bindings array, so this
     * parameter order must stay in step with that call.
     */
    protected ActivityPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backTv, LinearLayout llToolbar, ProgressBar progressBar, RelativeLayout rlRoot,
        LinearLayout rlTop, RecyclerView rvPaymentLists, TextView tvNotFound, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.rvPaymentLists = rvPaymentLists;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable PaymentDetailsViewModel viewmodel);

  @Nullable
  public PaymentDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Adds DataBindingUtil's default component. When attachToRoot is true the new tree is added to
   * root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_payment_detail, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_payment_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_payment_detail.
    return (ActivityPaymentDetailBinding)bind(component, view, R.layout.activity_payment_detail);
  }
}
