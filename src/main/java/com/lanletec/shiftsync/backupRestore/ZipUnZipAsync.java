package com.lanletec.shiftsync.backupRestore;

import android.app.Activity;
import android.util.Log;

import com.lanletec.shiftsync.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Starts work as soon as it is constructed. With isZip it writes the given files, by name only,
 * into the zip at zipPath; otherwise it extracts the zip at unzipPath into the temp directory,
 * where the restore expects WorkShift.db. The work runs on an io thread and onSuccess is called on
 * the main thread: true when the zip was written, or when the extraction gave a WorkShift.db. The
 * progress dialog is left as the caller set it.
 */
public class ZipUnZipAsync {
    private static final int BUFFER = 8192;
    CompositeDisposable disposable = new CompositeDisposable();

    public ZipUnZipAsync(BackupRestoreProgress dg, Activity activity, boolean isZip, ArrayList<File> files,
                         String unzipPath, String zipPath, OnBackupRestore onBackupRestore) {
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        if (isZip) {
                            zip(files, zipPath);
                            return true;
                        } else {
                            String outDir = AppConstants.getTempFileDir(activity);
                            unzip(unzipPath, outDir);
                            return new File(outDir, AppConstants.APP_DB_NAME).exists();
                        }
                    } catch (IOException e) {
                        Log.e("ZipUnZipAsync", (isZip ? "zip: " : "unzip: ") + e.getMessage());
                        return false;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onBackupRestore::onSuccess, e -> {
                    Log.e("ZipUnZipAsync", (isZip ? "zip: " : "unzip: ") + e.getMessage());
                    onBackupRestore.onSuccess(false);
                }));
    }

    /**
     * Folders in the list are skipped; only files go into the zip.
     */
    private void zip(ArrayList<File> files, String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        if (zipFile.getParentFile() != null) zipFile.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            byte[] buffer = new byte[BUFFER];
            for (File file : files) {
                if (!file.isFile()) continue;
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
                out.closeEntry();
            }
        }
    }

    /**
     * Every entry is written by its bare file name into outDir, so an entry path cannot point
     * outside it. Folder entries are skipped.
     */
    private void unzip(String zipPath, String outDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            byte[] buffer = new byte[BUFFER];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || name.isEmpty()) continue;
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(outDir, name)))) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
                in.closeEntry();
            }
        }
    }
}
