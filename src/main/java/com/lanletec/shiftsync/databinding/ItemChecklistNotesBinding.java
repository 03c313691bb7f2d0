/*
 * Declares the typed view holder for the item_checklist_notes layout. It exposes five of the
 * layout's views as final fields and keeps a slot for the checklist-note model, while the concrete
 * subclass in the same package does the binding work. A caller gets an instance in one of two
 * ways: the inflate overloads build a fresh view tree, and the bind overloads wrap a tree that
 * already exists. The caller then passes a model to setModel so that the subclass can copy the
 * title, date and colour into the views.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;

/**
 * Callers work through this abstract type. Both inflate and bind return the concrete subclass
 * instance, cast to it.
 */
public abstract class ItemChecklistNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelecttion;

  @NonNull
  public final LinearLayout llAddCheckList;

  @NonNull
  public final MaterialCardView mcvNotesItem;

  @NonNull
  public final FrameLayout notesLock;

  @NonNull
  public final MaterialTextView txtCheckNotes;

  /**
   * Holds the last value passed to setModel. It is null until a model is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected CheckNoteslistCombine mModel;

  /**
   * Each view argument is stored once in a final field, so a binding stays tied to one view tree.
   * The local field count goes to the superclass and tells it how many observable values this
   * binding may watch.
   */
  protected ItemChecklistNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelecttion, LinearLayout llAddCheckList, MaterialCardView mcvNotesItem,
      FrameLayout notesLock, MaterialTextView txtCheckNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelecttion = imgSelecttion;
    this.llAddCheckList = llAddCheckList;
    this.mcvNotesItem = mcvNotesItem;
    this.notesLock = notesLock;
    this.txtCheckNotes = txtCheckNotes;
  }

  public abstract void setModel(@Nullable CheckNoteslistCombine Model);

  @Nullable
  public CheckNoteslistCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChecklistNotesBinding>inflateInternal(inflater, R.layout.item_checklist_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<ItemChecklistNotesBinding>inflateInternal(inflater, R.layout.item_checklist_notes, null, false, component);
  }

  public static ItemChecklistNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChecklistNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build over the given view tree. The
    // superclass helper returns a general binding, so the result is cast.
    return (ItemChecklistNotesBinding)bind(component, view, R.layout.item_checklist_notes);
  }
}
