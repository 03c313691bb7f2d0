/*
 * Abstract binding for the dialog_detail_item layout, holding one NotesCombine model that
 * subclasses bind through setModel. The inflate overloads create the views from that layout and
 * return the binding. The bind overloads attach a binding to an existing view. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.notes.model.NotesCombine;
import com.lanletec.shiftsync.R;

public abstract class DialogDetailItemBinding extends ViewDataBinding {
    @Bindable
    protected NotesCombine mModel;

    protected DialogDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses must store the value in mModel for getModel to return it.
     */
    public abstract void setModel(@Nullable NotesCombine model);
    @Nullable
    public NotesCombine getModel() { return mModel; }

    @NonNull
    public static DialogDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_detail_item, optionally into root, and returns the binding created for
        // it.
        return ViewDataBinding.<DialogDetailItemBinding>inflateInternal(inflater, R.layout.dialog_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogDetailItemBinding>inflateInternal(inflater, R.layout.dialog_detail_item, null, false, component);
    }
    public static DialogDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_detail_item, since the layout id is passed in and the
        // result is cast to this type.
        return (DialogDetailItemBinding)bind(component, view, R.layout.dialog_detail_item);
    }
}
