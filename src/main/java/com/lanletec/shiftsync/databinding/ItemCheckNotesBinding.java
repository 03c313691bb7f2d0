/*
 * Gives typed access to one editable checklist row in the item_check_notes layout: a drag handle,
 * the etCheckNotesItem text field, imgCheck and imgDelete icons, and a CheckListModel slot. The
 * inflate overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to inflateInternal with R.layout.item_check_notes. bind attaches to an existing view.
 * The model is held in mModel: the subclass's setModel writes it and getModel reads it, so the
 * row's text follows whatever that setter triggers.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.shiftsync.R;

public abstract class ItemCheckNotesBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView drag;

  @NonNull
  public final EditText etCheckNotesItem;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgDelete;

  @Bindable
  protected CheckListModel mModel;

  /**
   * The subclass must pass its views in this parameter order, which is not the same as their index
   * order.
   */
  protected ItemCheckNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView drag, EditText etCheckNotesItem, AppCompatImageView imgCheck,
      AppCompatImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drag = drag;
    this.etCheckNotesItem = etCheckNotesItem;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
  }

  /**
   * The subclass implementation registers the model and schedules a rebind, so calling this is
   * enough to refresh the text field.
   */
  public abstract void setModel(@Nullable CheckListModel model);

  @Nullable
  public CheckListModel getModel() {
    // Returns the last model passed to setModel, or null if none was ever set.
    return mModel;
  }

  @NonNull
  public static ItemCheckNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckNotesBinding>inflateInternal(inflater, R.layout.item_check_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view for the caller to attach.
    return ViewDataBinding.<ItemCheckNotesBinding>inflateInternal(inflater, R.layout.item_check_notes, null, false, component);
  }

  public static ItemCheckNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from R.layout.item_check_notes.
    return (ItemCheckNotesBinding)bind(component, view, R.layout.item_check_notes);
  }
}
