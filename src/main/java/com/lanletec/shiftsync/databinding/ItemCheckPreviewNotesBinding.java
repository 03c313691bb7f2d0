/*
 * Gives typed access to a read-only checklist row in the item_check_preview_notes layout: an
 * imgCheck icon, the mcvPrviewCheckList card and the txtCheckNotesItem label, plus a
 * CheckListModel slot. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, ending at inflateInternal or bind with
 * R.layout.item_check_preview_notes. The model is kept in mModel: the subclass's setModel writes
 * it and getModel reads it back, so the label's content depends on that setter scheduling a
 * rebind.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.shiftsync.R;

public abstract class ItemCheckPreviewNotesBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the subclass's mapped
   * views.
   */
  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * In the subclass this card is index 0, the layout root.
   */
  @NonNull
  public final MaterialCardView mcvPrviewCheckList;

  @NonNull
  public final MaterialTextView txtCheckNotesItem;

  @Bindable
  protected CheckListModel mModel;

  /**
   * Arguments follow this alphabetical parameter order, so the subclass reorders its indexed views
   * to fit.
   */
  protected ItemCheckPreviewNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, MaterialCardView mcvPrviewCheckList,
      MaterialTextView txtCheckNotesItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.mcvPrviewCheckList = mcvPrviewCheckList;
    this.txtCheckNotesItem = txtCheckNotesItem;
  }

  /**
   * The implementation registers the model and requests a rebind, so calling this refreshes the
   * label.
   */
  public abstract void setModel(@Nullable CheckListModel model);

  @Nullable
  public CheckListModel getModel() {
    // Returns the last model passed to setModel, or null if none was set.
    return mModel;
  }

  @NonNull
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckPreviewNotesBinding>inflateInternal(inflater, R.layout.item_check_preview_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must attach the returned view.
    return ViewDataBinding.<ItemCheckPreviewNotesBinding>inflateInternal(inflater, R.layout.item_check_preview_notes, null, false, component);
  }

  public static ItemCheckPreviewNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckPreviewNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from R.layout.item_check_preview_notes.
    return (ItemCheckPreviewNotesBinding)bind(component, view, R.layout.item_check_preview_notes);
  }
}
