package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.R;

/**
 * Views of dialog_holiday: the holiday switch row (activeHoliday with cbHoliday), the holiday note
 * field and the included Cancel/OK bar. The variable daily is the day being edited.
 */
public abstract class DialogHolidayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeHoliday;

  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final CheckBox cbHoliday;

  @NonNull
  public final EditText etHolidayNotes;

  /**
   * Set through setDaily, which also registers for its changes and schedules a rebind.
   */
  @Bindable
  protected DailyWork mDaily;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeHoliday, BottomButtonBinding bottomBtn, CheckBox cbHoliday,
      EditText etHolidayNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeHoliday = activeHoliday;
    this.bottomBtn = bottomBtn;
    this.cbHoliday = cbHoliday;
    this.etHolidayNotes = etHolidayNotes;
  }

  public abstract void setDaily(@Nullable DailyWork daily);

  @Nullable
  public DailyWork getDaily() {
    return mDaily;
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHolidayBinding>inflateInternal(inflater, R.layout.dialog_holiday, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHolidayBinding>inflateInternal(inflater, R.layout.dialog_holiday, null, false, component);
  }

  /**
   * The view must be the root of a dialog_holiday tree.
   */
  public static DialogHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHolidayBinding)bind(component, view, R.layout.dialog_holiday);
  }
}
