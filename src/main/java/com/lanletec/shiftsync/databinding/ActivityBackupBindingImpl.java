/*
 * Fills the activity_backup binding: a static table assigns the four id-bearing views to slots 2
 * to 5, the header include goes to slot 1, and mapBindings fills a 6-slot array that the private
 * constructor casts into the parent's fields. With no variables in the layout, the binding only
 * forwards invalidation, lifecycle owner and execution to the header. mDirtyFlags holds 0x2 after
 * invalidateAll and gains 0x1 when the header reports a change; executeBindings clears it and runs
 * the header's pending bindings.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class ActivityBackupBindingImpl extends ActivityBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root 0, header include 1, views 2 to 5; this must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        // For example emailIdTV lands in slot 2, which the constructor passes as the parent's
        // emailIdTV.
        sViewsWithIds.put(R.id.emailIdTV, 2);
        sViewsWithIds.put(R.id.linTakeBackUp, 3);
        sViewsWithIds.put(R.id.linLocalBackUp, 4);
        sViewsWithIds.put(R.id.linDriveBackUp, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: linDriveBackUp comes from
        // slot 5 while linTakeBackUp comes from slot 3; the 1 reserves observable slot 0 for
        // header.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (HeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers header as a child binding so its notifications arrive at onFieldChange as
        // local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is assigned, discarding any earlier bits, and the
                // header is invalidated alongside.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the header counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other property ids are ignored and return
     * false.
     */
    private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; the arguments are not read and the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before delegating so a header change during the header's execution marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
