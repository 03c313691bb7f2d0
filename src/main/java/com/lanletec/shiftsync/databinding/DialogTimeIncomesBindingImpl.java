/*
 * Fills the dialog's views from a DailyWork model, two DailyWorkShifts records, two ShiftMast
 * values and the included bottom-button binding. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * and reads and writes only the groups whose bits are set. Bit 0x40 means a full refresh and is
 * part of every mask, so invalidateAll redraws everything. Only the model is observed, through
 * onFieldChange; the included binding is invalidated, checked and executed alongside this one.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.R;

public class DialogTimeIncomesBindingImpl extends DialogTimeIncomesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots in all; slot 1, the inner LinearLayout, hosts the bottom_button
        // include, and its binding is stored in slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_button"},
            new int[] {21},
            new int[] {R.layout.bottom_button});
        // Slots 22 to 26 are views located by id that receive no bound values; the views in slots
        // 0 to 20 are located through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSymbol, 22);
        sViewsWithIds.put(R.id.relativeLL, 23);
        sViewsWithIds.put(R.id.llPaid, 24);
        sViewsWithIds.put(R.id.relativeLL2, 25);
        sViewsWithIds.put(R.id.llSecondPaid, 26);
    }
    /**
     * Besides the root (0) and the include host (1), slots 5 and 14 are ImageViews tinted with the
     * first and second shift background colours. Slots 6 and 15 are TextViews showing the first
     * and second shift abbreviations.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogTimeIncomesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 27-slot array, with the
        // include's binding already built in slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogTimeIncomesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the model and slot 1 for the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanletec.shiftsync.databinding.BottomButtonBinding) bindings[21]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.bottomBtn);
        // The tags were needed only by mapBindings; clearing them frees each view's tag once its
        // slot is mapped.
        this.cbPaid.setTag(null);
        this.cbSecondPaid.setTag(null);
        this.etExtraHour.setTag(null);
        this.etExtraMinute.setTag(null);
        this.etHour.setTag(null);
        this.etIncome.setTag(null);
        this.etMinute.setTag(null);
        this.etSecondExtraHour.setTag(null);
        this.etSecondExtraMinute.setTag(null);
        this.etSecondHour.setTag(null);
        this.etSecondMinute.setTag(null);
        this.llFirstShift.setTag(null);
        this.llSecondShift.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtSecondShiftName.setTag(null);
        this.txtShiftName.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x40 is enough because every mask in executeBindings
                // includes 0x40, so all five variable groups are reread. The included binding gets
                // its own full invalidation.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included binding counts as pending here, since executeBindings ends
        // by running it.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 5 is the model, 9 and 8 the second and first work shifts, 7
     * and 6 the second and first shifts. Any other id returns false so the caller can tell this
     * layout lacks it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.lanletec.shiftsync.model.DailyWork) variable);
        }
        else if (9 == variableId) {
            setWorkShift2((com.lanletec.shiftsync.model.DailyWorkShifts) variable);
        }
        else if (8 == variableId) {
            setWorkShift1((com.lanletec.shiftsync.model.DailyWorkShifts) variable);
        }
        else if (7 == variableId) {
            setShift2((com.lanletec.shiftsync.model.ShiftMast) variable);
        }
        else if (6 == variableId) {
            setShift1((com.lanletec.shiftsync.model.ShiftMast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.shiftsync.model.DailyWork Model) {
        // Registers the model in observer slot 0 so later changes inside it reach onFieldChange. A
        // new value replaces the listener on the previous one, and null simply removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 5 to this binding's own listeners before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWorkShift2(@Nullable com.lanletec.shiftsync.model.DailyWorkShifts WorkShift2) {
        // Unlike setModel, nothing is registered here, so changes made inside the object
        // afterwards are not shown until a setter or invalidateAll runs again.
        this.mWorkShift2 = WorkShift2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWorkShift1(@Nullable com.lanletec.shiftsync.model.DailyWorkShifts WorkShift1) {
        this.mWorkShift1 = WorkShift1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShift2(@Nullable com.lanletec.shiftsync.model.ShiftMast Shift2) {
        this.mShift2 = Shift2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShift1(@Nullable com.lanletec.shiftsync.model.ShiftMast Shift1) {
        this.mShift1 = Shift1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to the included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 for the model and 1 for the included binding.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.shiftsync.model.DailyWork) object, fieldId);
            case 1 :
                return onChangeBottomBtn((com.lanletec.shiftsync.databinding.BottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.shiftsync.model.DailyWork Model, int fieldId) {
        // Only field id 0 marks the model dirty; a notification with any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.lanletec.shiftsync.databinding.BottomButtonBinding BottomBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change as bit 0x2; the included binding's views are updated by
                    // its own pass through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass adds
        // its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0 and is replaced only when its source is non-null.
        // A null variable therefore pushes null text, unchecked boxes and zero colours to its
        // views.
        java.lang.String modelDailyExtraAmount = null;
        com.lanletec.shiftsync.model.DailyWork model = mModel;
        java.lang.String workShift2WorkExtraHour = null;
        boolean workShift2WorkIsWorkShiftPaid = false;
        java.lang.String workShift2WorkExtraMinute = null;
        com.lanletec.shiftsync.model.DailyWorkShifts workShift2 = mWorkShift2;
        java.lang.String workShift1WorkEarlyMinute = null;
        java.lang.String workShift2WorkEarlyMinute = null;
        java.lang.String workShift2WorkEarlyHour = null;
        com.lanletec.shiftsync.model.DailyWorkShifts workShift1 = mWorkShift1;
        java.lang.String workShift1WorkExtraMinute = null;
        java.lang.String workShift1WorkExtraHour = null;
        boolean workShift1WorkIsWorkShiftPaid = false;
        java.lang.String workShift1WorkEarlyHour = null;
        com.lanletec.shiftsync.model.ShiftMast shift2 = mShift2;
        java.lang.String shift2ShiftAbbreviation = null;
        int shift2ShiftBgColor = 0;
        int shift2ShiftTextColor = 0;
        java.lang.String shift2ShiftName = null;
        com.lanletec.shiftsync.model.ShiftMast shift1 = mShift1;
        java.lang.String shift1ShiftName = null;
        int shift1ShiftTextColor = 0;
        java.lang.String shift1ShiftAbbreviation = null;
        int shift1ShiftBgColor = 0;
        int modelIsSecondShiftAvailableViewVISIBLEViewGONE = 0;
        boolean modelIsSecondShiftAvailable = false;
        boolean modelIsFirstShiftAvailable = false;
        int modelIsFirstShiftAvailableViewVISIBLEViewGONE = 0;

        // 0x41 is the model bit plus the full-refresh bit. For example, after only setShift1 the
        // snapshot is 0x20, so every block is skipped except the two masked with 0x60.
        if ((dirtyFlags & 0x41L) != 0) {



                // A null model leaves both availability flags false, so both shift sections become
                // GONE and the income field gets null text.
                if (model != null) {
                    // read model.dailyExtraAmount
                    modelDailyExtraAmount = model.getDailyExtraAmount();
                    // read model.isSecondShiftAvailable()
                    modelIsSecondShiftAvailable = model.isSecondShiftAvailable();
                    // read model.isFirstShiftAvailable()
                    modelIsFirstShiftAvailable = model.isFirstShiftAvailable();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(modelIsSecondShiftAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(modelIsFirstShiftAvailable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read model.isSecondShiftAvailable() ? View.VISIBLE : View.GONE
                modelIsSecondShiftAvailableViewVISIBLEViewGONE = ((modelIsSecondShiftAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isFirstShiftAvailable() ? View.VISIBLE : View.GONE
                modelIsFirstShiftAvailableViewVISIBLEViewGONE = ((modelIsFirstShiftAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x44 covers the second work shift; 0x48 below covers the first.
        if ((dirtyFlags & 0x44L) != 0) {





                if (workShift2 != null) {
                    // read workShift2.isWorkShiftPaid()
                    workShift2WorkIsWorkShiftPaid = workShift2.isWorkShiftPaid();
                    // read workShift2.workExtraHour()
                    workShift2WorkExtraHour = workShift2.workExtraHour();
                    // read workShift2.workExtraMinute()
                    workShift2WorkExtraMinute = workShift2.workExtraMinute();
                    // read workShift2.workEarlyMinute()
                    workShift2WorkEarlyMinute = workShift2.workEarlyMinute();
                    // read workShift2.workEarlyHour()
                    workShift2WorkEarlyHour = workShift2.workEarlyHour();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {





                if (workShift1 != null) {
                    // read workShift1.workEarlyMinute()
                    workShift1WorkEarlyMinute = workShift1.workEarlyMinute();
                    // read workShift1.workExtraMinute()
                    workShift1WorkExtraMinute = workShift1.workExtraMinute();
                    // read workShift1.workExtraHour()
                    workShift1WorkExtraHour = workShift1.workExtraHour();
                    // read workShift1.isWorkShiftPaid()
                    workShift1WorkIsWorkShiftPaid = workShift1.isWorkShiftPaid();
                    // read workShift1.workEarlyHour()
                    workShift1WorkEarlyHour = workShift1.workEarlyHour();
                }
        }
        // 0x50 covers the second shift and 0x60 the first; each reads text, both colours and the
        // abbreviation together.
        if ((dirtyFlags & 0x50L) != 0) {





                if (shift2 != null) {
                    // read shift2.getShiftAbbreviation()
                    shift2ShiftAbbreviation = shift2.getShiftAbbreviation();
                    // read shift2.getShiftBgColor()
                    shift2ShiftBgColor = shift2.getShiftBgColor();
                    // read shift2.getShiftTextColor()
                    shift2ShiftTextColor = shift2.getShiftTextColor();
                    // read shift2.getShiftName()
                    shift2ShiftName = shift2.getShiftName();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {





                if (shift1 != null) {
                    // read shift1.getShiftTextColor()
                    shift1ShiftTextColor = shift1.getShiftTextColor();
                    // read shift1.getShiftAbbreviation()
                    shift1ShiftAbbreviation = shift1.getShiftAbbreviation();
                    // read shift1.getShiftName()
                    shift1ShiftName = shift1.getShiftName();
                    // read shift1.getShiftBgColor()
                    shift1ShiftBgColor = shift1.getShiftBgColor();
                }
        }
        // Writes are split by the same masks as the reads. A view is touched only when its
        // variable changed or a full refresh is due; in any other case its local still holds a
        // default and must not be written.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPaid, workShift1WorkIsWorkShiftPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtraHour, workShift1WorkExtraHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtraMinute, workShift1WorkExtraMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, workShift1WorkEarlyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinute, workShift1WorkEarlyMinute);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSecondPaid, workShift2WorkIsWorkShiftPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondExtraHour, workShift2WorkExtraHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondExtraMinute, workShift2WorkExtraMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondHour, workShift2WorkEarlyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondMinute, workShift2WorkEarlyMinute);
        }
        // GONE rather than INVISIBLE means a hidden shift section takes up no space in the dialog.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncome, modelDailyExtraAmount);
            this.llFirstShift.setVisibility(modelIsFirstShiftAvailableViewVISIBLEViewGONE);
            this.llSecondShift.setVisibility(modelIsSecondShiftAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {

                // The colour int becomes a single-colour ColorStateList for the tint; below API 21
                // the image keeps its own colours.
                this.mboundView14.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift2ShiftBgColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, shift2ShiftAbbreviation);
            this.mboundView15.setTextColor(shift2ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSecondShiftName, shift2ShiftName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if(getBuildSdkInt() >= 21) {

                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift1ShiftBgColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shift1ShiftAbbreviation);
            this.mboundView6.setTextColor(shift1ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShiftName, shift1ShiftName);
        }
        // Runs the included binding's pending work last, whatever bits were set in this pass.
        executeBindingsOn(bottomBtn);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
