/*
 * Declares the typed view fields of the item_holiday layout and the static entry points that
 * create them. Every inflate and bind call goes through ViewDataBinding, which builds the concrete
 * binding for R.layout.item_holiday and returns it as this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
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
 * Binding for the item_holiday row of the holiday list. It has no variables; the adapter fills the texts.
 */
public abstract class ItemHolidayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views, and marked non-null for any binding
   * built from item_holiday.
   */
  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView holidayName;

  @NonNull
  public final TextView txtDate;

  protected ItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryName, TextView holidayName, TextView txtDate) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ItemHolidayBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.holidayName = holidayName;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<ItemHolidayBinding>inflateInternal(inflater, R.layout.item_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, and the layout
    // parameters of its root are not applied from a parent.
    return ViewDataBinding.<ItemHolidayBinding>inflateInternal(inflater, R.layout.item_holiday, null, false, component);
  }

  public static ItemHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from item_holiday, instead of inflating a new
    // one.
    return (ItemHolidayBinding)bind(component, view, R.layout.item_holiday);
  }
}
