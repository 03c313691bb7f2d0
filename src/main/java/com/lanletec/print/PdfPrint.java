package com.lanletec.print;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Helpers for PDF destinations and for opening them. On Android 10 (Q) and above they go through
 * MediaStore, and below that through plain File paths.
 */
public class PdfPrint {
	private static final String TAG = PdfPrint.class.getSimpleName();
	private final PrintAttributes printAttributes;

	public PdfPrint(PrintAttributes printAttributes) {
		this.printAttributes = printAttributes;
	}


	public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName, View view, boolean isForShare, boolean isEmail) {

	}


	public static Uri getFileUri(Context context, String fileNameWithPdf) {


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			try {

				String DIRECTORY = AppConstants.getPublicPDFRootPath();
				return PdfPrint.savePDF28Above(MyApp.getContext(), fileNameWithPdf, DIRECTORY);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		else {
			String DIRECTORY = AppConstants.getPublicPDFRootPath();
			File file = null;

			File folder = new File(DIRECTORY);

			if (!folder.exists()) {
				folder.mkdirs();
			}
			try {
				// createNewFile returns false for an existing file, which is then reused as is. A
				// folder that could not be made surfaces here as an IOException.
				file = new File(folder, fileNameWithPdf);
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			return Uri.fromFile(file);

		}

	}

	/**
	 * On Q and above filePath must be a content uri string. Below, it must be a plain file path,
	 * which goes through the FileProvider, whose authority must match the manifest. Any exception,
	 * including having no PDF viewer, is only printed.
	 */
	public static void openFile(String filePath, Context context) {

		try {
			Uri path;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				path = Uri.parse(filePath);
			} else {
				File file = new File(filePath);
				path = FileProvider.getUriForFile(context, "com.lanletec.shiftsync.myFileProvider", file);
			}

			Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
			pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			pdfOpenintent.setDataAndType(path, "application/pdf");

			// Needed because context may not be an Activity.
			pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(pdfOpenintent);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String REPORT_DIRECTORY(Context context) {

		return context.getResources().getString(R.string.app_name);
	}

	/**
	 * Inserts the MediaStore row, then opens and closes a stream just to confirm it is writable.
	 * If either step fails, the row is deleted so no empty entry is left, and the IOException is
	 * rethrown.
	 */
	private static Uri savePDF28Above(Context context, String displayName, String relativeLocation) throws IOException {

		ContentValues contentValues = new ContentValues();
		contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
		contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
		contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

		ContentResolver contentResolver = context.getContentResolver();

		Uri pdfUri = null;
		OutputStream outputStream = null;

		try {
			pdfUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
			if (pdfUri == null) {
				throw new IOException("Failed to create new MediaStore record.");
			}

			outputStream = contentResolver.openOutputStream(pdfUri);
			if (outputStream == null) {
				throw new IOException("Failed to get output stream.");
			}

		} catch (IOException e) {
			if (pdfUri != null) {
				contentResolver.delete(pdfUri, null, null);
			}
			throw e;
		} finally {
			if (outputStream != null) {
				outputStream.close();

			}
		}
		return pdfUri;
	}

	/**
	 * Private temp folder under the app's files dir, created on first use.
	 */
	public static String getTempDirectorys() {

		File folder = new File(MyApp.getContext().getFilesDir(), "temp");

		if (!folder.exists()) {
			folder.mkdirs();
		}
		return folder.getAbsolutePath();
	}


	/**
	 * Returns null on any failure. The caller owns the returned descriptor and must close it.
	 */
	private ParcelFileDescriptor getOutputFile(File path, String fileName) {

		if (!path.exists()) {
			path.mkdirs();
		}
		File file = new File(path, fileName);
		try {
			file.createNewFile();
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
		} catch (Exception e) {
			Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
		}
		return null;

	}

	private ParcelFileDescriptor getOutputFile(Uri pdfUri, Context context) {

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				try {
					return context.getContentResolver().openFileDescriptor(pdfUri, "rw");

				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			} else {
				return ParcelFileDescriptor.open(new File(pdfUri.getPath()), ParcelFileDescriptor.MODE_READ_WRITE);
			}
		} catch (Exception e) {
			Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
		}
		return null;

	}

	private ParcelFileDescriptor getOutputFile(Uri pdfUri) {

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				try {
					return MyApp.getContext().getContentResolver().openFileDescriptor(pdfUri, "rw");

				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			} else {
				return ParcelFileDescriptor.open(new File(pdfUri.getPath()), ParcelFileDescriptor.MODE_READ_WRITE);
			}
		} catch (Exception e) {
			Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
		}
		return null;

	}

	public void print(Context context, final PrintDocumentAdapter printAdapter, final Uri path, View view) {

	}
}
