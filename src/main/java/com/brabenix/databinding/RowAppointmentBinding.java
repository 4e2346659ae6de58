/*
 * Declares the binding for one appointment row in the row_appointment layout. It exposes the row's
 * views and three bindable variables: the appointment model, a click callback and the row
 * position. The setters are abstract; a concrete subclass stores each value, marks it dirty and
 * schedules the views to refresh, while the getters here only return the stored field. Instances
 * come from inflate or bind, which use the row_appointment layout id; the short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take a component. A list
 * adapter would set the model, the callback and the position on each binding it reuses.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.callback.AppointmentItemClickListner;
import com.brabenix.model.AppointmentModel;

public abstract class RowAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgLine;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivCloseAppointment;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvServiceDate;

  /**
   * Holds the last value passed to setAppointmentModel; it stays null until set, and the row has
   * to show sensible defaults in that case.
   */
  @Bindable
  protected AppointmentModel mAppointmentModel;

  /**
   * The click callback receives the row position, so the callback and mPosition have to be set
   * together for the right item to be reported.
   */
  @Bindable
  protected AppointmentItemClickListner mAppointmentCallback;

  /**
   * A boxed Integer, so a row whose position was never set holds null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The nine views come from the inflated row_appointment tree; name, rlOverlay and bgLine are
   * located by id rather than by a binding expression.
   */
  protected RowAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLine, CardView cvCard, ImageView ivCloseAppointment, TextView name,
      RelativeLayout rlOverlay, TextView status, TextView tvBackground, TextView tvDateTime,
      TextView tvServiceDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLine = bgLine;
    this.cvCard = cvCard;
    this.ivCloseAppointment = ivCloseAppointment;
    this.name = name;
    this.rlOverlay = rlOverlay;
    this.status = status;
    this.tvBackground = tvBackground;
    this.tvDateTime = tvDateTime;
    this.tvServiceDate = tvServiceDate;
  }

  /**
   * Implementations must store the model and request a rebind; setting null is allowed.
   */
  public abstract void setAppointmentModel(@Nullable AppointmentModel appointmentModel);

  @Nullable
  public AppointmentModel getAppointmentModel() {
    // Returns the stored reference without reading the views, so it reflects the last setter call
    // even before the rebind has run.
    return mAppointmentModel;
  }

  public abstract void setAppointmentCallback(@Nullable AppointmentItemClickListner appointmentCallback);

  @Nullable
  public AppointmentItemClickListner getAppointmentCallback() {
    return mAppointmentCallback;
  }

  /**
   * The parameter name starts with a capital letter; it is kept as declared because
   * implementations override this signature.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_appointment with the caller's parent, usually the RecyclerView in
    // onCreateViewHolder, with attachToRoot false.
    return ViewDataBinding.<RowAppointmentBinding>inflateInternal(inflater, R.layout.row_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAppointmentBinding>inflateInternal(inflater, R.layout.row_appointment, null, false, component);
  }

  public static RowAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from row_appointment.
    return (RowAppointmentBinding)bind(component, view, R.layout.row_appointment);
  }
}
