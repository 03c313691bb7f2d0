/*
 * Abstract binding for the item_widget_calendar layout: the static inflate and bind factories
 * create it, it keeps references to its three views and a CalenderMast model, and the concrete
 * subclass supplies setModel. The deprecated overloads take an explicit binding component, and the
 * others pass DataBindingUtil's default component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.lanletec.shiftsync.model.CalenderMast;

@SuppressWarnings("unchecked")
abstract public class ItemWidgetCalendarBinding extends androidx.databinding.ViewDataBinding {
    @Deprecated
    public static ItemWidgetCalendarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it; the cast
        // holds because that layout maps to this binding type.
        return (ItemWidgetCalendarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanletec.shiftsync.R.layout.item_widget_calendar, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemWidgetCalendarBinding inflate(android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a parent itself.
        return (ItemWidgetCalendarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanletec.shiftsync.R.layout.item_widget_calendar, null, false, bindingComponent);
    }
    public static ItemWidgetCalendarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWidgetCalendarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWidgetCalendarBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWidgetCalendarBinding bind(android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds to a view already inflated from item_widget_calendar rather than inflating a new
        // one.
        return (ItemWidgetCalendarBinding)bind(bindingComponent, view, com.lanletec.shiftsync.R.layout.item_widget_calendar);
    }

    public final AppCompatImageView imgCheck;
    public final androidx.cardview.widget.CardView mcvCalander;
    public final TextView txtCalendar;
    @Bindable
    protected CalenderMast mModel;

    protected ItemWidgetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgCheck, androidx.cardview.widget.CardView mcvCalander, TextView txtCalendar
        ) {
        // The local field count is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.mcvCalander = mcvCalander;
        this.txtCalendar = txtCalendar;
    }
    public com.lanletec.shiftsync.model.CalenderMast getModel() {
        return mModel;
    }
    public abstract void setModel(@Nullable com.lanletec.shiftsync.model.CalenderMast Model);

}
