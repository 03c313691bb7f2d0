/*
 * Abstract binding for the new-shift screen that exposes each mapped view of activity_new_shift as
 * a final public field, plus the included header as a HeaderLayoutBinding in rlTop. The protected
 * constructor takes the base-class arguments followed by one argument per field and assigns each,
 * so a subclass must supply them in this order. Callers get an instance through the static inflate
 * and bind methods. The non-deprecated overloads add DataBindingUtil's default component and defer
 * to the deprecated ones, which pass R.layout.activity_new_shift to ViewDataBinding. Several
 * fields have declared types that differ from what their name prefixes suggest, and callers can
 * rely only on the declared type.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;

public abstract class ActivityNewShiftBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final RecyclerView bgColorRV;
    /**
     * The four end options, and further down the four start options, are declared in alphabetical
     * order (First, Fourth, Second, Third), not numeric order, and the constructor takes them in
     * that same order.
     */
    @NonNull
    public final RadioButton endSoundOptionFirst;
    @NonNull
    public final RadioButton endSoundOptionFourth;
    @NonNull
    public final RadioButton endSoundOptionSecond;
    @NonNull
    public final RadioButton endSoundOptionThird;
    @NonNull
    public final EditText etExtraHour;
    /**
     * Declared as a TextView although its name starts with et like the EditText fields around it,
     * so only TextView methods are available on it; etMinute and etSymbol are the same.
     */
    @NonNull
    public final TextView etHour;
    @NonNull
    public final TextView etMinute;
    @NonNull
    public final EditText etPerHour;
    @NonNull
    public final EditText etRestTime;
    @NonNull
    public final EditText etShiftAbbrev;
    @NonNull
    public final EditText etShiftName;
    @NonNull
    public final TextView etSymbol;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView ivBGColor;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout llEndSplitTime;
    @NonNull
    public final LinearLayout llEndTime;
    /**
     * A RelativeLayout, although the ll prefix is otherwise used here for LinearLayout fields.
     */
    @NonNull
    public final RelativeLayout llName;
    @NonNull
    public final LinearLayout llResetTime;
    @NonNull
    public final LinearLayout llSchedule;
    @NonNull
    public final LinearLayout llShiftTime;
    @NonNull
    public final LinearLayout llSplitTime;
    @NonNull
    public final LinearLayout llStartSplitTime;
    @NonNull
    public final LinearLayout llStartTime;
    @NonNull
    public final LinearLayout llVisual;
    @NonNull
    public final RadioGroup radioGroupEndShift;
    @NonNull
    public final RadioGroup radioGroupStartShift;
    @NonNull
    public final RelativeLayout rlAbbrev;
    /**
     * A LinearLayout despite the rl prefix, as is rlText; rlAbbrev just above is the
     * RelativeLayout.
     */
    @NonNull
    public final LinearLayout rlBackGround;
    @NonNull
    public final LinearLayout rlText;
    /**
     * Not a View but the binding of the included header layout; its views are reached through it,
     * and its root view through getRoot().
     */
    @NonNull
    public final com.lanletec.shiftsync.databinding.HeaderLayoutBinding rlTop;
    @NonNull
    public final LinearLayout shiftNameLayout;
    @NonNull
    public final Spinner spinnerTextSize;
    @NonNull
    public final RadioButton startSoundOptionFirst;
    @NonNull
    public final RadioButton startSoundOptionFourth;
    @NonNull
    public final RadioButton startSoundOptionSecond;
    @NonNull
    public final RadioButton startSoundOptionThird;
    /**
     * Declared as a LinearLayout, and swSplitShift as an ImageView, so neither offers the checked
     * state of a switch widget; only what these types provide can be relied on.
     */
    @NonNull
    public final LinearLayout swIncomesShift;
    @NonNull
    public final ImageView swSplitShift;
    @NonNull
    public final TextView testKey;
    @NonNull
    public final RecyclerView textColorRV;
    @NonNull
    public final TextView tvPerHour;
    @NonNull
    public final TextView tvPerShift;
    @NonNull
    public final TextView txtAbbrev;
    @NonNull
    public final TextView txtEndSplitTime;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtExtraHour;
    @NonNull
    public final TextView txtPerHour;
    @NonNull
    public final TextView txtStartSplitTime;
    @NonNull
    public final TextView txtStartTime;
    /**
     * An ImageView, even though the other txt fields are TextViews.
     */
    @NonNull
    public final ImageView txtTextColor;

    /**
     * Parameters follow the same alphabetical order as the fields. Many neighbours share a type,
     * such as the eight RadioButtons or the runs of LinearLayouts, so two swapped arguments in a
     * subclass call still compile but put the wrong view behind a field.
     */
    protected ActivityNewShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout actionLayout
            , android.widget.FrameLayout bannerView
            , androidx.recyclerview.widget.RecyclerView bgColorRV
            , RadioButton endSoundOptionFirst
            , RadioButton endSoundOptionFourth
            , RadioButton endSoundOptionSecond
            , RadioButton endSoundOptionThird
            , EditText etExtraHour
            , TextView etHour
            , TextView etMinute
            , EditText etPerHour
            , EditText etRestTime
            , EditText etShiftAbbrev
            , EditText etShiftName
            , TextView etSymbol
            , android.widget.FrameLayout frmMainBannerView
            , android.widget.FrameLayout frmShimmer
            , android.widget.ImageView ivBGColor
            , android.widget.ImageView ivBackground
            , LinearLayout llEndSplitTime
            , LinearLayout llEndTime
            , android.widget.RelativeLayout llName
            , LinearLayout llResetTime
            , LinearLayout llSchedule
            , LinearLayout llShiftTime
            , LinearLayout llSplitTime
            , LinearLayout llStartSplitTime
            , LinearLayout llStartTime
            , LinearLayout llVisual
            , RadioGroup radioGroupEndShift
            , RadioGroup radioGroupStartShift
            , RelativeLayout rlAbbrev
            , LinearLayout rlBackGround
            , LinearLayout rlText
            , com.lanletec.shiftsync.databinding.HeaderLayoutBinding rlTop
            , LinearLayout shiftNameLayout
            , android.widget.Spinner spinnerTextSize
            , RadioButton startSoundOptionFirst
            , RadioButton startSoundOptionFourth
            , RadioButton startSoundOptionSecond
            , RadioButton startSoundOptionThird
            , LinearLayout swIncomesShift
            , android.widget.ImageView swSplitShift
            , TextView testKey
            , androidx.recyclerview.widget.RecyclerView textColorRV
            , TextView tvPerHour
            , android.widget.TextView tvPerShift
            , android.widget.TextView txtAbbrev
            , android.widget.TextView txtEndSplitTime
            , android.widget.TextView txtEndTime
            , android.widget.TextView txtExtraHour
            , android.widget.TextView txtPerHour
            , TextView txtStartSplitTime
            , android.widget.TextView txtStartTime
            , android.widget.ImageView txtTextColor
    ) {
        // The base class receives the binding component, root and local field count before any
        // field is set; the count sizes its table of observed fields, such as the included header.
        // Each following line copies a reference as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.bannerView = bannerView;
        this.bgColorRV = bgColorRV;
        this.endSoundOptionFirst = endSoundOptionFirst;
        this.endSoundOptionFourth = endSoundOptionFourth;
        this.endSoundOptionSecond = endSoundOptionSecond;
        this.endSoundOptionThird = endSoundOptionThird;
        this.etExtraHour = etExtraHour;
        this.etHour = etHour;
        this.etMinute = etMinute;
        this.etPerHour = etPerHour;
        this.etRestTime = etRestTime;
        this.etShiftAbbrev = etShiftAbbrev;
        this.etShiftName = etShiftName;
        this.etSymbol = etSymbol;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.ivBGColor = ivBGColor;
        this.ivBackground = ivBackground;
        this.llEndSplitTime = llEndSplitTime;
        this.llEndTime = llEndTime;
        this.llName = llName;
        this.llResetTime = llResetTime;
        this.llSchedule = llSchedule;
        this.llShiftTime = llShiftTime;
        this.llSplitTime = llSplitTime;
        this.llStartSplitTime = llStartSplitTime;
        this.llStartTime = llStartTime;
        this.llVisual = llVisual;
        this.radioGroupEndShift = radioGroupEndShift;
        this.radioGroupStartShift = radioGroupStartShift;
        this.rlAbbrev = rlAbbrev;
        this.rlBackGround = rlBackGround;
        this.rlText = rlText;
        this.rlTop = rlTop;
        this.shiftNameLayout = shiftNameLayout;
        this.spinnerTextSize = spinnerTextSize;
        this.startSoundOptionFirst = startSoundOptionFirst;
        this.startSoundOptionFourth = startSoundOptionFourth;
        this.startSoundOptionSecond = startSoundOptionSecond;
        this.startSoundOptionThird = startSoundOptionThird;
        this.swIncomesShift = swIncomesShift;
        this.swSplitShift = swSplitShift;
        this.testKey = testKey;
        this.textColorRV = textColorRV;
        this.tvPerHour = tvPerHour;
        this.tvPerShift = tvPerShift;
        this.txtAbbrev = txtAbbrev;
        this.txtEndSplitTime = txtEndSplitTime;
        this.txtEndTime = txtEndTime;
        this.txtExtraHour = txtExtraHour;
        this.txtPerHour = txtPerHour;
        this.txtStartSplitTime = txtStartSplitTime;
        this.txtStartTime = txtStartTime;
        this.txtTextColor = txtTextColor;
    }

    @NonNull
    public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_shift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no parent layout parameters until the caller
        // adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewShiftBinding>inflateInternal(inflater, R.layout.activity_new_shift, null, false, component);
    }

    public static ActivityNewShiftBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component; the activity_new_shift layout
        // id goes with the view to the lookup, so the view is expected to come from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewShiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this class.
        return (ActivityNewShiftBinding) bind(component, view, R.layout.activity_new_shift);
    }

}
