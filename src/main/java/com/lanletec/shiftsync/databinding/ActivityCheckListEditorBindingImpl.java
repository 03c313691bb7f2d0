/*
 * Binds the title EditText two ways to model.getNotesModelCombine().getNotesModel().getTitle().
 * executeBindings walks that chain with a null check at each link, registers an observer on each
 * link in local slots 0 to 2, and pushes the title into etTitle; the inverse listener writes user
 * edits back through setTitle only when every link is non-null. mDirtyFlags holds one bit per
 * observed link (0x1 model, 0x2 notes model, 0x4 combine) plus 0x8 for a full refresh, which is
 * also when the text watcher is attached. setModel, onFieldChange and invalidateAll set bits and
 * request a rebind; executeBindings consumes them.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.notes.dao.roomDatabase.NotesModel;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.shiftsync.R;

public class ActivityCheckListEditorBindingImpl extends ActivityCheckListEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot in the bindings array is a plain view.
        sIncludes = null;
        // etTitle has no entry here yet the constructor reads it from slot 1; mapBindings places
        // it by its binding tag, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltoolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.menu_share, 4);
        sViewsWithIds.put(R.id.rvAddCheckNotesList, 5);
        sViewsWithIds.put(R.id.rvNotesTagColor, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fired by the text watcher on etTitle; carries the view's current text back into the model
     * chain.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notesModelCombine.notesModel.title
            //         is model.getNotesModelCombine().getNotesModel().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNotesModelCombine()
            com.lanletec.notes.model.NotesCombine modelNotesModelCombine = null;
            // model
            com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
            // model.notesModelCombine != null
            boolean modelNotesModelCombineJavaLangObjectNull = false;
            // model.getNotesModelCombine().getNotesModel()
            com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModelCombineNotesModel = null;
            // model.notesModelCombine.notesModel != null
            boolean modelNotesModelCombineNotesModelJavaLangObjectNull = false;

            // Each link is checked before use; if the model, its combine or its notes model is
            // null, the edit is dropped and the text lives only in the view. For example, with a
            // model whose getNotesModel() returns null, setTitle is never called.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNotesModelCombine = model.getNotesModelCombine();

                modelNotesModelCombineJavaLangObjectNull = (modelNotesModelCombine) != (null);
                if (modelNotesModelCombineJavaLangObjectNull) {

                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();

                    modelNotesModelCombineNotesModelJavaLangObjectNull = (modelNotesModelCombineNotesModel) != (null);
                    if (modelNotesModelCombineNotesModelJavaLangObjectNull) {

                        modelNotesModelCombineNotesModel.setTitle((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };

    public ActivityCheckListEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, etTitle 1, the id-mapped views 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the model, 1 for the notes model, 2 for the combine, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the binding tag that located etTitle during mapping.
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8; executeBindings uses it both to re-read the
                // title (it falls inside mask 0xf) and to attach the text watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of model; any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setModel((com.lanletec.notes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.notes.model.CheckNoteslistCombine Model) {
        // Moves observable slot 0 from the previous model to this one; with null the old listener
        // is removed and none is added.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports to listeners on this binding that its model property changed, before the rebind
        // runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the type
        // registered in that slot.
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
     * fieldId 0 is the id an observable sends when all its properties change; only that marks bit
     * 0x1, other ids return false and trigger no rebind.
     */
    private boolean onChangeModel(CheckNoteslistCombine Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the notes model sets 0x2, which falls inside mask 0xf so the title is re-read.
     */
    private boolean onChangeModelGetNotesModelCombineGetNotesModel(NotesModel ModelGetNotesModelCombineGetNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the combine sets 0x4, which makes executeBindings re-read the notes model and
     * re-register slot 1.
     */
    private boolean onChangeModelGetNotesModelCombine(NotesCombine ModelGetNotesModelCombine, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-execution sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
        // model.getNotesModelCombine().getNotesModel().getTitle()
        java.lang.String modelNotesModelCombineNotesModelTitle = null;
        // model.notesModelCombine.notesModel
        com.lanletec.notes.dao.roomDatabase.NotesModel modelNotesModelCombineNotesModel = null;
        // model.getNotesModelCombine()
        com.lanletec.notes.model.NotesCombine modelNotesModelCombine = null;

        // Mask 0xf covers all four bits, so any change, including a full refresh, re-reads the
        // whole chain from the model down.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.getNotesModelCombine()
                    modelNotesModelCombine = model.getNotesModelCombine();
                }

                // Runs even when the combine is null, which drops the old observer in slot 2; for
                // example after the model's combine is replaced, only the new one is observed.
                updateRegistration(2, modelNotesModelCombine);


                if (modelNotesModelCombine != null) {
                    // read model.getNotesModelCombine().getNotesModel()
                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();
                }

                // Same for slot 1: the notes model now reached is observed and the previous one is
                // released.
                updateRegistration(1, modelNotesModelCombineNotesModel);


                if (modelNotesModelCombineNotesModel != null) {
                    // read model.getNotesModelCombine().getNotesModel().getTitle()
                    modelNotesModelCombineNotesModelTitle = modelNotesModelCombineNotesModel.getTitle();
                }
        }
        // Pushes the title on any dirty bit; TextViewBindingAdapter.setText leaves the view alone
        // when the text is unchanged, which keeps the inverse listener from echoing the same value
        // back.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelNotesModelCombineNotesModelTitle);
        }
        // Only the full-refresh bit attaches the watcher, normally once from the constructor's
        // invalidateAll; its only non-null argument is the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.getNotesModelCombine().getNotesModel()
        flag 2 (0x4L): model.getNotesModelCombine()
        flag 3 (0x8L): null
    flag mapping end*/
}
