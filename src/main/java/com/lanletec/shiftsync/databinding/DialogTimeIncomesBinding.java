/*
 * Declares typed handles to the daily time and income dialog's views, its five bindable variables,
 * and static factories that inflate R.layout.dialog_time_incomes or bind an existing view of it.
 * The constructor only stores the view references it is given, and each getter returns whatever
 * the matching setter last assigned. The variables are two ShiftMast values, two DailyWorkShifts
 * records and one DailyWork model. The setters are abstract, so storing, dirty marking and rebind
 * scheduling happen in the implementing class.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.model.ShiftMast;

public abstract class DialogTimeIncomesBinding extends ViewDataBinding {
  /**
   * Handle to the included bottom-button layout's own binding, not a plain view.
   */
  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final CheckBox cbPaid;

  @NonNull
  public final CheckBox cbSecondPaid;

  @NonNull
  public final EditText etExtraHour;

  @NonNull
  public final EditText etExtraMinute;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etIncome;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etSecondExtraHour;

  @NonNull
  public final EditText etSecondExtraMinute;

  @NonNull
  public final EditText etSecondHour;

  @NonNull
  public final EditText etSecondMinute;

  @NonNull
  public final LinearLayout llFirstShift;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llSecondPaid;

  @NonNull
  public final LinearLayout llSecondShift;

  @NonNull
  public final RelativeLayout relativeLL;

  @NonNull
  public final RelativeLayout relativeLL2;

  @NonNull
  public final TextView txtSecondShiftName;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtSymbol;

  /**
   * Backing fields for the five variables; assigning one directly instead of through its setter
   * stores the value but schedules no view refresh.
   */
  @Bindable
  protected ShiftMast mShift2;

  @Bindable
  protected ShiftMast mShift1;

  @Bindable
  protected DailyWork mModel;

  @Bindable
  protected DailyWorkShifts mWorkShift2;

  @Bindable
  protected DailyWorkShifts mWorkShift1;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve. The view arguments
   * arrive sorted by field name, not by their slot index in the layout.
   */
  protected DialogTimeIncomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonBinding bottomBtn, CheckBox cbPaid, CheckBox cbSecondPaid, EditText etExtraHour,
      EditText etExtraMinute, EditText etHour, EditText etIncome, EditText etMinute,
      EditText etSecondExtraHour, EditText etSecondExtraMinute, EditText etSecondHour,
      EditText etSecondMinute, LinearLayout llFirstShift, LinearLayout llPaid,
      LinearLayout llSecondPaid, LinearLayout llSecondShift, RelativeLayout relativeLL,
      RelativeLayout relativeLL2, TextView txtSecondShiftName, TextView txtShiftName,
      TextView txtSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.cbPaid = cbPaid;
    this.cbSecondPaid = cbSecondPaid;
    this.etExtraHour = etExtraHour;
    this.etExtraMinute = etExtraMinute;
    this.etHour = etHour;
    this.etIncome = etIncome;
    this.etMinute = etMinute;
    this.etSecondExtraHour = etSecondExtraHour;
    this.etSecondExtraMinute = etSecondExtraMinute;
    this.etSecondHour = etSecondHour;
    this.etSecondMinute = etSecondMinute;
    this.llFirstShift = llFirstShift;
    this.llPaid = llPaid;
    this.llSecondPaid = llSecondPaid;
    this.llSecondShift = llSecondShift;
    this.relativeLL = relativeLL;
    this.relativeLL2 = relativeLL2;
    this.txtSecondShiftName = txtSecondShiftName;
    this.txtShiftName = txtShiftName;
    this.txtSymbol = txtSymbol;
  }

  /**
   * Callers go through this setter so the refresh is scheduled; null is accepted and leaves the
   * second-shift views with null text and zero colours on the next pass.
   */
  public abstract void setShift2(@Nullable ShiftMast Shift2);

  @Nullable
  public ShiftMast getShift2() {
    return mShift2;
  }

  public abstract void setShift1(@Nullable ShiftMast Shift1);

  @Nullable
  public ShiftMast getShift1() {
    return mShift1;
  }

  /**
   * Of the five setters, only the model's implementation also registers the object for change
   * events. Edits inside the model therefore trigger a rebind, while edits inside the other four
   * objects need their setter called again.
   */
  public abstract void setModel(@Nullable DailyWork Model);

  @Nullable
  public DailyWork getModel() {
    return mModel;
  }

  public abstract void setWorkShift2(@Nullable DailyWorkShifts WorkShift2);

  @Nullable
  public DailyWorkShifts getWorkShift2() {
    return mWorkShift2;
  }

  public abstract void setWorkShift1(@Nullable DailyWorkShifts WorkShift1);

  @Nullable
  public DailyWorkShifts getWorkShift1() {
    return mWorkShift1;
  }

  /**
   * Uses the default component; when attachToRoot is false the new root is not added to root,
   * which then only supplies layout parameters.
   */
  @NonNull
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component to inflateInternal, which inflates R.layout.dialog_time_incomes
   * and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeIncomesBinding>inflateInternal(inflater, R.layout.dialog_time_incomes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeIncomesBinding>inflateInternal(inflater, R.layout.dialog_time_incomes, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogTimeIncomesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeIncomesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeIncomesBinding)bind(component, view, R.layout.dialog_time_incomes);
  }
}
