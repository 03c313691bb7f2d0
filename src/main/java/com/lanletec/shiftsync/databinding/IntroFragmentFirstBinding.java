/*
 * Declares the one named view of the first intro fragment layout, an ImageView, along with the
 * factories that inflate or bind R.layout.intro_fragment_first. The non-deprecated overloads
 * supply DataBindingUtil's default component. They then defer to the overloads that take a
 * component, and those call into ViewDataBinding.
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

public abstract class IntroFragmentFirstBinding extends ViewDataBinding {

  /**
   * This is the only view exposed. It is final and set once by the constructor.
   */
  public final ImageView imageFirst;

  protected IntroFragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
  }

  public static IntroFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged. Only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroFragmentFirstBinding>inflateInternal(inflater, R.layout.intro_fragment_first, root, attachToRoot, component);
  }

  public static IntroFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so the caller attaches it
    // later.
    return ViewDataBinding.<IntroFragmentFirstBinding>inflateInternal(inflater, R.layout.intro_fragment_first, null, false, component);
  }

  public static IntroFragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view passed in is expected to be the root of an
    // intro_fragment_first inflation.
    return (IntroFragmentFirstBinding)bind(component, view, R.layout.intro_fragment_first);
  }
}
