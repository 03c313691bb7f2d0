/*
 * Binds the settings screen, whose only bound content is an included header. It holds no variables
 * of its own. The constructor maps 16 slots, passes the cards, icons, texts and header binding to
 * the base class, and invalidates everything. A header change sets a dirty bit and requests a
 * rebind, and each pass clears the bits and rebinds the header.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a LinearLayout, includes header_layout, whose binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        // These twelve views are found by id, in slots 4 to 15; slots 0 to 2 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.firstTimeText, 4);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtCurrency, 5);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.icon1, 6);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.currencySymbolTV, 7);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.opneIcon1, 8);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtDateFormat, 9);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.icon2, 10);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.dateFormatTV, 11);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtFirstDay, 12);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.icon3, 13);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.dayOfWeekTV, 14);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.nextBtn, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.adLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header as a child binding so it is rebound with this one.
        setContainedBinding(this.rlTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 a header change; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so it also redraws fully on a refresh.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header's lifecycle-aware bindings observe with the same
        // owner.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding RlTop, int fieldId) {
        // Only field id 0 marks the header dirty.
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
        // No views are bound directly, so clearing the bits is all the local work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTop);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
