/*
 * Runs a caller's work off the main thread through RxJava as soon as an instance is constructed,
 * with an optional non-cancelable ProgressDialog. Order: the dialog shows, onPreExecute runs on
 * the constructing thread, doInBackground runs on the io scheduler, then on the main thread the
 * dialog is dismissed and onPostExecute is called. When doInBackground throws, the dialog is
 * dismissed and the stack trace printed, and onPostExecute is not called.
 */
package com.lanletec.shiftsync.utils;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BackgroundAsync {
    private Context context;
    private ProgressDialog dialog;
    private boolean isProgress;
    private String dialogMessage;
    private String defaultDialogMessage = "Please wait ...";
    private OnAsyncBackground onAsyncBackground;
    CompositeDisposable disposable = new CompositeDisposable();


    public BackgroundAsync(Context context, boolean isProgressDialog,
                           String dialogMessage, OnAsyncBackground onAsyncBackground) {
        this.context = context;
        this.isProgress = isProgressDialog;
        this.onAsyncBackground = onAsyncBackground;
        this.dialogMessage = dialogMessage;
        // The dialog is created even when isProgress is false, which is why the result handlers
        // check isShowing() before dismissing.
        this.dialog = new ProgressDialog(context);
        if (isProgress) {
            try {
                // A null or empty message falls back to "Please wait ...".
                dialog.setMessage(dialogMessage != null && dialogMessage.length() > 0 ? dialogMessage : defaultDialogMessage);
                dialog.setCancelable(false);
                try {
                    // Failures in show() are caught so the background work still starts.
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs synchronously before the work is scheduled, so it finishes before
        // doInBackground begins.
        onAsyncBackground.onPreExecute();
        disposable.add(Observable.fromCallable(() -> {

                    onAsyncBackground.doInBackground();
                    // RxJava 2 treats a null return from fromCallable as an error, so a
                    // placeholder false is returned and then ignored.
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached only on success, after the dialog has been dismissed.
                            onAsyncBackground.onPostExecute();
                        },
                        throwable -> {
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The error goes no further than the stack trace, so no
                            // OnAsyncBackground callback reports it.
                            throwable.printStackTrace();
                        })
        );
    }
}
