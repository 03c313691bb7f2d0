/*
 * Wraps the root LinearLayout of the toolbar layout in a binding that has nothing to evaluate.
 * mapBindings fills one slot, and the private constructor keeps it as mboundView0, clears its tag
 * and registers this binding on the root. invalidateAll then leaves one rebind pending.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/** Binds the toolbar layout; nothing in the app reaches into it, so only its root is mapped. */
public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings records only the root, in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later. The flag set above keeps
        // hasPendingBindings true until then.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the whole pass. After it, hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            // No expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
