/*
 * Binds the my-notes layout's five-slot view tree: slot 0 is the root LinearLayout, slot 1 a
 * RelativeLayout holding the no_data include at slot 2, and slots 3 and 4 are btnBack and the
 * notes list. The only observed field is the included NoDataBinding. onFieldChange sets bit 0x1
 * when it reports fieldId 0, invalidateAll sets 0x2, and executeBindings clears the flags and runs
 * the include's bindings. hasPendingBindings and setLifecycleOwner also consult or forward to that
 * include.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.shiftsync.R;

public class ActivityMyNotesBindingImpl extends ActivityMyNotesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots in all; the include sits inside slot 1 and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"no_data"}, new int[]{2}, new int[]{R.layout.no_data});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor: 3 is cast to
        // MaterialCardView and 4 to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.rvMyNotesList, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
    }

    public ActivityMyNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, local id 0, which is the NoDataBinding at
        // bindings[2].
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[3], (com.lanletec.shiftsync.databinding.NoDataBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include so its changes reach onFieldChange under id 0.
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind; 0x1 is set only by onChangeNoData.
            mDirtyFlags = 0x2L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with own flags at 0, pending work in the include makes this true.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoData((com.lanletec.shiftsync.databinding.NoDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoData(com.lanletec.shiftsync.databinding.NoDataBinding NoData, int fieldId) {
        // fieldId 0 sets 0x1 and returns true so a rebind is scheduled; e.g. flags of 0 become
        // 0x1, and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }
}
