/*
 * Implements ItemCheckPreviewNotesBinding by showing the model's checklist title in
 * txtCheckNotesItem. setModel registers the model in local slot 0, stores it, sets dirty bit 0x1,
 * notifies property 5 and requests a rebind. A field-0 change on the registered model sets the
 * same bit through onChangeModel. invalidateAll sets 0x2, and the constructor calls it so the
 * first pass always writes the label. executeBindings takes and clears the bits under the lock,
 * then writes the title when either bit is set.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class ItemCheckPreviewNotesBindingImpl extends ItemCheckPreviewNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgCheck has an id entry, at slot 2. The card at 0 and the label at 1 are mapped
        // without it, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.imgCheck, 2);
    }
    /**
     * Starts with all bits set, so a binding counts as pending until invalidateAll sets the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCheckPreviewNotesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the card root, the label, and imgCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckPreviewNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 supplies slot 0, which setModel registers and onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mcvPrviewCheckList.setTag(null);
        this.txtCheckNotesItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone is enough to pass the 0x3 test in
                // executeBindings.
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
            // Any id other than 5 is ignored, and false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.notes.dao.roomDatabase.CheckListModel Model) {
        // The model is registered before it is stored, so field changes on it are routed through
        // onFieldChange. A null model clears the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit so a pending 0x2 survives. For example, 0x2 becomes 0x3, and the next
            // pass still writes the label.
            mDirtyFlags |= 0x1L;
        }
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
        // Only field id 0 sets bit 0x1 and returns true. Any other field id returns false and
        // leaves the flags unchanged.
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
            // Snapshotting and clearing in one locked step means a model change that lands later
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.notes.dao.roomDatabase.CheckListModel model = mModel;
        java.lang.String modelCheckListTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelCheckListTitle null, and that null is still passed to
                // setText for the label.
                if (model != null) {
                    // read model.checkListTitle
                    modelCheckListTitle = model.getCheckListTitle();
                }
        }
        // For example, 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so the text is set after a model
        // change or after a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCheckNotesItem, modelCheckListTitle);
        }
    }
}
