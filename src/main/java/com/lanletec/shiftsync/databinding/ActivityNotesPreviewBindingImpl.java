/*
 * Concrete preview binding that fills a title, a "Last edited date" line and the note body from
 * model.getNotesModelCombine().getNotesModel(). It observes three objects in local slots: the
 * model in slot 0, the NotesModel in slot 1 and the NotesCombine in slot 2. A change reported by
 * any of them sets its dirty bit and returns true. executeBindings then reads the whole chain
 * again and moves the observers onto the current objects in it. Variable id 5 is routed to
 * setModel.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;

public class ActivityNotesPreviewBindingImpl extends ActivityNotesPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts.
    sIncludes = null;
    // Id-only views use slots 4 to 9. Slots 0 to 3 come from binding tags: the root, the title
    // text, the body editor and the date text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnTextDecrease, 4);
    sViewsWithIds.put(R.id.btnTextIncrease, 5);
    sViewsWithIds.put(R.id.option_edit, 6);
    sViewsWithIds.put(R.id.scrollbody, 7);
    sViewsWithIds.put(R.id.llOptionView, 8);
    sViewsWithIds.put(R.id.option_menu, 9);
  }
  @NonNull
  private final MaterialTextView mboundView1;
  @NonNull
  private final MaterialTextView mboundView3;

  public ActivityNotesPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array from one walk of root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityNotesPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each object watched in onFieldChange.
    super(bindingComponent, root, 3
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (com.google.android.material.card.MaterialCardView) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[8]
      , (com.google.android.material.card.MaterialCardView) bindings[6]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (com.lanletec.notes.EditorPad) bindings[2]
      );
    // Clears the binding tags that mapping read on the views this class writes to.
    this.layoutPreview.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.txtNoteContains.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit, and it replaces any bits already pending.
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
    // Only id 5 is taken. Any other id returns false, which tells the caller the variable does not
    // belong to this layout.
    if (5 == variableId) {
      setModel((com.lanletec.notes.model.CheckNoteslistCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.lanletec.notes.model.CheckNoteslistCombine Model) {
    // Moves slot 0's observer from the previous model to this one before storing it. A null model
    // just drops the observation.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 5 changed.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((com.lanletec.notes.model.CheckNoteslistCombine) object, fieldId);
        case 1 :
            // The intermediate objects are watched too, so a change deep in the chain still
            // refreshes the texts.
            return onChangeNotesModel((com.lanletec.notes.dao.roomDatabase.NotesModel) object, fieldId);
        case 2 :
            return onChangeNotesCombine((com.lanletec.notes.model.NotesCombine) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.lanletec.notes.model.CheckNoteslistCombine Model, int fieldId) {
    // Only field id 0 marks the model dirty; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotesModel(com.lanletec.notes.dao.roomDatabase.NotesModel NotesModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotesCombine(com.lanletec.notes.model.NotesCombine NotesCombine, int fieldId) {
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
    long dirtyFlags = 0;
    java.lang.String notesModelModifiedDate = null;
    // mModel is read once, so the whole pass uses a single model even if setModel runs meanwhile.
    com.lanletec.notes.model.CheckNoteslistCombine model = mModel;
    com.lanletec.notes.model.NotesCombine notesModelCombine = null;
    java.lang.String notesModelTitle = null;
    java.lang.String notesModelBody = null;
    com.lanletec.notes.dao.roomDatabase.NotesModel notesModel = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The 0xf mask covers all four bits, so any single change recomputes and resets all three
    // texts.
    if ((dirtyFlags & 0xfL) != 0) {
            // Stays at 0 when any link in the chain is null. With a null model the title and body
            // are null, and the date line is "Last edited date : " followed by getFormattedDate(0,
            // …).
            long modifiedDate = 0;

            if (model != null) {
                // read model.notesModelCombine
                notesModelCombine = model.getNotesModelCombine();
            }
            // Registered again on each pass, so slot 2 always follows the current NotesCombine,
            // and a null drops the old observer.
            updateRegistration(2, notesModelCombine);

            if (notesModelCombine != null) {
                // read model.notesModelCombine.notesModel
                notesModel = notesModelCombine.getNotesModel();
            }
            // Same for slot 1: the observer moves to the current NotesModel, or is dropped when
            // there is none.
            updateRegistration(1, notesModel);

            if (notesModel != null) {
                // read model.notesModelCombine.notesModel.body
                notesModelBody = notesModel.getBody();
                // read model.notesModelCombine.notesModel.title
                notesModelTitle = notesModel.getTitle();
                modifiedDate = notesModel.getModified_date();
            }

            notesModelModifiedDate = ("Last edited date : " + AppConstants.getFormattedDate(modifiedDate, Constant.REMINDER_DATE_FORMAT_));
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // A null title or body is passed to the view as null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notesModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notesModelModifiedDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoteContains, notesModelBody);
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.notesModelCombine.notesModel
      flag 2 (0x4L): model.notesModelCombine
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
