/*
 * Callback contract between BackupRestore and its callers: delivers results and backup lists, and
 * provides hooks through which the caller performs the Drive upload, restore and listing steps.
 */
package com.lanletec.shiftsync.backupRestore;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;

public interface OnBackupRestore {

    void onSuccess(boolean success);
    void getList(ArrayList<RestoreRowModel> modelArrayList);
    void backupInDrive(File fileMetadata, FileContent mediaContent);
    void restoreData(BackupRestoreProgress dg, String fileId, boolean mergeData, OnBackupRestore onBackupRestore);
    void fetchDriveList(BackupRestoreProgress dg, OnBackupRestore onBackupRestore);
}
