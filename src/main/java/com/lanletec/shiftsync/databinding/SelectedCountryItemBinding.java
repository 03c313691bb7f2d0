/*
 * Declares the selected_country_item binding and its static factories. It has four view fields: a
 * plain View, a TextView, a LinearLayout and an ImageView. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and forward to deprecated ones that call
 * ViewDataBinding.inflateInternal or bind with R.layout.selected_country_item. The constructor
 * sets each field once.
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
 * Binding for the selected_country_item row of the holiday countries. It has no variables.
 */
public abstract class SelectedCountryItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View boarderView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final ImageView removeCountryHolidayBtn;

  /**
   * Arguments arrive in field-name order, not slot order, so the subclass passes bindings[4], [2],
   * [1] and [3] here.
   */
  protected SelectedCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boarderView, TextView countryName, LinearLayout mainLL,
      ImageView removeCountryHolidayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boarderView = boarderView;
    this.countryName = countryName;
    this.mainLL = mainLL;
    this.removeCountryHolidayBtn = removeCountryHolidayBtn;
  }

  @NonNull
  public static SelectedCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only lends its layout
    // params.
    return ViewDataBinding.<SelectedCountryItemBinding>inflateInternal(inflater, R.layout.selected_country_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectedCountryItemBinding>inflateInternal(inflater, R.layout.selected_country_item, null, false, component);
  }

  /**
   * Wraps an already inflated selected_country_item view using the default component.
   */
  public static SelectedCountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectedCountryItemBinding)bind(component, view, R.layout.selected_country_item);
  }
}
