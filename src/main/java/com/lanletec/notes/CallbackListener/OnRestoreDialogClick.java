/*
 * Three no-argument dialog choices: merge, delete data, or cancel, for a restore prompt.
 */
package com.lanletec.notes.CallbackListener;

public interface OnRestoreDialogClick {
    void onMerge();

    void onDeleteData();

    void onCancel();
}
