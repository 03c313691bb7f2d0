/*
 * Gives typed access to the item_currency layout's bg container and its currencySymbol and
 * currencyTV text views. The layout has no bound variables, so callers set the texts and
 * background directly. Instances come from the inflate overloads, which build a fresh tree, or
 * from bind, which wraps an existing one.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Callers use this abstract type, and the runtime supplies the concrete instance.
 */
public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView currencyTV;

  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, TextView currencySymbol, TextView currencyTV) {
    // The superclass receives the component and root. The three views are kept in final fields and
    // never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.currencySymbol = currencySymbol;
    this.currencyTV = currencyTV;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null until the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view's tree, and the result is cast to this type.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
