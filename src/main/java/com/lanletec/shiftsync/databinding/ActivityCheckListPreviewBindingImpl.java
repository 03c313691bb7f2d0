/*
 * Keeps the checklist preview's title and date texts in step with its model through bits in
 * mDirtyFlags. setModel, invalidateAll and changes on observed objects set bits and schedule a
 * rebind. executeBindings then takes the bits and re-reads model, its notesModelCombine, then that
 * object's notesModel, each registered as an observed slot so a change on any of them leads to a
 * new pass.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;

/**
 * Binds activity_check_list_preview. The note's title and its last-edited date are shown from
 * model.notesModelCombine.notesModel; the checklist rows are filled by the activity's adapter.
 */
public class ActivityCheckListPreviewBindingImpl extends ActivityCheckListPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the title and date texts, found by tag. The views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.mainEdit, 4);
        sViewsWithIds.put(R.id.rvCheckNotesList, 5);
        sViewsWithIds.put(R.id.llOptionView, 6);
        sViewsWithIds.put(R.id.option_edit, 7);
        sViewsWithIds.put(R.id.option_menu, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCheckListPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root, 1 and 2 the tagged text views, and
        // 3 to 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 model, 1 its notesModelCombine.notesModel, 2 its
        // notesModelCombine.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root so DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes both texts even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops nothing, since bit 3 alone passes the 0xf test
                // in executeBindings and re-reads everything.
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
        // model is the only variable of this layout; any other id leaves the binding unchanged and
        // returns false.
        if (com.lanletec.shiftsync.BR.model == variableId) {
            setModel((com.lanletec.notes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanletec.notes.model.CheckNoteslistCombine Model) {
        // Moves observed slot 0 from the previous model to this one, so the old model's changes
        // stop marking this binding dirty; a null model just drops the watch.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanletec.shiftsync.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot sets its own
        // bit from the flag mapping.
        switch (localFieldId) {
            case 0 :
                return markDirty(0x1L, fieldId);
            case 1 :
                return markDirty(0x2L, fieldId);
            case 2 :
                return markDirty(0x4L, fieldId);
        }
        return false;
    }
    private boolean markDirty(long flag, int fieldId) {
        // fieldId 0 means any property of the observed object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
        com.lanletec.notes.model.NotesCombine modelNotesModelCombine = null;
        com.lanletec.notes.dao.roomDatabase.NotesModel notesModel = null;
        java.lang.String notesModelTitle = null;
        java.lang.String notesModelModifiedDate = null;

        // Any of the four bits re-reads the whole chain. With a null link the title is null and
        // the date text is formatted from 0.
        if ((dirtyFlags & 0xfL) != 0) {
            long modifiedDate = 0;
            if (model != null) {
                // read model.notesModelCombine
                modelNotesModelCombine = model.getNotesModelCombine();
            }
            // Registering after each read moves slot 2 to the current notesModelCombine, or drops
            // it when that is null; slot 1 follows the same way for notesModel.
            updateRegistration(2, modelNotesModelCombine);
            if (modelNotesModelCombine != null) {
                // read model.notesModelCombine.notesModel
                notesModel = modelNotesModelCombine.getNotesModel();
            }
            updateRegistration(1, notesModel);
            if (notesModel != null) {
                notesModelTitle = notesModel.getTitle();
                modifiedDate = notesModel.getModified_date();
            }
            // The same label as the text-note preview shows.
            notesModelModifiedDate = ("Last edited date : " + AppConstants.getFormattedDate(modifiedDate, Constant.REMINDER_DATE_FORMAT_));
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notesModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notesModelModifiedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.notesModelCombine.notesModel
        flag 2 (0x4L): model.notesModelCombine
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
