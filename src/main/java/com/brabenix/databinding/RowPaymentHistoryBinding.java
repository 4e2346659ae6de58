/*
 * Declares the binding for the payment-history row. It holds four text views from
 * R.layout.row_payment_history and two bindable inputs, a PaymentHistoryModel and a position,
 * whose setters the subclass supplies. The static inflate and bind overloads create or attach an
 * instance through androidx data binding, and use the default binding component when none is
 * given.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.model.PaymentHistoryModel;

public abstract class RowPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTrsnId;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass setters write these fields and the getters return them as they are, so either may
   * be null before a row is bound.
   */
  @Bindable
  protected PaymentHistoryModel mPaymentHistoryModel;

  @Bindable
  protected Integer mPosition;

  protected RowPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmt, TextView tvDate, TextView tvTrsnId, TextView tvType) {
    // The views are already found by the subclass. The parameter order (tvAmt, tvDate, tvTrsnId,
    // tvType) must match the order in which it casts its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmt = tvAmt;
    this.tvDate = tvDate;
    this.tvTrsnId = tvTrsnId;
    this.tvType = tvType;
  }

  public abstract void setPaymentHistoryModel(@Nullable PaymentHistoryModel paymentHistoryModel);

  @Nullable
  public PaymentHistoryModel getPaymentHistoryModel() {
    return mPaymentHistoryModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<RowPaymentHistoryBinding>inflateInternal(inflater, R.layout.row_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the inflated row is returned unattached, for the
    // caller to place.
    return ViewDataBinding.<RowPaymentHistoryBinding>inflateInternal(inflater, R.layout.row_payment_history, null, false, component);
  }

  public static RowPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from row_payment_history instead of inflating a new
    // one. The deprecated overload also accepts a binding component.
    return (RowPaymentHistoryBinding)bind(component, view, R.layout.row_payment_history);
  }
}
