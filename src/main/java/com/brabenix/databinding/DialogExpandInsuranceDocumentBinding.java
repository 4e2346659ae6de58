/*
 * Gives typed access to the two image views in the dialog_expand_insurance_document layout, plus
 * the ways to get an instance. The inflate overloads build that layout and wrap it, while bind
 * wraps a view tree that was already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the
 * component to the data binding library. The class declares no bindable variables, so a caller
 * gets an instance and then only reads the view fields.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

public abstract class DialogExpandInsuranceDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseExpandedDocument;

  @NonNull
  public final ImageView ivFullScreenDocument;

  /**
   * The views arrive already resolved from the inflated layout; the fields are final, so each
   * keeps pointing at the same view for the life of the binding.
   */
  protected DialogExpandInsuranceDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseExpandedDocument, ImageView ivFullScreenDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseExpandedDocument = ivCloseExpandedDocument;
    this.ivFullScreenDocument = ivFullScreenDocument;
  }

  @NonNull
  public static DialogExpandInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpandInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is only measured against root for its layout parameters
    // and is not added to it; root may be null.
    return ViewDataBinding.<DialogExpandInsuranceDocumentBinding>inflateInternal(inflater, R.layout.dialog_expand_insurance_document, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpandInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpandInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML layout parameters of the root view are not resolved against any
    // container at this point.
    return ViewDataBinding.<DialogExpandInsuranceDocumentBinding>inflateInternal(inflater, R.layout.dialog_expand_insurance_document, null, false, component);
  }

  public static DialogExpandInsuranceDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpandInsuranceDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from dialog_expand_insurance_document, because the
    // lookup is keyed by that layout id.
    return (DialogExpandInsuranceDocumentBinding)bind(component, view, R.layout.dialog_expand_insurance_document);
  }
}
