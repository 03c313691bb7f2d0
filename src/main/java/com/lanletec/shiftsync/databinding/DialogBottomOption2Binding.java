package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Views of dialog_bottom_option2, the option sheet of a checklist note: lock, export, share and
 * delete.
 */
public abstract class DialogBottomOption2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionDelete;

  @NonNull
  public final LinearLayout optionExport;

  @NonNull
  public final LinearLayout optionOpenLock;

  @NonNull
  public final LinearLayout optionShare;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogBottomOption2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionDelete, LinearLayout optionExport, LinearLayout optionOpenLock,
      LinearLayout optionShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionDelete = optionDelete;
    this.optionExport = optionExport;
    this.optionOpenLock = optionOpenLock;
    this.optionShare = optionShare;
  }

  @NonNull
  public static DialogBottomOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomOption2Binding>inflateInternal(inflater, R.layout.dialog_bottom_option2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogBottomOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomOption2Binding>inflateInternal(inflater, R.layout.dialog_bottom_option2, null, false, component);
  }

  /**
   * The view must be the root of a dialog_bottom_option2 tree.
   */
  public static DialogBottomOption2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomOption2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomOption2Binding)bind(component, view, R.layout.dialog_bottom_option2);
  }
}
