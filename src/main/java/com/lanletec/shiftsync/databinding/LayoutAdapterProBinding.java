/*
 * Abstract binding for the layout_adapter_pro layout, which shows one premium plan entry. It keeps
 * references to its eleven views and a PremiumModel in mData, and the concrete subclass supplies
 * setData. The static inflate and bind factories create instances, and the non-deprecated
 * overloads pass DataBindingUtil's default binding component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanletec.shiftsync.model.PremiumModel;

@SuppressWarnings("unchecked")
abstract public class LayoutAdapterProBinding extends androidx.databinding.ViewDataBinding {
    @Deprecated
    public static LayoutAdapterProBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding registered for
        // layout_adapter_pro.
        return (LayoutAdapterProBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanletec.shiftsync.R.layout.layout_adapter_pro, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static LayoutAdapterProBinding inflate(android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a parent itself.
        return (LayoutAdapterProBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanletec.shiftsync.R.layout.layout_adapter_pro, null, false, bindingComponent);
    }
    public static LayoutAdapterProBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so that callers do not need one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAdapterProBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAdapterProBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdapterProBinding bind(android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view already inflated from layout_adapter_pro instead of inflating a new one.
        return (LayoutAdapterProBinding)bind(bindingComponent, view, com.lanletec.shiftsync.R.layout.layout_adapter_pro);
    }

    public final androidx.cardview.widget.CardView cardDiscount;
    public final LinearLayout cardYearly;
    public final ImageView imageOfSubscription;
    public final ImageView imgTick;
    public final TextView linYearlyPurchase;
    public final FrameLayout llCard;
    public final LinearLayout llYearly;
    public final LinearLayout llYearlyPrice;
    public final TextView txtDiscount;
    public final TextView txtYear;
    public final TextView txtYearlyPrice;
    @Bindable
    protected PremiumModel mData;

    protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardDiscount, LinearLayout cardYearly, ImageView imageOfSubscription
        , ImageView imgTick, TextView linYearlyPurchase, FrameLayout llCard, LinearLayout llYearly
        , LinearLayout llYearlyPrice, TextView txtDiscount, TextView txtYear
        , TextView txtYearlyPrice
        ) {
        // The local field count is passed on unchanged and tells the base class how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDiscount = cardDiscount;
        this.cardYearly = cardYearly;
        this.imageOfSubscription = imageOfSubscription;
        this.imgTick = imgTick;
        this.linYearlyPurchase = linYearlyPurchase;
        this.llCard = llCard;
        this.llYearly = llYearly;
        this.llYearlyPrice = llYearlyPrice;
        this.txtDiscount = txtDiscount;
        this.txtYear = txtYear;
        this.txtYearlyPrice = txtYearlyPrice;
    }
    public com.lanletec.shiftsync.model.PremiumModel getData() {
        return mData;
    }
    public abstract void setData(@Nullable com.lanletec.shiftsync.model.PremiumModel Data);

}
