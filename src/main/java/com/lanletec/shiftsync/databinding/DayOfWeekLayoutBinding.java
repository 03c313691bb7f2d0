/*
 * Exposes the views of the day_of_week_layout: a TextView, a RadioGroup and seven RadioButtons,
 * each held in a final field set once by the constructor. Instances come from inflating
 * R.layout.day_of_week_layout or from bind on a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding so it can create the concrete binding.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class DayOfWeekLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup firstDayOfWeekRadioGroup;

  @NonNull
  public final RadioButton fridayBtn;

  @NonNull
  public final RadioButton mondayBtn;

  @NonNull
  public final RadioButton saturdayBtn;

  @NonNull
  public final RadioButton sundayBtn;

  @NonNull
  public final RadioButton thursdayBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton tuesdayBtn;

  @NonNull
  public final RadioButton wednesdayBtn;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its parameter by name. DayOfWeekLayoutBindingImpl, for example, passes slot
   * 2 first and slot 7 second.
   */
  protected DayOfWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup firstDayOfWeekRadioGroup, RadioButton fridayBtn, RadioButton mondayBtn,
      RadioButton saturdayBtn, RadioButton sundayBtn, RadioButton thursdayBtn, TextView title,
      RadioButton tuesdayBtn, RadioButton wednesdayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDayOfWeekRadioGroup = firstDayOfWeekRadioGroup;
    this.fridayBtn = fridayBtn;
    this.mondayBtn = mondayBtn;
    this.saturdayBtn = saturdayBtn;
    this.sundayBtn = sundayBtn;
    this.thursdayBtn = thursdayBtn;
    this.title = title;
    this.tuesdayBtn = tuesdayBtn;
    this.wednesdayBtn = wednesdayBtn;
  }

  @NonNull
  public static DayOfWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DayOfWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. false only uses root's layout parameters.
    return ViewDataBinding.<DayOfWeekLayoutBinding>inflateInternal(inflater, R.layout.day_of_week_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DayOfWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DayOfWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<DayOfWeekLayoutBinding>inflateInternal(inflater, R.layout.day_of_week_layout, null, false, component);
  }

  @NonNull
  public static DayOfWeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DayOfWeekLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of day_of_week_layout for the binding ViewDataBinding builds to match
    // this type.
    return (DayOfWeekLayoutBinding)bind(component, view, R.layout.day_of_week_layout);
  }
}
