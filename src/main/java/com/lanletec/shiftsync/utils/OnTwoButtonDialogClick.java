/*
 * Callback pair for a dialog's confirm and cancel choices.
 */
package com.lanletec.shiftsync.utils;

public interface OnTwoButtonDialogClick {
    public void onOk();

    public void onCancel();
}
