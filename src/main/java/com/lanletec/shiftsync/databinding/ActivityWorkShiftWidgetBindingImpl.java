/*
 * Connects the views of activity_work_shift_widget to ActivityWorkShiftWidgetBinding. mapBindings
 * fills a three-slot array from the static tables, and the constructor passes the header binding
 * and the RecyclerView to the parent. The dirty-flag overrides then decide when a rebind is
 * pending. With no layout variables, each binding pass clears the flags and runs the pending work
 * of the included header binding.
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

public class ActivityWorkShiftWidgetBindingImpl extends ActivityWorkShiftWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the header_layout include, and 2 is the
        // RecyclerView entered in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCalander, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkShiftWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reads the view tree once, and the indices used in the private constructor follow the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkShiftWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is kept privately because the parent class has no field for it, and its lookup
        // tag is cleared once it is found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes rlTop observed local field 0, matching the 1 passed to super and the case handled
        // in onFieldChange.
        setContainedBinding(this.rlTop);
        setRootTag(root);
        // Called last, after rlTop is assigned, because it invalidates rlTop and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, so hasPendingBindings stays true until executeBindings clears it. It then
     * invalidates rlTop and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any flag set or if rlTop has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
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
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, which is rlTop, is observed, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1 and returns true, while more specific field ids are ignored.
     */
    private boolean onChangeRlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding RlTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed first, and then rlTop's pending bindings run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
