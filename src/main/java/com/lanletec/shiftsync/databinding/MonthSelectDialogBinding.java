/*
 * Declares the month and year pickers, the title, the spacer and the bottom_button row's own
 * binding, plus static ways to inflate or bind the month_select_dialog layout. bottomBtn is a full
 * BottomButtonBinding rather than a view, so the row's views are reached through it. The inflate
 * overloads end in inflateInternal with this layout id, and bind casts the binding for an existing
 * view.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binding for the month_select_dialog layout, a month/year picker with the bottom_button row. It has no variables.
 */
public abstract class MonthSelectDialogBinding extends ViewDataBinding {
  /**
   * The binding of the included row; the row's root view sits inside this layout.
   */
  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Each field is final and is set once here from the values the subclass passes.
   */
  protected MonthSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonBinding bottomBtn, NumberPicker monthPicker, View spacer,
      TextView titleTV, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.monthPicker = monthPicker;
    this.spacer = spacer;
    this.titleTV = titleTV;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static MonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog root is added to root or only given root's layout
    // params.
    return ViewDataBinding.<MonthSelectDialogBinding>inflateInternal(inflater, R.layout.month_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: the caller adds getRoot() itself, for example as a dialog's content view.
    return ViewDataBinding.<MonthSelectDialogBinding>inflateInternal(inflater, R.layout.month_select_dialog, null, false, component);
  }

  public static MonthSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of a month_select_dialog layout.
    return (MonthSelectDialogBinding)bind(component, view, R.layout.month_select_dialog);
  }
}
