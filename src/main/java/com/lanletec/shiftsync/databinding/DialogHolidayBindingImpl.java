/*
 * Turns an inflated dialog_holiday tree into a binding and keeps the date line under the title in
 * step with the bound DailyWork. setDaily and change notices from the day or the included button
 * bar each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits. It redraws the date when the day or a full invalidation is among them, then runs the bar's
 * own pending bindings.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.utils.AppConstants;

/**
 * Binds dialog_holiday. The date of daily is shown under the title; the holiday switch, the note
 * field and the included Cancel/OK bar are driven by MonthFragment.
 */
public class DialogHolidayBindingImpl extends DialogHolidayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root in 0, the bottom_button include directly under it in 1, the date text
        // (by tag) in 2 and the views with ids after.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 ties the include to the root's children. The tag name, slot 1 and the
        // bottom_button layout id let mapBindings store a BottomButtonBinding in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"bottom_button"},
            new int[] {1},
            new int[] {R.layout.bottom_button});
        // Views found by id go to slots 3 to 5. The constructor reads these same indices, so both
        // places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeHoliday, 3);
        sViewsWithIds.put(R.id.cbHoliday, 4);
        sViewsWithIds.put(R.id.etHolidayNotes, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogHolidayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 daily, 1 the bottomBtn binding.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Registers bottomBtn as local field 1, so its change notices come back through
        // onFieldChange case 1.
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x4 bit alone makes executeBindings redo
                // the date, so any older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        bottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included bar also counts, even while this binding's own
        // flags are clear.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanletec.shiftsync.BR.daily == variableId) {
            setDaily((com.lanletec.shiftsync.model.DailyWork) variable);
        }
        else {
            // Any id other than daily is refused with false, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDaily(@Nullable com.lanletec.shiftsync.model.DailyWork Daily) {
        // Moves the change listener for local field 0 to the new day and drops the old one. A null
        // day leaves nothing observed.
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that daily changed, then schedules the rebind that acts
        // on flag 0x1.
        notifyPropertyChanged(com.lanletec.shiftsync.BR.daily);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((com.lanletec.shiftsync.model.DailyWork) object, fieldId);
            case 1 :
                return onChangeBottomBtn((com.lanletec.shiftsync.databinding.BottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDaily(com.lanletec.shiftsync.model.DailyWork Daily, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, marks the day dirty. A
        // single-property notice is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.lanletec.shiftsync.databinding.BottomButtonBinding BottomBtn, int fieldId) {
        // The bar follows the same rule and sets 0x2. executeBindings does not test that bit,
        // because executeBindingsOn rebinds the bar anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.shiftsync.model.DailyWork daily = mDaily;
        java.lang.String dailyDate = null;

        // 0x5 is daily plus invalidate-all. After invalidateAll the flags are 0x4, and 0x4 & 0x5 =
        // 4, so the date is redrawn. After only a bar change they are 0x2, and 0x2 & 0x5 = 0, so
        // the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read daily.dwDate, shown in the app's date format; empty while no day is set.
            if (daily != null && AppConstants.simpleDateFormat1 != null) {
                dailyDate = AppConstants.simpleDateFormat1.format(daily.getDwDate());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dailyDate);
        }
        // Runs after the date, so the included bar applies its pending bindings in this same pass.
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daily
        flag 1 (0x2L): bottomBtn
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
