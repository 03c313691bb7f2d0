/*
 * Binds one note row: when the model is replaced or everything is invalidated, executeBindings
 * reads the title, body, colour and modified date from model.notesModel and pushes them into three
 * text views and the card background. Pending work is kept in mDirtyFlags, where 0x1 means a model
 * change and 0x2 means invalidate all. setModel and onChangeModel OR in 0x1, and invalidateAll
 * overwrites the flags with 0x2. executeBindings takes and clears the flags under the object lock.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/** Binds the item_notes row: the note's title, body, modified date and card colour from model.notesModel. */
public class ItemNotesBindingImpl extends ItemNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings fills slots only from
        // view tags and from the two ids below.
        sIncludes = null;
        // Slots 1 to 4 are the bound views (tags binding_1 to binding_4); 5 and 6 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notesLock, 5);
        sViewsWithIds.put(R.id.imgSelecttion, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 4 and the two id views at 5 and 6.
        // The filled array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the model (case 0 in onFieldChange). The notes model inside it
        // is read but not observed, because getColorNote may write the default colour back into it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // mcvNotesItem is slot 1 and is stored by the superclass, so its tag is cleared here
        // rather than next to a field assignment.
        this.mcvNotesItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setModel is never
        // called. With no model, the views get a null title and body, colour 0 and the formatted
        // date 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone passes the 0x3 mask in executeBindings, so
                // every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidate or model change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false, so the caller can tell
        // that this layout does not declare it.
        if (com.lanletec.shiftsync.BR.model == variableId) {
            setModel((com.lanletec.notes.model.NotesCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.notes.model.NotesCombine Model) {
        // Moves the change listener from the previous model to this one as local field 0, so its
        // notifications reach onFieldChange. A null model only drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.lanletec.shiftsync.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.notes.model.NotesCombine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.notes.model.NotesCombine Model, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty. A notification for
        // any single property returns false and schedules no rebind.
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
            // Snapshot and clear under the lock: a change that lands while the views are being set
            // raises fresh flags and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.notes.model.NotesCombine model = mModel;
        com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModel = null;
        java.lang.String modelNotesModelTitle = null;
        java.lang.String modelNotesModelBody = null;
        int modelNotesModelColorNote = 0;
        long modelNotesModelModifiedDate = 0;
        java.lang.String modelNotesModelModifiedDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.notesModel
                    modelNotesModel = model.getNotesModel();
                }
                // With a null model or a null notesModel the defaults stay: null title and body,
                // colour 0 and date 0, which is still formatted below.
                if (modelNotesModel != null) {
                    // read model.notesModel.title, .body, .colorNote and .modified_date
                    modelNotesModelTitle = modelNotesModel.getTitle();
                    modelNotesModelBody = modelNotesModel.getBody();
                    modelNotesModelColorNote = modelNotesModel.getColorNote();
                    modelNotesModelModifiedDate = modelNotesModel.getModified_date();
                }
                // read AppConstants.getFormattedDateToday(model.notesModel.modified_date, Constant.NOTE_DATE_FORMAT)
                modelNotesModelModifiedDateText = com.lanletec.notes.Utility.AppConstants.getFormattedDateToday(modelNotesModelModifiedDate, com.lanletec.notes.Utility.Constant.NOTE_DATE_FORMAT);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNotesModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNotesModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNotesModelModifiedDateText);
            // Colour 0 from an absent notes model is the int 0x00000000, a fully transparent card.
            this.mcvNotesItem.setCardBackgroundColor(modelNotesModelColorNote);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
