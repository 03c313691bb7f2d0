/*
 * Exposes the views of the calender_select_dialog layout: a RecyclerView and bottomBtn, the nested
 * binding for the included bottom_button layout. Instances are made by inflating
 * R.layout.calender_select_dialog or by binding a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with that layout id.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

public abstract class CalenderSelectDialogBinding extends ViewDataBinding {
  /**
   * A child binding, not a View. The bottom_button views are reached through it.
   */
  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final RecyclerView calendarRV;

  /**
   * CalenderSelectDialogBindingImpl passes its array slots 1 and 2 here.
   */
  protected CalenderSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonBinding bottomBtn, RecyclerView calendarRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.calendarRV = calendarRV;
  }

  @NonNull
  public static CalenderSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CalenderSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalenderSelectDialogBinding>inflateInternal(inflater, R.layout.calender_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CalenderSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CalenderSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<CalenderSelectDialogBinding>inflateInternal(inflater, R.layout.calender_select_dialog, null, false, component);
  }

  @NonNull
  public static CalenderSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CalenderSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of calender_select_dialog, matching the layout id given to
    // ViewDataBinding.
    return (CalenderSelectDialogBinding)bind(component, view, R.layout.calender_select_dialog);
  }
}
