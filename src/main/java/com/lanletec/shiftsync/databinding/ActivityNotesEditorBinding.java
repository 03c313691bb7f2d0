/*
 * Declares the typed holder for the notes editor layout: five card buttons, the title and body
 * edit fields and the tag-colour list, plus a bindable model that the layout's expressions read.
 * setModel is left abstract for the concrete binding to store, observe and rebind. getModel
 * returns the stored field, which is null until a model is set. Each static inflate and bind
 * overload resolves to ViewDataBinding with the activity_notes_editor layout id.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.notes.model.CheckNoteslistCombine;

public abstract class ActivityNotesEditorBinding extends ViewDataBinding {
@NonNull
public final MaterialCardView btnOption;
@NonNull
public final MaterialCardView btnSave;
@NonNull
public final MaterialCardView btnShare;
@NonNull
public final MaterialCardView btnTextDecrease;
@NonNull
public final MaterialCardView btnTextIncrease;
@NonNull
public final EditText etTitle;
@NonNull
public final EditText noteText;
@NonNull
public final RecyclerView rvNotesTagColor;
  @Bindable
  protected CheckNoteslistCombine mModel;
  protected ActivityNotesEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnOption, MaterialCardView btnSave, MaterialCardView btnShare,
      MaterialCardView btnTextDecrease, MaterialCardView btnTextIncrease, EditText etTitle,
      EditText noteText, RecyclerView rvNotesTagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnTextDecrease = btnTextDecrease;
    this.btnTextIncrease = btnTextIncrease;
    this.etTitle = etTitle;
    this.noteText = noteText;
    this.rvNotesTagColor = rvNotesTagColor;
  }
  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable CheckNoteslistCombine Model);
  @Nullable
  public CheckNoteslistCombine getModel() {
    return mModel;
  }
  @NonNull
  public static ActivityNotesEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates under root, attaching only when attachToRoot is true, and passes the component
   * through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityNotesEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesEditorBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_notes_editor, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNotesEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNotesEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesEditorBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_notes_editor, null, false, component);
  }
  @NonNull
  public static ActivityNotesEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Finds or builds the binding for a view that was already inflated from activity_notes_editor.
   */
  @NonNull
  @Deprecated
  public static ActivityNotesEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotesEditorBinding)bind(component, view, com.lanletec.shiftsync.R.layout.activity_notes_editor);
  }
}
