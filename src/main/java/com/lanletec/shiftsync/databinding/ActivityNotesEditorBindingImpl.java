/*
 * Keeps the notes editor's title and body fields in two-way sync with
 * model.notesModelCombine.notesModel. setModel registers the model as observed slot 0. Each
 * binding pass walks the chain and re-registers the nested combine (slot 2) and note (slot 1), so
 * a change at any level sets a dirty flag through onFieldChange. executeBindings snapshots those
 * flags and pushes title and body into the EditTexts. On a full pass it also installs text
 * watchers whose listeners write edits back into the note. mDirtyFlags is read and written under
 * the binding's lock.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotesEditorBindingImpl extends ActivityNotesEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root; slots 1 and 2 (title and body) are
        // not in the id map, so mapBindings takes them from their view tags, which the constructor
        // then clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.btnShare, 3);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.btnSave, 4);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.btnTextDecrease, 5);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.btnTextIncrease, 6);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.btnOption, 7);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.rvNotesTagColor, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the title field once executeBindings has installed its
        // watcher. It copies the field's text into the note's title and does nothing if the model,
        // its combine or its note is null.
        @Override
        public void onChange() {
            // Inverse of model.notesModelCombine.notesModel.title
            //         is model.notesModelCombine.notesModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // model
            com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
            // model.notesModelCombine.notesModel
            com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModelCombineNotesModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // One boolean is reused for each null check down the chain, so setTitle is reached
            // only when all three levels are non-null.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.notesModelCombine
                com.lanletec.notes.model.NotesCombine modelNotesModelCombine = model.getNotesModelCombine();

                modelJavaLangObjectNull = (modelNotesModelCombine) != (null);
                if (modelJavaLangObjectNull) {


                    // model.notesModelCombine.notesModel
                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();

                    modelJavaLangObjectNull = (modelNotesModelCombineNotesModel) != (null);
                    if (modelJavaLangObjectNull) {




                        modelNotesModelCombineNotesModel.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener noteTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the title listener, but it copies the body field's text into the
        // note's body, with the same silent stop at any null level.
        @Override
        public void onChange() {
            // Inverse of model.notesModelCombine.notesModel.body
            //         is model.notesModelCombine.notesModel.setBody((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteText);
            // model
            com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
            // model.notesModelCombine.notesModel
            com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModelCombineNotesModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.notesModelCombine
                com.lanletec.notes.model.NotesCombine modelNotesModelCombine = model.getNotesModelCombine();

                modelJavaLangObjectNull = (modelNotesModelCombine) != (null);
                if (modelJavaLangObjectNull) {


                    // model.notesModelCombine.notesModel
                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();

                    modelJavaLangObjectNull = (modelNotesModelCombineNotesModel) != (null);
                    if (modelJavaLangObjectNull) {




                        modelNotesModelCombineNotesModel.setBody(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Nine slots: the root, title, body and the six ids mapped above.
     */
    public ActivityNotesEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotesEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the model, 1 the note and 2 the combine, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Title, body and root tags are cleared now that mapBindings has used them to locate the
        // views.
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x8, the flag that installs the text watchers. Because executeBindings tests
     * mask 0xf, this flag also forces title and body to be re-read and re-set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Variable id 5 is the model: setVariable(5, x) calls setModel and returns true, while any
     * other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.lanletec.notes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation in slot 0 to the new model and drops any previously observed one; a null
     * model just stops observing. Flag 0x1 then marks the chain for re-reading.
     */
    @Override
    public void setModel(@Nullable com.lanletec.notes.model.CheckNoteslistCombine Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 5, the model variable, changed. The rebind
        // is only scheduled here, not run.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed slot to its handler; an unknown slot id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.notes.model.CheckNoteslistCombine) object, fieldId);
            case 1 :
                return onChangeModelGetNotesModelCombineGetNotesModel((com.lanletec.notes.dao.roomDatabase.NotesModel) object, fieldId);
            case 2 :
                return onChangeModelGetNotesModelCombine((com.lanletec.notes.model.NotesCombine) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets flag 0x1 and asks for a rebind; a change reported for any other
     * field id returns false and triggers nothing here.
     */
    private boolean onChangeModel(com.lanletec.notes.model.CheckNoteslistCombine Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the observed note in slot 1, setting flag 0x2.
     */
    private boolean onChangeModelGetNotesModelCombineGetNotesModel(com.lanletec.notes.dao.roomDatabase.NotesModel ModelGetNotesModelCombineGetNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the observed combine in slot 2, setting flag 0x4.
     */
    private boolean onChangeModelGetNotesModelCombine(com.lanletec.notes.model.NotesCombine ModelGetNotesModelCombine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // flags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotesModelCombineNotesModelBody = null;
        java.lang.String modelNotesModelCombineNotesModelTitle = null;
        com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
        com.lanletec.notes.model.NotesCombine modelNotesModelCombine = null;
        com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModelCombineNotesModel = null;

        // Mask 0xf covers all four flags, so any change re-walks the whole chain. For example,
        // flags of 0x2 (only the note changed) still re-read the model and the combine before
        // reading the note.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.notesModelCombine
                    modelNotesModelCombine = model.getNotesModelCombine();
                }


                // Re-registers slot 2 with the current combine, or with null when the model is
                // null, so an old combine no longer marks this binding dirty.
                updateRegistration(2, modelNotesModelCombine);


                if (modelNotesModelCombine != null) {
                    // read model.notesModelCombine.notesModel
                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();
                }


                // Same re-registration for the note in slot 1, following whatever combine was just
                // read.
                updateRegistration(1, modelNotesModelCombineNotesModel);


                // If any level is null, title and body stay null and both fields below receive
                // null text.
                if (modelNotesModelCombineNotesModel != null) {
                    // read model.notesModelCombine.notesModel.body
                    modelNotesModelCombineNotesModelBody = modelNotesModelCombineNotesModel.getBody();
                    // read model.notesModelCombine.notesModel.title
                    modelNotesModelCombineNotesModelTitle = modelNotesModelCombineNotesModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // setText leaves a field alone when its text already matches, so text that the watcher
            // just wrote back is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelNotesModelCombineNotesModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, modelNotesModelCombineNotesModelBody);
        }
        // Only full invalidation sets 0x8, so watchers are installed on the first pass after the
        // constructor and after any later invalidateAll. No before, on or after text callbacks are
        // attached, only the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.notesModelCombine.notesModel
        flag 2 (0x4L): model.notesModelCombine
        flag 3 (0x8L): null
    flag mapping end*/
}
