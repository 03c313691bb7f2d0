/*
 * Declares two no-argument callbacks, one for restoring a backup and one for taking one.
 */
package com.lanletec.notes.CallbackListener;

public interface BackupRestoreDialogListener {
    void onRestoreBackup();
    void onTakeBackup();
}
