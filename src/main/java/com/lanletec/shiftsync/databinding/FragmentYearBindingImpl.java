/*
 * Wires the year fragment layout into FragmentYearBinding and keeps its included child binding in
 * step with it. The static tables give mapBindings twenty-one slots: slot 0 for the root
 * RelativeLayout, slot 1 for the view_year_screenshot include, and slots 2 to 20 for the nineteen
 * views with ids. The child is registered as local field 0, so its change notices set dirty bit
 * 0x1, while invalidateAll sets bit 0x2. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the child, so both bind together.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.shiftsync.R;

public class FragmentYearBindingImpl extends FragmentYearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits under index 0, the root. Its binding lands in slot 1, which matches the
        // ViewYearScreenshotBinding cast in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_year_screenshot"},
            new int[] {1},
            new int[] {R.layout.view_year_screenshot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCalendarYear, 2);
        sViewsWithIds.put(R.id.myHorizontalScrollView, 3);
        sViewsWithIds.put(R.id.zCalendarView, 4);
        sViewsWithIds.put(R.id.rlStatistic, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.llStatSelect, 7);
        sViewsWithIds.put(R.id.swThisMonth, 8);
        sViewsWithIds.put(R.id.swRange, 9);
        sViewsWithIds.put(R.id.llDates, 10);
        sViewsWithIds.put(R.id.llFrom, 11);
        sViewsWithIds.put(R.id.txtFrom, 12);
        sViewsWithIds.put(R.id.llTo, 13);
        sViewsWithIds.put(R.id.txtTo, 14);
        sViewsWithIds.put(R.id.txtSum, 15);
        sViewsWithIds.put(R.id.rvStatisticsShift, 16);
        sViewsWithIds.put(R.id.txtSumShiftTime, 17);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 18);
        sViewsWithIds.put(R.id.txtExtraTime, 19);
        sViewsWithIds.put(R.id.txtTotal, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 is 1 root, plus 1 include, plus 19 mapped ids. Adding an id to the table
        // without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only yearViewBack is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.lanletec.shiftsync.databinding.ViewYearScreenshotBinding) bindings[1]
            , (zcalenderview.ZCalenderView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers yearViewBack as a contained binding of this one. It has to come after super,
        // which is what assigns the field.
        setContainedBinding(this.yearViewBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x2 alone, replacing any pending 0x1 from the child. The
                // child is then invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        yearViewBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (yearViewBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the child binding uses the same lifecycle owner as this one.
        yearViewBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is yearViewBack. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeYearViewBack((com.lanletec.shiftsync.databinding.ViewYearScreenshotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYearViewBack(ViewYearScreenshotBinding YearViewBack, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x1 and returns true. A fieldId naming one specific property
            // returns false and leaves the flags alone.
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
            // The flags are cleared before the child runs, so a change raised while the child
            // executes marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so the included layout updates
        // together with its parent.
        executeBindingsOn(yearViewBack);
    }
    /* flag mapping
        flag 0 (0x1L): yearViewBack
        flag 1 (0x2L): null
    flag mapping end*/
}
