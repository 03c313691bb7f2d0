/*
 * Backs a dialog layout made of a title and a message text view plus an included bottom-button
 * binding. It holds no variables of its own, so its only work is keeping the included binding in
 * step. mDirtyFlags uses 0x2 for invalidate-all and 0x1 for a change in the button binding.
 * executeBindings clears the flags and runs the child's pending bindings.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include at index 1 holds bottom_button, whose binding is stored at index
        // 2. Title and message are found by id at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_button"},
            new int[] {2},
            new int[] {R.layout.bottom_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtMessage, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public DialogDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for the bottom-button binding. Indexes 2, 4 and 3 must match
        // the casts, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated too, so both bindings rebind on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Only field id 0 from the child sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views of its own to write, so clearing the flags and running the child
            // is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
