/*
 * Wraps the dialog_upload_documents layout and exposes its two text views, one for the camera
 * choice and one for the gallery choice, so a caller can attach click handling to them. An
 * instance comes either from inflate, which creates the view tree, or from bind, which wraps an
 * existing one. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take a component. No variables are bound, so nothing changes in
 * the views until the caller acts on them directly.
 */
package com.brabenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

public abstract class DialogUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCameraUpload;

  @NonNull
  public final TextView tvGalleryUpload;

  /**
   * Both text views must already come from the same inflated tree as _root; no null check is made
   * here.
   */
  protected DialogUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCameraUpload, TextView tvGalleryUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCameraUpload = tvCameraUpload;
    this.tvGalleryUpload = tvGalleryUpload;
  }

  @NonNull
  public static DialogUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the root argument must be non-null for LayoutInflater to add the
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadDocumentsBinding>inflateInternal(inflater, R.layout.dialog_upload_documents, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached, so the caller must add
    // binding.getRoot() to a container or dialog itself.
    return ViewDataBinding.<DialogUploadDocumentsBinding>inflateInternal(inflater, R.layout.dialog_upload_documents, null, false, component);
  }

  public static DialogUploadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_upload_documents for the cast to succeed.
    return (DialogUploadDocumentsBinding)bind(component, view, R.layout.dialog_upload_documents);
  }
}
