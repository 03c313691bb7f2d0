/*
 * Implements ItemAddNotesBinding for a layout whose root is a MaterialCardView. The constructor
 * maps the views into an indexed array and hands them to the base class in its parameter order. It
 * then calls invalidateAll, which schedules a rebind. executeBindings only clears the pending
 * bits, because no view here reads from the model. setVariable sends the model variable to
 * setModel, which just stores the reference. onFieldChange sets bit 0x1 when the observed model in
 * slot 0 reports field id 0.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class ItemAddNotesBindingImpl extends ItemAddNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so llAddNotes
        // lands at 1 and addNotes at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddNotes, 1);
        sViewsWithIds.put(R.id.addNotes, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings returns true until the constructor's
     * invalidateAll overwrites the value.
     */
    private long mDirtyFlags = -1L;

    public ItemAddNotesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot that onFieldChange handles as case 0. Index
        // 2 is passed before index 1 to match the base parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 bit already set is replaced by the
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 5 is the id of the "model" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.lanletec.notes.dao.roomDatabase.CheckListModel) variable);
        }
        else {
            // Any id other than 5 is left unhandled, and false tells the caller the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.notes.dao.roomDatabase.CheckListModel Model) {
        // Stores the reference only: no registration, no dirty bit and no rebind request follow.
        // This is consistent with executeBindings, which reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.notes.dao.roomDatabase.CheckListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.notes.dao.roomDatabase.CheckListModel Model, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags untouched
        // and returns false.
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
            // No view takes a value from the model, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
