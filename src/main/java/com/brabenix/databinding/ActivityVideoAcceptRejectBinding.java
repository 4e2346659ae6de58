/*
 * Base type for the accept-or-reject call screen's binding: it holds final references to the
 * caption and the two action views and supplies factory methods. The inflate overloads create the
 * view tree from R.layout.activity_video_accept_reject, and bind wraps a tree already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the ones that take it.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

/**
 * Binding for R.layout.activity_video_accept_reject: the caller caption and the accept and reject
 * views. The layout has no variables.
 */
public abstract class ActivityVideoAcceptRejectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvCallerName;

  /**
   * Subclasses pass the views they located; _localFieldCount is the number of observed fields,
   * zero in the shown subclass.
   */
  protected ActivityVideoAcceptRejectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAccept, LinearLayout llReject, TextView tvCallerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccept = llAccept;
    this.llReject = llReject;
    this.tvCallerName = tvCallerName;
  }

  @NonNull
  public static ActivityVideoAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; with root null it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAcceptRejectBinding>inflateInternal(inflater, R.layout.activity_video_accept_reject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent supplies layout parameters to the
    // root.
    return ViewDataBinding.<ActivityVideoAcceptRejectBinding>inflateInternal(inflater, R.layout.activity_video_accept_reject, null, false, component);
  }

  public static ActivityVideoAcceptRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAcceptRejectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of that layout; the result is cast to this type.
    return (ActivityVideoAcceptRejectBinding)bind(component, view, R.layout.activity_video_accept_reject);
  }
}
