/*
 * Exposes the title and message TextViews of the alarm_permission_dialog layout, plus a nested
 * BottomButtonBinding, as typed non-null fields. Callers obtain an instance from the static
 * inflate overloads or from bind on an existing view. Each path resolves
 * R.layout.alarm_permission_dialog through ViewDataBinding, which builds the concrete subclass
 * that calls the protected constructor.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public abstract class AlarmPermissionDialogBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the included button layout, and its buttons are reached through
     * it rather than as fields here.
     */
    @NonNull
    public final BottomButtonBinding bottomBtn;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * Only stores references that the subclass has already found in the view tree.
     */
    protected AlarmPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomButtonBinding bottomBtn, TextView txtMessage, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtn = bottomBtn;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent, so the caller decides where the root goes.
     */
    @NonNull
    public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, null, false, component);
    }

    /**
     * Binds an existing view that is the root of alarm_permission_dialog, and casts the inherited
     * result to this type.
     */
    public static AlarmPermissionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlarmPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlarmPermissionDialogBinding)bind(component, view, R.layout.alarm_permission_dialog);
    }
}
