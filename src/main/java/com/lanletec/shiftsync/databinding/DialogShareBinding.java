/*
 * Declares the views of the dialog_share layout that callers can reach as public final fields (an
 * image view, a linear layout and two text views) and the static factories that produce the
 * binding. The protected constructor sets the fields once from views the subclass has already
 * looked up, so they stay fixed for the life of the binding. Every inflate and bind overload
 * reaches the data binding library with R.layout.dialog_share, and the ones without a component
 * use DataBindingUtil's default.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binding for the dialog_share layout, the share choices of the main screen. It has no variables.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final LinearLayout sharePdfLL;

  @NonNull
  public final TextView shareTxtBtn;

  @NonNull
  public final TextView txtImage;

  /**
   * Arguments arrive in the order proIcon, sharePdfLL, shareTxtBtn, txtImage. A subclass must pass
   * each view in the matching position, because the two TextView parameters would accept each
   * other's view without any error.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView proIcon, LinearLayout sharePdfLL, TextView shareTxtBtn,
      TextView txtImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proIcon = proIcon;
    this.sharePdfLL = sharePdfLL;
    this.shareTxtBtn = shareTxtBtn;
    this.txtImage = txtImage;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
