/*
 * Exposes the views of the activity_backup layout as typed final fields: an email text view, the
 * included header binding and three LinearLayout rows. Static inflate and bind methods give
 * callers a way in; the overloads without a component fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads, which inflate or bind against the activity_backup
 * layout id.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailIdTV;

  /**
   * Binding of the included header layout, with its own views and pending-binding state.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout linDriveBackUp;

  @NonNull
  public final LinearLayout linLocalBackUp;

  @NonNull
  public final LinearLayout linTakeBackUp;

  /**
   * The constructor only stores views already located by a subclass; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailIdTV, HeaderLayoutBinding header, LinearLayout linDriveBackUp,
      LinearLayout linLocalBackUp, LinearLayout linTakeBackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailIdTV = emailIdTV;
    this.header = header;
    this.linDriveBackUp = linDriveBackUp;
    this.linLocalBackUp = linLocalBackUp;
    this.linTakeBackUp = linTakeBackUp;
  }

  /**
   * With attachToRoot false the inflated view only borrows root's layout parameters and the caller
   * must add it.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_backup, since it is bound against
   * that layout id and cast to this type.
   */
  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
