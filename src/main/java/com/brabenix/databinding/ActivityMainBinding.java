/*
 * Declares the main screen's drawer, navigation view, version text and included dashboard, plus
 * HomeScreenViewModel and Constants variables and factories for activity_main. The main field is
 * itself an ActivityDashboardBinding, so dashboard views are reached through it, as in
 * main.tvBalance, not on this class. The variable setters are abstract, and the getters return the
 * stored fields, which are null until set.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.brabenix.R;
import com.brabenix.ui.home_screen.HomeScreenViewModel;
import com.brabenix.utils.Constants;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The included dashboard's own binding, whose root lies inside this layout's tree; its views and
   * rebinds are handled by that object.
   */
  @NonNull
  public final ActivityDashboardBinding main;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView versionNo;

  /**
   * Written only through the abstract setViewmodel; null before that call.
   */
  @Bindable
  protected HomeScreenViewModel mViewmodel;

  @Bindable
  protected Constants mConstants;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ActivityDashboardBinding main, NavigationView navView,
      TextView versionNo) {
    // Passes the count of observed fields on to ViewDataBinding, then stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.main = main;
    this.navView = navView;
    this.versionNo = versionNo;
  }

  /**
   * Abstract so the subclass can mark dirty bits and schedule a rebind along with storing the
   * value.
   */
  public abstract void setViewmodel(@Nullable HomeScreenViewModel viewmodel);

  @Nullable
  public HomeScreenViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null.
    return mViewmodel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
