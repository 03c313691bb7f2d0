/*
 * Binds the note-image screen. mapBindings fills a 4-slot array (root, header include, progress
 * bar, image), and the slots are passed to the parent's typed fields. With no variables of its
 * own, its dirty-flag cycle only tracks whether this binding or the header needs a pass, and every
 * pass just runs the header's bindings. Lifecycle, invalidation and pending checks are all
 * forwarded to the header.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNoteImageBindingImpl extends ActivityNoteImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 the header_layout binding it includes, and
        // slots 2 and 3 come from the id map below. The count of 4 must match the one given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.progressBar, 2);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.imgNote, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNoteImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoteImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header at id 0. Arguments follow the parent's parameter
        // order, so the image from slot 3 comes before the progress bar from slot 2.
        super(bindingComponent, root, 1
            , (com.lanletec.shiftsync.utils.TouchImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlTop);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x2 has no expression attached; setting it alone is enough for the next pass to run and
     * for hasPendingBindings to report true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a fieldId of 0 sets flag 0x1 and asks for a rebind; other ids leave the flags alone and
     * return false.
     */
    private boolean onChangeRlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding RlTop, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
