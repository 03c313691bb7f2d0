/*
 * Builds the dialog_edit_mode binding from an inflated root. A static table maps each view id to
 * an array slot, mapBindings fills an 18-slot array with the root and the 17 views, and the
 * private constructor hands them to the parent in its field order. The layout declares no
 * variables or expressions, so the dirty flags only record whether a pass is pending, and
 * executeBindings just clears them.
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
 * Binds dialog_edit_mode. It declares no variables, so it only maps its views.
 */
public class DialogEditModeBindingImpl extends DialogEditModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so numbering starts at 1; the casts in the constructor must use the
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 1);
        sViewsWithIds.put(R.id.rvShift, 2);
        sViewsWithIds.put(R.id.llSwapShift, 3);
        sViewsWithIds.put(R.id.llErase, 4);
        sViewsWithIds.put(R.id.llEraseShifts, 5);
        sViewsWithIds.put(R.id.llEraseFirst, 6);
        sViewsWithIds.put(R.id.llEraseSecond, 7);
        sViewsWithIds.put(R.id.llCut, 8);
        sViewsWithIds.put(R.id.llCopy, 9);
        sViewsWithIds.put(R.id.llPaste, 10);
        sViewsWithIds.put(R.id.llTimes1, 11);
        sViewsWithIds.put(R.id.llTimes2, 12);
        sViewsWithIds.put(R.id.llTimes3, 13);
        sViewsWithIds.put(R.id.llTimes4, 14);
        sViewsWithIds.put(R.id.llTo, 15);
        sViewsWithIds.put(R.id.txtTO, 16);
        sViewsWithIds.put(R.id.llFromTo, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEditModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogEditModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: llCopy is slot 9 but
        // comes first, then llCut from 8 and llErase from 4. Zero local fields, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit and asks for the first
        // rebind.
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
                // True only between invalidateAll and the next executeBindings, which clears the
                // bit.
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
        // Empty because the constructor registered zero local fields, so no observed field exists
        // to report a change.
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
