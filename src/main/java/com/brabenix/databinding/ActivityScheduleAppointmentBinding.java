/*
 * Holds typed references to the schedule appointment screen's views and two bindable variables, a
 * ScheduleAppointmentViewModel and a Constants object. The views include a date field, a radio
 * group with two options, two spinners and several text views. Instances come from the inflate
 * overloads, which build a new tree from R.layout.activity_schedule_appointment, or from bind,
 * which wraps an existing view; both pass the default or a supplied component to ViewDataBinding's
 * helpers. The constructor assigns every view field once, and the two variables change only
 * through the abstract setters.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.ui.schedule_appointment.ScheduleAppointmentViewModel;
import com.brabenix.utils.Constants;

public abstract class ActivityScheduleAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;

    @NonNull
    public final EditText etDates;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup1;

    /**
     * Belongs to radioGroup1 together with rbTelemental; this class holds only references and
     * keeps no selection state of its own.
     */
    @NonNull
    public final AppCompatRadioButton rbInperson;

    @NonNull
    public final AppCompatRadioButton rbTelemental;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final LinearLayout rlTop;

    /**
     * Kept separate from spProviderLists, so callers must pick the right spinner by field.
     */
    @NonNull
    public final Spinner spAppointmentTime;

    @NonNull
    public final Spinner spProviderLists;

    @NonNull
    public final TextView tvAddPatient;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ScheduleAppointmentViewModel mViewmodel;

    /**
     * Stays null until setConstants stores a value.
     */
    @Bindable
    protected Constants mConstants;

    /**
     * Fourteen view parameters follow the three base arguments; a subclass must pass them in
     * exactly this order, or views would be assigned to the wrong fields or fail their casts.
     */
    protected ActivityScheduleAppointmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView backTv, EditText etDates, LinearLayout llToolbar,
        ProgressBar progressBar, RadioGroup radioGroup1, AppCompatRadioButton rbInperson,
        AppCompatRadioButton rbTelemental, RelativeLayout rlRoot, LinearLayout rlTop,
        Spinner spAppointmentTime, Spinner spProviderLists, TextView tvAddPatient,
        TextView tvBackground, TextView tvTitle) {
    // The parent receives the component, the root view and the count of observed fields before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.etDates = etDates;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.radioGroup1 = radioGroup1;
    this.rbInperson = rbInperson;
    this.rbTelemental = rbTelemental;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.spAppointmentTime = spAppointmentTime;
    this.spProviderLists = spProviderLists;
    this.tvAddPatient = tvAddPatient;
    this.tvBackground = tvBackground;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable ScheduleAppointmentViewModel viewmodel);

  @Nullable
  public ScheduleAppointmentViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new tree is added
   * to root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleAppointmentBinding>inflateInternal(inflater, R.layout.activity_schedule_appointment, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, as with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleAppointmentBinding>inflateInternal(inflater, R.layout.activity_schedule_appointment, null, false, component);
  }

  /**
   * Wraps a view already inflated from the schedule appointment layout.
   */
  public static ActivityScheduleAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been built from R.layout.activity_schedule_appointment.
    return (ActivityScheduleAppointmentBinding)bind(component, view, R.layout.activity_schedule_appointment);
  }
}
