/*
 * Holds the views of the dialog_edit_mode layout as public final fields and offers the ways to
 * create the binding: inflate with or without a parent, or bind an already inflated root. The
 * overloads without a component pass the default component on. Each path ends in the library,
 * which builds the layout-specific subclass and hands the views in through the protected
 * constructor.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

/**
 * Views of dialog_edit_mode, the sheet for one day in edit mode: the date, the shifts to put on the
 * day, swap and erase, cut/copy/paste, repeat 10 to 40 times and repeat over a date range.
 */
public abstract class DialogEditModeBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor. This class declares no variable setters, so
   * anything shown in these views must be set on them directly.
   */
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llErase;

  @NonNull
  public final LinearLayout llEraseFirst;

  @NonNull
  public final LinearLayout llEraseSecond;

  @NonNull
  public final LinearLayout llEraseShifts;

  @NonNull
  public final LinearLayout llFromTo;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout llSwapShift;

  @NonNull
  public final LinearLayout llTimes1;

  @NonNull
  public final LinearLayout llTimes2;

  @NonNull
  public final LinearLayout llTimes3;

  @NonNull
  public final LinearLayout llTimes4;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTO;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogEditModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCopy, LinearLayout llCut, LinearLayout llErase, LinearLayout llEraseFirst,
      LinearLayout llEraseSecond, LinearLayout llEraseShifts, LinearLayout llFromTo,
      LinearLayout llPaste, LinearLayout llSwapShift, LinearLayout llTimes1,
      LinearLayout llTimes2, LinearLayout llTimes3, LinearLayout llTimes4, LinearLayout llTo,
      RecyclerView rvShift, TextView txtDate, TextView txtTO) {
    // The subclass passes 0 as _localFieldCount, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopy = llCopy;
    this.llCut = llCut;
    this.llErase = llErase;
    this.llEraseFirst = llEraseFirst;
    this.llEraseSecond = llEraseSecond;
    this.llEraseShifts = llEraseShifts;
    this.llFromTo = llFromTo;
    this.llPaste = llPaste;
    this.llSwapShift = llSwapShift;
    this.llTimes1 = llTimes1;
    this.llTimes2 = llTimes2;
    this.llTimes3 = llTimes3;
    this.llTimes4 = llTimes4;
    this.llTo = llTo;
    this.rvShift = rvShift;
    this.txtDate = txtDate;
    this.txtTO = txtTO;
  }

  @NonNull
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_edit_mode selects which binding subclass the library builds; the result is
    // cast to this type.
    return ViewDataBinding.<DialogEditModeBinding>inflateInternal(inflater, R.layout.dialog_edit_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a window or
    // parent itself.
    return ViewDataBinding.<DialogEditModeBinding>inflateInternal(inflater, R.layout.dialog_edit_mode, null, false, component);
  }

  /**
   * The view must be the root of a dialog_edit_mode tree.
   */
  public static DialogEditModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditModeBinding)bind(component, view, R.layout.dialog_edit_mode);
  }
}
