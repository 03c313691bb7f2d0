/*
 * Holds the two LinearLayouts and two TextViews of the bottom_button layout. It can be inflated or
 * bound on its own. The alert_dialog_two_button and calender_select_dialog bindings also include
 * it as their bottomBtn field. Their Impl classes forward invalidation and the lifecycle owner to
 * it and run its bindings from their own executeBindings. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class BottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * Sets each view reference once. Subclasses pass the views they located in the inflated tree.
   */
  protected BottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancel, LinearLayout llOk, TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @NonNull
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root at once. false only borrows root's layout
    // parameters.
    return ViewDataBinding.<BottomButtonBinding>inflateInternal(inflater, R.layout.bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomButtonBinding>inflateInternal(inflater, R.layout.bottom_button, null, false, component);
  }

  @NonNull
  public static BottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static BottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from bottom_button so that the layout id matches the binding ViewDataBinding
    // builds.
    return (BottomButtonBinding)bind(component, view, R.layout.bottom_button);
  }
}
