/*
 * Builds the concrete binding for activity_statistic. The static tables tell the base class where
 * each view sits, the constructor walks the view tree once, and the views it finds go to the
 * parent constructor. The remaining overrides keep a dirty-flag word that drives rebinding. The
 * layout declares no variables or expressions, so each binding pass only clears the flags and
 * forwards execution to the included header binding. A whole-binding change reported by that
 * nested binding sets a flag bit, which keeps hasPendingBindings true until the next
 * executeBindings call.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.BR;
import com.lanletec.shiftsync.R;

public class ActivityStatisticBindingImpl extends ActivityStatisticBinding {

    /**
     * Records that slot 0, the root, includes header_layout, and that the binding for that include
     * lands in slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 29 slots match the array size given to mapBindings: index 0 holds the root, 1 holds
        // the header include, and 2 to 28 hold the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        // Maps each view id to its index in the bindings array. For example,
        // R.id.DateOrYearSelection maps to 10, so bindings[10] becomes the DateOrYearSelection
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.rlStatistic, 5);
        sViewsWithIds.put(R.id.llStatSelect, 6);
        sViewsWithIds.put(R.id.swThisMonth, 7);
        sViewsWithIds.put(R.id.yearAndMonthLL, 8);
        sViewsWithIds.put(R.id.dialogForSelectMonthOrYear, 9);
        sViewsWithIds.put(R.id.DateOrYearSelection, 10);
        sViewsWithIds.put(R.id.llDates, 11);
        sViewsWithIds.put(R.id.llFrom, 12);
        sViewsWithIds.put(R.id.txtFrom, 13);
        sViewsWithIds.put(R.id.llTo, 14);
        sViewsWithIds.put(R.id.txtTo, 15);
        sViewsWithIds.put(R.id.shareLL, 16);
        sViewsWithIds.put(R.id.shiftShowLL, 17);
        sViewsWithIds.put(R.id.ivBackground, 18);
        sViewsWithIds.put(R.id.rlSum, 19);
        sViewsWithIds.put(R.id.txtSum, 20);
        sViewsWithIds.put(R.id.rvStatisticsShift, 21);
        sViewsWithIds.put(R.id.emptyList, 22);
        sViewsWithIds.put(R.id.txtSumShiftTime, 23);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 24);
        sViewsWithIds.put(R.id.txtExtraTime, 25);
        sViewsWithIds.put(R.id.txtTotal, 26);
        sViewsWithIds.put(R.id.txtExtraIncome, 27);
        sViewsWithIds.put(R.id.txtTotalAmount, 28);
    }

    public ActivityStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 29-entry array using
        // sIncludes and sViewsWithIds. The private constructor then takes each view from that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used for the header binding registered as
        // field 0. Each cast index must agree with the static tables, and the argument order must
        // match the parent constructor's parameter list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Registers the header binding as a child, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.headerLL);
        // Clears the lookup tag on the root LinearLayout, which is bindings[0] and is exposed as
        // main.
        this.main.setTag(null);
        // Stores this binding on the root view, so a later bind call on that same view can find
        // it.
        setRootTag(root);
        // Runs last because it touches headerLL, which must already be assigned, and it schedules
        // the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 rather than OR-ing it in, so an earlier 0x1 bit is replaced. The header is
     * still rebound, because executeBindings always calls executeBindingsOn. It then invalidates
     * the header binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLL.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any flag set or the header binding has its own pending
     * work. Its own flags are read under the lock, and the header is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so no id is matched, the argument is ignored, and the
     * method returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the header binding, so both observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLL.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding. Any other id is not observed and returns false, which
     * means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLL((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Other field ids from
     * the header are ignored.
     */
    private boolean onChangeHeaderLL(com.lanletec.shiftsync.databinding.HeaderLayoutBinding HeaderLL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes every flag under the lock before doing any work, so a change reported during the pass
     * sets new bits that stay pending afterward. With no expressions of its own, the only work is
     * running the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLL);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLL
        flag 1 (0x2L): null
    flag mapping end*/
}
