/*
 * Wires the currency layout's views into the abstract binding and keeps its one included header
 * binding in step with it. Construction runs in two stages: mapBindings walks the inflated tree
 * into a six-slot array, then the private constructor casts each slot into a field, links the
 * header as a child binding and schedules a first rebind. mDirtyFlags records what needs
 * rebinding: bit 0x1 is set when the header object reports a change, and bit 0x2 is set by
 * invalidateAll. hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each
 * forward to the header, so callers can treat the two bindings as one unit.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCurrencyBindingImpl extends ActivityCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root LinearLayout, slot 1 the included header, and slots 2 to 5
        // the views with ids. setIncludes(0, ...) records that the view in slot 0 contains the
        // header_layout include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        // Maps each view id to the slot it is stored in. These numbers must agree with the indexes
        // read in the private constructor; for example, currencyRV is slot 5 and is read as
        // bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.bannerView, 4);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.currencyRV, 5);
    }

    public ActivityCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from root using the two static tables, and that
        // array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the header, at local id 0. Arguments
        // follow the superclass parameter order, not slot order. bannerView comes first but is
        // slot 4, and main comes last but is slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers header as a child binding, so a change to it reaches onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        // Clears the tag the root carried while mapBindings ran; setRootTag then ties root to this
        // binding.
        this.main.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x2, invalidates the header and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so a pending 0x1 from a header change is replaced.
            // header.invalidateAll below makes the header rebind anyway.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks the header outside the
        // lock. Either one pending makes the result true.
        synchronized(this) {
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
        // Passes the owner down so the included header layout observes with the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.lanletec.shiftsync.databinding.HeaderLayoutBinding Header, int fieldId) {
        // fieldId 0 is the id for a change to the whole object; other header field ids are
        // ignored. Returning true tells the base class that a rebind is needed.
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
            // Flags are cleared before the work starts. A change that arrives while the header
            // rebinds sets a bit again and is handled by a later pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the header's
        // pending bindings.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so any id and value are accepted, nothing is stored, and
        // the result is always true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
