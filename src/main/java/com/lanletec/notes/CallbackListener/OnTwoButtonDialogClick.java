/*
 * Declares the two no-argument actions of a two-button dialog: confirm or cancel.
 */
package com.lanletec.notes.CallbackListener;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
