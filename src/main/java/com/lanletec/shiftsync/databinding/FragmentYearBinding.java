/*
 * Declares the views of the year fragment layout that callers reach directly: six LinearLayouts, a
 * HorizontalScrollView, a RecyclerView, two Switches, eight TextViews and a ZCalenderView, plus
 * yearViewBack, the binding of an included layout. A subclass supplies every one of them through
 * the constructor, which stores each in a final field. The static inflate and bind factories fill
 * in DataBindingUtil's default component when none is given and pass R.layout.fragment_year to
 * ViewDataBinding.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

import zcalenderview.ZCalenderView;

public abstract class FragmentYearBinding extends ViewDataBinding {

  public final LinearLayout llCalendarYear;

  public final LinearLayout llDates;

  public final LinearLayout llFrom;

  public final LinearLayout llStatSelect;

  public final LinearLayout llTo;

  public final HorizontalScrollView myHorizontalScrollView;

  /**
   * Typed as a LinearLayout. The subclass casts its slot to the same type, so the two must agree
   * with the layout's element.
   */
  public final LinearLayout rlStatistic;

  public final RecyclerView rvStatisticsShift;

  public final Switch swRange;

  public final Switch swThisMonth;

  public final TextView txtDate;

  public final TextView txtExtraTime;

  public final TextView txtExtraTimePaid;

  public final TextView txtFrom;

  public final TextView txtSum;

  public final TextView txtSumShiftTime;

  public final TextView txtTo;

  public final TextView txtTotal;

  /**
   * This is a binding rather than a View: it wraps the included layout, and the views inside that
   * layout are reached through it.
   */
  public final ViewYearScreenshotBinding yearViewBack;

  public final ZCalenderView zCalendarView;

  /**
   * Parameters are in alphabetical order by field name, and the subclass call must follow this
   * order exactly. For example, swapping the two Switch arguments or any two TextViews would still
   * compile but would put the wrong view in each field.
   */
  protected FragmentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCalendarYear, LinearLayout llDates, LinearLayout llFrom,
      LinearLayout llStatSelect, LinearLayout llTo, HorizontalScrollView myHorizontalScrollView,
      LinearLayout rlStatistic, RecyclerView rvStatisticsShift, Switch swRange, Switch swThisMonth,
      TextView txtDate, TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtFrom,
      TextView txtSum, TextView txtSumShiftTime, TextView txtTo, TextView txtTotal,
      ViewYearScreenshotBinding yearViewBack, ZCalenderView zCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCalendarYear = llCalendarYear;
    this.llDates = llDates;
    this.llFrom = llFrom;
    this.llStatSelect = llStatSelect;
    this.llTo = llTo;
    this.myHorizontalScrollView = myHorizontalScrollView;
    this.rlStatistic = rlStatistic;
    this.rvStatisticsShift = rvStatisticsShift;
    this.swRange = swRange;
    this.swThisMonth = swThisMonth;
    this.txtDate = txtDate;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtFrom = txtFrom;
    this.txtSum = txtSum;
    this.txtSumShiftTime = txtSumShiftTime;
    this.txtTo = txtTo;
    this.txtTotal = txtTotal;
    this.yearViewBack = yearViewBack;
    this.zCalendarView = zCalendarView;
  }

  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged. Only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearBinding>inflateInternal(inflater, R.layout.fragment_year, root, attachToRoot, component);
  }

  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the tree detached, so it must be added to a parent
    // later.
    return ViewDataBinding.<FragmentYearBinding>inflateInternal(inflater, R.layout.fragment_year, null, false, component);
  }

  public static FragmentYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view passed in is expected to be the root of a
    // fragment_year inflation.
    return (FragmentYearBinding)bind(component, view, R.layout.fragment_year);
  }
}
