/*
 * Abstract holder for the activity_compare_calender views. A subclass passes every view through
 * the protected constructor, so each final field is set once. The included header arrives as its
 * own binding rather than as a plain view. The static overloads that take no component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * the ViewDataBinding inflate or bind helpers with R.layout.activity_compare_calender.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

/**
 * Views of activity_compare_calender: the month and calendar pickers, the list of compared calendars,
 * the empty and progress overlays, the banner frames and the included header (toolbar).
 */
public abstract class ActivityCompareCalenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RecyclerView compareRV;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView selectCalender;

  @NonNull
  public final TextView selectMonth;

  /**
   * This holds a whole binding for the included header_layout, not a view, so the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected ActivityCompareCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, RecyclerView compareRV,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout noData,
      RelativeLayout progressLayout, TextView selectCalender, TextView selectMonth,
      HeaderLayoutBinding toolbar) {
    // The base class receives the observed-field count before any view field is assigned; the Impl
    // passes 1 here for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.compareRV = compareRV;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.noData = noData;
    this.progressLayout = progressLayout;
    this.selectCalender = selectCalender;
    this.selectMonth = selectMonth;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCompareCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the deprecated four-argument overload so
    // there is only one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompareCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; in both
    // cases the binding for the inflated layout is returned.
    return ViewDataBinding.<ActivityCompareCalenderBinding>inflateInternal(inflater, R.layout.activity_compare_calender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityCompareCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompareCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a window or
    // container itself.
    return ViewDataBinding.<ActivityCompareCalenderBinding>inflateInternal(inflater, R.layout.activity_compare_calender, null, false, component);
  }

  /**
   * The view must be the root of a activity_compare_calender tree.
   */
  public static ActivityCompareCalenderBinding bind(@NonNull View view) {
    // This follows the same routing as inflate, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompareCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's, so the binding built for the
    // view is of this type.
    return (ActivityCompareCalenderBinding)bind(component, view, R.layout.activity_compare_calender);
  }
}
