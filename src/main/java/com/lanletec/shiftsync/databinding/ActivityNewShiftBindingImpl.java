/*
 * Binds the new-shift screen layout. mapBindings turns the inflated view tree into a 56-slot
 * array, each slot is handed to the parent binding's typed view fields, and the header layout is
 * embedded as a nested binding. The screen keeps no variables or expressions of its own, so its
 * rebind cycle only tracks whether it or the header needs a pass, and each pass just runs the
 * header's bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the header to keep the two in step. Changes reported by the header arrive through
 * onFieldChange and set dirty flag 0x1.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewShiftBindingImpl extends ActivityNewShiftBinding  {

    /**
     * The root view at slot 0 holds one header_layout include, whose binding goes in slot 1, which
     * is why the id map below starts at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the slot count and must equal the array size passed to mapBindings in the public
        // constructor; slots 0 to 55 cover the root, the header and the 54 ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        // Maps each view id to its slot in the bindings array so mapBindings can place views it
        // finds by id; for example actionLayout lands in slot 45 and becomes the first view
        // argument of the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.bannerView, 4);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.testKey, 5);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.shiftNameLayout, 6);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llName, 7);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etShiftName, 8);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.rlAbbrev, 9);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.ivBackground, 10);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtAbbrev, 11);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llVisual, 12);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etShiftAbbrev, 13);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.rlBackGround, 14);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.ivBGColor, 15);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.bgColorRV, 16);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.rlText, 17);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtTextColor, 18);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.textColorRV, 19);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.spinnerTextSize, 20);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llSchedule, 21);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llShiftTime, 22);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llStartTime, 23);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtStartTime, 24);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llEndTime, 25);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtEndTime, 26);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.swSplitShift, 27);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llSplitTime, 28);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llStartSplitTime, 29);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtStartSplitTime, 30);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llEndSplitTime, 31);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtEndSplitTime, 32);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.llResetTime, 33);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etRestTime, 34);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etHour, 35);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etMinute, 36);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.swIncomesShift, 37);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.tvPerShift, 38);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.tvPerHour, 39);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etSymbol, 40);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtPerHour, 41);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etPerHour, 42);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.txtExtraHour, 43);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.etExtraHour, 44);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.actionLayout, 45);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.radioGroupStartShift, 46);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.startSoundOptionFirst, 47);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.startSoundOptionSecond, 48);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.startSoundOptionThird, 49);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.startSoundOptionFourth, 50);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.radioGroupEndShift, 51);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.endSoundOptionFirst, 52);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.endSoundOptionSecond, 53);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.endSoundOptionThird, 54);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.endSoundOptionFourth, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root's view tree once with mapBindings to fill the 56 slots, then delegates to the
     * private constructor.
     */
    public ActivityNewShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityNewShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the header binding at local
        // field id 0. The casts follow the parent constructor's parameter order, not slot order,
        // so any change to that parameter list needs a matching reorder here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            );
        // Slot 0 is the root LinearLayout; its plain tag is cleared once mapBindings has used it
        // to locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included header binding to this one so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.rlTop);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    /**
     * Sets only flag 0x2, which has no expression attached but is enough to make
     * hasPendingBindings report true. It also invalidates the header so both are bound on the
     * scheduled pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty flag set or if the header still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and ignores the value, always returning true; this binding keeps no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on to the header so the included layout observes with the same lifecycle as
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the header binding; any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets flag 0x1 and returns true to request a rebind; every other fieldId
     * is ignored.
     */
    private boolean onChangeRlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding RlTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the work starts, so a change that arrives during the pass marks the
     * binding dirty again. The only work is running the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
