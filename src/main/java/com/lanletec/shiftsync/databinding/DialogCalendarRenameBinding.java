package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Views of dialog_calendar_rename: the name field and the included Cancel/OK bar (bottomBtn).
 */
public abstract class DialogCalendarRenameBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonBinding bottomBtn;

  @NonNull
  public final EditText etCalendar;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogCalendarRenameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonBinding bottomBtn, EditText etCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etCalendar = etCalendar;
  }

  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarRenameBinding>inflateInternal(inflater, R.layout.dialog_calendar_rename, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarRenameBinding>inflateInternal(inflater, R.layout.dialog_calendar_rename, null, false, component);
  }

  /**
   * The view must be the root of a dialog_calendar_rename tree.
   */
  public static DialogCalendarRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCalendarRenameBinding)bind(component, view, R.layout.dialog_calendar_rename);
  }
}
