/*
 * Abstract binding for the list_calendar layout that keeps references to nine views and declares
 * no bindable variables. The static factories inflate the layout, or wrap an already inflated
 * view, and return the binding registered for that layout. The deprecated overloads take an
 * explicit binding component, and the others pass DataBindingUtil's default component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
abstract public class ListCalendarBinding extends androidx.databinding.ViewDataBinding {
    @Deprecated
    public static ListCalendarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on list_calendar mapping to this binding type, and the binding is
        // created whether or not it is attached to the parent.
        return (ListCalendarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanletec.shiftsync.R.layout.list_calendar, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListCalendarBinding inflate(android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (ListCalendarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanletec.shiftsync.R.layout.list_calendar, null, false, bindingComponent);
    }
    public static ListCalendarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListCalendarBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component so that callers do not need one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListCalendarBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListCalendarBinding bind(android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps an existing view from list_calendar without inflating it again.
        return (ListCalendarBinding)bind(bindingComponent, view, com.lanletec.shiftsync.R.layout.list_calendar);
    }

    /**
     * The fields are final and set once in the constructor, so each always refers to the same view
     * instance for the life of the binding.
     */
    public final androidx.cardview.widget.CardView calendarColor;
    public final ImageView calendarSelected;
    public final LinearLayout llColorPicker;
    public final LinearLayout llSelection;
    public final androidx.cardview.widget.CardView main;
    public final LinearLayout rlMain;
    public final androidx.cardview.widget.CardView shiftIconBg;
    public final TextView txtDisplayName;
    public final TextView txtType;

    protected ListCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView calendarColor, ImageView calendarSelected, LinearLayout llColorPicker
        , LinearLayout llSelection, androidx.cardview.widget.CardView main, LinearLayout rlMain
        , androidx.cardview.widget.CardView shiftIconBg, TextView txtDisplayName, TextView txtType
        ) {
        // The local field count is passed on unchanged for the subclass's observable-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarColor = calendarColor;
        this.calendarSelected = calendarSelected;
        this.llColorPicker = llColorPicker;
        this.llSelection = llSelection;
        this.main = main;
        this.rlMain = rlMain;
        this.shiftIconBg = shiftIconBg;
        this.txtDisplayName = txtDisplayName;
        this.txtType = txtType;
    }

}
