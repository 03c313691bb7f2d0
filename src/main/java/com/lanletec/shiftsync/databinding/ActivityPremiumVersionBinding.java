package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

/**
 * Views of activity_premium_version: the included header (llToolbar), the celebration image shown once
 * premium is owned, the two title lines and the list of plans.
 */
public abstract class ActivityPremiumVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hurImg;

  @NonNull
  public final HeaderLayoutBinding llToolbar;

  @NonNull
  public final TextView proTitle1;

  @NonNull
  public final TextView proTitle2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view arguments follow the field order above; the Impl passes them from its bindings array.
   */
  protected ActivityPremiumVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hurImg, HeaderLayoutBinding llToolbar, TextView proTitle1,
      TextView proTitle2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hurImg = hurImg;
    this.llToolbar = llToolbar;
    this.proTitle1 = proTitle1;
    this.proTitle2 = proTitle2;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumVersionBinding>inflateInternal(inflater, R.layout.activity_premium_version, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumVersionBinding>inflateInternal(inflater, R.layout.activity_premium_version, null, false, component);
  }

  /**
   * The view must be the root of a activity_premium_version tree.
   */
  public static ActivityPremiumVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumVersionBinding)bind(component, view, R.layout.activity_premium_version);
  }
}
