/*
 * Exposes the month fragment layout, whose one named view is a CustomCalendarView, together with
 * factories that inflate or bind that layout. Each non-deprecated factory supplies
 * DataBindingUtil's default component and delegates to the overload that takes an explicit
 * component. That overload hands R.layout.fragment_month to ViewDataBinding for inflation or
 * binding.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.CustomCalendarView;

import com.lanletec.shiftsync.R;

public abstract class FragmentMonthBinding extends ViewDataBinding {

  public final CustomCalendarView calendarView;

  /**
   * The concrete subclass passes in the view it already found in the inflated tree, and the field
   * stores it once.
   */
  protected FragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, root, attachToRoot, component);
  }

  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, with no parent supplying
    // layout params.
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, null, false, component);
  }

  public static FragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view passed in is expected to be the root of a
    // fragment_month inflation.
    return (FragmentMonthBinding)bind(component, view, R.layout.fragment_month);
  }
}
