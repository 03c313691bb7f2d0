/*
 * Holds the app's AdMob helpers: ad unit IDs fetched from a native library at class load, an
 * adaptive banner loader, and a binder that fills a native ad layout. loadBanner sizes its AdView
 * through getAdSize, and skips ads entirely when AppPref reports the user as ad-free.
 * populateMedium expects a NativeAdView whose layout contains the contentad_* view ids. Public
 * static counters and flags are also kept here for other classes to share.
 */
package com.lanletec.shiftsync.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.shiftsync.R;

public class Ad_Global {

    static {
        // Static initializers run in source order, so the library must load here, before the ad
        // unit fields below call their native methods; otherwise class loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    // Google Admob Ads
    public static int adCount = 0;
    public static int adLimit = 2;
    public static boolean adShownInGeneratedPdf = false;

    public static String AD_Full = StrADFULL();
    public static String AD_Banner = StrADBANNER();
    public static String AD_NATIVE = strADNative();

    public static int adShown = 0;

    public static void loadBanner(final Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer,
                                  FrameLayout frmBanner) {
        try {
            if (AppPref.getIsAdfree()) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
            } else {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(AD_Banner);

                // The AdView is added to frmBanner and given a size before loadAd, since AdMob
                // needs an ad size set before a load.
                frmBanner.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize = getAdSize(activity);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);


                // The shimmer placeholder is hidden only once an ad arrives. On failure the whole
                // container is hidden instead, taking the shimmer with it.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("banner", "onAdFailedToLoad - " + adError.getCode());
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception aEx) {
            // Any exception while building the banner is printed and leaves the views as they
            // were.
            aEx.printStackTrace();
        }
    }

    public static AdSize getAdSize(Activity activity) {
        float adWidthPixels;
        float density;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // From Android 11 the current window bounds are used, so a window narrower than the
            // screen gets a matching width; older versions read the whole display's metrics.
            adWidthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adWidthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }

        // Converts pixels to a density-independent width, truncated: 1080 px at density 2.75 gives
        // 392 dp, the unit the adaptive size call takes.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static void populateMedium(NativeAd unifiedNativeAd, NativeAdView unifiedNativeAdView) {
        // Set the media view.
        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.contentad_headline));
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.contentad_image));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.contentad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.contentad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.contentad_logo));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.contentad_advertiser));

// The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        unifiedNativeAdView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());

        NativeAd.Image icon = unifiedNativeAd.getIcon();

        // The icon is optional in a native ad, so its view is hidden when absent and made visible
        // otherwise.
        if (icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Registering the ad last, after every asset view is assigned and filled, lets the SDK
        // attach click and impression tracking to those views.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Implemented in native-lib; each of these returns an ad unit ID string.
     */
    public static native String StrADFULL();

    public static native String StrADBANNER();

    public static native String strADNative();
}
