/*
 * Exposes the views of the dialog_alarms layout as public final fields and supplies static
 * factories that inflate or bind that layout. Each short inflate or bind overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands
 * R.layout.dialog_alarms to the base class's inflateInternal or bind and casts the result. A
 * subclass such as DialogAlarmsBindingImpl supplies the views through the protected constructor,
 * so the fields are set once and can be read as soon as a factory returns.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Views of dialog_alarms: for each of the two note alarms a switch row, its time, the day-before
 * option and the list of sounds, then the included Cancel/OK bar (bottomBtn).
 */
public abstract class DialogAlarmsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; DialogAlarmsBindingImpl registers it as contained and
   * forwards invalidation, pending checks, the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final CheckBox cbFirstAlarm;

  @NonNull
  public final CheckBox cbFirstBefore;

  @NonNull
  public final CheckBox cbSecondAlarm;

  @NonNull
  public final CheckBox cbSecondBefore;

  @NonNull
  public final LinearLayout llFirstAlarm;

  @NonNull
  public final LinearLayout llFirstBefore;

  @NonNull
  public final LinearLayout llSecondAlarm;

  @NonNull
  public final LinearLayout llSecondBefore;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are set on it; musicRV2 is
   * the matching list for the second alarm.
   */
  @NonNull
  public final RecyclerView musicRV1;

  @NonNull
  public final RecyclerView musicRV2;

  @NonNull
  public final RelativeLayout rlFirstAlarm;

  @NonNull
  public final RelativeLayout rlSecondAlarm;

  @NonNull
  public final TextView txtFirstAlarmTime;

  @NonNull
  public final TextView txtSecondAlarmTime;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonBinding bottomBtn, CheckBox cbFirstAlarm, CheckBox cbFirstBefore,
      CheckBox cbSecondAlarm, CheckBox cbSecondBefore, LinearLayout llFirstAlarm,
      LinearLayout llFirstBefore, LinearLayout llSecondAlarm, LinearLayout llSecondBefore,
      RecyclerView musicRV1, RecyclerView musicRV2, RelativeLayout rlFirstAlarm,
      RelativeLayout rlSecondAlarm, TextView txtFirstAlarmTime, TextView txtSecondAlarmTime) {
    // Each argument is stored as given, with no null check; only position ties an argument to a
    // field, so two same-typed views swapped by the caller would land in each other's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.cbFirstAlarm = cbFirstAlarm;
    this.cbFirstBefore = cbFirstBefore;
    this.cbSecondAlarm = cbSecondAlarm;
    this.cbSecondBefore = cbSecondBefore;
    this.llFirstAlarm = llFirstAlarm;
    this.llFirstBefore = llFirstBefore;
    this.llSecondAlarm = llSecondAlarm;
    this.llSecondBefore = llSecondBefore;
    this.musicRV1 = musicRV1;
    this.musicRV2 = musicRV2;
    this.rlFirstAlarm = rlFirstAlarm;
    this.rlSecondAlarm = rlSecondAlarm;
    this.txtFirstAlarmTime = txtFirstAlarmTime;
    this.txtSecondAlarmTime = txtSecondAlarmTime;
  }

  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params for the returned view.
    return ViewDataBinding.<DialogAlarmsBinding>inflateInternal(inflater, R.layout.dialog_alarms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add it to a container or set it as a
    // dialog's content.
    return ViewDataBinding.<DialogAlarmsBinding>inflateInternal(inflater, R.layout.dialog_alarms, null, false, component);
  }

  /**
   * The view must be the root of a dialog_alarms tree.
   */
  public static DialogAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_alarms.
    return (DialogAlarmsBinding)bind(component, view, R.layout.dialog_alarms);
  }
}
