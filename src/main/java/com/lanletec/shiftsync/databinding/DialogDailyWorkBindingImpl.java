/*
 * Keeps a daily-work dialog in step with one DailyWork model and two ShiftMast objects. It pushes
 * their values into the dialog's views, and two-way listeners copy edits in the two note fields
 * back into the model. Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, then
 * rewrites only the view groups whose bits are set. Only the model is registered for change
 * events, so a shift object's own changes are not picked up until that shift is set again. The
 * included header binding, llTop, gets the same invalidation, pending checks, lifecycle owner and
 * execution as this binding.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanletec.shiftsync.R;

public class DialogDailyWorkBindingImpl extends DialogDailyWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 43 slots. Slot 0 is the root, and the header_layout
        // include placed inside it lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {14},
            new int[] {R.layout.header_layout});
        // Views with indexes 15 to 42 are found by id alone; executeBindings never writes to any
        // of them, and they are only handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvShiftData, 15);
        sViewsWithIds.put(R.id.shiftFirstBtn, 16);
        sViewsWithIds.put(R.id.editShiftFirst, 17);
        sViewsWithIds.put(R.id.txtShift1, 18);
        sViewsWithIds.put(R.id.llFFirstAlarm, 19);
        sViewsWithIds.put(R.id.txtFFirstAlarm, 20);
        sViewsWithIds.put(R.id.llFSecondAlarm, 21);
        sViewsWithIds.put(R.id.txtFSecondAlarm, 22);
        sViewsWithIds.put(R.id.rlSShiftDataLayout, 23);
        sViewsWithIds.put(R.id.editShiftSecond, 24);
        sViewsWithIds.put(R.id.shiftSecondBtn, 25);
        sViewsWithIds.put(R.id.txtShift2, 26);
        sViewsWithIds.put(R.id.llSFirstAlarm, 27);
        sViewsWithIds.put(R.id.txtSFirstAlarm, 28);
        sViewsWithIds.put(R.id.llSSecondAlarm, 29);
        sViewsWithIds.put(R.id.txtSSecondAlarm, 30);
        sViewsWithIds.put(R.id.llButton, 31);
        sViewsWithIds.put(R.id.tagIcon, 32);
        sViewsWithIds.put(R.id.spTag1, 33);
        sViewsWithIds.put(R.id.llTimeIncome, 34);
        sViewsWithIds.put(R.id.cvImage, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
        sViewsWithIds.put(R.id.ivImage, 37);
        sViewsWithIds.put(R.id.proIcon, 38);
        sViewsWithIds.put(R.id.openHoildayClick, 39);
        sViewsWithIds.put(R.id.llDay, 40);
        sViewsWithIds.put(R.id.eventNoteLL, 41);
        sViewsWithIds.put(R.id.eventNote, 42);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // two-way binding listeners
    private InverseBindingListener etHolidayNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Called when etHolidayNotes' text changes, through the watcher installed in
        // executeBindings. It copies the current text into the model.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etHolidayNotes);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lanletec.shiftsync.model.DailyWork model = mModel;



            // mModel is read once into a local, so a setModel call during this method cannot swap
            // the object between the null check and the write; with no model set, the edit is
            // simply not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If this setter raises a property change with field id 0, onChangeModel marks the
                // model dirty and the next pass writes the same text back into the field.
                model.setHolidayNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the holiday-notes listener, but for etNotes, and it writes through setNotes
        // instead.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNotes);
            // localize variables for thread safety
            // model
            com.lanletec.shiftsync.model.DailyWork model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogDailyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 43 must match the sizes used in sIncludes and the view indexes the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogDailyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is the model, registered in setModel, and
        // slot 1 is the header binding. Each bindings[i] cast must agree with the index assigned
        // to that view in sIncludes, sViewsWithIds or the layout, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Views 0 to 13 other than the header are the ones executeBindings writes to. Once mapping
        // has found them their tags are reset to null.
        this.cbFFirstAlarm.setTag(null);
        this.cbFSecondAlarm.setTag(null);
        this.cbSFirstAlarm.setTag(null);
        this.cbSSecondAlarm.setTag(null);
        this.etHolidayNotes.setTag(null);
        this.etNotes.setTag(null);
        this.incomeExtra.setTag(null);
        // Links the header binding to this one, so changes in it arrive at onFieldChange as slot
        // 1.
        setContainedBinding(this.llTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFShiftData.setTag(null);
        this.rlSShiftData.setTag(null);
        this.txtFShiftName.setTag(null);
        this.txtFShiftTime.setTag(null);
        this.txtSShiftName.setTag(null);
        this.txtSShiftTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every value and installs
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough because every group mask in executeBindings
                // includes 0x10. For example, with mDirtyFlags at 0x10, the tests 0x11, 0x14, 0x18
                // and 0x10 all pass.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so it is rewritten on the same pass.
        llTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own flags or anything still pending in the
            // header binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5, 7 and 6 map to model, shift2 and shift1. Any other id returns false and
        // nothing is stored.
        if (5 == variableId) {
            setModel((com.lanletec.shiftsync.model.DailyWork) variable);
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

    public void setModel(@Nullable com.lanletec.shiftsync.model.DailyWork Model) {
        // Observation of the model moves to the new object in slot 0, so later property changes on
        // the old one no longer reach onChangeModel. Bit 0x1 then marks the model group for
        // rewriting.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShift2(@Nullable com.lanletec.shiftsync.model.ShiftMast Shift2) {
        // Unlike setModel, there is no updateRegistration here. Later changes inside this
        // ShiftMast are not seen until setShift2 is called again, which sets bit 0x4.
        this.mShift2 = Shift2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setShift1(@Nullable com.lanletec.shiftsync.model.ShiftMast Shift1) {
        // Stores shift1 without observing it and sets bit 0x8, which drives the first shift's
        // group of views.
        this.mShift1 = Shift1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this binding.
        llTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot; a true return means a rebind is needed. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.shiftsync.model.DailyWork) object, fieldId);
            case 1 :
                return onChangeLlTop((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.shiftsync.model.DailyWork Model, int fieldId) {
        // Only field id 0 marks the model dirty. A change reported with any other field id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding LlTop, int fieldId) {
        // Field id 0 from the header sets bit 0x2. No view group here tests that bit; the header's
        // own views are refreshed by executeBindingsOn at the end of executeBindings.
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
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHolidayNote = null;
        // Each input is read once into a local, so all writes in this pass use the same objects
        // even if a setter swaps a field meanwhile.
        com.lanletec.shiftsync.model.DailyWork model = mModel;
        com.lanletec.shiftsync.model.ShiftMast shift2 = mShift2;
        String shift2ShiftTime = null;
        int shift2ShiftTextColor = 0;
        java.lang.String modelNotes = null;
        int shift2TimeVisibility = 0;
        boolean shift2IsFirstAlarmAvailable = false;
        java.lang.String modelDailyExtraAmount = null;
        int shift2ShiftBgColor = 0;
        java.lang.String shift2ShiftSecondAlarmTime = null;
        int shift2FirstAlarmVisibility = 0;
        java.lang.String shift2ShiftName = null;
        int shift2SecondAlarmVisibility = 0;
        boolean shift2SecondAlarmAvailable = false;
        boolean shift2ShiftTimeIsEmpty = false;
        java.lang.String shift2ShiftFirstAlarmTime = null;
        com.lanletec.shiftsync.model.ShiftMast shift1 = mShift1;
        java.lang.String shift1ShiftName = null;
        java.lang.String shift1ShiftSecondAlarmTime = null;
        java.lang.String shift1ShiftTime = null;
        int shift1ShiftTextColor = 0;
        int shift1TimeVisibility = 0;
        int shift1ShiftBgColor = 0;
        java.lang.String shift1ShiftFirstAlarmTime = null;
        boolean shift1IsSecondAlarmAvailable = false;
        int shift1FirstAlarmVisibility = 0;
        boolean shift1ShiftTimeIsEmpty = false;
        int shift1SecondAlarmVisibility = 0;
        boolean shift1IsFirstAlarmAvailable = false;

        // 0x11 means the model changed or everything is invalidated.
        if ((dirtyFlags & 0x11L) != 0) {



                // With no model, all three strings stay null and the three text views are written
                // with null.
                if (model != null) {
                    // read model.holidayNote
                    modelHolidayNote = model.getHolidayNote();
                    // read model.dailyExtraAmount
                    modelDailyExtraAmount = model.getDailyExtraAmount();
                    // read model.notes
                    modelNotes = model.getNotes();
                }
        }
        // 0x14 means shift2 changed or everything is invalidated.
        if ((dirtyFlags & 0x14L) != 0) {



                // If shift2 is null, the defaults stay: texts null, colors 0, and both alarm flags
                // false, so both alarm views become GONE. The shift-time view stays VISIBLE,
                // because a null time counts as not empty.
                if (shift2 != null) {
                    // read shift2.shiftTime
                    shift2ShiftTime = shift2.getShiftTime();
                    // read shift2.shiftTextColor
                    shift2ShiftTextColor = shift2.getShiftTextColor();
                    // read shift2.shiftName
                    shift2ShiftName = shift2.getShiftName();
                    // read shift2.isFirstAlarmAvailable
                    shift2IsFirstAlarmAvailable = shift2.isFirstAlarmAvailable();
                    // read shift2.isSecondAlarmAvailable
                    shift2SecondAlarmAvailable = shift2.isSecondAlarmAvailable();
                    // read shift2.shiftSecondAlarmTime
                    shift2ShiftSecondAlarmTime = shift2.getShiftSecondAlarmTime();
                    // read shift2.shiftBgColor
                    shift2ShiftBgColor = shift2.getShiftBgColor();
                    // read shift2.shiftFirstAlarmTime
                    shift2ShiftFirstAlarmTime = shift2.getShiftFirstAlarmTime();
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (shift2SecondAlarmAvailable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (shift2IsFirstAlarmAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read shift2.isFirstAlarmAvailable() ? View.VISIBLE : View.GONE
                shift2FirstAlarmVisibility = ((shift2IsFirstAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shift2.isSecondAlarmAvailable() ? View.VISIBLE : View.GONE
                shift2SecondAlarmVisibility = ((shift2SecondAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shift2.shiftTime.isEmpty()
                if (shift2ShiftTime != null) {
                    // Only a non-null, zero-length time hides the time view. For example, "" gives
                    // GONE, while null or "08:00" gives VISIBLE.
                    shift2ShiftTimeIsEmpty = shift2ShiftTime.isEmpty();
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (shift2ShiftTimeIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !shift2.shiftTime.isEmpty() ? View.VISIBLE : View.GONE
                shift2TimeVisibility = ((!shift2ShiftTimeIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 means shift1 changed or everything is invalidated; the rules match the shift2 block
        // above.
        if ((dirtyFlags & 0x18L) != 0) {



                // If shift1 is null, its alarm views are hidden, its time view stays visible with
                // null text, and its colors are 0.
                if (shift1 != null) {
                    // read shift1.shiftName
                    shift1ShiftName = shift1.getShiftName();
                    // read shift1.shiftTime
                    shift1ShiftTime = shift1.getShiftTime();
                    // read shift1.isSecondAlarmAvailable
                    shift1IsSecondAlarmAvailable = shift1.isSecondAlarmAvailable();
                    // read shift1.shiftTextColor
                    shift1ShiftTextColor = shift1.getShiftTextColor();
                    // read shift1.shiftSecondAlarmTime
                    shift1ShiftSecondAlarmTime = shift1.getShiftSecondAlarmTime();
                    // read shift1.isFirstAlarmAvailable
                    shift1IsFirstAlarmAvailable = shift1.isFirstAlarmAvailable();
                    // read shift1.shiftFirstAlarmTime
                    shift1ShiftFirstAlarmTime = shift1.getShiftFirstAlarmTime();
                    // read shift1.shiftBgColor
                    shift1ShiftBgColor = shift1.getShiftBgColor();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (shift1IsSecondAlarmAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (shift1IsFirstAlarmAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read shift1.shiftTime.isEmpty()
                if (shift1ShiftTime != null) {
                    // An empty but non-null shift1 time hides txtFShiftTime; a null time leaves it
                    // visible.
                    shift1ShiftTimeIsEmpty = shift1ShiftTime.isEmpty();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (shift1ShiftTimeIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !shift1.shiftTime.isEmpty() ? View.VISIBLE : View.GONE
                shift1TimeVisibility = ((!shift1ShiftTimeIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shift1.isSecondAlarmAvailable() ? View.VISIBLE : View.GONE
                shift1SecondAlarmVisibility = ((shift1IsSecondAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shift1.isFirstAlarmAvailable() ? View.VISIBLE : View.GONE
                shift1FirstAlarmVisibility = ((shift1IsFirstAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The first shift's values go to the F views. The same text color is applied to the two
        // alarm checkboxes, the name and the time.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFFirstAlarm, shift1ShiftFirstAlarmTime);
            this.cbFFirstAlarm.setTextColor(shift1ShiftTextColor);
            this.cbFFirstAlarm.setVisibility(shift1FirstAlarmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFSecondAlarm, shift1ShiftSecondAlarmTime);
            this.cbFSecondAlarm.setTextColor(shift1ShiftTextColor);
            this.cbFSecondAlarm.setVisibility(shift1SecondAlarmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFShiftName, shift1ShiftName);
            this.txtFShiftName.setTextColor(shift1ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFShiftTime, shift1ShiftTime);
            this.txtFShiftTime.setVisibility(shift1TimeVisibility);
            this.txtFShiftTime.setTextColor(shift1ShiftTextColor);
            // setBackgroundTintList needs API 21. On older devices the background of rlFShiftData
            // keeps its untinted look.
            if (getBuildSdkInt() >= 21) {
                // Converters turns the int color into a ColorStateList. With shift1 null that
                // color is 0.
                this.rlFShiftData.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift1ShiftBgColor));
            }
        }
        // The second shift's values go to the S views, using the same rules as the first shift.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSFirstAlarm, shift2ShiftFirstAlarmTime);
            this.cbSFirstAlarm.setTextColor(shift2ShiftTextColor);
            this.cbSFirstAlarm.setVisibility(shift2FirstAlarmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSSecondAlarm, shift2ShiftSecondAlarmTime);
            this.cbSSecondAlarm.setTextColor(shift2ShiftTextColor);
            this.cbSSecondAlarm.setVisibility(shift2SecondAlarmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSShiftName, shift2ShiftName);
            this.txtSShiftName.setTextColor(shift2ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSShiftTime, shift2ShiftTime);
            this.txtSShiftTime.setTextColor(shift2ShiftTextColor);
            this.txtSShiftTime.setVisibility(shift2TimeVisibility);
            if (getBuildSdkInt() >= 21) {
                this.rlSShiftData.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift2ShiftBgColor));
            }
        }
        // incomeExtra gets no listener, so it only shows dailyExtraAmount; only the two note
        // fields write back to the model.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHolidayNotes, modelHolidayNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, modelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeExtra, modelDailyExtraAmount);
        }
        // Watchers are attached only on an invalidate-all pass, which happens at construction and
        // on any later invalidateAll. Ordinary model or shift changes skip this block, so a second
        // copy of each watcher is not added on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHolidayNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHolidayNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
        }
        // Runs any pending bindings of the included header after this binding's own views are
        // written.
        executeBindingsOn(llTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): llTop
        flag 2 (0x4L): shift2
        flag 3 (0x8L): shift1
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
