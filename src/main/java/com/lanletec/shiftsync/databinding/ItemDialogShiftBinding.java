/*
 * Provides a typed holder for the item_dialog_shift layout, with five views as final fields:
 * ivBackground, llMain, txtAbbrev, txtShiftName and txtShiftTime. The layout declares no data
 * variables, so the code that uses it writes the texts and the background image itself. The
 * inflate overloads create a new view tree, with or without a parent, and bind wraps a tree
 * already inflated from item_dialog_shift.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Abstract, so that inflate and bind can return the runtime's concrete instance through this type.
 */
public abstract class ItemDialogShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAbbrev;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtShiftTime;

  protected ItemDialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, LinearLayout llMain, TextView txtAbbrev, TextView txtShiftName,
      TextView txtShiftTime) {
    // The component, root and local field count go to the superclass. The five views are then
    // stored once and keep pointing at the same tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llMain = llMain;
    this.txtAbbrev = txtAbbrev;
    this.txtShiftName = txtShiftName;
    this.txtShiftTime = txtShiftTime;
  }

  @NonNull
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogShiftBinding>inflateInternal(inflater, R.layout.item_dialog_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the returned root unattached, and it has no
    // container-specific layout params.
    return ViewDataBinding.<ItemDialogShiftBinding>inflateInternal(inflater, R.layout.item_dialog_shift, null, false, component);
  }

  public static ItemDialogShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view whose tree came from item_dialog_shift and casts the general binding to
    // this type.
    return (ItemDialogShiftBinding)bind(component, view, R.layout.item_dialog_shift);
  }
}
