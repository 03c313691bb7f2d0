/*
 * Abstract holder for the activity_password views. The protected constructor sets each of the
 * eighteen final fields once from the views its subclass maps. The no-component overloads of
 * inflate and bind supply DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.activity_password.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanletec.shiftsync.R;

/**
 * Views of activity_password: the heading, the dots of the typed code, the error line, the number pad
 * (lbtn0 to lbtn9, delete, done), the device-credential row and the forgot-password link.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView forgotPassTextview;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView invalidPassword;

  /**
   * lbtn0 is the fifth view argument of the constructor but sits in slot 14 of the Impl's
   * bindings, after lbtn9 in slot 12 and lbtnDelete in slot 13.
   */
  @NonNull
  public final MaterialButton lbtn0;

  @NonNull
  public final MaterialButton lbtn1;

  @NonNull
  public final MaterialButton lbtn2;

  @NonNull
  public final MaterialButton lbtn3;

  @NonNull
  public final MaterialButton lbtn4;

  @NonNull
  public final MaterialButton lbtn5;

  @NonNull
  public final MaterialButton lbtn6;

  @NonNull
  public final MaterialButton lbtn7;

  @NonNull
  public final MaterialButton lbtn8;

  @NonNull
  public final MaterialButton lbtn9;

  /**
   * Delete and done are ImageViews rather than MaterialButtons, so only View and ImageView methods
   * apply to them.
   */
  @NonNull
  public final ImageView lbtnDelete;

  @NonNull
  public final ImageView lbtnDone;

  /**
   * The biometric row is a LinearLayout container; its info icon is a separate ImageView field.
   */
  @NonNull
  public final LinearLayout llBiometricAuthentication;

  @NonNull
  public final ImageView llBiometricAuthenticationInfo;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dotText, TextView forgotPassTextview, TextView headingText,
      TextView invalidPassword, MaterialButton lbtn0, MaterialButton lbtn1, MaterialButton lbtn2,
      MaterialButton lbtn3, MaterialButton lbtn4, MaterialButton lbtn5, MaterialButton lbtn6,
      MaterialButton lbtn7, MaterialButton lbtn8, MaterialButton lbtn9, ImageView lbtnDelete,
      ImageView lbtnDone, LinearLayout llBiometricAuthentication,
      ImageView llBiometricAuthenticationInfo) {
    // The base class receives the observed-field count before any view is assigned; the Impl
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotText = dotText;
    this.forgotPassTextview = forgotPassTextview;
    this.headingText = headingText;
    this.invalidPassword = invalidPassword;
    this.lbtn0 = lbtn0;
    this.lbtn1 = lbtn1;
    this.lbtn2 = lbtn2;
    this.lbtn3 = lbtn3;
    this.lbtn4 = lbtn4;
    this.lbtn5 = lbtn5;
    this.lbtn6 = lbtn6;
    this.lbtn7 = lbtn7;
    this.lbtn8 = lbtn8;
    this.lbtn9 = lbtn9;
    this.lbtnDelete = lbtnDelete;
    this.lbtnDone = lbtnDone;
    this.llBiometricAuthentication = llBiometricAuthentication;
    this.llBiometricAuthenticationInfo = llBiometricAuthenticationInfo;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent when inflating; the tree is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing is attached; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  /**
   * The view must be the root of a activity_password tree.
   */
  public static ActivityPasswordBinding bind(@NonNull View view) {
    // This supplies the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being activity_password, so the binding built for the view
    // is this type.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
