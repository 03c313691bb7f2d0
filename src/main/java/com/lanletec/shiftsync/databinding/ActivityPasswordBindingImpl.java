/*
 * Concrete binding for activity_password, a layout with no includes and no variables. A static
 * table gives the eighteen view ids slots 1 to 18. mapBindings fills a nineteen-element array with
 * the root in slot 0, and the private constructor casts each slot into the matching parent field.
 * With no observed fields, the dirty flags are the only state. invalidateAll sets the single
 * invalidate-all bit and requests a rebind, and executeBindings just clears that bit, since no
 * view receives a bound value.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binds activity_password. It declares no variables, so it only maps its views.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null in place of an include
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the layout's order, not in argument order. For example, lbtn1 to lbtn9 take
        // slots 4 to 12 and lbtn0 takes slot 14, and the constructor must read each from the same
        // index.
        sViewsWithIds.put(R.id.heading_text, 1);
        sViewsWithIds.put(R.id.dotText, 2);
        sViewsWithIds.put(R.id.invalid_password, 3);
        sViewsWithIds.put(R.id.lbtn1, 4);
        sViewsWithIds.put(R.id.lbtn2, 5);
        sViewsWithIds.put(R.id.lbtn3, 6);
        sViewsWithIds.put(R.id.lbtn4, 7);
        sViewsWithIds.put(R.id.lbtn5, 8);
        sViewsWithIds.put(R.id.lbtn6, 9);
        sViewsWithIds.put(R.id.lbtn7, 10);
        sViewsWithIds.put(R.id.lbtn8, 11);
        sViewsWithIds.put(R.id.lbtn9, 12);
        sViewsWithIds.put(R.id.lbtnDelete, 13);
        sViewsWithIds.put(R.id.lbtn0, 14);
        sViewsWithIds.put(R.id.lbtnDone, 15);
        sViewsWithIds.put(R.id.llBiometric_authentication, 16);
        sViewsWithIds.put(R.id.llBiometric_authentication_info, 17);
        sViewsWithIds.put(R.id.forgot_pass_textview, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root slot 0 plus slots 1 to 18 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the mapping marker before setRootTag stores this binding
        // on the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines, so assignment and OR give the same
                // result.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without an included binding, pending work depends on these flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, because with zero local fields there is no id to dispatch;
        // every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
