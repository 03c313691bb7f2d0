/*
 * Declares the view references for the activity_shift layout, including the included header's
 * binding, and static factories that inflate or bind that layout. Subclasses pass each view
 * through the constructor. The factories end in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.AddFloatingActionButton;

public abstract class ActivityShiftBinding extends ViewDataBinding {

    public final FrameLayout bannerView;
    public final AddFloatingActionButton fabNewShift;
    public final FrameLayout frmMainBannerView;
    public final FrameLayout frmShimmer;
    public final LinearLayout noData;
    /**
     * Binding of the included header layout rather than a plain view; it has its own views and
     * rebinds.
     */
    public final HeaderLayoutBinding rlTop;
    public final RecyclerView rvShift;

    /**
     * Fields are set once here and never reassigned.
     */
    protected ActivityShiftBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerView, AddFloatingActionButton fabNewShift, FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout noData, HeaderLayoutBinding rlTop, RecyclerView rvShift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.fabNewShift = fabNewShift;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.noData = noData;
        this.rlTop = rlTop;
        this.rvShift = rvShift;
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShiftBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_shift, root, attachToRoot, component);
    }

    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view.
        return ViewDataBinding.<ActivityShiftBinding>inflateInternal(inflater, com.lanletec.shiftsync.R.layout.activity_shift, null, false, component);
    }

    public static ActivityShiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an activity_shift layout.
        return (ActivityShiftBinding)bind(component, view, com.lanletec.shiftsync.R.layout.activity_shift);
    }
}
