/*
 * Declares the dialog_shift layout's two reachable views, a LinearLayout named llErase and the
 * RecyclerView rvShift, and the factories that inflate or attach the binding. The protected
 * constructor stores the views in final fields, and a subclass calls it after finding them.
 * inflate goes through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, each
 * time with R.layout.dialog_shift. The overloads without a component fill in DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

/**
 * Binding for the dialog_shift layout, the shift picker of the day dialog. It has no variables.
 */
public abstract class DialogShiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llErase;

  /**
   * Only the view is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvShift;

  protected DialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llErase, RecyclerView rvShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErase = llErase;
    this.rvShift = rvShift;
  }

  @NonNull
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: root layout params from a parent are not applied, and the caller adds
    // getRoot() where it is shown.
    return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, null, false, component);
  }

  public static DialogShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShiftBinding)bind(component, view, R.layout.dialog_shift);
  }
}
