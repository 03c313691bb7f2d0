package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Views of dialog_bottom_option, the option sheet of a text note: search, lock (imgLock and
 * txtLocktitle show its state), details, export, share and delete.
 */
public abstract class DialogBottomOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout optionDelete;

  @NonNull
  public final LinearLayout optionDetail;

  @NonNull
  public final LinearLayout optionExport;

  @NonNull
  public final LinearLayout optionOpenLock;

  @NonNull
  public final LinearLayout optionSearch;

  @NonNull
  public final LinearLayout optionShare;

  @NonNull
  public final TextView txtLocktitle;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected DialogBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLock, LinearLayout optionDelete, LinearLayout optionDetail,
      LinearLayout optionExport, LinearLayout optionOpenLock, LinearLayout optionSearch,
      LinearLayout optionShare, TextView txtLocktitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
    this.optionDelete = optionDelete;
    this.optionDetail = optionDetail;
    this.optionExport = optionExport;
    this.optionOpenLock = optionOpenLock;
    this.optionSearch = optionSearch;
    this.optionShare = optionShare;
    this.txtLocktitle = txtLocktitle;
  }

  @NonNull
  public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomOptionBinding>inflateInternal(inflater, R.layout.dialog_bottom_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomOptionBinding>inflateInternal(inflater, R.layout.dialog_bottom_option, null, false, component);
  }

  /**
   * The view must be the root of a dialog_bottom_option tree.
   */
  public static DialogBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomOptionBinding)bind(component, view, R.layout.dialog_bottom_option);
  }
}
