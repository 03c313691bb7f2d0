/*
 * Exposes static factories that create or attach a binding for the dialog_search_notes_item layout
 * and return it as this abstract type. Inflation goes through ViewDataBinding.inflateInternal and
 * attaching to an existing view goes through ViewDataBinding.bind, both keyed on
 * R.layout.dialog_search_notes_item. Overloads without a component argument pass DataBindingUtil's
 * default one.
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
 * Binding for the dialog_search_notes_item layout. It has no views of its own for callers and no variables.
 */
public abstract class DialogSearchNotesItemBinding extends ViewDataBinding {
  protected DialogSearchNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSearchNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the new
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchNotesItemBinding>inflateInternal(inflater, R.layout.dialog_search_notes_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, without a parent, so the caller has to add the returned getRoot() to a
    // dialog or view group.
    return ViewDataBinding.<DialogSearchNotesItemBinding>inflateInternal(inflater, R.layout.dialog_search_notes_item, null, false, component);
  }

  public static DialogSearchNotesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchNotesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (DialogSearchNotesItemBinding)bind(component, view, R.layout.dialog_search_notes_item);
  }
}
