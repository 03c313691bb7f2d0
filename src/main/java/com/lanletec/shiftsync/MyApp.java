package com.lanletec.shiftsync;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

/**
 * The application. It keeps the application context for code that has no context of its own, and
 * one billing client that the main screen uses to check subscriptions. Purchases are made on the
 * premium screen with its own client, so this one ignores purchase updates.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static BillingClient billingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, purchases) -> {
                })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public static Context getContext() {
        return instance;
    }

    public static BillingClient getBillingClient() {
        return billingClient;
    }
}
