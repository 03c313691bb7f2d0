/*
 * Connects the main activity's inflated view tree to typed fields and passes all binding work on
 * to one included header layout. The static tables tell mapBindings where each view goes: 51
 * slots, with the root at 0, a RelativeLayout at 1, the header binding at 2 and id-tagged views at
 * 3 to 50. The constructor casts those slots into the base class, registers the header as a
 * contained binding and calls invalidateAll. After that, mDirtyFlags records pending work and
 * onFieldChange sets it when the header reports a change. executeBindings clears the flags and
 * runs the header's bindings, since this class evaluates no expressions of its own.
 */
package com.lanletec.shiftsync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.shiftsync.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized to 51, the length of the array mapBindings fills. Slot 1, the RelativeLayout kept
        // as mboundView1, holds an include named header_layout; its binding lands in slot 2 and is
        // inflated from R.layout.header_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, new String[]{"header_layout"}, new int[]{2}, new int[]{R.layout.header_layout});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, so a view found while walking the
        // tree is stored at that index. The private constructor casts by these exact numbers, so
        // changing one here without the matching cast puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.realLL, 8);
        sViewsWithIds.put(R.id.leftButton, 9);
        sViewsWithIds.put(R.id.dateTitle, 10);
        sViewsWithIds.put(R.id.rightButton, 11);
        sViewsWithIds.put(R.id.calendarTab, 12);
        sViewsWithIds.put(R.id.llMiddle, 13);
        sViewsWithIds.put(R.id.frame_container, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.bottomLL, 16);
        sViewsWithIds.put(R.id.bottomLLInSideLL, 17);
        sViewsWithIds.put(R.id.ivHideBottom, 18);
        sViewsWithIds.put(R.id.llBottomEdit, 19);
        sViewsWithIds.put(R.id.txtExitEdit, 20);
        sViewsWithIds.put(R.id.llBottomPaint, 21);
        sViewsWithIds.put(R.id.llErase, 22);
        sViewsWithIds.put(R.id.ivErase, 23);
        sViewsWithIds.put(R.id.ivDone, 24);
        sViewsWithIds.put(R.id.rvShift, 25);
        sViewsWithIds.put(R.id.endItemLL, 26);
        sViewsWithIds.put(R.id.fabPaint, 27);
        sViewsWithIds.put(R.id.fabEdit, 28);
        sViewsWithIds.put(R.id.fabShift, 29);
        sViewsWithIds.put(R.id.nav_view, 30);
        sViewsWithIds.put(R.id.imgCLoseDrawer, 31);
        sViewsWithIds.put(R.id.cardPremium, 32);
        sViewsWithIds.put(R.id.cardPro, 33);
        sViewsWithIds.put(R.id.compareCalender, 34);
        sViewsWithIds.put(R.id.addHoliday, 35);
        sViewsWithIds.put(R.id.importCalender, 36);
        sViewsWithIds.put(R.id.proIcon, 37);
        sViewsWithIds.put(R.id.dailyReminder, 38);
        sViewsWithIds.put(R.id.rlDailyReminder, 39);
        sViewsWithIds.put(R.id.rlDailyReminderTime, 40);
        sViewsWithIds.put(R.id.txtDailyReminderTime, 41);
        sViewsWithIds.put(R.id.currencyFormat, 42);
        sViewsWithIds.put(R.id.backupRestore, 43);
        sViewsWithIds.put(R.id.proIcon2, 44);
        sViewsWithIds.put(R.id.systemAppLock, 45);
        sViewsWithIds.put(R.id.appLock, 46);
        sViewsWithIds.put(R.id.shareApp, 47);
        sViewsWithIds.put(R.id.rateUs, 48);
        sViewsWithIds.put(R.id.privacyPolicy, 49);
        sViewsWithIds.put(R.id.termsOfService, 50);
    }

    /**
     * Bound view at slot 1 that contains the header include; in this class it is used only to
     * clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override

    protected void executeBindings() {
        // Flags are reset under the same lock that onChangeRlTop and invalidateAll use to set
        // bits. A change arriving after this point therefore sets a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions to evaluate, the only work is pushing pending bindings into the
        // header; this is how a header change, bit 0x1, reaches its views.
        executeBindingsOn(rlTop);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[51] holding views and the include
        // binding at the slots fixed by sIncludes and sViewsWithIds; the private constructor then
        // reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed field, local field id 0, which is the header
        // binding checked in onFieldChange. Each slot is cast to the type the base constructor
        // expects in its parameter order, e.g. bindings[0] is the FullDrawerLayout root and
        // bindings[2] the HeaderLayoutBinding.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[35], (android.widget.ImageView) bindings[46], (android.widget.LinearLayout) bindings[43], (android.widget.FrameLayout) bindings[7], (android.widget.RelativeLayout) bindings[16], (android.widget.RelativeLayout) bindings[17], (android.view.View) bindings[12], (androidx.cardview.widget.CardView) bindings[32], (com.airbnb.lottie.LottieAnimationView) bindings[33], (android.widget.RelativeLayout) bindings[3], (android.widget.LinearLayout) bindings[34], (android.widget.LinearLayout) bindings[42], (android.widget.LinearLayout) bindings[38], (android.widget.TextView) bindings[10], (com.lanletec.shiftsync.utils.FullDrawerLayout) bindings[0], (android.widget.LinearLayout) bindings[26], (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[29], (android.widget.FrameLayout) bindings[14], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[31], (android.widget.LinearLayout) bindings[36], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[21], (android.widget.RelativeLayout) bindings[22], (android.widget.LinearLayout) bindings[13], (com.google.android.material.navigation.NavigationView) bindings[30], (android.widget.LinearLayout) bindings[49], (android.widget.ImageView) bindings[37], (android.widget.ImageView) bindings[44], (android.widget.LinearLayout) bindings[48], (android.widget.RelativeLayout) bindings[8], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[39], (android.widget.RelativeLayout) bindings[40], (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[25], (android.widget.LinearLayout) bindings[47], (android.widget.LinearLayout) bindings[45], (android.widget.LinearLayout) bindings[50], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[20], (android.view.View) bindings[15], (android.webkit.WebView) bindings[4]
        );
        // The root drawer and the slot-1 layout carry binding tags from the layout file; they are
        // cleared to null once the views are mapped.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as a child so its changes call onFieldChange with local field id 0.
        setContainedBinding(this.rlTop);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty before the first frame; without it the header would not bind
        // until something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is invalid and bit 0x1 means the header changed. Assigning
            // instead of OR-ing drops 0x1, which a full rebind covers anyway. Example: after a
            // header change the flags are 0x1, invalidateAll makes them 0x2, and executeBindings
            // sets them to 0.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it is invalidated explicitly before
        // requestRebind schedules executeBindings.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock and the header is asked after it is released. With
            // flags 0 but the header pending, the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included header uses the same lifecycle owner as this binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the header registered by setContainedBinding; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeRlTop((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlTop(com.lanletec.shiftsync.databinding.HeaderLayoutBinding RlTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other field ids from the header are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id; the result is true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }
}
