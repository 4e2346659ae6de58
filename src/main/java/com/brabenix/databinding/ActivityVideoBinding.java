/*
 * Base type for the in-call screen's binding, holding final references to the hang-up view and the
 * two captions. Every inflate overload ends in inflateInternal with R.layout.activity_video_, and
 * every bind ends in the base bind with the same id. The overloads without a component argument
 * add DataBindingUtil's default one first.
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
 * Binding for R.layout.activity_video_: the caller and room captions and the hang-up view. The
 * layout has no variables.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Fields are assigned once here and never reassigned, so a subclass must find all three views
   * before calling this.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDisconnect, TextView tvCallerName, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDisconnect = llDisconnect;
    this.tvCallerName = tvCallerName;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same parent rules as LayoutInflater: root supplies layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video_, null, false, component);
  }

  /**
   * For a tree inflated elsewhere, for example by setContentView, whose root came from
   * R.layout.activity_video_.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video_);
  }
}
