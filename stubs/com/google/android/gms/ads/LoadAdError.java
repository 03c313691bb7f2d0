// Stand-in for Google Mobile Ads' LoadAdError. The stand-in SDK has no ad server, so every load
// ends with code 3 (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
