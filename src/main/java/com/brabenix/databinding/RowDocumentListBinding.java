/*
 * Declares the binding for one insurance document row in the row_document_list layout. It exposes
 * two image views and a text view and holds three bindable variables: the row position, a document
 * click callback and the document model. The abstract setters are completed by a concrete
 * subclass, which stores the value and schedules a rebind; the getters here return the stored
 * field directly. Instances are created through inflate, or through bind when a view tree already
 * exists; the short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take a component.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;
import com.brabenix.callback.OnDocumentClickListener;
import com.brabenix.model.InsuranceDocumentModel;

public abstract class RowDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteCharges;

  @NonNull
  public final ImageView ivInsuranceDocumentItem;

  @NonNull
  public final TextView tvCptCodes;

  /**
   * Boxed so that a row with no position set reports null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Holds the listener the row reports clicks to; it stays null until setDocumentCallback is
   * called.
   */
  @Bindable
  protected OnDocumentClickListener mDocumentCallback;

  /**
   * The document model shown in this row; a reused row keeps the previous model until a new one is
   * set.
   */
  @Bindable
  protected InsuranceDocumentModel mModel;

  /**
   * The three views come from the inflated row_document_list tree and are fixed for the life of
   * the binding.
   */
  protected RowDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteCharges, ImageView ivInsuranceDocumentItem, TextView tvCptCodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteCharges = ivDeleteCharges;
    this.ivInsuranceDocumentItem = ivInsuranceDocumentItem;
    this.tvCptCodes = tvCptCodes;
  }

  /**
   * The capitalised parameter name is part of the declared signature that implementations
   * override.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDocumentCallback(@Nullable OnDocumentClickListener documentCallback);

  @Nullable
  public OnDocumentClickListener getDocumentCallback() {
    return mDocumentCallback;
  }

  /**
   * Implementations must accept null and should request a rebind so the row's views follow the new
   * model.
   */
  public abstract void setModel(@Nullable InsuranceDocumentModel model);

  @Nullable
  public InsuranceDocumentModel getModel() {
    // Returns the stored reference, which may differ from what the views show until the pending
    // rebind has run.
    return mModel;
  }

  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Meant to be called with the list's parent view and attachToRoot false, so the list itself
    // can attach the row.
    return ViewDataBinding.<RowDocumentListBinding>inflateInternal(inflater, R.layout.row_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDocumentListBinding>inflateInternal(inflater, R.layout.row_document_list, null, false, component);
  }

  public static RowDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_document_list.
    return (RowDocumentListBinding)bind(component, view, R.layout.row_document_list);
  }
}
