/*
 * Declares the one named view of the second intro fragment layout, an ImageView, along with the
 * factories that inflate or bind R.layout.intro_fragment_second. When no component is given, the
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those overloads call ViewDataBinding to inflate a new tree or bind an existing
 * root.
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

public abstract class IntroFragmentSecondBinding extends ViewDataBinding {

  /**
   * Named imageFirst, just as in IntroFragmentFirstBinding, but here it holds the view from
   * intro_fragment_second.
   */
  public final ImageView imageFirst;

  protected IntroFragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
  }

  public static IntroFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged. Only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroFragmentSecondBinding>inflateInternal(inflater, R.layout.intro_fragment_second, root, attachToRoot, component);
  }

  public static IntroFragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached from any parent.
    return ViewDataBinding.<IntroFragmentSecondBinding>inflateInternal(inflater, R.layout.intro_fragment_second, null, false, component);
  }

  public static IntroFragmentSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view passed in is expected to be the root of an
    // intro_fragment_second inflation.
    return (IntroFragmentSecondBinding)bind(component, view, R.layout.intro_fragment_second);
  }
}
