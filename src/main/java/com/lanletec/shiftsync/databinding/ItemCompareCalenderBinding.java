/*
 * Wraps the item_compare_calender layout and gives direct access to its calenderName text view,
 * its gridLayout and its horizontalScrollView. No data variables are declared, so the code that
 * uses this binding fills the text and the grid itself. The inflate overloads create a new view
 * tree, with or without a parent, and bind attaches to a tree that was already inflated from this
 * layout.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Abstract, so that inflate and bind return the concrete instance as this type.
 */
public abstract class ItemCompareCalenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView calenderName;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  protected ItemCompareCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calenderName, GridLayout gridLayout, HorizontalScrollView horizontalScrollView) {
    // The component, root and local field count go to the superclass. The three views are stored
    // once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderName = calenderName;
    this.gridLayout = gridLayout;
    this.horizontalScrollView = horizontalScrollView;
  }

  @NonNull
  public static ItemCompareCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompareCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompareCalenderBinding>inflateInternal(inflater, R.layout.item_compare_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompareCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompareCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent-specific layout
    // params.
    return ViewDataBinding.<ItemCompareCalenderBinding>inflateInternal(inflater, R.layout.item_compare_calender, null, false, component);
  }

  public static ItemCompareCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompareCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for item_compare_calender over the given view and casts the general
    // result down to this type.
    return (ItemCompareCalenderBinding)bind(component, view, R.layout.item_compare_calender);
  }
}
