/*
 * Exposes the ivColors and ivDone images of the item_colors layout as final fields. There are no
 * bound variables, so callers set the images' content themselves. The inflate overloads create a
 * new view tree, and bind wraps one that has already been inflated from this layout.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Callers hold this abstract type, and the concrete instance comes from the data binding runtime.
 */
public abstract class ItemColorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColors;

  @NonNull
  public final ImageView ivDone;

  protected ItemColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColors, ImageView ivDone) {
    // The superclass keeps the component and root. This constructor only stores the two image
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColors = ivColors;
    this.ivDone = ivDone;
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorsBinding>inflateInternal(inflater, R.layout.item_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is not added anywhere.
    return ViewDataBinding.<ItemColorsBinding>inflateInternal(inflater, R.layout.item_colors, null, false, component);
  }

  public static ItemColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view's tree, and the cast narrows the general result
    // to this type.
    return (ItemColorsBinding)bind(component, view, R.layout.item_colors);
  }
}
