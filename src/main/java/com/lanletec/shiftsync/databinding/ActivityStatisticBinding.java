/*
 * Exposes the views of the activity_statistic layout as typed, non-null fields, so callers can
 * reach each one without lookups. Callers get an instance through one of the static inflate
 * overloads, or through bind on a view that already exists. Each of these paths ends in
 * ViewDataBinding resolving R.layout.activity_statistic to a concrete subclass, which fills every
 * field through the protected constructor. The header area is held as a nested HeaderLayoutBinding
 * rather than as a plain view, so its own child views are reached through that object.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

/**
 * Declared abstract, so the concrete subclass supplies the dirty-flag and rebinding logic. Code
 * that uses the layout depends only on the fields and factory methods declared here.
 */
public abstract class ActivityStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView DateOrYearSelection;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final LinearLayout dialogForSelectMonthOrYear;
    @NonNull
    public final TextView emptyList;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    /**
     * This is a nested binding for the included header, not a View, and the header's root and
     * child views come from it.
     */
    @NonNull
    public final HeaderLayoutBinding headerLL;
    @NonNull
    public final RelativeLayout ivBackground;
    @NonNull
    public final LinearLayout llDates;
    @NonNull
    public final LinearLayout llFrom;
    @NonNull
    public final LinearLayout llStatSelect;
    @NonNull
    public final LinearLayout llTo;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LinearLayout rlStatistic;
    @NonNull
    public final RelativeLayout rlSum;
    /**
     * Only the reference is held here, and nothing in this class sets an adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvStatisticsShift;
    @NonNull
    public final RelativeLayout shareLL;
    @NonNull
    public final LinearLayout shiftShowLL;
    @NonNull
    public final Spinner swThisMonth;
    @NonNull
    public final TextView txtExtraIncome;
    @NonNull
    public final TextView txtExtraTime;
    @NonNull
    public final TextView txtExtraTimePaid;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtSum;
    @NonNull
    public final TextView txtSumShiftTime;
    @NonNull
    public final TextView txtTo;
    @NonNull
    public final TextView txtTotal;
    @NonNull
    public final TextView txtTotalAmount;
    @NonNull
    public final LinearLayout yearAndMonthLL;

    /**
     * Only stores references that the subclass has already located in the view tree.
     * _localFieldCount tells the base class how many observed slots to reserve, and the subclass
     * passes 1 for the header binding.
     */
    protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView DateOrYearSelection, FrameLayout bannerView, LinearLayout dialogForSelectMonthOrYear,
        TextView emptyList, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
        HeaderLayoutBinding headerLL, RelativeLayout ivBackground, LinearLayout llDates,
        LinearLayout llFrom, LinearLayout llStatSelect, LinearLayout llTo, LinearLayout main,
        LinearLayout rlStatistic, RelativeLayout rlSum, RecyclerView rvStatisticsShift,
        RelativeLayout shareLL, LinearLayout shiftShowLL, Spinner swThisMonth,
        TextView txtExtraIncome, TextView txtExtraTime, TextView txtExtraTimePaid,
        TextView txtFrom, TextView txtSum, TextView txtSumShiftTime, TextView txtTo,
        TextView txtTotal, TextView txtTotalAmount, LinearLayout yearAndMonthLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DateOrYearSelection = DateOrYearSelection;
        this.bannerView = bannerView;
        this.dialogForSelectMonthOrYear = dialogForSelectMonthOrYear;
        this.emptyList = emptyList;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.headerLL = headerLL;
        this.ivBackground = ivBackground;
        this.llDates = llDates;
        this.llFrom = llFrom;
        this.llStatSelect = llStatSelect;
        this.llTo = llTo;
        this.main = main;
        this.rlStatistic = rlStatistic;
        this.rlSum = rlSum;
        this.rvStatisticsShift = rvStatisticsShift;
        this.shareLL = shareLL;
        this.shiftShowLL = shiftShowLL;
        this.swThisMonth = swThisMonth;
        this.txtExtraIncome = txtExtraIncome;
        this.txtExtraTime = txtExtraTime;
        this.txtExtraTimePaid = txtExtraTimePaid;
        this.txtFrom = txtFrom;
        this.txtSum = txtSum;
        this.txtSumShiftTime = txtSumShiftTime;
        this.txtTo = txtTo;
        this.txtTotal = txtTotal;
        this.txtTotalAmount = txtTotalAmount;
        this.yearAndMonthLL = yearAndMonthLL;
    }

    /**
     * Delegates with the default DataBindingComponent. When attachToRoot is true, the inflated
     * views are added to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component. It inflates R.layout.activity_statistic and
     * leaves it to ViewDataBinding to create the matching concrete binding class.
     */
    @NonNull
    @Deprecated
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root,
     * for example as activity content.
     */
    @NonNull
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attaching, so the inflated tree has no parent layout
     * params.
     */
    @NonNull
    @Deprecated
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, null, false, component);
    }

    /**
     * Binds a view that has already been inflated. That view is expected to be the root of
     * activity_statistic, and the default component is used.
     */
    public static ActivityStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with this layout's id and casts the result to
        // this type.
        return (ActivityStatisticBinding)bind(component, view, R.layout.activity_statistic);
    }
}
