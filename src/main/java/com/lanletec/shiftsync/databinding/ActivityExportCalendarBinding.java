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

/**
 * Typed holder for activity_export_calendar. recycle is the list view, and toolbar is the binding
 * of an included header_layout.
 */
public abstract class ActivityExportCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final HeaderLayoutBinding toolbar;

  /**
   * The concrete subclass passes 1 for _localFieldCount, the toolbar binding. The arguments are
   * matched to fields by position.
   */
  protected ActivityExportCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. root must be non-null when attachToRoot is true.
   */
  @NonNull
  public static ActivityExportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_export_calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportCalendarBinding>inflateInternal(inflater, R.layout.activity_export_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the root view are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityExportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_export_calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExportCalendarBinding>inflateInternal(inflater, R.layout.activity_export_calendar, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_export_calendar layout.
   */
  public static ActivityExportCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityExportCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExportCalendarBinding)bind(component, view, R.layout.activity_export_calendar);
  }
}
