// Stand-in for Google Identity Services' Identity: the stand-in account of this machine grants
// every requested scope at once, with the access token "standin-access-token" and no consent
// screen. For that token it also plays Google's userinfo endpoint on this machine (UserinfoEndpoint).
package com.google.android.gms.auth.api.identity;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {
    static final String STANDIN_ACCESS_TOKEN = "standin-access-token";

    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        UserinfoEndpoint.install();
        return new AuthorizationClient() {
            @Override
            public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
                return Tasks.forResult(new AuthorizationResult(STANDIN_ACCESS_TOKEN));
            }

            @Override
            public AuthorizationResult getAuthorizationResultFromIntent(Intent data) {
                return new AuthorizationResult(STANDIN_ACCESS_TOKEN);
            }
        };
    }
}
