/*
 * Runs the premium purchase screen: it lists three subscription rows, loads their store prices,
 * detects purchases the user already owns, and starts a subscription purchase when a row is
 * tapped. On create, the billing client is built, default rows are added and bound to the list
 * adapter, and then the store connection starts. When the connection succeeds, owned subscriptions
 * are queried and product details are requested. Both results come back asynchronously and update
 * the shared row list and the adapter on the UI thread. A completed or already-owned purchase sets
 * the ad-free preference and shows a dialog that relaunches the app.
 */
package com.lanletec.shiftsync.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.InPurchaseAdapter;
import com.lanletec.shiftsync.databinding.ActivityPremiumVersionBinding;
import com.lanletec.shiftsync.model.PremiumModel;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class PremiumVersion extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Inflated in onCreate before init runs, because init and every billing callback read views
     * through it.
     */
    ActivityPremiumVersionBinding binding;
    Context context;
    /**
     * Built in init with this activity as its purchases listener, so onPurchasesUpdated receives
     * the result of every launched billing flow.
     */
    private BillingClient billingClient;
    /**
     * Row data shared by the adapter and all billing callbacks; callbacks mutate these same
     * objects in place and then notify the adapter rather than replacing the list.
     */
    private final List<PremiumModel> premiumModelList = new ArrayList<>();
    InPurchaseAdapter adapter;
    /**
     * These product ids are sent to the billing queries and also identify rows when a purchase or
     * a product detail is matched back to the list.
     */
    private final String SkuId_Monthly = "monthly_workshift", SkuId_SixMonthly = "sixmonthly_workshift", SkuId_YEARLY = "yearly_workshift";
    /**
     * Empty means no owned subscription was found, so purchaseSub starts a plain purchase; once a
     * query stores a token, a new purchase replaces that subscription instead.
     */
    private String previousSubsPurchaseToken = "";
    /**
     * Only ever set to true, by a purchase query that finds a PURCHASED item; it gates the header
     * text refresh after the query.
     */
    private boolean isPurchased = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: init and the toolbar setup below dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_version);
        binding.llToolbar.backBtn.setImageResource(R.drawable.cancel);
        binding.llToolbar.backBtn.setOnClickListener(this);
        binding.llToolbar.headerTitle.setVisibility(View.GONE);
        init();
        getBackCall();
    }

    /**
     * Order matters here: the rows and adapter must exist before initBillingClient, because the
     * connection callback reads premiumModelList and calls adapter methods.
     */
    public void init() {
        context = this;
        // Lets the client accept pending one-time purchases, which are delivered later rather than
        // as PURCHASED immediately.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();

        billingClient = BillingClient.newBuilder(this)
                .setListener(this).
                enablePendingPurchases(pendingPurchasesParams).build();
        binding.llToolbar.headerMain.setBackgroundColor(Color.WHITE);
        setDefaultSkuDetails();
        setAdapter();
        initBillingClient();
        // Header text reflects the stored ad-free flag at open time; queryPurchaseSubs repeats the
        // same three assignments after it may have changed that flag.
        binding.proTitle2.setText(AppPref.getIsAdfree() ? "You're now subscribed to\nShiftSync: Work Shift Calendar" : "Do you want to use this app without limits?\nBuy premium unlock all features");
        binding.proTitle1.setText(AppPref.getIsAdfree() ? "Congratulations!" : "Get access to all\nfeatures");
        binding.hurImg.setVisibility(AppPref.getIsAdfree() ? View.VISIBLE : View.GONE);
    }

    /**
     * Placeholder rows so the list renders before prices arrive; each starts as a subscription row
     * with no product details and a placeholder price, and showAvailableSubProducts fills in the
     * real values.
     */
    private void setDefaultSkuDetails() {
            premiumModelList.add(new PremiumModel(SkuId_Monthly,true,R.drawable.standard_primium_icon,
                    "Standard","(Pay Monthly","Pay Monthly",false,"--"));
            premiumModelList.add(new PremiumModel(SkuId_SixMonthly,true,R.drawable.popular_primium_icon,
                    "Popular","(Pay Six Monthly)","Pay Six Monthly",false,"--"));
            premiumModelList.add(new PremiumModel(SkuId_YEARLY,true,R.drawable.best_value_premium_icon,
                    "Best Value","(Pay Yearly)","Pay Yearly",false,"--"));

    }

    public void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new InPurchaseAdapter(this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);
        // A tap only starts a purchase for subscription rows; the details passed may still be null
        // if prices have not loaded, which purchaseSub handles.
        adapter.setIcLickPosition(position -> {
            if (premiumModelList.get(position).isSub()){
                purchaseSub(premiumModelList.get(position).getSkuDetails());
            }
        });
    }

    /**
     * Also called again from the purchase methods when product details are missing, so a tap after
     * a failed load retries the connection and both queries.
     */
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any non-OK setup result leaves the rows with their placeholder prices and
                // details, so a later tap takes the null branch in purchaseSub.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseSubs();
                    showAvailableSubProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Queries owned subscriptions, then marks the owned row, stores its token for upgrades,
     * acknowledges it if needed, and updates the header.
     */
    void queryPurchaseSubs() {
        // The query needs a live connection; before setup finishes this returns and does nothing.
        if (!billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, list) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Billing callbacks may run off the main thread, so all row and view
                        // changes are posted to the UI thread.
                        runOnUiThread(() -> {
                            if (!list.isEmpty()) {
                                for (Purchase purchase : list) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        // The restart dialog is shown only when the flag was not
                                        // yet set, so reopening the screen as an existing
                                        // subscriber does not prompt again.
                                        if (!AppPref.getIsAdfree()){
                                            AppPref.setIsAdfree(true);
                                            restartApp("Premium Version is already Purchased.");
                                        }
                                        // With several purchased items, the last one in the list
                                        // wins, and that token is the one a later purchaseSub
                                        // replaces.
                                        previousSubsPurchaseToken = purchase.getPurchaseToken();
                                        if (purchase.getProducts().contains(SkuId_Monthly)) {
                                            // Finds the row whose model equals one built from the
                                            // id alone; -1 means no matching row, so nothing is
                                            // marked.
                                            int position = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                            if (position != -1) {
                                                premiumModelList.get(position).setPurchase(true);
                                                adapter.notifyItemChanged(position);
                                            }
                                        }else if (purchase.getProducts().contains(SkuId_SixMonthly)){
                                            int position = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                            if (position != -1) {
                                                premiumModelList.get(position).setPurchase(true);
                                                adapter.notifyItemChanged(position);
                                            }
                                        }else if (purchase.getProducts().contains(SkuId_YEARLY)){
                                            int position = premiumModelList.indexOf(new PremiumModel(SkuId_YEARLY));
                                            if (position != -1) {
                                                premiumModelList.get(position).setPurchase(true);
                                                adapter.notifyItemChanged(position);
                                            }
                                        }
                                        // Owned purchases found here may still be unacknowledged,
                                        // for example if the app closed before handlePurchase
                                        // finished, so they are acknowledged on sight.
                                        if (!purchase.isAcknowledged()) {
                                            acknowledgePurchase(purchase);
                                        }
                                    }
                                }
                            }
                            // Refreshes the header only when a purchase was seen, using the flag
                            // that may have just been set above.
                            if (isPurchased) {
                                binding.proTitle2.setText(AppPref.getIsAdfree() ? "You're now subscribed to\nShiftSync: Work Shift Calendar" : "Do you want to use this app without limits?\nBuy premium unlock all features");
                                binding.proTitle1.setText(AppPref.getIsAdfree() ? "Congratulations!" : "Get access to all\nfeatures");
                                binding.hurImg.setVisibility(AppPref.getIsAdfree() ? View.VISIBLE : View.GONE);
                            }
                        });

                    }
                });
    }
    /**
     * Same flow as queryPurchaseSubs but for one-time products: for a PURCHASED item it marks
     * non-subscription rows as bought when the purchase holds the yearly id, and disables every
     * subscription row.
     */
    void queryPurchaseInApp() {
        if (!billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, list) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        runOnUiThread(() -> {
                            if (!list.isEmpty()) {
                                for (Purchase purchase : list) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        if (!AppPref.getIsAdfree()){
                                            AppPref.setIsAdfree(true);
                                            restartApp("Premium Version is already Purchased.");
                                        }
                                        previousSubsPurchaseToken = purchase.getPurchaseToken();
                                        for (PremiumModel model : premiumModelList) {
                                            if (!model.isSub()) {
                                                if (purchase.getProducts().contains(SkuId_YEARLY)) {
                                                    model.setPurchase(true);
                                                }
                                            } else {
                                                model.setEnable(false);
                                            }
                                        }
                                        if (!purchase.isAcknowledged()) {
                                            acknowledgePurchase(purchase);
                                        }
                                    }
                                }
                            }
                            // Unlike the subscription query, this replaces only the main title and
                            // leaves the subtitle and image as they were.
                            if (isPurchased) {
                                binding.proTitle1.setText("You are enjoying Premium features");
                            }
                        });

                    }
                });
    }
    /**
     * Requests store details for every subscription row, copies the first offer's first pricing
     * phase into the row as display text and micros, then computes the savings of the longer plans
     * against the monthly price.
     */
    private void showAvailableSubProducts() {
        List<String> skuList = new ArrayList<>();
        for (PremiumModel model : premiumModelList) {
            if (model.isSub()){
                skuList.add(model.getSkuId());
            }
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String skuId : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(skuId).setProductType(BillingClient.ProductType.SUBS).build());
        }
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                runOnUiThread(() -> {
                    for (ProductDetails productDetails : productDetailsList) {
                        for (PremiumModel model : premiumModelList) {
                            // Each returned detail is matched to rows by product type and id;
                            // details for ids that match no row are ignored.
                            if (model.isSub() && productDetails.getProductType().equals(BillingClient.ProductType.SUBS) && productDetails.getProductId().equals(model.getSkuId())) {
                                // Uses only the first offer and its first pricing phase, so a
                                // product with several offers or phases shows the price of that
                                // one phase.
                                model.setAmount(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                model.setWithoutFormat(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                                model.setSkuDetails(productDetails);
                                adapter.getItemList().set(premiumModelList.indexOf(model),model);
                            }
                        }
                    }
                    // Discounts need the monthly micros price; without a monthly row no discount
                    // is set for any plan.
                    int monthlyPosition = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                    if (monthlyPosition!=-1){
                        long monthlyfprice = premiumModelList.get(monthlyPosition).getWithoutFormat();
                        int sixmonthlyPosition = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                        int yearlyPosition = premiumModelList.indexOf(new PremiumModel(SkuId_YEARLY));
                        if (sixmonthlyPosition!=-1){
                            // Worked example: monthly 1,990,000 micros and six-month 9,990,000
                            // micros gives original 11,940,000, saving 1,950,000, which is 16.33
                            // percent and is truncated to 16 by the int cast.
                            long originalPrice = monthlyfprice * 6;
                            long discountedPrice = premiumModelList.get(sixmonthlyPosition).getWithoutFormat();

                            // The long difference is converted to float before dividing, so the
                            // percentage keeps its fraction until the cast below.
                            float discountAmount = originalPrice - discountedPrice;
                            float discountPercentage = discountAmount / originalPrice * 100;
                            premiumModelList.get(sixmonthlyPosition).setDiscount((int) discountPercentage);
                        }
                        if (yearlyPosition!=-1){
                            // The yearly plan is compared against twelve monthly payments,
                            // computed the same way as the six-month plan.
                            long originalPrice = monthlyfprice * 12;
                            long discountedPrice = premiumModelList.get(yearlyPosition).getWithoutFormat();

                            float discountAmount = originalPrice - discountedPrice;
                            float discountPercentage = discountAmount / originalPrice * 100;
                            premiumModelList.get(yearlyPosition).setDiscount((int) discountPercentage);
                        }
                    }
                    if (adapter != null) {
                        // One full refresh covers both the price changes and the discount changes
                        // made above.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    /**
     * Loads the price for non-subscription rows, querying the yearly id as a one-time product; the
     * skuList built first does not feed the request.
     */
    private void showAvailableInAppProducts() {
        List<String> skuList = new ArrayList<>();
        for (PremiumModel model : premiumModelList) {
            if (!model.isSub()){
                skuList.add(model.getSkuId());
            }
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(SkuId_YEARLY).setProductType(BillingClient.ProductType.INAPP).build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(() -> {
                        for (ProductDetails productDetails : productDetailsList) {
                            for (PremiumModel model : premiumModelList) {
                                if (!model.isSub() && productDetails.getProductType().equals(BillingClient.ProductType.INAPP) && productDetails.getProductId().equals(model.getSkuId())) {
                                    // One-time products carry their price in the one-time offer,
                                    // not in subscription offers; requireNonNull throws if the
                                    // store returns none.
                                    model.setAmount(Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice());
                                    model.setSkuDetails(productDetails);
                                    adapter.getItemList().set(premiumModelList.indexOf(model),model);
                                }
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Acknowledgement of purchases found by the queries; the empty callback means the result is
     * neither checked nor shown.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
        });
    }

    /**
     * Handles each purchase delivered after a billing flow; PENDING or other states are skipped,
     * so a pending purchase does not grant premium here.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The flag is saved before acknowledging, so premium is recorded even if
            // acknowledgement fails.
            AppPref.setIsAdfree(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                // The restart dialog appears after the acknowledge call answers, whatever its
                // result; an already acknowledged purchase sets the flag but shows no dialog.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    restartApp("Premium Version is Purchased Successfully.");
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn){
            // Goes through the dispatcher so the toolbar button runs the same back callback
            // registered in getBackCall.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Starts the store purchase sheet for a subscription row; the result arrives later in
     * onPurchasesUpdated, not as a return value.
     */
    private void purchaseSub(ProductDetails productDetails) {
        // Null means product details never loaded for this row, so the connection and queries are
        // restarted and the user is asked to tap again.
        if (productDetails==null){
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the first offer's token, the same offer whose price the row displays.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build());
        // When an owned subscription token is known, the new plan replaces it with time proration,
        // so remaining paid time is credited instead of starting a second subscription.
        if (!previousSubsPurchaseToken.isEmpty()) {
            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(previousSubsPurchaseToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION).build();
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setSubscriptionUpdateParams(subscriptionUpdateParams).build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        }
    }

    private void getBackCall() {

        // Registered as enabled, so back presses, including those from the toolbar button, close
        // this screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        // A null list with OK is ignored; each delivered purchase goes through handlePurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancellation only logs; other error codes are not reported to the user.
            Log.e("IN_APP", "Purchased Canceled");
        }
    }
    /**
     * Shows a non-cancelable dialog whose OK button relaunches the app from its launcher intent;
     * the parameter text is followed by a fixed restart line.
     */
    public void restartApp(String massage) {
        // Callers include billing callbacks that may be off the main thread, so the dialog is
        // built on the UI thread.
        runOnUiThread(() -> {
            try {
                AlertDialog.Builder alert = new AlertDialog.Builder(PremiumVersion.this);
                alert.setMessage(massage + "\n\nRestart Application for Pro Version!").setCancelable(false)
                        .setPositiveButton("OK", (dialog, which) -> {
                            // If the package has no launch intent, pressing OK only closes the
                            // dialog and the app keeps running.
                            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            if (i != null) {
                                // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh
                                // task, and exit then ends this process, so the app starts again
                                // from a new process.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                finish();
                                System.exit(0);
                            }
                        });
                alert.create().show();
            } catch (Exception e) {
            }
        });
    }
    /**
     * One-time purchase counterpart of purchaseSub: it has the same retry on missing details but
     * uses no offer token and no subscription replacement.
     */
    private void purchaseInApp(ProductDetails productDetails) {
        if (productDetails==null){
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())).build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }
}
