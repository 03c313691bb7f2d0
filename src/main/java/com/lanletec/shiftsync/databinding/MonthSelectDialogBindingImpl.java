package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.shiftsync.R;

/** Binds the month_select_dialog layout: a title, month and year pickers and the included bottom_button row. */
public class MonthSelectDialogBindingImpl extends MonthSelectDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The bottom_button row is a direct child of the view in slot 0; its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_button"},
            new int[] {1},
            new int[] {R.layout.bottom_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.monthPicker, 3);
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.yearPicker, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MonthSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the include and the views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MonthSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included bottomBtn binding (case 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[1]
            , (android.widget.NumberPicker) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.NumberPicker) bindings[5]
            );
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
            // No expressions to evaluate: only the included row is rebound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBtn);
    }
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
