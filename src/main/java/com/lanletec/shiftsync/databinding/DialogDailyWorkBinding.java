/*
 * Gives typed access to every view in the dialog_daily_work layout and to three bindable data
 * objects: one DailyWork model and two ShiftMast values. Dialog code gets an instance through
 * inflate, which builds a new view tree from that layout, or through bind, which attaches to a
 * view already built from it. Both routes hand off to ViewDataBinding helpers, which return the
 * concrete subtype. That subtype implements the three abstract setters, and the matching getters
 * return whatever it has stored in the protected fields.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;

/**
 * The class is abstract and its constructor is protected, so callers cannot create it directly and
 * must use the static inflate or bind factories. Each view field is final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
public abstract class DialogDailyWorkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFFirstAlarm;

  @NonNull
  public final CheckBox cbFSecondAlarm;

  @NonNull
  public final CheckBox cbSFirstAlarm;

  @NonNull
  public final CheckBox cbSSecondAlarm;

  @NonNull
  public final RelativeLayout cvImage;

  @NonNull
  public final CardView cvShiftData;

  @NonNull
  public final ImageView editShiftFirst;

  @NonNull
  public final ImageView editShiftSecond;

  @NonNull
  public final TextView etHolidayNotes;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView eventNote;

  @NonNull
  public final LinearLayout eventNoteLL;

  @NonNull
  public final TextView incomeExtra;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ImageView llDay;

  @NonNull
  public final LinearLayout llFFirstAlarm;

  @NonNull
  public final LinearLayout llFSecondAlarm;

  @NonNull
  public final LinearLayout llSFirstAlarm;

  @NonNull
  public final LinearLayout llSSecondAlarm;

  @NonNull
  public final RelativeLayout llTimeIncome;

  /**
   * This field holds the nested binding of an included header layout rather than a plain view, so
   * the header's own views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding llTop;

  @NonNull
  public final LinearLayout openHoildayClick;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFShiftData;

  @NonNull
  public final RelativeLayout rlSShiftData;

  @NonNull
  public final LinearLayout rlSShiftDataLayout;

  @NonNull
  public final LinearLayout shiftFirstBtn;

  @NonNull
  public final LinearLayout shiftSecondBtn;

  @NonNull
  public final Spinner spTag1;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView txtFFirstAlarm;

  @NonNull
  public final TextView txtFSecondAlarm;

  @NonNull
  public final TextView txtFShiftName;

  @NonNull
  public final TextView txtFShiftTime;

  @NonNull
  public final TextView txtSFirstAlarm;

  @NonNull
  public final TextView txtSSecondAlarm;

  @NonNull
  public final TextView txtSShiftName;

  @NonNull
  public final TextView txtSShiftTime;

  @NonNull
  public final LinearLayout txtShift1;

  @NonNull
  public final LinearLayout txtShift2;

  @Bindable
  protected DailyWork mModel;

  @Bindable
  protected ShiftMast mShift1;

  @Bindable
  protected ShiftMast mShift2;

  /**
   * The superclass takes the binding component, the root view and the count of locally observed
   * fields, and each later argument is copied into the field of the same name. Callers must pass
   * views in exactly the declared order, because two neighbouring arguments of the same type, such
   * as the CheckBoxes, would compile if swapped and leave the fields pointing at the wrong views.
   */
  protected DialogDailyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFFirstAlarm, CheckBox cbFSecondAlarm, CheckBox cbSFirstAlarm,
      CheckBox cbSSecondAlarm, RelativeLayout cvImage, CardView cvShiftData, ImageView editShiftFirst,
      ImageView editShiftSecond, TextView etHolidayNotes, EditText etNotes, TextView eventNote,
      LinearLayout eventNoteLL, TextView incomeExtra, ImageView ivImage, LinearLayout llButton,
      ImageView llDay, LinearLayout llFFirstAlarm, LinearLayout llFSecondAlarm,
      LinearLayout llSFirstAlarm, LinearLayout llSSecondAlarm, RelativeLayout llTimeIncome,
      HeaderLayoutBinding llTop, LinearLayout openHoildayClick, ImageView proIcon,
      ProgressBar progressBar, RelativeLayout rlFShiftData, RelativeLayout rlSShiftData,
      LinearLayout rlSShiftDataLayout, LinearLayout shiftFirstBtn, LinearLayout shiftSecondBtn,
      Spinner spTag1, ImageView tagIcon, TextView txtFFirstAlarm, TextView txtFSecondAlarm,
      TextView txtFShiftName, TextView txtFShiftTime, TextView txtSFirstAlarm,
      TextView txtSSecondAlarm, TextView txtSShiftName, TextView txtSShiftTime,
      LinearLayout txtShift1, LinearLayout txtShift2) {
    // Java requires the super call to come first, so the fields are assigned only after the base
    // binding has been set up with the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFFirstAlarm = cbFFirstAlarm;
    this.cbFSecondAlarm = cbFSecondAlarm;
    this.cbSFirstAlarm = cbSFirstAlarm;
    this.cbSSecondAlarm = cbSSecondAlarm;
    this.cvImage = cvImage;
    this.cvShiftData = cvShiftData;
    this.editShiftFirst = editShiftFirst;
    this.editShiftSecond = editShiftSecond;
    this.etHolidayNotes = etHolidayNotes;
    this.etNotes = etNotes;
    this.eventNote = eventNote;
    this.eventNoteLL = eventNoteLL;
    this.incomeExtra = incomeExtra;
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.llDay = llDay;
    this.llFFirstAlarm = llFFirstAlarm;
    this.llFSecondAlarm = llFSecondAlarm;
    this.llSFirstAlarm = llSFirstAlarm;
    this.llSSecondAlarm = llSSecondAlarm;
    this.llTimeIncome = llTimeIncome;
    this.llTop = llTop;
    this.openHoildayClick = openHoildayClick;
    this.proIcon = proIcon;
    this.progressBar = progressBar;
    this.rlFShiftData = rlFShiftData;
    this.rlSShiftData = rlSShiftData;
    this.rlSShiftDataLayout = rlSShiftDataLayout;
    this.shiftFirstBtn = shiftFirstBtn;
    this.shiftSecondBtn = shiftSecondBtn;
    this.spTag1 = spTag1;
    this.tagIcon = tagIcon;
    this.txtFFirstAlarm = txtFFirstAlarm;
    this.txtFSecondAlarm = txtFSecondAlarm;
    this.txtFShiftName = txtFShiftName;
    this.txtFShiftTime = txtFShiftTime;
    this.txtSFirstAlarm = txtSFirstAlarm;
    this.txtSSecondAlarm = txtSSecondAlarm;
    this.txtSShiftName = txtSShiftName;
    this.txtSShiftTime = txtSShiftTime;
    this.txtShift1 = txtShift1;
    this.txtShift2 = txtShift2;
  }

  /**
   * Declared abstract so the concrete subclass decides how a new model is stored and applied to
   * the views.
   */
  public abstract void setModel(@Nullable DailyWork model);

  /**
   * Returns the field directly, so the result is null until setModel has supplied a value.
   */
  @Nullable
  public DailyWork getModel() {
    return mModel;
  }

  public abstract void setShift1(@Nullable ShiftMast shift1);

  @Nullable
  public ShiftMast getShift1() {
    return mShift1;
  }

  public abstract void setShift2(@Nullable ShiftMast shift2);

  @Nullable
  public ShiftMast getShift2() {
    return mShift2;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload. For
   * example, inflate(inflater, parent, false) builds the tree using parent's layout parameters but
   * leaves it detached.
   */
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.dialog_daily_work into root and attaches the result only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyWorkBinding>inflateInternal(inflater, R.layout.dialog_daily_work, root, attachToRoot, component);
  }

  /**
   * Passes the default component to the two-argument overload, which inflates with a null parent.
   * Under standard LayoutInflater behaviour, that means the root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the root and attachToRoot are fixed here as null and false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<DialogDailyWorkBinding>inflateInternal(inflater, R.layout.dialog_daily_work, null, false, component);
  }

  /**
   * Wraps an existing view with the default component and does not inflate anything new.
   */
  @NonNull
  public static DialogDailyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the general type, so the cast narrows
    // it to this class for callers.
    return (DialogDailyWorkBinding)bind(component, view, R.layout.dialog_daily_work);
  }
}
