// Stand-in for Google Play services' ApiException. The stand-in sign-in never fails, so it is
// never thrown.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
}
