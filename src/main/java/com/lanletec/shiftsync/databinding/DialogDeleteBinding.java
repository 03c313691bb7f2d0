package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binding for the dialog_delete layout: a title, a message and the included bottom_button row.
 * It has no variables.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom_button row: reach its buttons through it.
   */
  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonBinding bottomBtn, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() to a window or parent itself.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dialog_delete layout for the cast to hold.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
