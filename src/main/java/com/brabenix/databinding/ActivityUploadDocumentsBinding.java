/*
 * Every field is final and assigned once in the protected constructor, from views the subclass
 * took out of its mapped array. setViewModel is abstract, so the subclass decides whether storing
 * the value triggers a rebind; getViewModel returns the protected field, null until set. The
 * inflate overloads end in inflateInternal with R.layout.activity_upload_documents, and bind wraps
 * a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.ui.upload_docs.UploadDocsViewModel;

/**
 * Binding for R.layout.activity_upload_documents: the document list, its empty text, the back view
 * and the add view, with one layout variable.
 */
public abstract class ActivityUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final RecyclerView rvInsuranceDocuments;

  @NonNull
  public final TextView tvAddNewDocument;

  @NonNull
  public final TextView tvNoDocFound;

  @Bindable
  protected UploadDocsViewModel mViewModel;

  protected ActivityUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTv, RecyclerView rvInsuranceDocuments,
      TextView tvAddNewDocument, TextView tvNoDocFound) {
    // Passes the observed-field count on to ViewDataBinding; ActivityUploadDocumentsBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.rvInsuranceDocuments = rvInsuranceDocuments;
    this.tvAddNewDocument = tvAddNewDocument;
    this.tvNoDocFound = tvNoDocFound;
  }

  /**
   * Implementations may store the value without requesting a rebind, as
   * ActivityUploadDocumentsBindingImpl does.
   */
  public abstract void setViewModel(@Nullable UploadDocsViewModel viewModel);

  @Nullable
  public UploadDocsViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new root is not
    // added to it.
    return ViewDataBinding.<ActivityUploadDocumentsBinding>inflateInternal(inflater, R.layout.activity_upload_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityUploadDocumentsBinding>inflateInternal(inflater, R.layout.activity_upload_documents, null, false, component);
  }

  public static ActivityUploadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_upload_documents layout.
    return (ActivityUploadDocumentsBinding)bind(component, view, R.layout.activity_upload_documents);
  }
}
