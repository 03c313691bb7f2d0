/*
 * Binds one statistics row to a StatisticsMast model and a Context through the data binding
 * library's dirty-flag scheme. setModel and setContext store their variable, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind, while invalidateAll sets 0x4 to ask for a full refresh.
 * executeBindings takes and clears the flags under the object lock, then writes model values to
 * the views only for the bits that were pending. The checkbox is two-way, because its listener
 * writes the checked state back into the model through setSumCheck.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.shiftsync.R;

@SuppressWarnings("unchecked")
public class ItemStatisticsBindingImpl extends ItemStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rlSum has an id but no binding expression, so it is reached through slot 9 of the
        // bindings array, after the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.rlSum, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the checkbox state changes and copies it into the model; with no model set the
     * change is dropped. It is attached only in the 0x4 branch of executeBindings.
     */
    private androidx.databinding.InverseBindingListener cbGlobalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isSumCheck()
            //         is model.setSumCheck((boolean) newValue)
            boolean modelSumCheck = cbGlobal.isChecked();
            com.lanletec.shiftsync.model.StatisticsMast model = mModel;
            if (model != null) {
                model.setSumCheck(modelSumCheck);
            }
        }
    };

    /**
     * Bit 0x1 means the model changed, 0x2 the context changed and 0x4 a full refresh. It starts
     * with every bit set, but the constructor's invalidateAll call replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one for each tagged view by its tag index and one for rlSum
        // at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each view has now been located, so the tags that mapBindings used to find it are
        // cleared.
        this.cbGlobal.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCount.setTag(null);
        this.txtExtraTime.setTag(null);
        this.txtExtraTimePaid.setTag(null);
        this.txtShift.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, including attaching the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own drives a full pass, because every mask in executeBindings (0x5
                // and 0x7) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5 and 2 are the same ones passed to notifyPropertyChanged for model and context.
        // Any other id returns false, so the caller knows the variable was not taken.
        if (5 == variableId) {
            setModel((com.lanletec.shiftsync.model.StatisticsMast) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.shiftsync.model.StatisticsMast Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending, so a context change waiting for the next
            // pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs during the pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.shiftsync.model.StatisticsMast model = mModel;
        java.lang.String modelExtraTimeInHourMin = null;
        boolean modelSumCheck = false;
        int modelISEmptyExtraTimeInt8 = 0;
        android.content.Context context = mContext;
        int modelISEmptyExtraTimePaidInt8 = 0;
        java.lang.String modelTotTimeInHourMin = null;
        java.lang.String modelStrTotCount = null;
        java.lang.String modelShiftName = null;
        int modelShiftBgColor = 0;
        java.lang.String modelStrTotAmount = null;
        java.lang.String modelExtraTimePaidInHourMin = null;

        // 0x7 matches any pending bit. Only the amount needs the context, so the model-only reads
        // sit in the inner branch.
        if ((dirtyFlags & 0x7L) != 0) {

            // A context-only change (0x2) skips these reads, because none of these values depend
            // on the context.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the strings stay null, sumCheck stays false and the colour
                // stays 0, so the views are cleared instead of showing stale data.
                if (model != null) {
                    // read model.extraTimeInHourMin
                    modelExtraTimeInHourMin = model.getExtraTimeInHourMin();
                    // read model.sumCheck
                    modelSumCheck = model.isSumCheck();
                    // read model.totTimeInHourMin
                    modelTotTimeInHourMin = model.getTotTimeInHourMin();
                    // read model.strTotCount
                    modelStrTotCount = model.getStrTotCount();
                    // read model.shiftName
                    modelShiftName = model.getShiftName();
                    // read model.shiftBgColor
                    modelShiftBgColor = model.getShiftBgColor();
                    // read model.extraTimePaidInHourMin
                    modelExtraTimePaidInHourMin = model.getExtraTimePaidInHourMin();
                }

                // extra time views are hidden when there is no value to show
                modelISEmptyExtraTimeInt8 = ((android.text.TextUtils.isEmpty(modelExtraTimeInHourMin)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // An empty or null paid extra time, such as "", gives GONE and hides the view,
                // while any non-empty text gives VISIBLE.
                modelISEmptyExtraTimePaidInt8 = ((android.text.TextUtils.isEmpty(modelExtraTimePaidInHourMin)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // This is outside the 0x5 branch because the amount depends on both model and context.
            // For example, flags of 0x2 alone still reach this call.
            if (model != null) {
                // read model.getStrTotAmount(context)
                modelStrTotAmount = model.getStrTotAmount(context);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGlobal, modelSumCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, modelStrTotCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraTime, modelExtraTimeInHourMin);
            this.txtExtraTime.setVisibility(modelISEmptyExtraTimeInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraTimePaid, modelExtraTimePaidInHourMin);

            this.txtExtraTimePaid.setVisibility(modelISEmptyExtraTimePaidInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShift, modelShiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, modelTotTimeInHourMin);
            // setBackgroundTintList only exists from API 21, so on older devices the shift colour
            // is not applied.
            if(getBuildSdkInt() >= 21) {
                this.ivBackground.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelShiftBgColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full refresh. The plain
            // checked-change listener is passed as null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbGlobal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbGlobalandroidCheckedAttrChanged);

        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written for any pending bit, matching the amount being computed under the 0x7 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, modelStrTotAmount);
        }
    }
}
