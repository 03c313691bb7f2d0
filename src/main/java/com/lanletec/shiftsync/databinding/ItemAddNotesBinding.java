/*
 * Gives typed access to the item_add_notes layout: an addNotes text view inside an llAddNotes
 * layout, plus a CheckListModel slot. The inflate and bind overloads mirror each other. The ones
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate, and
 * every path ends at inflateInternal or bind with R.layout.item_add_notes. The model is kept in
 * the protected mModel field. A subclass writes it through setModel, and getModel reads it back,
 * so what getModel returns depends entirely on that subclass's setter.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.shiftsync.R;

public abstract class ItemAddNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNotes;

  @NonNull
  public final LinearLayout llAddNotes;

  @Bindable
  protected CheckListModel mModel;

  /**
   * The subclass orders the view arguments to match the parameter list, not the layout order.
   * Swapping them would put the wrong view in each field.
   */
  protected ItemAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNotes, LinearLayout llAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotes = addNotes;
    this.llAddNotes = llAddNotes;
  }

  /**
   * Abstract, so each subclass decides whether setting the model marks views for a rebind.
   */
  public abstract void setModel(@Nullable CheckListModel model);

  @Nullable
  public CheckListModel getModel() {
    // Returns whatever the last setModel call stored, which may be null.
    return mModel;
  }

  @NonNull
  public static ItemAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddNotesBinding>inflateInternal(inflater, R.layout.item_add_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemAddNotesBinding>inflateInternal(inflater, R.layout.item_add_notes, null, false, component);
  }

  public static ItemAddNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding for this view was made from R.layout.item_add_notes.
    return (ItemAddNotesBinding)bind(component, view, R.layout.item_add_notes);
  }
}
