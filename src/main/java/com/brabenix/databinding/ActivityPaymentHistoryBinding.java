/*
 * Holds typed references to the views of the payment history screen and one bindable
 * PaymentHistoryViewModel. Instances come from the inflate overloads, which build a new tree from
 * R.layout.activity_payment_history, or from bind, which wraps a view already built from that
 * layout; each passes either the default component or a caller-supplied one to ViewDataBinding's
 * helpers. The constructor assigns the view fields once, and the view model is written only
 * through the abstract setter.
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
import com.brabenix.ui.payment_history.PaymentHistoryViewModel;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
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
    public final RecyclerView rvPaymentHistoryLists;

    @NonNull
    public final TextView tvNotFound;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected PaymentHistoryViewModel mViewmodel;

    /**
     * The parameter order must match the order in which the subclass casts entries out of its
     * bindings array.
     */
    protected ActivityPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backTv, LinearLayout llToolbar, ProgressBar progressBar, RelativeLayout rlRoot,
        LinearLayout rlTop, RecyclerView rvPaymentHistoryLists, TextView tvNotFound,
        TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.rvPaymentHistoryLists = rvPaymentHistoryLists;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable PaymentHistoryViewModel viewmodel);

  @Nullable
  public PaymentHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Adds DataBindingUtil's default component. attachToRoot decides whether the new tree joins root
   * or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than building a new one.
   */
  public static ActivityPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from R.layout.activity_payment_history.
    return (ActivityPaymentHistoryBinding)bind(component, view, R.layout.activity_payment_history);
  }
}
