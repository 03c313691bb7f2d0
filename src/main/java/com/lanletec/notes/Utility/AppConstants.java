/*
 * Static helpers shared by the notes screens: keyboard, toast and snackbar feedback, text-size
 * mapping, date formatting and reminder time arithmetic, temp, backup and PDF file locations, AES
 * string encryption and time-zone conversion. No fields are kept, but many helpers reach the app
 * through MyApp.getContext(), so they work only once the application context is available.
 * getContentNotesSize also writes the chosen level to AppPref as a side effect. Three separate
 * methods resolve the same files/temp folder, while deleteTempFile(Context) works on a temp folder
 * beside the databases folder instead.
 */
package com.lanletec.notes.Utility;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.print.PdfPrint;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.utils.AppPref;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AppConstants {

    /**
     * Does nothing when no view in the activity has focus, because the keyboard is hidden through
     * the focused view's window token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Uses the application context, so it can be called without an activity reference; the message
     * stays up for the long toast duration.
     */
    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showSnackBar(View v, String msg) {
        Snackbar snackbar = Snackbar.make(v, msg, Snackbar.LENGTH_SHORT);
        // Looks up the Material library's own snackbar text view by its id so the message can be
        // centred.
        TextView snackbarTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        snackbarTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    /**
     * Scales by the screen density, for example 10 dp at density 2.0 gives 20 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    public static void showLog(String msg) {
        // Logs at error level under the fixed tag AppLog, so these messages show up even when
        // logcat is filtered to errors.
        Log.e("AppLog", msg);
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Saves zoomlevel to AppPref before mapping it, so each lookup also records the current level.
     * Levels 1 to 6 map to the sdp sizes 5, 6, 7, 8, 10 and 12. Any other value, including 0 or a
     * negative level, falls back to the _7sdp size used by level 3. The int pixel size is returned
     * widened to float.
     */
    public static float getContentNotesSize(int zoomlevel) {

        AppPref.setNotesTextSize(zoomlevel);

        int zoom;
        switch (zoomlevel) {


            case 1:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);
                break;

            case 2:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp);
                break;

            case 3:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp);
                break;

            case 4:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp);
                break;

            case 5:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);
                break;

            case 6:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp);
                break;

            default:
                zoom = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp);
                break;

        }

        return zoom;
    }

    /**
     * Returns true when the keyguard is secured, for example by a PIN, pattern or password.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Builds one line per item: a filled circle marks a checked item and a hollow circle an
     * unchecked one, followed by a space and the title. Every line ends with a newline, and an
     * empty list gives an empty string.
     */
    public static String getSharingNotes(List<CheckListModel> modelList) {

        StringBuilder builder = new StringBuilder();
        for (CheckListModel checkListModel : modelList) {
            if (checkListModel.isChecked()) {
                builder.append("\u25CF");
                builder.append(" ");
                builder.append(checkListModel.getCheckListTitle());
            } else {
                builder.append("\u25CB");
                builder.append(" ");
                builder.append(checkListModel.getCheckListTitle());
            }
            builder.append("\n");
        }
        return builder.toString();
    }

    public static String getFormattedDate(long time, DateFormat format) {
        // A time of 0 is treated as "no date" and formats to an empty string rather than the
        // epoch.
        if (time == 0)
            return "";
        return format.format(new Date(time));
    }

    public static String getFormattedDateToday(long time, DateFormat format) {
        if (time == 0)
            return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // Timestamps that fall on the current local day use Constant.TODAY_NOTE_DATE_FORMAT; all
        // others use the format the caller passed in.
        if (isToday(calendar)) {
            return getFormattedDate(time, Constant.TODAY_NOTE_DATE_FORMAT);
        } else {
            return getFormattedDate(time, format);
        }
    }

    public static boolean isToday(Calendar cal) {
        return isSameDay(cal, Calendar.getInstance());
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Two calendars count as the same day when era, year and day-of-year all match, so the
        // time of day is ignored.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static Date getDate(long date) {

        // A date of 0 means "not set" and is replaced by the current moment.
        if (date == 0)
            date = System.currentTimeMillis();

        return new Date(date);
    }

    public static long getReminderDateTime(long date, long time) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(time);

        // Keeps the day from date and takes only the hour and minute from time. For example, a day
        // at 00:00 combined with a time of 14:30 gives that day at 14:30. Seconds and milliseconds
        // stay as they were in date.
        calendar.set(Calendar.HOUR_OF_DAY, nowCal.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, nowCal.get(Calendar.MINUTE));

        return calendar.getTimeInMillis();
    }

    public static long getReminderDate(long date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        // Truncates to local midnight of the same day, so every timestamp within one day maps to
        // the same value.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    public static long getReminderTime(long time) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // Keeps the time of day from time and overwrites the month, year and day-of-month fields.
        // The Calendar is lenient, so it normalises these values when it computes the result.
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 0);

        return calendar.getTimeInMillis();
    }

    public static String getTemp() {
        File file = new File(MyApp.getContext().getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    public static void DeleteTempFile() {
        // Deletes only the plain files directly inside the files/temp folder. Subfolders that are
        // not empty stay, because File.delete removes only files and empty folders.
        File home = new File(getTemp());
        File[] listFiles = home.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
    }

    public static Spanned fromHtml(String html) {
        if (html == null) {
            // return an empty spannable if the html is null
            return new SpannableString("");
        }
        // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
        // we are using this flag to give a consistent behaviour
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void deleteTempFile(Context context) {
        try {
            // getRootPath is the parent of the databases folder, so this targets a temp folder
            // there and not the files/temp folder returned by getTemp.
            File directory = new File(getRootPath(context) + "/temp");

            // Call the recursive deleteFolder() method
            deleteFolder(directory);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFolder(File directory) {
        // List the files in the directory
        File[] files = directory.listFiles();

        // listFiles returns null when the path is not a folder or cannot be read; in that case
        // nothing is deleted, not even the folder itself.
        if (files == null) {
            return;
        }

        // Loop through the files and delete them
        for (File file : files) {
            // Deletion runs depth first so that each subfolder is already empty when its own
            // delete call runs.
            if (file.isDirectory()) {
                // Call the deleteFolder method recursively to delete a subdirectory
                deleteFolder(file);
            } else {
                // Delete the file
                file.delete();
            }
        }
        // After deleting all the files, delete the directory itself
        directory.delete();
    }


    public static String getRootPath(Context context) {
        // Climbs two levels from the database file, first to the databases folder and then to its
        // parent.
        File databaseFile = new File(context.getDatabasePath("WorkShift.db").getParent());
        return databaseFile.getParent();
    }

    public static String getDatabsePath(Context context) {
        // Returns the folder that holds WorkShift.db, not the path of the database file itself.
        File databaseFile = new File(context.getDatabasePath("WorkShift.db").getParent());
        return databaseFile.getAbsolutePath();
    }

    public static void isSdkVersionSupported() {
    }

    /**
     * Prints the page loaded in webView to an A4 PDF named filename in the public PDF folder (the
     * one whose names NotesReport checks before calling this) and opens it. Failures are only
     * logged.
     */
    public static void createWebPrintJob(Activity activity, WebView webView, View screenLayout, String filename, String exportedFile) {
        try {
            String jobName = activity.getString(R.string.app_name) + " Document";
            // Prints to A4 at 600 by 600 dpi with no margins. When PdfPrint.getFileUri returns
            // null, no print job is started.
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            Uri uri = PdfPrint.getFileUri(activity, filename);
            if (uri != null) {
                new PdfPrint(attributes).print(activity, webView.createPrintDocumentAdapter(jobName), uri, screenLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the {@code zip} file path for a new local backup.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    public static String getLocalFileDir() {
        // Uses a MyNotesBkp folder at the root of external storage; mkdir creates only this last
        // level.
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory() + "/MyNotesBkp");

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }

        return mediaStorageDir.getAbsolutePath();
    }


    public static String getTempDirectory(Context context) {
        // Resolves to the same files/temp folder as getTemp and getTempDirectorys, creating it
        // when it is missing.
        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getRemoteZipFilePath(Context context) {
        return getTempDirectory(context) + File.separator + getBackupName();
    }

    public static String getBackupName() {
        // Embeds the current time down to milliseconds, so backups created within the same second
        // still get different names.
        return "Backup_" + getFileNameCurrentDateTime() + ".zip";
    }

    public static String getFileNameCurrentDateTime() {
        Calendar mcurrentTime = Calendar.getInstance();
        Date currentTime = new Date(mcurrentTime.getTimeInMillis());
        // The hh and a fields give a 12-hour clock with an AM/PM marker, and the output uses the
        // default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return df.format(currentTime);
    }

    public static String getFormattedDate(long time, String format) {
        // Unlike the DateFormat overload, this one has no check for 0, so a time of 0 formats as
        // the epoch.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static File getDownloadFolder() {
        File folder;

        // Uses a Notes folder inside the public Downloads folder and creates any missing parent
        // folders.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Notes" + File.separator);
        if (!folder.exists())
            folder.mkdirs();

        return folder;
    }


    public static void refreshGallery(File file) {

        try {
            Intent i = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri contentUri = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + contentUri);
            i.setData(contentUri);
            MyApp.getContext().sendBroadcast(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isFileExists(String saveDir, String fileName) {
        // From Android Q on, saveDir is read as a MediaStore relative path. For example,
        // "Documents/Notes" matches a RELATIVE_PATH ending in "Documents/Notes/", and the name
        // comparison ignores case. On older versions, saveDir is read as an absolute folder path
        // and the file system is checked directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = MyApp.getContext().getContentResolver()
                    .query(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), new String[]{
                                    MediaStore.Files.FileColumns._ID},
                            MediaStore.MediaColumns.RELATIVE_PATH + " like ? and lower(" + MediaStore.Files.FileColumns.DISPLAY_NAME + ") = lower(?)",
                            new String[]{"%" + saveDir + "/%", fileName}, null);

            // A null cursor is treated as "not found", and the cursor is closed before the result
            // is returned.
            boolean result = cursor != null && cursor.getCount() > 0;
            if (cursor != null) {
                cursor.close();
            }

            return result;
        } else {
            File dir = new File(saveDir, fileName);
            return dir.exists();
        }
    }

    public static String getTempDirectorys() {
        File file = new File(MyApp.getContext().getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getPublicPDFRootPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, this returns a path relative to shared storage, in the form
            // isFileExists expects on that branch. Before Q, it returns an absolute path and
            // creates the Notes folder if needed.
            return Environment.DIRECTORY_DOCUMENTS + File.separator + PdfPrint.REPORT_DIRECTORY(MyApp.getContext());
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Notes");
            if (!folder.exists())
                folder.mkdir();

            return folder.getAbsolutePath();
        }
    }

    public static SecretKey generateKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Uses the string's bytes in the platform default charset directly as the AES key, with no
        // key derivation. They must come to 16, 24 or 32 bytes, or Cipher.init later throws
        // InvalidKeyException.
        SecretKey secretKey = new SecretKeySpec(key.getBytes(), "AES");
        return secretKey;
    }

    public static byte[] encryptMsg(String message, SecretKey secret)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        Cipher cipher = null;
        // ECB mode takes no IV, so the result is the ciphertext alone. PKCS5 padding rounds the
        // UTF-8 length up to the next multiple of 16 bytes, so a 5-byte message gives 16 bytes and
        // a 16-byte message gives 32.
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] cipherText = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        return cipherText;
    }

    public static String decryptMsg(byte[] cipherText, SecretKey secret)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        /* Decrypt the message with the given key. */

        Cipher cipher = null;
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);
        // Needs the same key that encryptMsg used. A different key or damaged bytes normally fail
        // padding removal and throw BadPaddingException to the caller.
        String decryptString = new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        return decryptString;
    }

    public static long convertTimezoneToLocalTz(long timezone1, String backupTimeTimeZone) {
        try {

            String currentTimeTimeZone = TimeZone.getDefault().getID();

            // When the zones have the same ID, no conversion is done and the input is returned
            // unchanged.
            if (backupTimeTimeZone.equals(currentTimeTimeZone))
                return timezone1;

            SimpleDateFormat backupTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
            Date backupDate = new Date(timezone1);
            backupTimeFormat.setTimeZone(TimeZone.getTimeZone(backupTimeTimeZone));
            // Renders the instant as wall-clock text in the backup's zone. Parsing that text in
            // the device zone keeps the same wall time: 10:00 in a UTC backup becomes 10:00 local,
            // which in a UTC+2 zone is the instant 08:00 UTC.
            String date1 = backupTimeFormat.format(backupDate);

            // convert date1 to local timezone
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
            Date date = sdf.parse(date1);

            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null zone ID, returns the original timestamp.
            return timezone1;
        }
    }


    public static long utcToLocalTz(long utcTime) {

        try {
            // convert UTC timezone to device time
            Time time = new Time();
            // Adds the default zone's offset at that instant, for example 19,800,000 ms in a
            // +05:30 zone, then passes the result through a Time round trip. Any exception returns
            // the input unchanged.
            int offset = TimeZone.getDefault().getOffset(utcTime);
            time.set(utcTime + offset);
            return time.toMillis(true);

        } catch (Exception e) {
            e.printStackTrace();
            return utcTime;
        }
    }

}
