/*
 * Declares the single LinearLayout of the no_data layout and the static ways to inflate it or bind
 * an existing one. The inflate overloads end in inflateInternal with this layout id, and overloads
 * without a component use the default from DataBindingUtil.
 */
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
 * Binding for the no_data layout, included by the notes lists; noData is its root. It has no variables.
 */
public abstract class NoDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;

  /**
   * noData is stored as given; the local field count comes from the subclass.
   */
  protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false it only takes root's layout
    // params.
    return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, root, attachToRoot, component);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller adds getRoot() itself.
    return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, null, false, component);
  }

  public static NoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a no_data layout.
    return (NoDataBinding)bind(component, view, R.layout.no_data);
  }
}
