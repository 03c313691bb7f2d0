/*
 * Concrete binding for activity_compare_calender, which has no variables and only one included
 * layout. A static table assigns each view id a slot. mapBindings fills a ten-element array from
 * the root using that table and the include entry, and the private constructor casts each slot
 * into the matching parent field. The header binding is registered as contained, so invalidation,
 * pending-work checks, the lifecycle owner and rebinds are all forwarded to it. mDirtyFlags is
 * guarded by synchronized(this); invalidateAll and header changes set bits in it, and
 * executeBindings clears it before rebinding the header.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/**
 * Binds activity_compare_calender. It declares no variables, so it only maps its views.
 */
public class ActivityCompareCalenderBindingImpl extends ActivityCompareCalenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root in 0, the include directly under it in 1, the views with ids after.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include list belongs to the root, index 0: the header_layout include fills slot 1
        // and is inflated from R.layout.header_layout.
        sIncludes.setIncludes(0,
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        // The constructor reads each view by the slot number given here, so changing a slot means
        // changing the matching bindings index below. For example, bannerView is stored in slot 9
        // and read as bindings[9], even though it is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectMonth, 2);
        sViewsWithIds.put(R.id.selectCalender, 3);
        sViewsWithIds.put(R.id.compareRV, 4);
        sViewsWithIds.put(R.id.noData, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompareCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the array the private constructor
        // indexes into; its size 10 matches the slot count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompareCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per included binding (toolbar), numbered as in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            );
        // This registers the header binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping. setRootTag then stores
        // this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any toolbar bit, because 0x2 already stands
                // for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its views rebind together with this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed object counted in the
                // constructor.
                return onChangeToolbar((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanletec.shiftsync.databinding.HeaderLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit and returns true; any other field id of the header
        // returns false and leaves the flags unchanged.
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
        synchronized(this) {
            // No expressions of its own; only the included binding rebind.
            mDirtyFlags = 0;
        }
        // This runs the header's pending bindings right away, after this binding's flags have been
        // cleared under the lock.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
