// Stand-in for Google Mobile Ads' AdRequest: an ad request with no targeting.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** The stand-in never loads an ad: every load reports no fill, later, on the main thread. */
    static void failLater(java.util.function.Consumer<LoadAdError> report) {
        new Handler(Looper.getMainLooper()).post(() -> report.accept(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show (stand-in ads never load).", "com.google.android.gms.ads")));
    }
}
