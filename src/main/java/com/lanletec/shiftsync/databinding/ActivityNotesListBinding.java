/*
 * Holds typed references to the views of the notes list screen's layout, and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated. A
 * concrete subclass supplies every reference through the protected constructor, and each field is
 * final, so the set of views is fixed for the life of the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_notes_list. The bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.shiftsync.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which create the concrete
 * subclass for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNotesListBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabCheckList;

  @NonNull
  public final FloatingActionButton fabNote;

  @NonNull
  public final FloatingActionsMenu fabadd;

  @NonNull
  public final MaterialCardView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSearchClose;

  @NonNull
  public final NestedScrollView llOptionView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llok;

  @NonNull
  public final MaterialCardView menuSearch;

  @NonNull
  public final MaterialCardView menuSorting;

  /**
   * Not a View but the nested binding of the included no-data layout, so its own views are reached
   * through this object.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final MaterialCardView optionDelete;

  @NonNull
  public final MaterialCardView optionExport;

  @NonNull
  public final RelativeLayout rltoolbar;

  @NonNull
  public final RecyclerView rvMyCheckList;

  @NonNull
  public final MaterialTextView searchDescription;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it.
   * The view arguments must come in the same order as the fields they fill.
   */
  protected ActivityNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FloatingActionButton fabCheckList, FloatingActionButton fabNote,
      FloatingActionsMenu fabadd, MaterialCardView imgBack, AppCompatImageView imgClose,
      AppCompatImageView imgSearchClose, NestedScrollView llOptionView, LinearLayout llSearch,
      LinearLayout llok, MaterialCardView menuSearch, MaterialCardView menuSorting,
      NoDataBinding noData, MaterialCardView optionDelete, MaterialCardView optionExport,
      RelativeLayout rltoolbar, RecyclerView rvMyCheckList, MaterialTextView searchDescription,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fabCheckList = fabCheckList;
    this.fabNote = fabNote;
    this.fabadd = fabadd;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearchClose = imgSearchClose;
    this.llOptionView = llOptionView;
    this.llSearch = llSearch;
    this.llok = llok;
    this.menuSearch = menuSearch;
    this.menuSorting = menuSorting;
    this.noData = noData;
    this.optionDelete = optionDelete;
    this.optionExport = optionExport;
    this.rltoolbar = rltoolbar;
    this.rvMyCheckList = rvMyCheckList;
    this.searchDescription = searchDescription;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this is the same as calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root is used
    // only for layout parameters, and it may be null.
    return ViewDataBinding.<ActivityNotesListBinding>inflateInternal(inflater, R.layout.activity_notes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityNotesListBinding>inflateInternal(inflater, R.layout.activity_notes_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_notes_list layout, because the lookup is made by
   * that layout id.
   */
  public static ActivityNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns ViewDataBinding. It relies on the layout
    // id giving a binding of this type.
    return (ActivityNotesListBinding)bind(component, view, R.layout.activity_notes_list);
  }
}
