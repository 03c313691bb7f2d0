/*
 * Turns a PrintDocumentAdapter's output into a PDF on storage and then opens or shares that file;
 * it also provides helpers that choose and prepare the storage location. Both print overloads run
 * through write, which chains the adapter's layout, then its write, then a completion callback.
 * The output descriptor comes from one of the getOutputFile overloads. On Android Q and above,
 * getFileUri places the PDF in MediaStore and it is addressed by content uri; below Q it is a
 * plain file under the public PDF root addressed by path, which is why openFile takes either form.
 */
package com.lanletec.print;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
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

public class PdfPrint {
	private static final String TAG = PdfPrint.class.getSimpleName();
	/**
	 * Passed to every onLayout call, so page size and other settings are fixed per instance.
	 */
	private final PrintAttributes printAttributes;

	public PdfPrint(PrintAttributes printAttributes) {
		this.printAttributes = printAttributes;
	}


	/**
	 * Lays the adapter out with this PdfPrint's attributes and writes all its pages to
	 * path/fileName, then shares the PDF (by e-mail when isEmail) or, when not for sharing, opens
	 * it. Layout and write failures are only logged.
	 */
	public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName, View view, boolean isForShare, boolean isEmail) {
		Context context = view.getContext();
		// Names the same file that getOutputFile opens; its FileProvider uri is built only after
		// the write completes.
		File file = new File(path, fileName);
		write(printAdapter, getOutputFile(path, fileName), () -> {
			// The authority must match the FileProvider declared for the app, or getUriForFile
			// throws.
			Uri uri = FileProvider.getUriForFile(context, "com.lanletec.shiftsync.myFileProvider", file);
			if (!isForShare) {
				// openFile reads its argument as a uri string on Q and above and as a file path
				// below, so the matching form is passed.
				openFile(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? uri.toString() : file.getAbsolutePath(), context);
				return;
			}
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("application/pdf");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, fileName);
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// E-mail apps only: the chooser lists the apps that also answer mailto.
			if (isEmail) shareIntent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
			context.startActivity(Intent.createChooser(shareIntent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		});
	}

	/**
	 * Runs the adapter's layout and then its write of all pages into output, and calls done once
	 * the pages are written. output is closed in every case.
	 */
	private void write(final PrintDocumentAdapter printAdapter, final ParcelFileDescriptor output, final Runnable done) {
		// A descriptor that could not be opened means nothing is laid out or written, and done
		// never runs.
		if (output == null) return;
		printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
			@Override
			public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
				// A new CancellationSignal that nothing cancels, so the write runs to the end or
				// fails.
				printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
					@Override
					public void onWriteFinished(PageRange[] pages) {
						// The descriptor is closed before done runs, so the viewer or share target
						// reads a finished file.
						close(output);
						done.run();
					}

					@Override
					public void onWriteFailed(CharSequence error) {
						Log.e(TAG, "PDF write failed: " + error);
						close(output);
					}
				});
			}

			@Override
			public void onLayoutFailed(CharSequence error) {
				Log.e(TAG, "PDF layout failed: " + error);
				close(output);
			}
		}, null);
	}

	/**
	 * A close failure is only logged; callers continue either way.
	 */
	private static void close(ParcelFileDescriptor output) {
		try {
			output.close();
		} catch (IOException e) {
			Log.e(TAG, "Failed to close the PDF", e);
		}
	}


	/**
	 * On Q and above, inserts a MediaStore record under the public PDF root and returns its
	 * content uri, or null if that fails. Below Q, creates the folder and an empty file and
	 * returns a file uri; an existing file is kept as is.
	 */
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
	 * Any failure, for example no app that can view PDFs, is printed and swallowed.
	 * FLAG_ACTIVITY_NEW_TASK lets context be a non-activity context.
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
	 * Inserts the record, then opens and immediately closes an output stream only to confirm it is
	 * writable. If either step fails, the record is deleted so no empty entry is left, and the
	 * IOException is rethrown.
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
	 * A "temp" folder inside the app's internal files directory, created when missing.
	 */
	public static String getTempDirectorys() {

		File folder = new File(MyApp.getContext().getFilesDir(), "temp");

		if (!folder.exists()) {
			folder.mkdirs();
		}
		return folder.getAbsolutePath();
	}


	/**
	 * MODE_TRUNCATE empties an existing file, so a shorter new PDF leaves no old bytes at its end;
	 * returns null when creating or opening fails.
	 */
	private ParcelFileDescriptor getOutputFile(File path, String fileName) {

		if (!path.exists()) {
			path.mkdirs();
		}
		File file = new File(path, fileName);
		try {
			file.createNewFile();
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
		} catch (Exception e) {
			Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
		}
		return null;

	}

	/**
	 * Below Q the uri's path is used as a plain file path and opened with truncation; on Q and
	 * above the content resolver opens the uri in "rw" mode.
	 */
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
				return ParcelFileDescriptor.open(new File(pdfUri.getPath()), ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
			}
		} catch (Exception e) {
			Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
		}
		return null;

	}

	/**
	 * Same as the context form, but it uses the application context, and below Q it opens without
	 * MODE_TRUNCATE.
	 */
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

	/**
	 * Writes the adapter's pages to path (a MediaStore uri from getFileUri on Q and above, a file
	 * uri below) and opens the PDF.
	 */
	public void print(Context context, final PrintDocumentAdapter printAdapter, final Uri path, View view) {
		// path should come from getFileUri, so the target entry already exists before the write
		// starts.
		write(printAdapter, getOutputFile(path, context), () ->
				openFile(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? path.toString() : path.getPath(), context));
	}
}
