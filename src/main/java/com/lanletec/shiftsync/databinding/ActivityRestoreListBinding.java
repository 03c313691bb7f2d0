/*
 * Declares the view references and model slot for the activity_restore_list layout, plus static
 * factories that inflate or bind that layout. A concrete subclass fills the fields through the
 * constructor and implements setModel. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, and the shorter overloads pass DataBindingUtil's default component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.backupRestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {

    @Bindable
    protected RestoreListModel mModel;

    /**
     * References to the layout's views, fixed at construction and never reassigned.
     */
    public final LinearLayout linData;
    public final LinearLayout linMain;
    public final LinearLayout linNoData;
    public final RecyclerView recycler;
    public final Toolbar toolBar;
    public final TextView txtPath;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will watch.
     */
    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData, RecyclerView recycler, Toolbar toolBar, TextView txtPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.toolBar = toolBar;
        this.txtPath = txtPath;
    }

    public abstract void setModel(@Nullable RestoreListModel model);

    @Nullable
    public RestoreListModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_restore_list, root, attachToRoot, component);
    }

    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_restore_list, null, false, component);
    }

    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of an activity_restore_list layout.
        return (ActivityRestoreListBinding)bind(component, view, com.lanletec.shiftsync.R.layout.activity_restore_list);
    }
}
