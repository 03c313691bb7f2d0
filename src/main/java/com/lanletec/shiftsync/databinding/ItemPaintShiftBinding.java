/*
 * Holds the three views of a paint-bar shift badge row and the static ways to get one. Every
 * inflate overload ends in inflateInternal with the item_paint_shift layout, and bind wraps a view
 * that is already inflated. Overloads without a component pass the default component from
 * DataBindingUtil.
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
 * Binding for the item_paint_shift row of the paint bar. It has no variables.
 */
public abstract class ItemPaintShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView txtAbbrev;

  /**
   * The local field count comes from the subclass, and the three views arrive already cast from
   * its bindings array.
   */
  protected ItemPaintShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivDone, TextView txtAbbrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivDone = ivDone;
    this.txtAbbrev = txtAbbrev;
  }

  @NonNull
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With a null root, no parent layout params
    // are applied to the row's root.
    return ViewDataBinding.<ItemPaintShiftBinding>inflateInternal(inflater, R.layout.item_paint_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the row gets no parent layout params and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemPaintShiftBinding>inflateInternal(inflater, R.layout.item_paint_shift, null, false, component);
  }

  public static ItemPaintShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_paint_shift layout.
    return (ItemPaintShiftBinding)bind(component, view, R.layout.item_paint_shift);
  }
}
