/*
 * Declares the typed view fields of the pdf_rename_dialog binding and the static factories that
 * create one. Each inflate overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to its deprecated sibling, which inflates
 * R.layout.pdf_rename_dialog through ViewDataBinding.inflateInternal. bind wraps an already
 * inflated view the same way. The constructor fills the three view fields once, and a subclass
 * calls it with the views it pulled out of the layout.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binding for the pdf_rename_dialog layout, which names a notes report before printing. It has no variables.
 */
public abstract class PdfRenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRename;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  /**
   * The subclass must pass the views in this order. Swapping two arguments of the same type, such
   * as llCancel and llOk, still compiles but wires the buttons the wrong way round.
   */
  protected PdfRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRename, LinearLayout llCancel, LinearLayout llOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRename = etRename;
    this.llCancel = llCancel;
    this.llOk = llOk;
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, null, false, component);
  }

  public static PdfRenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfRenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfRenameDialogBinding)bind(component, view, R.layout.pdf_rename_dialog);
  }
}
