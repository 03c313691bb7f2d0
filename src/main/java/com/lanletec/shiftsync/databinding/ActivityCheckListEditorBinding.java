/*
 * Exposes the views of the activity_check_list_editor layout as typed final fields and holds one
 * bindable variable, a CheckNoteslistCombine model. The subclass implements setModel, which stores
 * into mModel and schedules a rebind; getModel returns whatever was last stored, possibly null.
 * Static inflate and bind methods fetch DataBindingUtil's default component where none is given
 * and pass it to the deprecated overloads, which inflate or bind against the
 * activity_check_list_editor layout id.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;

public abstract class ActivityCheckListEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final MaterialCardView imgBack;

  @NonNull
  public final MaterialCardView menuShare;

  @NonNull
  public final RelativeLayout rltoolbar;

  @NonNull
  public final RecyclerView rvAddCheckNotesList;

  @NonNull
  public final RecyclerView rvNotesTagColor;

  /**
   * Written only by the subclass's setModel; getModel reads it back as is, null before any model
   * is set.
   */
  @Bindable
  protected CheckNoteslistCombine mModel;

  /**
   * The constructor only stores views already located by a subclass; _localFieldCount is the
   * number of observable slots the base class tracks, three in the subclass.
   */
  protected ActivityCheckListEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, MaterialCardView imgBack,
      MaterialCardView menuShare, RelativeLayout rltoolbar, RecyclerView rvAddCheckNotesList,
      RecyclerView rvNotesTagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.imgBack = imgBack;
    this.menuShare = menuShare;
    this.rltoolbar = rltoolbar;
    this.rvAddCheckNotesList = rvAddCheckNotesList;
    this.rvNotesTagColor = rvNotesTagColor;
  }

  /**
   * With attachToRoot false the view only borrows root's layout parameters and the caller must add
   * it.
   */
  @NonNull
  public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckListEditorBinding>inflateInternal(inflater, R.layout.activity_check_list_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckListEditorBinding>inflateInternal(inflater, R.layout.activity_check_list_editor, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_check_list_editor, since it is
   * bound against that layout id and cast to this type.
   */
  public static ActivityCheckListEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckListEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckListEditorBinding)bind(component, view, R.layout.activity_check_list_editor);
  }

  /**
   * Implementations must also move model observation to the new value and request a rebind, so
   * etTitle shows the new model's title.
   */
  public abstract void setModel(@Nullable CheckNoteslistCombine model);

  @Nullable
  public CheckNoteslistCombine getModel() {
    return mModel;
  }
}
