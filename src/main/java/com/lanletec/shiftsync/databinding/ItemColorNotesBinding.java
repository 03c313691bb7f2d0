/*
 * Holds the imgNotesColor image and the llColor layout of the item_color_notes layout. Code fills
 * them directly, because the layout declares no bound variables. Instances come either from the
 * inflate overloads, which build a fresh view tree, or from bind, which wraps a tree already
 * inflated from item_color_notes.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Abstract, so that inflate and bind can return the concrete runtime instance through this type.
 */
public abstract class ItemColorNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotesColor;

  @NonNull
  public final LinearLayout llColor;

  protected ItemColorNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotesColor, LinearLayout llColor) {
    // The local field count is passed straight to the superclass. This class registers no
    // observables and has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotesColor = imgNotesColor;
    this.llColor = llColor;
  }

  @NonNull
  public static ItemColorNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorNotesBinding>inflateInternal(inflater, R.layout.item_color_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved until the caller places the view.
    return ViewDataBinding.<ItemColorNotesBinding>inflateInternal(inflater, R.layout.item_color_notes, null, false, component);
  }

  public static ItemColorNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view whose tree came from item_color_notes and casts the general
    // result to this type.
    return (ItemColorNotesBinding)bind(component, view, R.layout.item_color_notes);
  }
}
