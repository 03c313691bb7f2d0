/*
 * Gives typed access to the two views of activity_work_shift_widget: a nested HeaderLayoutBinding
 * for the header and a RecyclerView. Instances come from the static inflate or bind methods, which
 * resolve R.layout.activity_work_shift_widget through ViewDataBinding. The concrete subclass then
 * fills both fields through the protected constructor.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

public abstract class ActivityWorkShiftWidgetBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view, and the header's own views are reached through it.
     */
    @NonNull
    public final HeaderLayoutBinding rlTop;
    @NonNull
    public final RecyclerView rvCalander;

    /**
     * Stores both references as given, and passes _localFieldCount up so the base class can
     * reserve observer slots.
     */
    protected ActivityWorkShiftWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderLayoutBinding rlTop, RecyclerView rvCalander) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTop = rlTop;
        this.rvCalander = rvCalander;
    }

    /**
     * Delegates with the default component, and attachToRoot decides whether the new views join
     * root.
     */
    @NonNull
    public static ActivityWorkShiftWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass a binding component, and inflates this layout through ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityWorkShiftWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkShiftWidgetBinding>inflateInternal(inflater, R.layout.activity_work_shift_widget, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, leaving placement to the caller.
     */
    @NonNull
    public static ActivityWorkShiftWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkShiftWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkShiftWidgetBinding>inflateInternal(inflater, R.layout.activity_work_shift_widget, null, false, component);
    }

    /**
     * Expects the root of an already-inflated activity_work_shift_widget view, and casts the
     * inherited bind result to this type.
     */
    public static ActivityWorkShiftWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkShiftWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkShiftWidgetBinding)bind(component, view, R.layout.activity_work_shift_widget);
    }
}
