/*
 * Declares a single no-argument callback, invoked to show a progress dialog.
 */
package com.lanletec.notes.CallbackListener;

public interface OnShowProgressDialogClick {
    void onShow();
}
