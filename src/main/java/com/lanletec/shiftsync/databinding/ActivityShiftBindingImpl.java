/*
 * Binds the shift list screen, whose only bound content is the included header. It holds no
 * variables. The constructor maps 8 slots, passes the banner frames, button, list, empty view and
 * header binding to the base class, then invalidates everything. A header change sets a dirty bit
 * and requests a rebind, and each pass clears the bits and rebinds the header.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShiftBindingImpl extends ActivityShiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes header_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        // Slots 2 to 7 are found by id; the root is the only view found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.bannerView, 4);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.rvShift, 5);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.noData, 6);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.fabNewShift, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.getbase.floatingactionbutton.AddFloatingActionButton) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlTop);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh and 0x1 a header change; any nonzero value means work
                // is pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too so it rebinds fully.
        rlTop.invalidateAll();
        requestRebind();
    }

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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding RlTop, int fieldId) {
        // Only field id 0 marks the header dirty.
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
            // Nothing is bound locally, so the bits are simply cleared before the header pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTop);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
