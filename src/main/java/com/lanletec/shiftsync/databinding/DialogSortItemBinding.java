package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanletec.shiftsync.R;

/**
 * Binding for the dialog_sort_item layout: a radio group choosing the sort order by title,
 * creation date or modification date. It has no variables.
 */
public abstract class DialogSortItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbDateCreate;

  @NonNull
  public final MaterialRadioButton rbDateModified;

  @NonNull
  public final MaterialRadioButton rbTitle;

  protected DialogSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, MaterialRadioButton rbDateCreate, MaterialRadioButton rbDateModified,
      MaterialRadioButton rbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbDateCreate = rbDateCreate;
    this.rbDateModified = rbDateModified;
    this.rbTitle = rbTitle;
  }

  @NonNull
  public static DialogSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortItemBinding>inflateInternal(inflater, R.layout.dialog_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds getRoot() to a window or parent itself.
    return ViewDataBinding.<DialogSortItemBinding>inflateInternal(inflater, R.layout.dialog_sort_item, null, false, component);
  }

  @NonNull
  public static DialogSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dialog_sort_item layout for the cast to hold.
    return (DialogSortItemBinding)bind(component, view, R.layout.dialog_sort_item);
  }
}
