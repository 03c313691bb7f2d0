/*
 * Declares the typed view fields of the item_music layout and the ways to get a binding for it.
 * The inflate overloads create new views from R.layout.item_music, while bind attaches to views
 * already inflated. Every path goes through ViewDataBinding with either a given component or
 * DataBindingUtil.getDefaultComponent(), and returns the result as this type.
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
 * Binding for the item_music row of the alarm sound list. It has no variables.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null for a binding built from item_music.
   */
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView playPauseBtn;

  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBtn, TextView musicName, ImageView playPauseBtn) {
    // The concrete ItemMusicBindingImpl passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.musicName = musicName;
    this.playPauseBtn = playPauseBtn;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_music under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated row is returned unattached.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  /**
   * The returned binding wraps the given view, which must come from item_music.
   */
  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
