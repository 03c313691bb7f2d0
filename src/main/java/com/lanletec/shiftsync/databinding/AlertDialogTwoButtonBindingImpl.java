/*
 * Builds the concrete binding for alert_dialog_two_button by walking the inflated view tree once,
 * then keeps a dirty-flag word that decides when bindings must run again. The static tables tell
 * mapBindings where the included bottom_button layout sits and which view ids land in which array
 * slot. The constructor hands those slots to the parent fields. Invalidation, lifecycle owner and
 * execution are forwarded to the nested bottomBtn, and pending checks fall back to it when this
 * binding's own flags are clear. mDirtyFlags is read and written under synchronized(this).
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertDialogTwoButtonBindingImpl extends AlertDialogTwoButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The include entry says view slot 1 holds bottom_button, whose binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_button"},
            new int[] {2},
            new int[] {com.lanletec.shiftsync.R.layout.bottom_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // txtTitle and txtDec take slots 3 and 4. With the root at slot 0 and the include's parent
        // at slot 1, this gives indices 0 to 4.
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtTitle, 3);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtDec, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AlertDialogTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertDialogTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one local field id, 0, that onFieldChange
        // routes to bottomBtn. Slots follow the parent's parameter order, so bindings[4] becomes
        // txtDec and bindings[3] becomes txtTitle.
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag after mapBindings has used it. setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.bottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, so the word holds just that bit until a
                // bottomBtn change adds 0x1.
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
                        // Only field id 0 from bottomBtn sets bit 0x1. Any other id leaves the
                        // flags alone and returns false.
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
            // Flags are cleared before bottomBtn runs, so a change raised during that run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value. This class has no variable fields.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
