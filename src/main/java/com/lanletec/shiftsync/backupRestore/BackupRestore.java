/*
 * Backs up and restores the files of the app's database directory, either as a local zip or
 * through Google Drive's app data space. Local backup zips that directory with ZipUnZipAsync.
 * Local restore unzips, attaches the extracted WorkShift.db to the live database and copies five
 * tables across, merging or replacing them. For Drive, the class prepares metadata and file
 * content, or a file id, and hands them to the OnBackupRestore callback; listing and deletion run
 * Drive calls on the RxJava io scheduler. A BackupRestoreProgress dialog is shown while work runs
 * and dismissed before most result callbacks.
 */
package com.lanletec.shiftsync.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class BackupRestore {
    Context context;
    FileContent mediaContent;
    /**
     * Collects each Rx subscription this instance starts.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Static, so it is shared with the static DownloadProgressListener; each constructor call
     * overwrites it.
     */
    private static Activity activity;
    /**
     * Written on the io thread by listFilesFromAppFolder and read on the main thread by
     * getBackupList once the subscription emits.
     */
    FileList fileList = null;
    private Drive driveService;
    /**
     * Backups are filtered by this MIME type and stored in Drive's appDataFolder space, which is
     * kept apart from the user's ordinary Drive files.
     */
    String METADATA_FILE_TYPE = "application/zip";
    String METADATA_FILE_PARENT = "appDataFolder";
    com.google.api.services.drive.model.File fileMetadata;
    com.google.api.services.drive.model.File file;
    java.io.File filePath;
    boolean isSuccessCreate = true;
    /**
     * Reset to true before each delete and cleared when the Drive call throws IOException.
     */
    boolean isSuccessDelete = true;
    /**
     * Static dialog that createFileInAppFolder and downloadRestore set, so
     * DownloadProgressListener can update its percent text.
     */
    static BackupRestoreProgress dg;
    OutputStream outputStream = null;


    public BackupRestore(Activity activity, Context context) {
        BackupRestore.activity = activity;
        this.context = context;
    }

    /**
     * local selects the zip-file path, otherwise Drive. fileId is a zip file path for local
     * restore and a Drive file id for Drive restore, and isLogin is used only on the Drive path.
     */
    public void backupRestore(BackupRestoreProgress dg, boolean local, boolean backup, String fileId, boolean merge, OnBackupRestore onBackupRestore, boolean isLogin) {
        if (local) {
            localBackUpAndRestore(dg, backup, fileId, merge, onBackupRestore);
        } else
            driveBackupRestore(dg, backup, fileId, merge, onBackupRestore, isLogin);
    }


    //--------------------------------------local--------------------
    private void localBackUpAndRestore(BackupRestoreProgress dg, boolean isBackup, String path, boolean merge, OnBackupRestore onBackupRestore) {
        // AppConstants.deleteTempFile runs before either branch, so it precedes both zipping and
        // unzipping.
        AppConstants.deleteTempFile(activity);
        dg.showDialog();
        if (isBackup) {
            startLocalBackUp(dg, onBackupRestore);
        } else {
            startLocalRestore(dg, path, merge, onBackupRestore);
        }
    }

    private void startLocalBackUp(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        // The zip goes to AppConstants.getLocalZipFilePath() and the caller's callback is passed
        // straight to the zipper, so no step follows zipping.
        String path = AppConstants.getLocalZipFilePath();
        Log.d("PATH", "startLocalBackUp: " + path);
        // Zip mode: true, the files to pack, an empty source path and the output path.
        new ZipUnZipAsync(dg, activity, true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", path, onBackupRestore);
    }

    /**
     * Collects only the top-level entries of the database directory. listFiles returns null for a
     * missing directory, which leaves the list empty.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String rootPath) {
        ArrayList<java.io.File> arrayList = new ArrayList<>();
        java.io.File directory = new java.io.File(AppConstants.getDatabasePath(activity));
        java.io.File[] fList = directory.listFiles();
        if (fList != null && fList.length > 0) {
            Collections.addAll(arrayList, fList);
        }
        return arrayList;
    }


    /**
     * Runs the SQL restore on the io scheduler and reports on the main thread: true once it ran,
     * false when it threw. It is only started after a successful unzip.
     */
    private void localRestoreAsync(BackupRestoreProgress dg, boolean merge, OnBackupRestore onBackupRestore) {
        dg.setMessage(activity.getString(R.string.importing_data));
        dg.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            localRestore(merge);
            // The emitted value is ignored; only whether onNext or onError is reached decides the
            // reported result.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Exceptions from dismissing the dialog or from the callback are printed here instead
            // of reaching Rx's error handling.
            try {
                dg.dismissDialog();
                onBackupRestore.onSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> {
            Log.e("localRestore", "localRestore: " + throwable.getMessage());
            try {
                dg.dismissDialog();
                onBackupRestore.onSuccess(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }


    public void startLocalRestore(BackupRestoreProgress dg, String path, boolean merge, OnBackupRestore onBackupRestore) {
        // Unzip mode: no file list, the source zip path and an empty output path. The wrapping
        // callback starts the SQL import only when unzipping succeeded.
        new ZipUnZipAsync(dg, activity, false, null, path, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success)
                    localRestoreAsync(dg, merge, onBackupRestore);
                else {
                    // On a failed unzip the dialog is dismissed here, because localRestoreAsync,
                    // which would dismiss it, never runs.
                    dg.dismissDialog();
                    onBackupRestore.onSuccess(false);
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> modelArrayList) {
                // The list callback is forwarded. The three Drive hooks stay empty because this
                // chain is local only.
                onBackupRestore.getList(modelArrayList);
            }

            @Override
            public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
            }

            @Override
            public void restoreData(BackupRestoreProgress dg, String fileId, boolean mergeData, OnBackupRestore onBackupRestore1) {
            }

        });
    }

    /**
     * Order matters: the backup is attached first, since SQLite refuses ATTACH inside a
     * transaction. In replace mode the tables are then emptied and refilled in one transaction, so
     * a failing copy rolls the emptying back. Then the database is detached.
     */
    private void localRestore(boolean mergeData) {
        DBHelper dbHelper = DBHelper.getInstance(activity);
        SupportSQLiteDatabase db = dbHelper.getOpenHelper().getWritableDatabase();
        // The backup is attached under the schema name encrypted from WorkShift.db in
        // AppConstants.getTempFileDir, and the path is formatted into the SQL inside single
        // quotes.
        db.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", AppConstants.getTempFileDir(activity) + java.io.File.separator + "WorkShift.db"));
        try {
            db.beginTransaction();
            try {
                if (!mergeData)
                    deleteAllTableData(db);
                replaceAllTableData(mergeData, db);
                db.setTransactionSuccessful();
            } finally {
                // endTransaction rolls back unless setTransactionSuccessful was reached.
                db.endTransaction();
            }
        } finally {
            // DETACH runs in finally so the encrypted schema name is freed even after a failure,
            // letting a later restore attach again.
            db.execSQL("DETACH DATABASE encrypted");
        }
    }

    /**
     * Runs only in replace mode, inside the transaction, so the deletions are undone if a copy
     * fails.
     */
    private void deleteAllTableData(SupportSQLiteDatabase database) {
        database.execSQL("DELETE FROM CalenderMast");
        database.execSQL("DELETE FROM DailyWork");
        database.execSQL("DELETE FROM DailyWorkShifts");
        database.execSQL("DELETE FROM ShiftMast");
        database.execSQL("DELETE FROM TagMast");
    }

    /**
     * Each table is copied separately. In merge mode a failing table is only logged, and later
     * tables are still copied; in replace mode the failure is thrown, which rolls the restore back.
     */
    private void replaceAllTableData(boolean mergeData, SupportSQLiteDatabase database) {
        replaceAll(database, mergeData, "CalenderMast", "calenderId");
        replaceAll(database, mergeData, "DailyWork", "dwId");
        replaceAll(database, mergeData, "DailyWorkShifts", "dwShiftId");
        replaceAll(database, mergeData, "ShiftMast", "shiftId");
        replaceAll(database, mergeData, "TagMast", "tagId");
    }

    private void replaceAll(SupportSQLiteDatabase databaseEncry, boolean mergeData, String tableName, String tableKey) {
        if (mergeData)
            try {
                // Merge uses an anti-join that inserts only backup rows whose key is absent from
                // the live table. For example, backup keys 1,2,3 against live keys 2,3 insert only
                // row 1, and existing rows are never overwritten. b.* requires both tables to have
                // the same column order.
                databaseEncry.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b left join " + tableName + " c on c." + tableKey + "=b." + tableKey + " where c." + tableKey + " is null ");
            } catch (SQLException ex) {
                Log.e("replaceAll", "replaceAll: " + ex.getMessage());
            }
        else
            try {
                // Replace copies every backup row into the table just emptied, again matching
                // columns by position through select *.
                databaseEncry.execSQL("insert into " + tableName + " select * from encrypted." + tableName);
            } catch (SQLException ex) {
                Log.e("replaceAll", "replaceAll: " + ex.getMessage());
                // Rethrown so localRestore ends the transaction without success and the emptied
                // tables are restored.
                throw ex;
            }
    }


    //--------------------------------------Drive--------------------
    public void driveBackupRestore(BackupRestoreProgress dg, boolean backup, String path, boolean mergeData, OnBackupRestore onBackupRestore, boolean isLogin) {
        // With isLogin the backup or restore starts at once; otherwise the callback's
        // fetchDriveList is asked to load the backup list while the dialog stays shown.
        if (isLogin)
            startDriveOperation(backup, path, mergeData, dg, onBackupRestore);
        else {
            dg.setMessage("Fetching backups...");
            dg.showDialog();
            // The callback is passed to itself so the implementer has a handle for reporting back.
            onBackupRestore.fetchDriveList(dg, onBackupRestore);
        }
    }

    private void listFilesFromAppFolder(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        dg.setMessage("Fetching backups...");
        dg.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            try {
                // The query limits results to zip files in appDataFolder and requests only the
                // fields that getBackupList reads.
                fileList = driveService.files().list()
                        .setQ("mimeType ='" + METADATA_FILE_TYPE
                                + "'"
                        )
                        .setSpaces(METADATA_FILE_PARENT)
                        .setFields("files(id, name,size,createdTime,modifiedTime)")
                        .execute();

            } catch (IOException e) {
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            dg.dismissDialog();
            // onSuccess(true) is called before getList, so callers receive the list after the
            // success signal.
            onBackupRestore.onSuccess(true);
            onBackupRestore.getList(getBackupList());
        }));
    }

    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> modelArrayList = new ArrayList<>();
        for (int i = 0; i < fileList.getFiles().size(); i++) {
            com.google.api.services.drive.model.File file = fileList.getFiles().get(i);
            // Whole kilobytes by integer division: 2,560 bytes becomes "2KB" and 1,000 bytes
            // becomes "0KB".
            long fileSize = file.getSize() / 1024;
            // Each row stores both the formatted modified date and the raw millisecond value.
            RestoreRowModel rowModel = new RestoreRowModel(file.getName(), file.getId(), AppConstants.formattedDate(file.getModifiedTime().getValue(), AppConstants.FILE_DATE_FORMAT),
                    fileSize + "KB", file.getModifiedTime().getValue());
            modelArrayList.add(rowModel);
        }
        return modelArrayList;
    }

    private void startDriveOperation(boolean backup, String fileId, boolean merge, BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        // Uses deleteTempFile1, not the deleteTempFile called on the local path.
        AppConstants.deleteTempFile1(activity);
        if (backup) {
            startDriveBackup(fileId, dg, onBackupRestore);
        } else {
            String outputPath = AppConstants.getRemoteZipFilePath(activity);
            downloadRestore(dg, fileId, outputPath, merge, onBackupRestore);
        }
    }

    private void setCredentials(GoogleSignInAccount googleSignInAccount) {
        // The credential requests only the drive.appdata scope, which limits access to the app's
        // data space.
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(
                        activity, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        credential.setSelectedAccount(googleSignInAccount.getAccount());
        // The Drive client uses NetHttpTransport, Gson JSON parsing and the app_name string as the
        // application name.
        driveService =
                new Drive.Builder(
                        new NetHttpTransport(),
                        new GsonFactory(),
                        credential)
                        .setApplicationName(activity.getString(R.string.app_name))
                        .build();
    }


    private void startDriveBackup(String path, BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        dg.showDialog();
        // A null path means no zip exists yet: the database directory is zipped to the remote zip
        // path and the upload starts only on success. A non-null path is uploaded as it is.
        if (path == null) {
            String outputPath = AppConstants.getRemoteZipFilePath(activity);
            new ZipUnZipAsync(dg, activity, true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", outputPath, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean success) {
                    if (success)
                        createFileInAppFolder(dg, outputPath, onBackupRestore);
                    else {
                        dg.dismissDialog();
                        onBackupRestore.onSuccess(false);
                    }
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> modelArrayList) {
                }

                @Override
                public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {
                }

                @Override
                public void fetchDriveList(BackupRestoreProgress dg, OnBackupRestore onBackupRestor1) {
                }

                @Override
                public void restoreData(BackupRestoreProgress dg, String fileId, boolean mergeData, OnBackupRestore onBackupRestore1) {
                }
            });
        } else
            createFileInAppFolder(dg, path, onBackupRestore);
    }


    private void createFileInAppFolder(BackupRestoreProgress dg, String zipPath, OnBackupRestore onBackupRestore) {
        // Assigns the static field, so DownloadProgressListener writes to the most recently
        // supplied dialog.
        this.dg = dg;
        dg.setMessage("Uploading to drive...");
        dg.showDialog();
        fileMetadata = new com.google.api.services.drive.model.File();
        // Named by AppConstants.getBackupName and parented to appDataFolder so it lands in the app
        // data space.
        fileMetadata.setName(AppConstants.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
        filePath = new java.io.File(zipPath);
        mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
        // Only metadata and content are prepared here; the upload itself is left to the callback.
        onBackupRestore.backupInDrive(fileMetadata, mediaContent);
    }


    private void signIn() {
    }

    private void downloadRestore(BackupRestoreProgress dg, String fileId, String outputPath, boolean mergeData, OnBackupRestore onBackupRestore) {
        // Sets the static dialog before handing off, so download progress can reach it.
        this.dg = dg;
        dg.showDialog();
        // The Drive file id and merge flag go to the callback's restoreData, which performs the
        // download and import.
        onBackupRestore.restoreData(dg, fileId, mergeData, onBackupRestore);
    }


    /**
     * Uses the Drive client passed in, not the driveService field.
     */
    public void deleteFromDrive(BackupRestoreProgress dg, String fileId, OnBackupRestore onBackupRestore, Drive mDriveService) {
        dg.setMessage("Deleting from Drive...");
        dg.showDialog();
        isSuccessDelete = true;
        disposable.add(Observable.fromCallable(() -> {
            try {
                mDriveService.files().delete(fileId).execute();
            } catch (IOException e) {
                e.printStackTrace();
                isSuccessDelete = false;
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            dg.dismissDialog();
            // Reports false when the delete threw IOException and true otherwise.
            onBackupRestore.onSuccess(isSuccessDelete);
        }));
    }

    /**
     * Reads the static activity and dg fields, so it reports to whichever BackupRestore last set
     * them.
     */
    public static class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        @Override
        public void progressChanged(MediaHttpDownloader downloader) throws IOException {
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                    // getProgress is a fraction from 0 to 1. For example, 0.456 becomes 45.6 and
                    // is shown as "45%" after the int cast truncates.
                    final double percent1 = downloader.getProgress() * 100;
                    // The dialog is a view, so the update is posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) percent1 + "%");
                        }
                    });
                    break;
                case MEDIA_COMPLETE:
                    // On completion the final progress value is shown, normally as "100%".
                    final double percent = downloader.getProgress() * 100;
                    activity.runOnUiThread(() -> dg.setPercent((int) percent + "%"));
            }
        }
    }


    public void handleSignInResult(Intent data, boolean backup, boolean list, String fileId, BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
    }

    public void signOut(ProgressDialog mProgressDialog) {
    }


}
