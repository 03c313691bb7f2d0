// Stand-in for Google Mobile Ads' AdView (banner): a plain FrameLayout that never shows an ad;
// loadAd reports failure to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener current when the failure is delivered is told, as with the real SDK. */
    public void loadAd(AdRequest adRequest) {
        AdRequest.failLater(error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
