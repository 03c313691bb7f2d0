/*
 * Binds a premium plan row to a PremiumModel using two dirty bits: 0x1 for a new model and 0x2 for
 * a full refresh. setData stores the model, sets 0x1, notifies and requests a rebind.
 * executeBindings then reads plan type, pay type, amount and purchase state from the model and
 * writes them to the views. The purchase state chooses both the background of the yearly card and
 * whether the tick is shown.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.shiftsync.R;

@SuppressWarnings("unchecked")
public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids but no expressions and take slots 6 to 11, after the root at 0
        // and the tagged views at 1 to 5.
        sViewsWithIds.put(R.id.ll_card, 6);
        sViewsWithIds.put(R.id.ll_yearly, 7);
        sViewsWithIds.put(R.id.imageOfSubscription, 8);
        sViewsWithIds.put(R.id.ll_yearly_price, 9);
        sViewsWithIds.put(R.id.card_discount, 10);
        sViewsWithIds.put(R.id.txt_discount, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public LayoutAdapterProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, five tagged views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAdapterProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has been located, so its binding tag is cleared.
        this.cardYearly.setTag(null);
        this.imgTick.setTag(null);
        this.linYearlyPurchase.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtYear.setTag(null);
        this.txtYearlyPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces any pending state, including the
                // initial -1.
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
        // Id 4 is the same id sent by notifyPropertyChanged in setData, and any other id returns
        // false.
        if (4 == variableId) {
            setData((com.lanletec.shiftsync.model.PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanletec.shiftsync.model.PremiumModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full refresh from being overwritten by the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setData call during the pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanletec.shiftsync.model.PremiumModel data = mData;
        boolean dataIsPurchase = false;
        int dataISEmptyIsPurchaseInt8 = 0;
        java.lang.String dataPlaneType = null;
        java.lang.String dataPayType = null;
        android.graphics.drawable.Drawable dataIsPurchaseAndroidDrawablePremiumPurchaseBgAndroidDrawableFourSideShadowLayout = null;
        java.lang.String dataAmount = null;

        // 0x3 matches either a new model or a full refresh, and both need every value recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the texts stay null and the purchase state stays false, so the
                // tick is hidden and the shadow background is used.
                if (data != null) {
                    // read data.planeType
                    dataPlaneType = data.getPlaneType();
                    // read data.payType
                    dataPayType = data.getPayType();
                    // read data.isPurchase
                    dataIsPurchase = data.isPurchase();
                    // read data.amount
                    dataAmount = data.getAmount();
                }

                // the tick is only shown on the purchased plan
                dataISEmptyIsPurchaseInt8 = ((dataIsPurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isPurchase ? @drawable/premium_purchase_bg : @drawable/four_side_shadow_layout
                dataIsPurchaseAndroidDrawablePremiumPurchaseBgAndroidDrawableFourSideShadowLayout = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardYearly.getContext(), ((dataIsPurchase) ? (R.drawable.premium_purchase_bg) : (R.drawable.four_side_shadow_layout)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card background is resolved through the card's own context, so theme attributes
            // in the drawable resolve against that view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardYearly, dataIsPurchaseAndroidDrawablePremiumPurchaseBgAndroidDrawableFourSideShadowLayout);
            this.imgTick.setVisibility(dataISEmptyIsPurchaseInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linYearlyPurchase, dataPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, dataPlaneType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYearlyPrice, dataAmount);
        }
    }

}
