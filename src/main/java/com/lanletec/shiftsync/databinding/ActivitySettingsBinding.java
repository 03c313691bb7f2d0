/*
 * Exposes the views of activity_settings as final fields, set once by the constructor, which a
 * concrete subclass calls with views it has already found. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or the inherited bind, always with
 * R.layout.activity_settings. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The binding
 * declares no variables, so callers only read the fields and set text or listeners on them.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.shiftsync.R;

/**
 * Binding for the activity_settings layout: the currency, date format and first day rows, the
 * ad card and the included header. It has no variables.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The ad card is a MaterialCardView, while the three setting rows further down are plain
   * CardViews.
   */
  @NonNull
  public final MaterialCardView adLayout;

  @NonNull
  public final TextView currencySymbolTV;

  @NonNull
  public final TextView dateFormatTV;

  @NonNull
  public final TextView dayOfWeekTV;

  @NonNull
  public final TextView firstTimeText;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView opneIcon1;

  /**
   * Binding of the included header_layout, not a plain view: reach its views through it.
   */
  @NonNull
  public final HeaderLayoutBinding rlTop;

  /**
   * Despite the txt prefix, this field holds a CardView, not a TextView, as do txtDateFormat and
   * txtFirstDay.
   */
  @NonNull
  public final CardView txtCurrency;

  @NonNull
  public final CardView txtDateFormat;

  @NonNull
  public final CardView txtFirstDay;

  /**
   * The view parameters come in alphabetical order of the field names, not in layout order.
   * Several types repeat (five TextViews, four ImageViews, three CardViews), so a subclass that
   * swaps two of the same type still compiles but binds the wrong views.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adLayout, TextView currencySymbolTV, TextView dateFormatTV,
      TextView dayOfWeekTV, TextView firstTimeText, ImageView icon1, ImageView icon2,
      ImageView icon3, TextView nextBtn, ImageView opneIcon1, HeaderLayoutBinding rlTop,
      CardView txtCurrency, CardView txtDateFormat, CardView txtFirstDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.currencySymbolTV = currencySymbolTV;
    this.dateFormatTV = dateFormatTV;
    this.dayOfWeekTV = dayOfWeekTV;
    this.firstTimeText = firstTimeText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.nextBtn = nextBtn;
    this.opneIcon1 = opneIcon1;
    this.rlTop = rlTop;
    this.txtCurrency = txtCurrency;
    this.txtDateFormat = txtDateFormat;
    this.txtFirstDay = txtFirstDay;
  }

  /**
   * Uses the default component from DataBindingUtil. If attachToRoot is true, the inflated root is
   * added to root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_settings through inflateInternal with the component given here
   * instead of the default, and returns the binding created for that tree.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false), with the default component.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Use on a view tree that is already inflated; returns the binding attached to it, or creates
   * one if none is attached.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_settings layout for the cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
