/*
 * Abstract binding for the my-notes screen that holds the btnBack MaterialCardView, the included
 * no-data binding and the notes RecyclerView as final fields, each filled once by a subclass
 * constructor. The static inflate and bind methods are the entry points. The two non-deprecated
 * ones pass DataBindingUtil's default component to their deprecated overloads, which hand
 * R.layout.activity_my_notes to ViewDataBinding and return the concrete instance.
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

public abstract class ActivityMyNotesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnBack;
    /**
     * A nested binding, not a View; the include's views are reached through it.
     */
    @NonNull
    public final com.lanletec.shiftsync.databinding.NoDataBinding noData;
    @NonNull
    public final RecyclerView rvMyNotesList;

    protected ActivityMyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView btnBack
            , com.lanletec.shiftsync.databinding.NoDataBinding noData
            , RecyclerView rvMyNotesList
    ) {
        // The local field count sizes the base class's table of observed fields; the subclass
        // passes 1 for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.noData = noData;
        this.rvMyNotesList = rvMyNotesList;
    }

    @NonNull
    public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_notes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyNotesBinding>inflateInternal(inflater, R.layout.activity_my_notes, null, false, component);
    }

    /**
     * The activity_my_notes layout id goes with the view to the lookup, so the view is expected to
     * come from that layout.
     */
    public static ActivityMyNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyNotesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyNotesBinding) bind(component, view, R.layout.activity_my_notes);
    }

}
