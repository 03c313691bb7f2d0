/*
 * Gives typed access to one row of the item_calendar layout: a checkBtn view, ivEdit and ivOrder
 * images, an llName container, the rlMain root and a txtCalendar label. It holds no model. The
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate, so every path reaches inflateInternal with R.layout.item_calendar. bind wraps an
 * existing view instead of inflating one. All view fields are final and are filled once by the
 * subclass constructor.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View checkBtn;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtCalendar;

  /**
   * The parameters are in alphabetical order, not layout order. The subclass must pass its array
   * entries in this same order.
   */
  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkBtn, ImageView ivEdit, ImageView ivOrder, LinearLayout llName,
      RelativeLayout rlMain, TextView txtCalendar) {
    // _localFieldCount is forwarded unchanged. Passing 0 means no observed objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.ivEdit = ivEdit;
    this.ivOrder = ivOrder;
    this.llName = llName;
    this.rlMain = rlMain;
    this.txtCalendar = txtCalendar;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get DataBindingUtil's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives back a detached view that the caller must place
    // itself.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    // The one-argument form fills in the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views created from R.layout.item_calendar.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
