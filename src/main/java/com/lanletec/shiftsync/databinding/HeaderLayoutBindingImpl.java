/*
 * Wires the header layout into HeaderLayoutBinding. The id table assigns seven views to slots 1 to
 * 7, and mapBindings fills an eight-slot array. Slot 0, the root, becomes headerMain itself, so no
 * separate root field is kept. With no variables, observed fields or includes, invalidateAll sets
 * the one dirty bit and executeBindings just clears it.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.headerTitle, 2);
        sViewsWithIds.put(R.id.dropDownMenu, 3);
        sViewsWithIds.put(R.id.searchETV, 4);
        // These ids are written in snake_case while the fields are camelCase: slot 5 becomes
        // headerLastSecondButton and slot 6 becomes headerLastButton.
        sViewsWithIds.put(R.id.header_last_second_button, 5);
        sViewsWithIds.put(R.id.header_last_button, 6);
        sViewsWithIds.put(R.id.shareProgress, 7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the third ImageView
        // argument is slot 6 and the fourth is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // headerMain is the root, so its tag is cleared here before setRootTag links the binding
        // to the root.
        this.headerMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no header view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
