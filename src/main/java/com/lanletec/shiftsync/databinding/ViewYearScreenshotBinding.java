/*
 * Declares the view_year_screenshot binding and its static factories. It has seven public view
 * fields: a HorizontalScrollView, a RecyclerView, four TextViews and a ZCalenderView. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent and forward to deprecated
 * overloads that inflate or bind R.layout.view_year_screenshot through ViewDataBinding. The
 * constructor sets the fields once, in the order a subclass passes the views it pulled from the
 * layout.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import zcalenderview.ZCalenderView;

/**
 * Binding for view_year_screenshot, the copy of the year view that YearFragment draws into the shared image. It has no variables.
 */
public abstract class ViewYearScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView myHorizontalScrollViewBack;

  /**
   * A RecyclerView shows nothing until a caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvStatisticsShift;

  @NonNull
  public final TextView txtExtraTime;

  @NonNull
  public final TextView txtExtraTimePaid;

  @NonNull
  public final TextView txtSumShiftTime;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final ZCalenderView zCalendarViewBack;

  /**
   * The four TextView arguments sit next to each other, so a subclass that swaps two of them still
   * compiles but fills the wrong labels.
   */
  protected ViewYearScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView myHorizontalScrollViewBack, RecyclerView rvStatisticsShift, TextView txtExtraTime,
      TextView txtExtraTimePaid, TextView txtSumShiftTime, TextView txtTotal,
      ZCalenderView zCalendarViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myHorizontalScrollViewBack = myHorizontalScrollViewBack;
    this.rvStatisticsShift = rvStatisticsShift;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtSumShiftTime = txtSumShiftTime;
    this.txtTotal = txtTotal;
    this.zCalendarViewBack = zCalendarViewBack;
  }

  @NonNull
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<ViewYearScreenshotBinding>inflateInternal(inflater, R.layout.view_year_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view whose XML layout params are ignored until it is
    // added somewhere.
    return ViewDataBinding.<ViewYearScreenshotBinding>inflateInternal(inflater, R.layout.view_year_screenshot, null, false, component);
  }

  public static ViewYearScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYearScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_year_screenshot. The layout id lets the library
    // pick the binding class.
    return (ViewYearScreenshotBinding)bind(component, view, R.layout.view_year_screenshot);
  }
}
