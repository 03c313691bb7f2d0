/*
 * Creates the calender_select_dialog binding by mapping the inflated tree into a three-slot array
 * and copying the slots into the parent's fields. The root LinearLayout at slot 0 directly
 * contains the included bottom_button layout, whose binding sits at slot 1, and the RecyclerView
 * id maps to slot 2. Dirty state lives in mDirtyFlags, read and written under synchronized(this).
 * Invalidation, lifecycle owner and execution are forwarded to bottomBtn.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalenderSelectDialogBindingImpl extends CalenderSelectDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Parent index 0 means the include hangs directly off the root. In
        // alert_dialog_two_button, by contrast, it sits inside slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button"},
            new int[] {1},
            new int[] {com.lanletec.shiftsync.R.layout.bottom_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.calendarRV, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalenderSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalenderSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers bottomBtn, the only local field (id 0) that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.bottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. A child with pending work still makes
        // the answer true.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.lanletec.shiftsync.databinding.BottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.lanletec.shiftsync.databinding.BottomButtonBinding BottomBtn, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // Field id 0 from bottomBtn sets bit 0x1. Any other id is ignored and
                        // returns false.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs only bottomBtn's bindings; this binding sets no view properties of its own.
        executeBindingsOn(bottomBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted yet stores nothing, since the class has no
        // variable fields.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
