/*
 * Exposes the views of the activity_add_holiday layout as typed final fields, and gives callers
 * static inflate and bind entry points that hand that layout id to the ViewDataBinding base. The
 * constructor only stores views that a subclass has already found in the inflated tree. The
 * overloads without a component fetch DataBindingUtil's default binding component and pass it to
 * the deprecated overloads that take one, which do the actual inflating or binding. The header
 * field is itself a binding for an included layout, so it carries its own views and
 * pending-binding state.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

public abstract class ActivityAddHolidayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RecyclerView calenderHolidayRV;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Binding of the included header layout; its views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextView idSelector;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout openAccountDialog;

  @NonNull
  public final ProgressBar progressShow;

  @NonNull
  public final Spinner selectCalender;

  @NonNull
  public final RelativeLayout selectHoliday;

  @NonNull
  public final RecyclerView selectedCountyRV;

  @NonNull
  public final TextView setHolidayBtn;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 1 here, with slot 0 reserved for header.
   */
  protected ActivityAddHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, RecyclerView calenderHolidayRV, TextView emptyList,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, HeaderLayoutBinding header,
      TextView idSelector, RelativeLayout main, RelativeLayout openAccountDialog,
      ProgressBar progressShow, Spinner selectCalender, RelativeLayout selectHoliday,
      RecyclerView selectedCountyRV, TextView setHolidayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.calenderHolidayRV = calenderHolidayRV;
    this.emptyList = emptyList;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.header = header;
    this.idSelector = idSelector;
    this.main = main;
    this.openAccountDialog = openAccountDialog;
    this.progressShow = progressShow;
    this.selectCalender = selectCalender;
    this.selectHoliday = selectHoliday;
    this.selectedCountyRV = selectedCountyRV;
    this.setHolidayBtn = setHolidayBtn;
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true the view is also
   * added to root, with false the caller must add it.
   */
  @NonNull
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddHolidayBinding>inflateInternal(inflater, R.layout.activity_add_holiday, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is detached and its layout parameters come
   * only from the layout itself.
   */
  @NonNull
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddHolidayBinding>inflateInternal(inflater, R.layout.activity_add_holiday, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_add_holiday, since the deprecated
   * overload binds it against that layout id and casts the result to this type.
   */
  public static ActivityAddHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddHolidayBinding)bind(component, view, R.layout.activity_add_holiday);
  }
}
