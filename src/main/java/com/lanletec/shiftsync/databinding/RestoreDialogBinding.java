/*
 * Gives the restore_dialog layout a binding type with no public view fields, only the constructor
 * a subclass calls and the static factories. The inflate overloads without a component look up
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those inflate
 * R.layout.restore_dialog through ViewDataBinding.inflateInternal, and bind does the same for a
 * view that is already inflated.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binding for the restore_dialog layout. It has no views of its own for callers and no variables.
 */
public abstract class RestoreDialogBinding extends ViewDataBinding {
  protected RestoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the new
    // view is not added to it.
    return ViewDataBinding.<RestoreDialogBinding>inflateInternal(inflater, R.layout.restore_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RestoreDialogBinding>inflateInternal(inflater, R.layout.restore_dialog, null, false, component);
  }

  public static RestoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from restore_dialog. The layout id is passed so the
    // library can pick the matching binding class.
    return (RestoreDialogBinding)bind(component, view, R.layout.restore_dialog);
  }
}
