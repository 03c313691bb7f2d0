/*
 * Builds the day_of_week_layout binding by mapping the inflated tree into a ten-slot array: slot 0
 * for the root LinearLayout and slots 1 to 9 for the id-tagged views. It then passes the typed
 * slots to the parent constructor. The layout includes nothing and observes no fields, so the
 * dirty-flag word only tracks a full invalidation and executeBindings has no view properties to
 * set. mDirtyFlags is read and written under synchronized(this).
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DayOfWeekLayoutBindingImpl extends DayOfWeekLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and looks only at the root
        // and the id-mapped views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot. The count of 10 in the constructor is these nine plus the
        // root at slot 0.
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.title, 1);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.firstDayOfWeekRadioGroup, 2);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.mondayBtn, 3);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.tuesdayBtn, 4);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.wednesdayBtn, 5);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.thursdayBtn, 6);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.fridayBtn, 7);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.saturdayBtn, 8);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.sundayBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DayOfWeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DayOfWeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty switch in onFieldChange, which therefore always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so after invalidateAll the word is exactly 1 until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. With no variables or observed fields, a rebind changes no
            // view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
