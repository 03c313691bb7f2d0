/*
 * Typed view references for the note preview layout, together with one bindable model of type
 * CheckNoteslistCombine. Its inflate and bind factories use R.layout.activity_notes_preview.
 * getModel reads the stored field, while setModel is abstract, so the concrete subclass decides
 * how the model is stored and when the views refresh.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.notes.EditorPad;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;

@SuppressWarnings("unchecked")
public abstract class ActivityNotesPreviewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView btnTextDecrease;

  @NonNull
  public final MaterialCardView btnTextIncrease;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final RelativeLayout llOptionView;

  @NonNull
  public final MaterialCardView optionEdit;

  @NonNull
  public final MaterialCardView optionMenu;

  @NonNull
  public final NestedScrollView scrollbody;

  @NonNull
  public final EditorPad txtNoteContains;

  @Bindable
  protected CheckNoteslistCombine mModel;

  /**
   * _localFieldCount sizes the observed-object table in ViewDataBinding. The view arguments must
   * match the field order below.
   */
  protected ActivityNotesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnTextDecrease, MaterialCardView btnTextIncrease, LinearLayout layoutPreview,
      RelativeLayout llOptionView, MaterialCardView optionEdit, MaterialCardView optionMenu,
      NestedScrollView scrollbody, EditorPad txtNoteContains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTextDecrease = btnTextDecrease;
    this.btnTextIncrease = btnTextIncrease;
    this.layoutPreview = layoutPreview;
    this.llOptionView = llOptionView;
    this.optionEdit = optionEdit;
    this.optionMenu = optionMenu;
    this.scrollbody = scrollbody;
    this.txtNoteContains = txtNoteContains;
  }

  @NonNull
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root. When it is false, root supplies only layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityNotesPreviewBinding>inflateInternal(inflater, R.layout.activity_notes_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityNotesPreviewBinding>inflateInternal(inflater, R.layout.activity_notes_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_notes_preview layout.
   */
  public static ActivityNotesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotesPreviewBinding)bind(component, view, R.layout.activity_notes_preview);
  }

  /**
   * Returns whatever setModel last stored, and it may be null.
   */
  public CheckNoteslistCombine getModel() {
    return mModel;
  }

  /**
   * The concrete binding stores the model, watches it for changes and schedules a rebind.
   */
  public abstract void setModel(CheckNoteslistCombine model);
}
