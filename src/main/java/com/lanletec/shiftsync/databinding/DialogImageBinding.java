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
 * Views of dialog_image, the note image sheet: choose, view and delete.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtChooseImage;

  @NonNull
  public final TextView txtDeleteImage;

  @NonNull
  public final TextView txtViewImage;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtChooseImage, TextView txtDeleteImage, TextView txtViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChooseImage = txtChooseImage;
    this.txtDeleteImage = txtDeleteImage;
    this.txtViewImage = txtViewImage;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, null, false, component);
  }

  /**
   * The view must be the root of a dialog_image tree.
   */
  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageBinding)bind(component, view, R.layout.dialog_image);
  }
}
