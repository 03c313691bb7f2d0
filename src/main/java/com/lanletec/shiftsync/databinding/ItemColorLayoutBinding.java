/*
 * Provides typed access to the two views of the item_color_layout layout: the colorBoard container
 * and the selectedColor image. The layout declares no bound variables, so after inflate or bind
 * the caller fills these views itself. The static methods differ only in whether they inflate a
 * new tree, with or without a parent, or wrap a tree that already exists.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Both view fields are final and set once, so each binding refers to one fixed view tree.
 */
public abstract class ItemColorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout colorBoard;

  @NonNull
  public final ImageView selectedColor;

  protected ItemColorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout colorBoard, ImageView selectedColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBoard = colorBoard;
    this.selectedColor = selectedColor;
  }

  @NonNull
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorLayoutBinding>inflateInternal(inflater, R.layout.item_color_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemColorLayoutBinding>inflateInternal(inflater, R.layout.item_color_layout, null, false, component);
  }

  public static ItemColorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns a general ViewDataBinding for the layout id, hence the cast.
    return (ItemColorLayoutBinding)bind(component, view, R.layout.item_color_layout);
  }
}
