/*
 * Fills the activity_add_holiday binding by mapping each view id to a slot of a bindings array,
 * letting mapBindings populate that array from the inflated tree, and casting each slot into the
 * parent's fields. The layout declares no variables, so its binding work is only to forward
 * invalidation, lifecycle owner and execution to the included header binding. mDirtyFlags records
 * pending work: invalidateAll sets it to 0x2, a header change ORs in 0x1, and executeBindings
 * clears it before running the header's own pending bindings.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class ActivityAddHolidayBindingImpl extends ActivityAddHolidayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count: the root in slot 0, the header include in slot 1 and the
        // id-mapped views in slots 2 to 14; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Registers the header_layout include under the root (slot 0) to be stored as a binding in
        // slot 1, so bindings[1] holds a HeaderLayoutBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        // Maps view resource id to slot index; for example R.id.bannerView lands in slot 4, which
        // the constructor passes on as bannerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.openAccountDialog, 5);
        sViewsWithIds.put(R.id.idSelector, 6);
        sViewsWithIds.put(R.id.selectCalender, 7);
        sViewsWithIds.put(R.id.selectHoliday, 8);
        sViewsWithIds.put(R.id.selectedCountyRV, 9);
        sViewsWithIds.put(R.id.emptyList, 10);
        sViewsWithIds.put(R.id.calenderHolidayRV, 11);
        sViewsWithIds.put(R.id.setHolidayBtn, 12);
        sViewsWithIds.put(R.id.main, 13);
        sViewsWithIds.put(R.id.progressShow, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 15-slot array that the private constructor reads
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, and each cast assumes
        // the view type declared in the layout; the 1 reserves observable slot 0 for header,
        // matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (HeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Makes header a child binding, so its change notifications reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2, which stands for no variable;
                // any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well so its own views are re-bound on the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the header counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings observe with one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true; any other property id from the
     * header is ignored and returns false.
     */
    private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; neither argument is read and the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating, so a header change arriving while the header
            // executes sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
