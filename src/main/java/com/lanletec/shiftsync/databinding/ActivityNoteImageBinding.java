/*
 * Declares the typed view holder for the note-image layout: the zoomable image, the progress bar
 * and the embedded header binding, all fixed at construction. Each static inflate and bind
 * overload resolves to ViewDataBinding with the activity_note_image layout id, and the short forms
 * fill in the default binding component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.utils.TouchImageView;

public abstract class ActivityNoteImageBinding extends ViewDataBinding {
@NonNull
public final TouchImageView imgNote;
@NonNull
public final ProgressBar progressBar;
@NonNull
public final HeaderLayoutBinding rlTop;
  /**
   * _localFieldCount is the number of observed objects that the base class tracks for this
   * binding.
   */
  protected ActivityNoteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imgNote, ProgressBar progressBar, HeaderLayoutBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNote = imgNote;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
  }
  @NonNull
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
   * binding built for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteImageBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_note_image, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  @Deprecated
  public static ActivityNoteImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteImageBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_note_image, null, false, component);
  }
  @NonNull
  public static ActivityNoteImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Finds or builds the binding for a view that was already inflated from activity_note_image.
   */
  @NonNull
  @Deprecated
  public static ActivityNoteImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteImageBinding)bind(component, view, com.lanletec.shiftsync.R.layout.activity_note_image);
  }
}
