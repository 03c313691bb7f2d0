/*
 * Robolectric tests for the paid and ad-supported paths: the premium product list, acknowledging a
 * purchase found at start, hiding the ad frames when ads are off or fail to load, and the rating
 * dialog. The purchase state is read back through AppPref after idle passes let the start-up work
 * run. clickText finds dialog buttons by their label.
 */
package com.lanletec.shiftsync;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.activity.SettingsActivity;
import com.lanletec.shiftsync.activity.ShiftActivity;
import com.lanletec.shiftsync.databinding.LayoutAdapterProBinding;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PremiumTest extends AppTest {

    @Test
    public void premiumScreenListsTheProductsAndBuyingEndsUnpaid() {
        onboarded();
        PremiumVersion premium = start(PremiumVersion.class);
        RecyclerView products = premium.findViewById(R.id.recyclerView);
        // The premium list shows three products.
        assertEquals(3, products.getAdapter().getItemCount());
        ((LayoutAdapterProBinding) DataBindingUtil.getBinding(products.getChildAt(0))).llCard.performClick();
        idle(1);
        assertFalse(AppPref.getIsAdfree());
    }

    @Test
    public void aPurchaseIsAcknowledgedAtStartAndHidesTheAds() throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"monthly_workshift\",\"purchaseToken\":\"t\",\"purchaseState\":0}", "");
        // The purchase, with state 0 and an empty signature, is handed to BillingClient before the
        // main screen starts, so the start-up purchase check sees it.
        BillingClient.setTestPurchase(purchase);
        startMain();
        idle(2);
        assertTrue(AppPref.getIsAdfree());
        assertTrue(purchase.isAcknowledged());
        ShiftActivity shifts = start(ShiftActivity.class);
        // The ad-free flag set at start also hides the banner frame on a screen opened later.
        assertEquals(View.GONE, shifts.findViewById(R.id.frmMainBannerView).getVisibility());
    }

    @Test
    public void withoutPurchaseTheAdFramesHideAfterTheFailedLoad() {
        MainActivity main = startMain();
        idle(2);
        assertFalse(AppPref.getIsAdfree());
        // With no purchase, the banner frame ends GONE both on main and, as adLayout, on settings.
        assertEquals(View.GONE, main.findViewById(R.id.frmMainBannerView).getVisibility());
        SettingsActivity settings = start(SettingsActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void ratingDialogShowsOnFirstBackAndNotAfterNever() {
        MainActivity main = startMain();
        // Clearing the shadow's dialog record makes getLatestDialog return only a dialog shown
        // after this point.
        ShadowDialog.reset();
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        android.app.Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertTrue(AppPref.IsRateUs());

        // The Never button is located by its text rather than an id.
        clickText(rating.getWindow().getDecorView(), "Never");
        assertFalse(rating.isShowing());
        ShadowDialog.reset();
        main.findViewById(R.id.rateUs).performClick();
        idle(1);
        // Passes when no dialog was shown at all or when one exists but is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Walks the tree depth first and clicks every TextView, buttons included, whose text equals
     * the given string; it does not stop at the first match. contentEquals compares styled text by
     * its characters.
     */
    private static void clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
