/*
 * Declares the binding for the payment-detail row layout. It holds the five text views from
 * R.layout.row_payment_detail and two bindable inputs, a PaymentDetailsModel and a position, whose
 * setters a subclass implements. The static inflate and bind methods create or attach an instance
 * through androidx data binding, and the overloads without a component use the default binding
 * component.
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
import com.brabenix.model.PaymentDetailsModel;

public abstract class RowPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCopayAmt;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvServiceDate;

  /**
   * Protected so the subclass setters can store into it. The getters return whatever was last set,
   * which may be null.
   */
  @Bindable
  protected PaymentDetailsModel mPaymentDetailsModel;

  @Bindable
  protected Integer mPosition;

  protected RowPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmt, TextView tvCopayAmt, TextView tvPatientName, TextView tvProviderName,
      TextView tvServiceDate) {
    // The subclass passes views it has already found and cast, so these final fields stay fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmt = tvAmt;
    this.tvCopayAmt = tvCopayAmt;
    this.tvPatientName = tvPatientName;
    this.tvProviderName = tvProviderName;
    this.tvServiceDate = tvServiceDate;
  }

  public abstract void setPaymentDetailsModel(@Nullable PaymentDetailsModel paymentDetailsModel);

  @Nullable
  public PaymentDetailsModel getPaymentDetailsModel() {
    return mPaymentDetailsModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RowPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_payment_detail and builds the matching binding. With
    // attachToRoot false, the parent only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RowPaymentDetailBinding>inflateInternal(inflater, R.layout.row_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<RowPaymentDetailBinding>inflateInternal(inflater, R.layout.row_payment_detail, null, false, component);
  }

  public static RowPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that is already inflated from row_payment_detail instead of
    // inflating a new one.
    return (RowPaymentDetailBinding)bind(component, view, R.layout.row_payment_detail);
  }
}
