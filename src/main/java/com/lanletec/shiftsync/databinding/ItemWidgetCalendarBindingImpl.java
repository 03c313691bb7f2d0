/*
 * Concrete binding for the calendar widget item that maps its views but binds no values. setModel
 * only stores the model, and executeBindings only clears the pending flags. Because setModel
 * neither sets a flag nor requests a rebind, a new model is visible through getModel while the
 * views are left untouched.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.shiftsync.R;

@SuppressWarnings("unchecked")
public class ItemWidgetCalendarBindingImpl extends ItemWidgetCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgCheck and txtCalendar have ids but no expressions, so they take slots 1 and 2, and
        // the root card takes slot 0.
        sViewsWithIds.put(R.id.imgCheck, 1);
        sViewsWithIds.put(R.id.txtCalendar, 2);
    }

    private long mDirtyFlags = -1L;
    public ItemWidgetCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWidgetCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root card carries a binding tag, so it is the only tag cleared.
        this.mcvCalander.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets, and it marks a full refresh.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the only variable accepted, and any other id returns false.
        if (5 == variableId) {
            setModel((com.lanletec.shiftsync.model.CalenderMast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.shiftsync.model.CalenderMast Model) {
        // Stores the model only, with no dirty bit, no notifyPropertyChanged and no rebind
        // request.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no views are bound to the model, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
