/*
 * Declares the five views of a shift list row (badge background and abbreviation, name, time and
 * swipe image) and the static ways to get them. The inflate overloads end in inflateInternal with
 * the item_shift layout, and bind wraps a view already inflated from it. Overloads without a
 * component use the default from DataBindingUtil.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binding for the item_shift row of the shift list. It has no variables.
 */
public abstract class ItemShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final TextView txtAbbrev;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtShiftTime;

  /**
   * The views arrive from the subclass already cast, in this parameter order, which differs from
   * the slot order the subclass maps them from.
   */
  protected ItemShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivSwipe, TextView txtAbbrev,
      TextView txtShiftName, TextView txtShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSwipe = ivSwipe;
    this.txtAbbrev = txtAbbrev;
    this.txtShiftName = txtShiftName;
    this.txtShiftTime = txtShiftTime;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the row only takes root's layout params and is returned
    // unattached.
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller must attach getRoot(), and no parent layout params apply.
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, null, false, component);
  }

  public static ItemShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_shift layout.
    return (ItemShiftBinding)bind(component, view, R.layout.item_shift);
  }
}
