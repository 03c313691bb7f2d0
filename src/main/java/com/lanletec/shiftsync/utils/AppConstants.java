/*
 * Holds app-wide constants and static helpers for the shift calendar. These cover shared date and
 * number formatters, folders derived from the database file's location, bottom-sheet dialogs,
 * intents for links, sharing, email and rating, and date arithmetic on epoch milliseconds. The
 * image, temp and remote backup locations all start from the directory that holds the database
 * file, while local backups go to external storage. Each dialog helper inflates a data-bound
 * layout into a BottomSheetDialog and passes button taps to a listener. Several fields are static
 * and mutable, so a change made through one is seen by every caller in the process.
 */
package com.lanletec.shiftsync.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.AlarmPermissionDialogBinding;
import com.lanletec.shiftsync.databinding.AlertDialogRestoreDataBinding;
import com.lanletec.shiftsync.databinding.AlertDialogTwoButtonBinding;
import com.lanletec.shiftsync.model.CalenderMast;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class AppConstants {

    /**
     * Stays null until setDateFormat assigns it, so readers must run after that call.
     */
    public static SimpleDateFormat simpleDateFormat1;
    /**
     * Feeds getBackupName. The hh field is a 12-hour hour with no AM/PM marker.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS");

    /**
     * Resolved once, when the class is first loaded, so MyApp.getContext() must already return a
     * context at that point.
     */
    public static final String APP_TITLE = MyApp.getContext().getString(R.string.app_name);
    public static final String NOTIFICATION_MSG = "NOTIFICATION_MSG";
    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://policy.example/terms/";
    public static String APP_EMAIL_ID = "feedback@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - ShiftSync: Work Shift Calendar";

    public static final String APP_DB_NAME = "WorkShift.db";
    public static final int APP_DB_VERSION = 1;
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "WorkShiftCalc";

    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.lanletec.shiftsync";

    /**
     * Like the other format fields, this takes the default locale and time zone when the class
     * loads and is shared by every caller.
     */
    public static SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("h:mm a");

    public static SimpleDateFormat simpleTimeFormat1 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public static SimpleDateFormat simpleDayOfWeekFormat = new SimpleDateFormat("EEE");
    public static SimpleDateFormat simpleDayFormat = new SimpleDateFormat("dd");
    public static SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("MMMM");
    public static SimpleDateFormat simpleYearFormat = new SimpleDateFormat("yyyy");
    /**
     * T and Z are quoted, so the formatter writes them as literal characters rather than as a
     * zone.
     */
    public static SimpleDateFormat untilFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
    public static SimpleDateFormat simpleDateTimeFormat1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
    public static SimpleDateFormat simpleMonthYearFormat = new SimpleDateFormat("MMyyyy");


    /**
     * 24 h × 60 min × 60 s × 1000 ms; getDayDifference divides by it.
     */
    public static final long ONE_DAY_MILLIS = 86400000;

    public static final String IS_BACKUP_CHANGE = "IS_BACKUP_CHANGE";

    public static final int NEW_SHIFT = 100;
    public static final int OPEN_GALLERY = 101;
    public static final int SETTINGS = 102;
    public static final int SHIFTS = 103;

    public static final String ACTION_STOP_ALARM = "com.lanletec.app.STOP_ALARM";

    public static final String SHOWCASE_ID = "sequence example";

    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    /**
     * Prefix for addressing files bundled in the app's assets by URL.
     */
    public static String ASSETS_PATH = "file:///android_asset/";

    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final String SOUND_NAME = "SoundName";
    public static final int REQUEST_PERM_FILE = 1009;
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_CODE_DETAIL = 1002;
    /**
     * One shared list for the whole process; whatever one screen adds stays visible to all others
     * until someone clears it.
     */
    public static List<CalenderMast> calenderMastsCheckList = new ArrayList<>();
    /**
     * Picks a display format from the saved preference and turns the millis into text with it. A
     * null preference, the special Constant.DATE value, or a value that is not a valid
     * SimpleDateFormat pattern all fall back to Constant.getFormattedDate.
     */
    public static String getDateFormate(Context context, long timeMillis) {
        String dateFormat = AppPref.getDate(context);
        if (dateFormat != null) {
            if (dateFormat.equals(String.valueOf(Constant.DATE))) {
                return Constant.getFormattedDate(timeMillis, Constant.DATE);
            }
            try {
                // A new formatter is built on each call, so the stored pattern can change at any
                // time without a restart.
                return getFormattedDate(timeMillis, new SimpleDateFormat(dateFormat));
            } catch (IllegalArgumentException e) {
                // FirstActivity stores String.valueOf(Constant.DATE), which is no pattern.
                return Constant.getFormattedDate(timeMillis, Constant.DATE);
            }
        }
        return Constant.getFormattedDate(timeMillis, Constant.DATE);
    }

    /**
     * Shows a bottom sheet asking for alarm permission. OK calls listener.onOk and Cancel calls
     * listener.onCancel, and each callback runs before the sheet is dismissed.
     */
    public static void openPermissionDialog(Context mContext, TwoButtonDialogListener listener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        AlarmPermissionDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.alarm_permission_dialog, null, false);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            // Full width with height fitted to the content; the transparent background lets the
            // layout's own shape show through.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // The OK label is set after show(); the tap handlers below are attached after it as well,
        // and the sheet is already on screen but still works.
        binding.bottomBtn.txtOk.setText("Allow");
        binding.bottomBtn.llOk.setOnClickListener(view -> {
            listener.onOk();
            bottomSheetDialog.dismiss();
        });
        binding.bottomBtn.llCancel.setOnClickListener(view -> {
            listener.onCancel();
            bottomSheetDialog.dismiss();
        });

    }

    /**
     * Returns the "images" folder inside the directory that holds the database file, creating it
     * when missing. mkdir creates only that last level, and its result is only logged.
     */
    public static String getImageFileDir(Context context) {

        File imageRoot = new File(getRootPath(context) + "/images");
        if (!imageRoot.exists()) {
            boolean isMkdir = imageRoot.mkdir();
            Log.d("TAG", "getImageFileDir: successfully Created" + isMkdir);
        }
        return imageRoot.getAbsolutePath();
    }

    /**
     * Replaces the shared simpleDateFormat1 for every later reader. A malformed pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static void setDateFormat(String dateFormat) {
        simpleDateFormat1 = new SimpleDateFormat(dateFormat);
    }

    /**
     * Sets the whole menu title in the bold font resource with the dark colour by placing one span
     * over the full length. INCLUSIVE_INCLUSIVE also extends the span to text inserted at either
     * end.
     */
    public static void applyFontToMenuItem(MenuItem menuItem, Context context) {

        Typeface typeface = ResourcesCompat.getFont(context, R.font.bold);
        SpannableString fontSizeSpannableString = new SpannableString(menuItem.getTitle());
        String fontFamilyName = "";
        fontSizeSpannableString.setSpan(new CustomTypeFaceSpan(fontFamilyName, typeface, context.getResources().getColor(R.color.colorDark, null)), 0, fontSizeSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(fontSizeSpannableString);
    }

    public static String getFormattedDate(long timeInMillis, DateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Formats with US symbols so the output does not depend on the device locale. Grouping comes
     * from the last group, three digits, and there are at most two decimals, so 1234567.891 gives
     * "1,234,567.89" and 5.0 gives "5".
     */
    public static String getPriceValue(double d) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#,###,##0.##", symbols);
        return df.format(d);
    }

    /**
     * Like getPriceValue but without grouping, so 1234.5 gives "1234.5" and 2.0 gives "2"; the
     * integer part always shows at least one digit.
     */
    public static String getValue(double d) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#0.##", symbols);
        return df.format(d);
    }

    public static String formattedDate(long timeInMillis, DateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Absolute path of the directory holding the database file. requireNonNull throws
     * NullPointerException if that path has no parent.
     */
    @NonNull
    public static String getDatabasePath(Context context) {
        File dbPath = new File(Objects.requireNonNull(context.getDatabasePath(AppConstants.APP_DB_NAME).getParent()));
        return dbPath.getAbsolutePath();
    }

    /**
     * Same directory as getDatabasePath, but returned as given by the platform, not made absolute,
     * and null when there is no parent.
     */
    @Nullable
    public static String getRootPath(Context context) {
        return context.getDatabasePath(AppConstants.APP_DB_NAME).getParent();
    }

    /**
     * The "temp" folder is placed next to the database directory, in its parent, not inside it. It
     * is created when missing.
     */
    public static File getTempDirectory1(Context context) {
        File filesDir = new File(Objects.requireNonNull(context.getDatabasePath(AppConstants.APP_DB_NAME).getParent()));
        File tempRoot = new File(filesDir.getParent() + "/" + "temp");

        if (!tempRoot.exists()) {
            boolean isMkdir = tempRoot.mkdir();
            Log.d("TAG", "getTempDirectory1: successfully created: " + isMkdir);
        }
        return tempRoot;
    }

    /**
     * Deletes depth-first, because File.delete only removes an empty directory. Each delete result
     * is only logged, so one failure does not stop the rest. A directory that cannot be listed
     * makes requireNonNull throw NullPointerException.
     */
    static void deleteFolder(File fileOrDirectory) {

        File[] file = Objects.requireNonNull(fileOrDirectory.listFiles());
        for (File child : file) {
            if (child.isDirectory()) {

                deleteFolder(child);
            } else {
                boolean delete = child.delete();
                Log.d("TAG", "deleteFolder: successfully deleted: " + delete);
            }
        }
        boolean delete = fileOrDirectory.delete();
        Log.d("TAG", "deleteFolder: successfully deleted: " + delete);

    }

    /**
     * Resolving the temp directory recreates it if missing, then deleteFolder removes it and
     * everything under it. Any exception is swallowed, so the call never fails for the caller.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(getTempDirectory1(context));
        } catch (Exception e) {

        }
    }

    /**
     * Does the same work as deleteTempFile.
     */
    public static void deleteTempFile1(Context context) {
        try {
            deleteFolder(getTempDirectory1(context));
        } catch (Exception e) {

        }
    }

    /**
     * Empties a directory except entries whose name contains the database file name; this also
     * keeps any companion file that shares that name as a prefix. The final delete of the
     * directory itself succeeds only if nothing was kept.
     */
    public static void deleteDatabaseFolders(File fileOrDirectory) {

        File[] file = Objects.requireNonNull(fileOrDirectory.listFiles());
        for (File child : file) {
            if (!child.getName().contains("WorkShift.db")) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    boolean delete = child.delete();
                    Log.d("TAG", "deleteFolder: successfully deleted: " + delete);
                }
            }
        }
        boolean delete = fileOrDirectory.delete();
        Log.d("TAG", "deleteFolder: successfully deleted: " + delete);
    }

    /**
     * Runs deleteDatabaseFolders on the database directory and ignores any exception, including
     * one from a missing parent path.
     */
    public static void deleteAllFolders(Context context) {
        try {
            deleteDatabaseFolders(new File(Objects.requireNonNull(context.getDatabasePath(AppConstants.APP_DB_NAME).getParent())));
        } catch (Exception ignored) {
        }
    }


    @NonNull
    public static String getLocalFileDir() {
        // Points at a fixed folder at the root of shared external storage rather than app-private
        // storage. It is created when missing.
        File localRoot = new File(Environment.getExternalStorageDirectory() + "/" + AppConstants.DB_BACKUP_DIRECTORY);
        if (!localRoot.exists()) {
            boolean isMkdir = localRoot.mkdir();
            Log.d("TAG", "deleteFolder: successfully deleted: " + isMkdir);
        }
        return localRoot.getAbsolutePath();
    }

    /**
     * Gives "Backup_" plus the current time in FILE_DATE_FORMAT plus ".zip". Every call reads the
     * clock again, so two calls can give different names.
     */
    public static String getBackupName() {
        return AppConstants.DB_BACKUP_FILE_NAME_PRE + "_" + formattedDate(System.currentTimeMillis(), FILE_DATE_FORMAT) + ".zip";
    }

    /**
     * Each call builds a fresh name, so a caller that writes the zip and later reads it back must
     * keep the returned string.
     */
    @NonNull
    public static String getLocalZipFilePath() {
        return AppConstants.getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Same naming as the local path, but placed in the temp folder next to the database directory.
     */
    @NonNull
    public static String getRemoteZipFilePath(Context context) {
        return AppConstants.getTempFileDir(context) + File.separator + getBackupName();
    }

    /**
     * Does the same as getTempDirectory1 but returns the absolute path as a string.
     */
    @NonNull
    public static String getTempFileDir(Context context) {
        File filesDir = new File(Objects.requireNonNull(context.getDatabasePath(AppConstants.APP_DB_NAME).getParent()));
        File tempRoot = new File(filesDir.getParent() + "/" + "temp");
        if (!tempRoot.exists()) {
            boolean isMkdir = tempRoot.mkdir();
            Log.d("TAG", "deleteFolder: successfully deleted: " + isMkdir);
        }
        return tempRoot.getAbsolutePath();
    }

    /**
     * Generic confirm sheet. isCancelableTouchOutside goes to setCancelable, which controls both
     * back-press and outside-touch dismissal. isCancelButtonShow hides the cancel button with
     * GONE, so it takes up no space.
     */
    public static void showTwoButtonDialog(final Context context, String titleMsg, SpannableStringBuilder msg, boolean isCancelableTouchOutside, boolean isCancelButtonShow, String okText, String cancelText, TwoButtonDialogListener dialogClick) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog_two_button, null, false);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(isCancelableTouchOutside);
        // requireNonNull turns a missing window into an immediate NullPointerException, before any
        // view is filled in.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        binding.txtTitle.setText(titleMsg);
        binding.txtDec.setText(msg);
        binding.bottomBtn.llCancel.setVisibility(isCancelButtonShow ? View.VISIBLE : View.GONE);

        binding.bottomBtn.llOk.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7087")));
        binding.bottomBtn.txtCancel.setText(cancelText);
        binding.bottomBtn.txtOk.setText(okText);

        // The listener runs before dismiss, so it sees the sheet still open. Errors from dismiss
        // are ignored.
        binding.bottomBtn.llCancel.setOnClickListener(view -> {
            dialogClick.onCancel();
            try {
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
            }
        });

        binding.bottomBtn.llOk.setOnClickListener(view -> {
            dialogClick.onOk();
            try {
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
            }
        });
        // show() runs only if the sheet is not already showing, and any exception from it is
        // swallowed so the caller carries on.
        try {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Restore choice sheet with three buttons. Delete maps to dialogClick.onOk and Merge maps to
     * dialogClick.onCancel. Cancel only dismisses and calls nothing, so the caller is told nothing
     * in that case.
     */
    public static void showRestoreDialog(final Context context, String msg, boolean isCancelableTouchOutside, boolean isCancelButtonShow, OnTwoButtonDialogClick dialogClick) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialogRestoreDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog_restore_data, null, false);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(isCancelableTouchOutside);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        binding.txtDec.setText(msg);
        binding.btnCancel.setVisibility(isCancelButtonShow ? View.VISIBLE : View.GONE);

        binding.btnCancel.setOnClickListener(view -> {
            try {
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
            }
        });

        binding.btnDelete.setOnClickListener(view -> {
            dialogClick.onOk();
            try {
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
            }
        });

        binding.btnMerge.setOnClickListener(view -> {
            dialogClick.onCancel();
            try {
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
            }
        });
        try {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it.
     */
    public static void openUrl(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);

        // NEW_DOCUMENT with MULTIPLE_TASK opens the link in its own task, and NO_HISTORY keeps it
        // off the back stack once the user leaves it.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(myIntent);
        } catch (
                ActivityNotFoundException ex) {
            // No app can open the link, so the user is told instead.
            toastShort(context, "No app found to open this link");
        }
    }

    /**
     * Sends the app name, a short pitch and a store link built from this package's name through
     * the system share chooser. Any failure is ignored.
     */
    public static void shareApp(Context context) {
        try {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n\n" + "-Take control of your schedule with ShiftSync! \n-Easily manage shifts, track hours, and monitor income\u2014all in one app. \n-Download now and streamline your work-life balance!" + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * Builds the rating dialog every time but shows it only while the never-show flag is unset.
     * When the flag is set, a toast appears only if isShowToast is true.
     */
    public static void showRattingDialog(final Context context, String msg, boolean isShowToast) {
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(msg)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher, null))
                .titleTextColor(R.color.colorDarkNavy)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.colorDarkNavy)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .ratingBarColor(R.color.ratingBarColor)
                .playStoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingChanged((rating, thresholdCleared) -> AppPref.setIsShownRateus(true))
                .onRatingBarFormSubmit(feedback -> {
                    // Submitting the feedback form marks the rating as shown, opens an email with
                    // the feedback, and sets the never-show flag, so later calls show no dialog.
                    AppPref.setIsShownRateus(true);
                    emailUsFeedback(context, feedback);
                    AppPref.setNeverShowRatting(true);
                }).build();
        if (AppPref.isNeverShowRatting()) {
            if (isShowToast) {
                toastShort(context, "Already Submitted");
            }
        } else {
            ratingDialog.show();
        }
    }

    /**
     * The mailto: selector limits the chooser to email apps, while the address, subject and body
     * stay as extras on the main intent. Device maker, model and Android version are added to the
     * body. Errors are only logged.
     */
    public static void emailUsFeedback(Context context, String feedback) {
        try {
            String deviceModel = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConstants.APP_EMAIL_ID});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - ShiftSync: Work Shift Calendar" + "(" + context.getPackageName() + ")");

            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\n" + "Device Manufacturer : " + manufacturer + "\nDevice Model : " + deviceModel + "\nAndroid Version : " + Build.VERSION.RELEASE);
            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Puts the address in the mailto URI and adds a fixed prompt plus device details as the body.
     * If no app can handle it, the error is only logged.
     */
    public static void emailUs(Context context) {
        try {
            String deviceModel = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + AppConstants.APP_EMAIL_ID));
            i.putExtra(Intent.EXTRA_SUBJECT, AppConstants.APP_EMAIL_SUBJECT);
            i.putExtra(Intent.EXTRA_TEXT, "Kindly give us your precious feedback. \n If you have any query then let us know.\nTo : ShiftSync: Work Shift Calendar \n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + deviceModel + "\nAndroid Version : " + Build.VERSION.RELEASE);
            context.startActivity(i);
        } catch (Exception e) {
            Log.d("", e.toString());

        }
    }

    /**
     * The first parameter is the date text to parse, not a pattern. If parsing fails, date keeps
     * its new Date() value, so the result is the current time and not an error.
     */
    public static long getMilliFromDate(String dateFormat, SimpleDateFormat formatter) {

        Date date = new Date();
        try {
            date = formatter.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Today is " + date);
        return date.getTime();
    }

    /**
     * Reads one value from a rule string of KEY=VALUE pairs split by ';'. For
     * "FREQ=WEEKLY;COUNT=5", key "FREQ=" gives "WEEKLY". Key "COUNT=" has no ';' after it, so
     * substringBetween returns null and substringAfter gives "5". An absent key or null rules
     * gives null. Only the first place the key occurs is used.
     */
    public static String getRuleData(String rules, String key) {
        String rule = null;
        if (StringUtils.contains(rules, key)) {
            rule = StringUtils.substringBetween(rules, key, ";");
            if (rule == null) {
                rule = StringUtils.substringAfter(rules, key);
            }
        }
        return rule;
    }

    /**
     * Counts calendar days between the two local midnights. Rounding absorbs 23- or 25-hour days
     * at clock changes, so 23:00 one day to 01:00 two days later gives 2.
     */
    public static int getDayDifference(long startingTime, long endingTime) {
        return (int) Math.round((double) (getOnlyDateMillis(endingTime) - getOnlyDateMillis(startingTime)) / ONE_DAY_MILLIS);
    }

    /**
     * Local midnight of the same day in the default time zone.
     */
    public static long getOnlyDateMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.add rolls over months and years and keeps the wall-clock time, so across a clock
     * change the result can differ from the input by 23 or 25 hours per day. A negative count
     * moves back.
     */
    public static long addDays(long timestamp, int daysToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        calendar.add(Calendar.DATE, daysToAdd);

        return calendar.getTimeInMillis();
    }

    /**
     * Maps a two-letter day code to Calendar's day constants, Sunday = 1 to Saturday = 7. Unknown
     * codes give 1, the same as "SU". A null name throws NullPointerException from the string
     * switch.
     */
    public static int getWeekDayFromName(String weekName) {
        int weekDaysRef = 1;

        switch (weekName) {
            case "MO":
                weekDaysRef = 2;
                break;
            case "TU":
                weekDaysRef = 3;
                break;
            case "WE":
                weekDaysRef = 4;
                break;
            case "TH":
                weekDaysRef = 5;
                break;
            case "FR":
                weekDaysRef = 6;
                break;
            case "SA":
                weekDaysRef = 7;
                break;
            case "SU":
                weekDaysRef = 1;
                break;
        }
        return weekDaysRef;
    }

    public static long addSeconds(long timestamp, int secondsToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        calendar.add(Calendar.SECOND, secondsToAdd);

        return calendar.getTimeInMillis();
    }

    /**
     * Month is Calendar's zero-based month, and day is a Calendar day-of-week constant. The
     * calendar keeps the current time of day, so the result carries it too.
     */
    public static long getLastWeekDayOfMonth(int Month, int Year, int day) {
        Calendar tempCal = Calendar.getInstance();
        // Starts on the first of the next month; with Month 11 the lenient calendar rolls over to
        // January of the next year.
        tempCal.set(Year, Month + 1, 1);
        int currentDay = tempCal.get(Calendar.DAY_OF_WEEK);
        // Days to step back to reach the wanted weekday. If the first of the next month is
        // Thursday (5) and day is Friday (6), (5 + 1) % 7 = 6, and six days back is the last
        // Friday of the month.
        int dayOfLastWeek = (currentDay + (7 - day)) % 7;
        tempCal.add(Calendar.DATE, -dayOfLastWeek);
        // A step of 0 means the first of the next month is already that weekday, so one more week
        // back brings it inside the month.
        if (tempCal.get(Calendar.MONTH) != Month) {
            tempCal.add(Calendar.DATE, -7);
        }

        return tempCal.getTimeInMillis();
    }

    /**
     * Formats the instant as local wall-clock text, then parses that text as if it were in the
     * target zone. The result is the instant when that zone shows the same clock time. With a
     * local zone of UTC+2 at 10:00 and a target of UTC, the result is two hours later than the
     * input.
     */
    public static long convertLocalToTimezone(long timeMil, String timezone) {
        try {

            if (timezone.equals(TimeZone.getDefault().getID())) {

                return timeMil;
            }

            String dateNtimeStr = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS").format(new Date(timeMil));
            SimpleDateFormat simpleDateFormatTimeZone = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
            // TimeZone.getTimeZone returns GMT for an unknown ID, so a misspelled zone is treated
            // as GMT.
            simpleDateFormatTimeZone.setTimeZone(TimeZone.getTimeZone(timezone));

            Date source = simpleDateFormatTimeZone.parse(dateNtimeStr);

            return source.getTime();
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Reached when formatting or parsing throws, for example on a null timezone; the input is
        // then returned unchanged.
        return timeMil;
    }

    /**
     * True when the timestamp falls in an inclusive window covering today and the next six days,
     * up to 23:59:59 on the last one.
     */
    public static boolean isUpdateWidget(long timestamp) {

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.add(Calendar.DATE, 6);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        calendarEnd.set(Calendar.SECOND, 59);


        return timestamp >= calendarStart.getTimeInMillis() && timestamp <= calendarEnd.getTimeInMillis();
    }

    /**
     * Turns "H:MM" text into minutes: "07:30" gives 7 × 60 + 30 = 450. Null, text without ':', or
     * non-numeric parts give 0. Only the first two fields are read, so "1:30:00" gives 90.
     */
    public static long getTotalShiftTimeInMinutes(String totalShiftTime) {
        long totalMinutes = 0;
        if (totalShiftTime != null && totalShiftTime.contains(":")) {
            try {
                String[] parts = totalShiftTime.split(":");
                int hours = Integer.parseInt(parts[0]);
                int minutes = Integer.parseInt(parts[1]);

                // The 60L makes the sum a long, so large hour counts do not overflow int.
                totalMinutes = hours * 60L + minutes; // Total in minutes
            } catch (NumberFormatException e) {
                // Handle parsing errors
            }
        }else {
            return 0;
        }
        return totalMinutes;
    }

    /**
     * Turns decimal hours into "HH:MM". 7.75 gives 465 minutes, "07:45". 1.999 rounds to 120
     * minutes, "02:00", so minutes never show 60. More than 99 hours widens the hour field.
     */
    public static String convertFloatToTime(float decimalHours) {
        int totalMinutes = Math.round(decimalHours * 60); // Total minutes with rounding
        int hours = totalMinutes / 60; // Extract integer part of hours
        int minutes = totalMinutes % 60; // Remaining minutes
        return String.format(Locale.US, "%02d:%02d", hours, minutes);
    }

    /**
     * Reverse of getWeekDayFromName. Any value that is not a Calendar day constant gives "SU".
     */
    public static String getWeekDayName(int dayValue) {
        String triggerSaveDay = "SU";
        switch (dayValue) {
            case Calendar.MONDAY:
                triggerSaveDay = "MO";
                break;
            case Calendar.TUESDAY:
                triggerSaveDay = "TU";
                break;
            case Calendar.WEDNESDAY:
                triggerSaveDay = "WE";
                break;
            case Calendar.THURSDAY:
                triggerSaveDay = "TH";
                break;
            case Calendar.FRIDAY:
                triggerSaveDay = "FR";
                break;
            case Calendar.SATURDAY:
                triggerSaveDay = "SA";
                break;
            case Calendar.SUNDAY:
                triggerSaveDay = "SU";
                break;
        }
        return triggerSaveDay;
    }

    // Maps a first-day-of-week index (0 = Monday) to the matching Calendar day constant
    public static int weekDay(int first_day_of_week) {
        // Index 6 and any value outside 0–5 give SUNDAY.
        switch (first_day_of_week) {
            case 0:
                return Calendar.MONDAY;

            case 1:
                return Calendar.TUESDAY;

            case 2:
                return Calendar.WEDNESDAY;

            case 3:
                return Calendar.THURSDAY;

            case 4:
                return Calendar.FRIDAY;
            case 5:
                return Calendar.SATURDAY;
            default:
                return Calendar.SUNDAY;
        }
    }

    public static String SYSTEM_CALENDAR =    "SystemCalendar";

}
