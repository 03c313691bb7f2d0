/*
 * Gives typed access to a layout that holds one image view, exposed as imageFirst. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.intro_fragment_third. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and then
 * delegate. bind wraps a view that already exists instead of inflating a new one. A subclass
 * supplies the constructor arguments, so imageFirst is set once and never reassigned.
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

public abstract class IntroFragmentThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  /**
   * Only subclasses can call this. _localFieldCount goes straight to ViewDataBinding, and
   * imageFirst is stored exactly as passed.
   */
  protected IntroFragmentThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
  }

  @NonNull
  public static IntroFragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id appears in only two places.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroFragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroFragmentThirdBinding>inflateInternal(inflater, R.layout.intro_fragment_third, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroFragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, so the caller must add it
    // to a parent itself.
    return ViewDataBinding.<IntroFragmentThirdBinding>inflateInternal(inflater, R.layout.intro_fragment_third, null, false, component);
  }

  public static IntroFragmentThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding built for this view belongs to
    // R.layout.intro_fragment_third.
    return (IntroFragmentThirdBinding)bind(component, view, R.layout.intro_fragment_third);
  }
}
