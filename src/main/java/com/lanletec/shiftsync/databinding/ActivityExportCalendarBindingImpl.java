/*
 * Wires the export calendar layout's views into its abstract binding and keeps the included header
 * binding, named toolbar, in step with it. mapBindings fills a four-slot array. The private
 * constructor then casts slots 2 and 3 into the superclass fields, keeps the RelativeLayouts from
 * slots 0 and 1 privately, links toolbar as the child binding and schedules the first rebind. In
 * mDirtyFlags, bit 0x1 marks a toolbar change and bit 0x2 a full invalidation; every read or write
 * after construction holds the instance lock. Invalidation, pending checks, the lifecycle owner
 * and rebinding are each forwarded to toolbar.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExportCalendarBindingImpl extends ActivityExportCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the inner RelativeLayout that holds the include, 2 the
        // toolbar binding and 3 recycle. The include sits in slot 1 rather than in the root, so
        // setIncludes names index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        // Only recycle is placed by id; slots 0 and 1 have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.recycle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold slots 0 and 1. The superclass has no field for them, so
     * they stay private here and are used only to clear their tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityExportCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExportCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, toolbar, at local id 0. Following the superclass
        // parameter order, slot 3 goes to recycle and slot 2 to toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both RelativeLayouts have the tag they carried during mapBindings removed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links toolbar as the child binding, so its whole-object change arrives at onFieldChange
        // as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1; toolbar.invalidateAll below covers that case.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then toolbar outside it; either one pending
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar layout observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is toolbar. Only fieldId 0, a change to the whole object, sets bit
                // 0x1 and requests a rebind.
                return onChangeToolbar((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanletec.shiftsync.databinding.HeaderLayoutBinding Toolbar, int fieldId) {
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
            // Clearing before running means a toolbar change that arrives mid-pass sets a bit
            // again and is rebound later.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every call reports success and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
