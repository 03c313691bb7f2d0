// Stand-in for Google Sign-In's GoogleSignInAccount: a signed-in account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private Account account;

    public Account getAccount() {
        return account;
    }
}
