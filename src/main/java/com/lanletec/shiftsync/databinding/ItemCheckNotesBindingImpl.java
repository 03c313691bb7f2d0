/*
 * Implements ItemCheckNotesBinding by copying the model's checklist title into etCheckNotesItem.
 * Two bits drive the rebind: setModel and onChangeModel set 0x1, and invalidateAll sets 0x2.
 * executeBindings takes those bits under the lock, clears them, and writes the title when either
 * bit was set. setModel first registers the model in local slot 0, so field-0 changes come back
 * through onFieldChange. It then notifies property 5 and requests a rebind. The constructor ends
 * with invalidateAll, so the first pass always writes the text.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class ItemCheckNotesBindingImpl extends ItemCheckNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only drag, imgCheck and imgDelete have id entries. Slot 1 is filled outside this table,
        // which is why etCheckNotesItem has its tag cleared later.
        sViewsWithIds.put(R.id.drag, 2);
        sViewsWithIds.put(R.id.imgCheck, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings returns true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCheckNotesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the text field at 1, and the three views with ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCheckNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides slot 0, which setModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.etCheckNotesItem.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, overwriting any pending 0x1, since 0x2 alone already
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Any id other than 5 is left unhandled, and false signals that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.notes.dao.roomDatabase.CheckListModel Model) {
        // Registers the model before storing it, so any model previously observed in slot 0 is
        // replaced by this one, or by nothing when the model is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 is kept. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable matches for the model.
        notifyPropertyChanged(5);
        super.requestRebind();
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
        // Only field id 0 marks the model dirty and returns true. Other ids return false and leave
        // the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a change that arrives
            // afterwards sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.notes.dao.roomDatabase.CheckListModel model = mModel;
        java.lang.String modelCheckListTitle = null;

        // 0x3 covers both bits. A model change gives 0x1, a full invalidate gives 0x2, and either
        // one sets the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the title stays null, and the field's text is set from null rather
                // than skipped.
                if (model != null) {
                    // read model.checkListTitle
                    modelCheckListTitle = model.getCheckListTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckNotesItem, modelCheckListTitle);
        }
    }
}
