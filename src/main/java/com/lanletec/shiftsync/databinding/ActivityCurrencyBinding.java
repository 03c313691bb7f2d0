/*
 * Declares typed handles for the views of the currency screen layout, plus the static factories
 * that create or attach a binding for it. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_currency. The two bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ActivityCurrencyBindingImpl supplies the views through
 * the protected constructor, and the final fields are never reassigned after that.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RecyclerView currencyRV;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * A nested binding for the included header layout, not a View. Its views are reached through its
   * own fields, and its root through getRoot().
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout main;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed slots;
   * ActivityCurrencyBindingImpl passes 1, for header. Each view argument is stored as given, with
   * no null check.
   */
  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, RecyclerView currencyRV, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, HeaderLayoutBinding header, LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.currencyRV = currencyRV;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.header = header;
    this.main = main;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_currency, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root, so the inflated view has no parent and the caller decides where to
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_currency, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component);
  }

  public static ActivityCurrencyBinding bind(@NonNull View view) {
    // For a view that already holds this layout, instead of inflating a new one. Unlike inflate,
    // this overload puts no @NonNull marker on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency);
  }
}
