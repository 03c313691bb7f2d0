/*
 * Declares the eight views of the header layout: four ImageViews, two RelativeLayouts, a TextView
 * and an EditText, each stored in a final field by the constructor. The static factories fill a
 * missing component with DataBindingUtil's default. They then give R.layout.header_layout to
 * ViewDataBinding, either to inflate a new tree or to bind an existing root.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class HeaderLayoutBinding extends ViewDataBinding {

  public final ImageView backBtn;

  public final ImageView dropDownMenu;

  public final ImageView headerLastButton;

  public final ImageView headerLastSecondButton;

  /**
   * The subclass fills this from slot 0, the root, so it stands for the whole header rather than
   * one child view.
   */
  public final RelativeLayout headerMain;

  public final TextView headerTitle;

  public final EditText searchETV;

  public final RelativeLayout shareProgress;

  /**
   * The four ImageView parameters have the same type and are told apart only by position. The
   * subclass must pass them in this alphabetical order, or the fields would receive the wrong
   * buttons without any compile error.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView dropDownMenu, ImageView headerLastButton,
      ImageView headerLastSecondButton, RelativeLayout headerMain, TextView headerTitle,
      EditText searchETV, RelativeLayout shareProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dropDownMenu = dropDownMenu;
    this.headerLastButton = headerLastButton;
    this.headerLastSecondButton = headerLastSecondButton;
    this.headerMain = headerMain;
    this.headerTitle = headerTitle;
    this.searchETV = searchETV;
    this.shareProgress = shareProgress;
  }

  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged. Only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the header detached from any view hierarchy.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view passed in is expected to be the root of a
    // header_layout inflation.
    return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
  }
}
