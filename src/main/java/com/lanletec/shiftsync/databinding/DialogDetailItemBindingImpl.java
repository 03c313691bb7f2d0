/*
 * Shows the details of one note in four text views, driven by a single model variable whose
 * notesModel is observed as well. setModel, or a change notice from either observed object, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * reads model.notesModel, moves the notesModel observation to the current object, then writes the
 * title, the two formatted dates and the body length. Any set bit recomputes all four texts, and a
 * null model or notesModel sets all four to null.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;

/**
 * Binds dialog_detail_item, the details of one note: its title, created and modified dates and
 * the length of its text, all read from model.notesModel. It has no views with ids.
 */
public class DialogDetailItemBindingImpl extends DialogDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the four value texts, found by their binding_N tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the highest slot cast below, 4, plus one; a smaller size would leave
        // slots out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 model, 1 model.notesModel.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones start value, so the first pass
        // runs even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; for any other id nothing changes, and false tells the caller
        // this layout does not declare it.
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
        // Moves observation of local field 0 to the new model and drops the old one, so later
        // change notices from it reach onFieldChange; null just stops observing.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanletec.shiftsync.BR.model);
        // The rebind is scheduled, not run here, so several setter calls before the next frame
        // fold into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.notes.model.NotesCombine) object, fieldId);
            case 1 :
                return onChangeModelNotesModel((com.lanletec.notes.dao.roomDatabase.NotesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.notes.model.NotesCombine Model, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit; a notice for a single
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotesModel(com.lanletec.notes.dao.roomDatabase.NotesModel ModelNotesModel, int fieldId) {
        // Same rule on bit 0x2, so a notice from notesModel redraws the texts without the model
        // itself changing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.notes.model.NotesCombine model = mModel;
        com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModel = null;
        java.lang.String title = null;
        java.lang.String createdDate = null;
        java.lang.String modifiedDate = null;
        java.lang.String textLength = null;

        // 0x7 covers model, notesModel and invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.notesModel
                modelNotesModel = model.getNotesModel();
            }
            // Redone on each pass: if the model now holds a different notesModel, or none,
            // observation follows it and the old object stops reporting.
            updateRegistration(1, modelNotesModel);
            if (modelNotesModel != null) {
                title = modelNotesModel.getTitle();
                createdDate = AppConstants.getFormattedDate(modelNotesModel.getCreated_date(), Constant.REMINDER_DATE_FORMAT_);
                modifiedDate = AppConstants.getFormattedDate(modelNotesModel.getModified_date(), Constant.REMINDER_DATE_FORMAT_);
                // A checklist note keeps no body text, so its length is 0.
                java.lang.String body = modelNotesModel.getBody();
                // For a body of "Hello" the text is "5".
                textLength = java.lang.String.valueOf(body == null ? 0 : body.length());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modifiedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.notesModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
