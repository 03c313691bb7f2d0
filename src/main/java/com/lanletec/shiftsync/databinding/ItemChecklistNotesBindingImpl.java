/*
 * Implements the checklist-note item binding. It watches the model, the model's notesModelCombine
 * and that combine's notesModel, and records each change as a bit in mDirtyFlags. On the next
 * rebind it writes the note title into txtCheckNotes, the formatted modified date into the date
 * text view and the note colour into the card. setModel and the change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose inputs changed. The bits are 0x1 for the model, 0x2 and 0x4 for the
 * two watches on notesModel, 0x8 for the combine and 0x10 for a full refresh.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class ItemChecklistNotesBindingImpl extends ItemChecklistNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to slots 4 to 6 of the bindings array. Slots 0 to 3 hold the
        // root, the card and the two text views, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddCheckList, 4);
        sViewsWithIds.put(R.id.notesLock, 5);
        sViewsWithIds.put(R.id.imgSelecttion, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The date text view from slot 3. It has no public field, so only this class can reach it.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemChecklistNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChecklistNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots used by updateRegistration: 0 for the model, 1 and
        // 2 for the notesModel watches, and 3 for the combine.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that were used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mcvNotesItem.setTag(null);
        this.txtCheckNotes.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values, or null and zero
        // values if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask in executeBindings (0x1f,
                // 0x1b and 0x1d), so all three views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "model" variable
        if (5 == variableId) {
            // A value of another type fails at this cast with ClassCastException. Any id other
            // than 5 leaves the binding untouched and returns false.
            setModel((com.lanletec.notes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.notes.model.CheckNoteslistCombine Model) {
        // Moves observer slot 0 to the new model, which drops the watch on the previous one,
        // before the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its model property changed. The rebind that
        // follows applies the 0x1 bit.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration. Returning true
        // tells the superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.notes.model.CheckNoteslistCombine) object, fieldId);
            case 1 :
                return onChangeModelGetNotesModelCombineNotesModel((com.lanletec.notes.dao.roomDatabase.NotesModel) object, fieldId);
            case 2 :
                return onChangeModelGetNotesModelCombineGetNotesModel((com.lanletec.notes.dao.roomDatabase.NotesModel) object, fieldId);
            case 3 :
                return onChangeModelGetNotesModelCombine((com.lanletec.notes.model.NotesCombine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.notes.model.CheckNoteslistCombine Model, int fieldId) {
        // Only fieldId 0, the change reported for the whole object, marks the model dirty. A
        // change to a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombineNotesModel(com.lanletec.notes.dao.roomDatabase.NotesModel ModelGetNotesModelCombineNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2, which passes mask 0x1b but not 0x1d, so this watch refreshes
                    // the title alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombineGetNotesModel(com.lanletec.notes.dao.roomDatabase.NotesModel ModelGetNotesModelCombineGetNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x4, which passes mask 0x1d but not 0x1b, so this watch refreshes
                    // the card colour and the date but not the title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombine(com.lanletec.notes.model.NotesCombine ModelGetNotesModelCombine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The combine bit 0x8 is in both masks, so a change to the combine re-reads
                    // notesModel for both branches.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while bindings
            // run sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever a link in the model chain is null: text null, colour 0
        // and timestamp 0.
        java.lang.String modelGetNotesModelGetTitle = null;
        java.lang.String modelGetNotesModelCombineNotesModelGetModifiedDate = null;
        int modelGetNotesModelCombineNotesModelColorNote = 0;
        long modelGetNotesModelCombineNotesModelModifiedDate = 0;
        com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
        com.lanletec.notes.model.NotesCombine modelGetNotesModelCombine = null;
        com.lanletec.notes.dao.roomDatabase.NotesModel modelGetNotesModelCombineNotesModel = null;
        com.lanletec.notes.dao.roomDatabase.NotesModel modelGetNotesModelCombineGetNotesModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (model != null) {
                    // read model.notesModelCombine
                    modelGetNotesModelCombine = model.getNotesModelCombine();
                }
                // Re-registers slot 3 on every pass, so the watch follows whichever combine the
                // model currently holds and is dropped when that combine is null.
                updateRegistration(3, modelGetNotesModelCombine);

                // For example, flags 0x4 give 0x4 & 0x1b = 0, so the title read and the title
                // update are both skipped.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (modelGetNotesModelCombine != null) {
                            // read model.notesModelCombine.notesModel
                            modelGetNotesModelCombineNotesModel = modelGetNotesModelCombine.getNotesModel();
                        }
                        updateRegistration(1, modelGetNotesModelCombineNotesModel);
                        if (modelGetNotesModelCombineNotesModel != null) {
                            // read model.notesModelCombine.notesModel.title
                            modelGetNotesModelGetTitle = modelGetNotesModelCombineNotesModel.getTitle();
                        }
                    }

                // For example, flags 0x2 give 0x2 & 0x1d = 0, so the colour and the date keep
                // their current values.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (modelGetNotesModelCombine != null) {
                            // read model.notesModelCombine.notesModel
                            modelGetNotesModelCombineGetNotesModel = modelGetNotesModelCombine.getNotesModel();
                        }
                        updateRegistration(2, modelGetNotesModelCombineGetNotesModel);

                    // With no notesModel, the colour and the timestamp stay 0, and the date string
                    // below is still formatted from timestamp 0.
                    if (modelGetNotesModelCombineGetNotesModel != null) {
                        // read model.notesModelCombine.notesModel.colorNote
                        modelGetNotesModelCombineNotesModelColorNote = modelGetNotesModelCombineGetNotesModel.getColorNote();
                        // read model.notesModelCombine.notesModel.modified_date
                        modelGetNotesModelCombineNotesModelModifiedDate = modelGetNotesModelCombineGetNotesModel.getModified_date();
                    }

                        // read AppConstants.getFormattedDateToday(long,String)
                        modelGetNotesModelCombineNotesModelGetModifiedDate = com.lanletec.notes.Utility.AppConstants.getFormattedDateToday(modelGetNotesModelCombineNotesModelModifiedDate, com.lanletec.notes.Utility.Constant.NOTE_DATE_FORMAT);
                }
            }
        // The view writes use the same masks as the reads above, so each view is written only in a
        // pass that recomputed its value.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetNotesModelCombineNotesModelGetModifiedDate);
            // In ARGB a colour of 0 is fully transparent, and that is what the card gets when no
            // notesModel is present.
            this.mcvNotesItem.setCardBackgroundColor(modelGetNotesModelCombineNotesModelColorNote);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null title leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCheckNotes, modelGetNotesModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
