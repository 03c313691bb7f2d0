package com.lanletec.shiftsync.utils;

/**
 * Result of a two-button dialog: onOk for the confirm button, onCancel for the other one.
 */
public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
