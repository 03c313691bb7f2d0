package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Views of activity_check_list_preview, the read-only view of a checklist note. The title and the
 * last-edited date come from model; the rows are in rvCheckNotesList.
 */
public abstract class ActivityCheckListPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout llOptionView;

  @NonNull
  public final LinearLayout mainEdit;

  @NonNull
  public final MaterialCardView optionEdit;

  @NonNull
  public final MaterialCardView optionMenu;

  @NonNull
  public final RecyclerView rvCheckNotesList;

  /**
   * Set through setModel, which also registers for its changes and schedules a rebind.
   */
  @Bindable
  protected CheckNoteslistCombine mModel;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected ActivityCheckListPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RelativeLayout llOptionView, LinearLayout mainEdit,
      MaterialCardView optionEdit, MaterialCardView optionMenu, RecyclerView rvCheckNotesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llOptionView = llOptionView;
    this.mainEdit = mainEdit;
    this.optionEdit = optionEdit;
    this.optionMenu = optionMenu;
    this.rvCheckNotesList = rvCheckNotesList;
  }

  public abstract void setModel(@Nullable CheckNoteslistCombine model);

  @Nullable
  public CheckNoteslistCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCheckListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckListPreviewBinding>inflateInternal(inflater, R.layout.activity_check_list_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityCheckListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckListPreviewBinding>inflateInternal(inflater, R.layout.activity_check_list_preview, null, false, component);
  }

  /**
   * The view must be the root of a activity_check_list_preview tree.
   */
  public static ActivityCheckListPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckListPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckListPreviewBinding)bind(component, view, R.layout.activity_check_list_preview);
  }
}
