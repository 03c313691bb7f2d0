/*
 * Callback for a two-button dialog: onOk receives a boolean flag, onCancel nothing.
 */
package com.lanletec.shiftsync.utils;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isMonthly);
    void onCancel();
}
