/*
 * Wires the views of alarm_permission_dialog into AlarmPermissionDialogBinding. mapBindings fills
 * a five-slot array from the static tables, the constructor hands the nested button binding and
 * the two TextViews to the parent, and a dirty-flag word tracks pending rebinds. The include sits
 * inside an inner LinearLayout rather than the root, so both container views are kept privately.
 * With no layout variables, a binding pass only clears flags and runs the button binding.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.BR;
import com.lanletec.shiftsync.R;

public class AlarmPermissionDialogBindingImpl extends AlarmPermissionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the inner LinearLayout holding the include, 2 is the
        // bottom_button binding, 3 is txtTitle and 4 is txtMessage. setIncludes(1, ...) places the
        // include under slot 1, not under the root.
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AlarmPermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, and the private constructor reads each view from the resulting
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlarmPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the tables: bindings[4] is txtMessage and bindings[3] is txtTitle, passed
        // in the order the parent constructor declares them.
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Both containers have their lookup tags cleared once found, and they are kept here
        // because the parent class has no fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes bottomBtn observed local field 0, the single field counted by the 1 passed to
        // super.
        setContainedBinding(this.bottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with bit 0x2, then invalidates the nested button binding and
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any flag set or if the button binding has pending work of
     * its own.
     */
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

    /**
     * Only local field 0, which is bottomBtn, is observed, and other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.lanletec.shiftsync.databinding.BottomButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change from the button binding sets bit 0x1 and returns true, which asks for
     * a rebind.
     */
    private boolean onChangeBottomBtn(com.lanletec.shiftsync.databinding.BottomButtonBinding BottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes flags before running the nested binding, so any change reported during that run stays
     * pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
