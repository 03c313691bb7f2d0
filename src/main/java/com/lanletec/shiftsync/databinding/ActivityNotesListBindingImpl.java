/*
 * Concrete binding for the notes list layout. It collects the view references in a single walk of
 * the tree, keeps the included no-data layout as a child binding, and sets one image to suit the
 * app's day/night preference. Two static tables map layout ids to slots of a 22-entry array, and
 * the private constructor casts those slots into the superclass fields. Pending work lives in
 * mDirtyFlags, which is read and written under the instance lock. invalidateAll sets the
 * full-refresh bit and asks for a rebind. executeBindings takes the flags, picks the search icon
 * and then runs the child binding's pending work.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.utils.AppPref;

public class ActivityNotesListBindingImpl extends ActivityNotesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 22 slots, indexes 0 to 21. Here the view in slot 1 holds the no_data include,
    // and its binding is placed in slot 3, which the constructor casts to NoDataBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"no_data"},
            new int[] {3},
            new int[] {R.layout.no_data});
    // Maps each id-only view to its slot; for example, R.id.fab_checkList goes to slot 21, which
    // becomes fabCheckList. Slots 0 to 3 are not in this table, because they are filled from the
    // layout's binding tags and from the include table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rltoolbar, 4);
    sViewsWithIds.put(R.id.imgBack, 5);
    sViewsWithIds.put(R.id.tv_toolbar_title, 6);
    sViewsWithIds.put(R.id.llok_, 7);
    sViewsWithIds.put(R.id.menu_Search, 8);
    sViewsWithIds.put(R.id.menu_sorting, 9);
    sViewsWithIds.put(R.id.llSearch, 10);
    sViewsWithIds.put(R.id.imgSearchClose, 11);
    sViewsWithIds.put(R.id.et_search, 12);
    sViewsWithIds.put(R.id.imgClose, 13);
    sViewsWithIds.put(R.id.search_description, 14);
    sViewsWithIds.put(R.id.rvMyCheckList, 15);
    sViewsWithIds.put(R.id.llOptionView, 16);
    sViewsWithIds.put(R.id.option_delete, 17);
    sViewsWithIds.put(R.id.option_export, 18);
    sViewsWithIds.put(R.id.fabadd, 19);
    sViewsWithIds.put(R.id.fab_note, 20);
    sViewsWithIds.put(R.id.fab_checkList, 21);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final AppCompatImageView mboundView2;

  /**
   * mapBindings walks root once and returns the filled 22-slot array that the private constructor
   * reads.
   */
  public ActivityNotesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, because only slot 0, the noData child, is handled in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[12]
      , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[21]
      , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[20]
      , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[19]
      , (com.google.android.material.card.MaterialCardView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[16]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[7]
      , (com.google.android.material.card.MaterialCardView) bindings[8]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (com.lanletec.shiftsync.databinding.NoDataBinding) bindings[3]
      , (com.google.android.material.card.MaterialCardView) bindings[17]
      , (com.google.android.material.card.MaterialCardView) bindings[18]
      , (android.widget.RelativeLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag that mapBindings read, so it does not stay on the view after mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.noData);
    setRootTag(root);
    // Called last, so the first binding pass runs only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full refresh makes any other pending bit redundant.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so its views refresh in the same pass when
    // executeBindingsOn runs it.
    noData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding counts as pending if either its own flags or the child binding still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (noData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the included layout observes with the same lifecycle as this screen.
    noData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeNoData((com.lanletec.shiftsync.databinding.NoDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoData(com.lanletec.shiftsync.databinding.NoDataBinding NoData, int fieldId) {
    // Only field id 0 sets the noData bit. Any other id returns false, and no rebind is scheduled
    // for it.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as handled and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags under the lock, so changes made during this pass set
    // fresh bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        dirtyFlags |= AppPref.getDayNightTheme() ? 0x8L : 0x4L;
    }
    // The icon is set again only on a full refresh. For example, dirty flags of 0x1 (a noData
    // change alone) give 0x1 & 0x2 = 0, so the icon stays as it is while the child still runs. A
    // change to the day/night preference is picked up only after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        if (AppPref.getDayNightTheme()) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.search_dark));
        } else {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.option_search));
        }
    }
    // Runs the child's pending bindings after this binding's own views are set.
    executeBindingsOn(noData);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll soon replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noData
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): AppPref.getDayNightTheme() is false
      flag 3 (0x8L): AppPref.getDayNightTheme() is true
    flag mapping end
    */
}
