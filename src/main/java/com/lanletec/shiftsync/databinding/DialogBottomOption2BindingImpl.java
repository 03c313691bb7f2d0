/*
 * Turns an inflated dialog_bottom_option2 tree into the four option-row fields of
 * DialogBottomOption2Binding. mapBindings fills a 5-slot array, with the root in slot 0 and the
 * rows placed by sViewsWithIds, and the private constructor passes them to the superclass in field
 * order. With no variables and no includes, mDirtyFlags only records whether the full invalidation
 * (bit 0) set on construction has been consumed by executeBindings.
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
 * Binds dialog_bottom_option2. It declares no variables, so it only maps its views.
 */
public class DialogBottomOption2BindingImpl extends DialogBottomOption2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id constants and must match the layout's ids exactly, underscored ones such
        // as option_export included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionOpenLock, 1);
        sViewsWithIds.put(R.id.option_export, 2);
        sViewsWithIds.put(R.id.optionShare, 3);
        sViewsWithIds.put(R.id.option_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBottomOption2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomOption2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes delete, export, openLock, share in that order, so the slots are
        // read as 4, 2, 1, 3 rather than in sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set, so hasPendingBindings returns true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so no change ever triggers a rebind.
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
