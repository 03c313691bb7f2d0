// Stand-in for the Google API client's GoogleAccountCredential (Android extension): the account
// that the Drive and Calendar stand-ins act for. They keep their data on this machine, so the
// credential adds no token to requests; its context locates their local folder.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private static final String ACCOUNT_TYPE = "com.google";
    private final Context context;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context, Collection<String> scopes) {
        this.context = context;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context, scopes);
    }

    public Context getContext() {
        return context;
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        this.selectedAccount = account;
        return this;
    }

    public GoogleAccountCredential setSelectedAccountName(String accountName) {
        this.selectedAccount = accountName == null ? null : new Account(accountName, ACCOUNT_TYPE);
        return this;
    }

    /** The system account chooser for Google accounts, with the selected account preselected. */
    public Intent newChooseAccountIntent() {
        return AccountManager.newChooseAccountIntent(selectedAccount, null, new String[]{ACCOUNT_TYPE},
                null, null, null, null);
    }

    @Override
    public void initialize(HttpRequest request) {
    }
}
