/*
 * Holds a TextView and a plain View from the calender_select_item layout, both assigned once by
 * the constructor. Instances come from the inflate overloads, which inflate
 * R.layout.calender_select_item, or from bind on a view already inflated from it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding to produce the concrete
 * binding.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class CalenderSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView calenderName;

  /**
   * Typed as View rather than a widget, so only generic View properties can be used on it without
   * a cast.
   */
  @NonNull
  public final View isSelect;

  protected CalenderSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calenderName, View isSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderName = calenderName;
    this.isSelect = isSelect;
  }

  @NonNull
  public static CalenderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CalenderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root immediately. false uses root only for layout
    // parameters.
    return ViewDataBinding.<CalenderSelectItemBinding>inflateInternal(inflater, R.layout.calender_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalenderSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CalenderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalenderSelectItemBinding>inflateInternal(inflater, R.layout.calender_select_item, null, false, component);
  }

  @NonNull
  public static CalenderSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CalenderSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of calender_select_item so that the layout id matches.
    return (CalenderSelectItemBinding)bind(component, view, R.layout.calender_select_item);
  }
}
