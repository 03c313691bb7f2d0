/*
 * Holds typed handles to the week-day dialog's three radio buttons and its title text. Static
 * factories inflate R.layout.dialog_week_day or bind an existing view of it. The layout declares
 * no variables, so this binding exposes views only. The factories pass their chosen component on
 * to inflateInternal or the base bind.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class DialogWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMonday;

  @NonNull
  public final RadioButton rbSaturday;

  @NonNull
  public final RadioButton rbSunday;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the view references passed in; _localFieldCount tells the base class how many observer
   * slots to reserve.
   */
  protected DialogWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMonday, RadioButton rbSaturday, RadioButton rbSunday, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMonday = rbMonday;
    this.rbSaturday = rbSaturday;
    this.rbSunday = rbSunday;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout; when attachToRoot is true the new root is
    // also added to root.
    return ViewDataBinding.<DialogWeekDayBinding>inflateInternal(inflater, R.layout.dialog_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogWeekDayBinding>inflateInternal(inflater, R.layout.dialog_week_day, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static DialogWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeekDayBinding)bind(component, view, R.layout.dialog_week_day);
  }
}
