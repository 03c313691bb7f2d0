// Stand-in for Google Identity Services' AuthorizationResult: the granted access, with no consent
// screen to resolve (hasResolution() is false).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class AuthorizationResult {
    private final String accessToken;

    AuthorizationResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasResolution() {
        return getPendingIntent() != null;
    }

    public PendingIntent getPendingIntent() {
        return null;
    }
}
