/*
 * Declares the views of one statistics row, its two bindable variables (model and context), and
 * the static ways to inflate or bind the item_statistics layout. The setters are abstract while
 * each getter just returns its protected field, so a subclass decides how values are stored and
 * bound. The inflate overloads end in inflateInternal with this layout id, and bind casts the
 * binding found for an existing view. Overloads without a component use the default from
 * DataBindingUtil.
 */
package com.lanletec.shiftsync.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.model.StatisticsMast;

/**
 * Binding for the item_statistics layout, one row of the statistics table for a StatisticsMast
 * model. The context is only used to format the amount.
 */
public abstract class ItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGlobal;

  @NonNull
  public final RelativeLayout ivBackground;

  @NonNull
  public final RelativeLayout rlSum;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtExtraTime;

  @NonNull
  public final TextView txtExtraTimePaid;

  @NonNull
  public final TextView txtShift;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected StatisticsMast mModel;

  @Bindable
  protected Context mContext;

  /**
   * The nine views are stored as given; the local field count is whatever the subclass passes.
   */
  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGlobal, RelativeLayout ivBackground, RelativeLayout rlSum, TextView txtAmount,
      TextView txtCount, TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtShift,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGlobal = cbGlobal;
    this.ivBackground = ivBackground;
    this.rlSum = rlSum;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtShift = txtShift;
    this.txtTime = txtTime;
  }

  /**
   * Abstract, so the concrete binding decides how a new model, null included, is stored and bound.
   */
  public abstract void setModel(@Nullable StatisticsMast model);

  @Nullable
  public StatisticsMast getModel() {
    // Returns the stored field, which stays null until a subclass assigns it.
    return mModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets root's layout params but is not
    // added to root.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() to a window or parent itself.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, null, false, component);
  }

  @NonNull
  public static ItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the item_statistics layout for the cast to hold.
    return (ItemStatisticsBinding)bind(component, view, R.layout.item_statistics);
  }
}
