/*
 * Declares the binding for the item_notes row: three typed views and a NotesCombine model. The
 * static inflate and bind methods build the concrete binding for R.layout.item_notes through
 * ViewDataBinding, using the default component when none is given. The model is read through
 * getModel, while writing it is left to the concrete binding's setModel.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.shiftsync.R;

/**
 * Binding for the item_notes row of the notes list, holding the NotesCombine it shows.
 */
public abstract class ItemNotesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null for bindings built from item_notes.
   */
  @NonNull
  public final AppCompatImageView imgSelecttion;

  @NonNull
  public final MaterialCardView mcvNotesItem;

  @NonNull
  public final FrameLayout notesLock;

  @Bindable
  protected NotesCombine mModel;

  /**
   * Only the three views are passed in, so mModel starts as null.
   */
  protected ItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelecttion, MaterialCardView mcvNotesItem, FrameLayout notesLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelecttion = imgSelecttion;
    this.mcvNotesItem = mcvNotesItem;
    this.notesLock = notesLock;
  }

  /**
   * Left to the concrete binding; this class only declares the model field and its getter.
   */
  public abstract void setModel(@Nullable NotesCombine model);

  @Nullable
  public NotesCombine getModel() {
    // Returns mModel as it is, which is null until something has stored a model.
    return mModel;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotesBinding>inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back unattached.
    return ViewDataBinding.<ItemNotesBinding>inflateInternal(inflater, R.layout.item_notes, null, false, component);
  }

  public static ItemNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing view inflated from item_notes.
    return (ItemNotesBinding)bind(component, view, R.layout.item_notes);
  }
}
