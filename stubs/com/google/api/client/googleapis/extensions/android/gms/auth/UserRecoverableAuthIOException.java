// Stand-in for the Google API client's UserRecoverableAuthIOException (Android extension): the
// consent a request would need. The stand-in account has every access, so it is never thrown.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {
    private final Intent intent;

    public UserRecoverableAuthIOException(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
