/*
 * Declares the dashboard layout's typed views and the static factories that produce them. The
 * inflate overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call inflateInternal with R.layout.activity_dashboard. Likewise, the bind
 * overloads end in the base lookup for that layout. Every field is final and assigned once in the
 * protected constructor, which a subclass calls with views taken from its mapped array.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentLists;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvSchedule;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvPaymentLists, Toolbar toolbar, TextView tvBalance,
      TextView tvNotFound, TextView tvPay, TextView tvPaymentDetails, TextView tvSchedule) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityDashboardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvPaymentLists = rvPaymentLists;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvNotFound = tvNotFound;
    this.tvPay = tvPay;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvSchedule = tvSchedule;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the parent only supplies layout
    // params, and the new root is not added to it.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached-inflation overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dashboard layout for this cast to hold.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
