/*
 * Wires the view_year_screenshot layout to its binding class. The public constructor has
 * mapBindings walk the inflated tree and fill an eight-slot array, with the root in slot 0 and
 * each id-tagged view in the slot sViewsWithIds gives it. The private constructor hands those
 * views to the superclass and requests the first bind. No variables or expressions are bound, so
 * mDirtyFlags only records whether a requested rebind is still pending until executeBindings
 * clears it.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

/** Binds the view_year_screenshot layout: the year calendar and statistics copy drawn for the year screenshot. */
public class ViewYearScreenshotBindingImpl extends ViewYearScreenshotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound as nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myHorizontalScrollViewBack, 1);
        sViewsWithIds.put(R.id.zCalendarViewBack, 2);
        sViewsWithIds.put(R.id.rvStatisticsShift, 3);
        sViewsWithIds.put(R.id.txtSumShiftTime, 4);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 5);
        sViewsWithIds.put(R.id.txtExtraTime, 6);
        sViewsWithIds.put(R.id.txtTotal, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewYearScreenshotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewYearScreenshotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its constructor's parameter order, not slot order:
        // slots 6, 5 and 4 hold txtExtraTime, txtExtraTimePaid and txtSumShiftTime.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (zcalenderview.ZCalenderView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag ties the root to this binding, so
        // the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because with nothing bound the only pending work is rebinding
                // everything.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running the
        // bindings here.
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
        // Cleared under the same lock that invalidateAll sets it under, so hasPendingBindings
        // turns false only after a pass has run.
        synchronized(this) {
            // No expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
