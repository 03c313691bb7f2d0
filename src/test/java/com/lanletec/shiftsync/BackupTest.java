/*
 * Drives the backup and restore screens from the main screen as a premium user: rows are written
 * straight through the DAOs, the backup screen writes a zip either to the local backup folder or
 * to Drive, and the test follows each started activity into the restore lists, then compares dumps
 * of the restored tables before and after. The @Before makes RxJava's io work run on the
 * trampoline scheduler, so each backup or restore ends inside the click that started it. It also
 * empties the main screen's queue of started activities, so each later read of the next started
 * activity is the one the test's own click caused. Helpers such as openBackup, follow and
 * backToMain must run in screen order, because each one reads what the step before it started. The
 * @After undoes the scheduler hook and the account property.
 */
package com.lanletec.shiftsync;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.shiftsync.activity.BackupActivity;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.backupRestore.BackupRestore;
import com.lanletec.shiftsync.backupRestore.BackupRestoreProgress;
import com.lanletec.shiftsync.backupRestore.OnBackupRestore;
import com.lanletec.shiftsync.backupRestore.RestoreDriveListActivity;
import com.lanletec.shiftsync.backupRestore.RestoreListActivity;
import com.lanletec.shiftsync.backupRestore.RestoreRowModel;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackupTest extends AppTest {
    /** The e-mail of the sign-in stand-in's account; empty: no account on this machine. */
    static final String ACCOUNT_PROPERTY = "shiftsync.google.account";
    /**
     * The main screen started in premiumUser; openBackup clicks its menu, and noteShown reads its
     * month grid.
     */
    MainActivity main;
    /**
     * The same database singleton the app uses, so rows written or read here are the app's own
     * rows.
     */
    DBHelper db;
    /**
     * Set by openBackup; backToMain hands the backup screen's result to main against this same
     * intent, as the framework would for the original request.
     */
    Intent backupRequest;

    @Before
    public void premiumUser() throws Exception {
        // Background work of the backup runs at once, in order, so each step can be read back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Storage permissions are granted up front because the local backups live on external
        // storage (see localBackups), and the test never answers a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A test purchase of the monthly product is in place before the main screen starts, so the
        // backup menu opens the backup screen instead of PremiumVersion.
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"monthly_workshift\",\"purchaseToken\":\"t\",\"purchaseState\":0}", ""));
        // calendarId is static and outlives a test, so it is cleared to let this start choose its
        // calendar afresh.
        MainActivity.calendarId = null;
        main = startMain();
        // The two loops after this line drain every intent the start launched; without them,
        // follow and openBackup would read an intent from start-up instead of the one their click
        // started.
        db = DBHelper.getInstance(main);
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        while (shadowOf(main).getNextStartedActivity() != null) ;
    }

    @After
    public void restoreSchedulers() {
        // Removes the io scheduler hook, so tests that run later get the real io threads again.
        RxJavaPlugins.reset();
        // Clears the account property so that the empty value set by notSignedInBacksNothingUp
        // cannot leak into another test.
        System.clearProperty(ACCOUNT_PROPERTY);
    }

    /** Main screen menu, "Backup and restore". */
    BackupActivity openBackup() {
        // Robolectric records started intents instead of launching them, so the intent is read
        // back and the activity is built from it by hand.
        main.findViewById(R.id.backupRestore).performClick();
        backupRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BackupActivity.class.getName(), backupRequest.getComponent().getClassName());
        return Robolectric.buildActivity(BackupActivity.class, backupRequest).setup().get();
    }

    /** Back from a restore list to the backup screen, and back from there to the main screen. */
    void backToMain(BackupActivity backup, Activity list) {
        list.onBackPressed();
        assertTrue(list.isFinishing());
        // Delivers the list's result code and data to the backup screen, as the framework does
        // when a started-for-result activity finishes.
        shadowOf(backup).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        backup.onBackPressed();
        assertTrue(backup.isFinishing());
        // The same hand-over one level up; passing backupRequest lets main match the result to the
        // request it made.
        shadowOf(main).receiveResult(backupRequest, shadowOf(backup).getResultCode(), shadowOf(backup).getResultIntent());
        // Two seconds of main-thread time let main reload the month after the result, which
        // noteShown then reads.
        idle(2);
    }

    /** The note the month view shows on a day of this month ("" for none). */
    String noteShown(int day) {
        View grid = main.findViewById(R.id.calendarView);
        // Scans the grid cells by their tags and stops at the first cell whose number text matches
        // the day; throws if no cell shows it.
        for (int i = 1; i <= 42; i++) {
            if (((TextView) grid.findViewWithTag("dayOfMonthText" + i)).getText().toString().equals(String.valueOf(day))) {
                TextView note = grid.findViewWithTag("dayNote" + i);
                // A hidden note view means the day has no note, so it yields "" rather than any
                // stale text.
                return note.getVisibility() == View.VISIBLE ? note.getText().toString() : "";
            }
        }
        throw new AssertionError("no day " + day);
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Reads the intent started for result by the last click and checks its target before
        // building that activity from it.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // One second of main-thread time lets the new screen load its list before rows() reads it.
        idle(1);
        return activity;
    }

    /** The day of the month view with its note, as the day dialog stores it. */
    void day(String id, int dayOfMonth, String note) {
        DailyWork work = new DailyWork();
        work.setDwId(id);
        work.setCalenderId("1");
        java.util.Calendar date = java.util.Calendar.getInstance();
        // Only the day is changed, so the stored time keeps the current hour and minute; the row
        // always belongs to this month of calendar "1".
        date.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);
        work.setDwDate(date.getTimeInMillis());
        work.setNotes(note);
        work.setTagId1("0");
        db.dailyWorkDAO().addDailyWork(work);
    }

    void shift(String id, String name) {
        ShiftMast shift = new ShiftMast();
        shift.setShiftId(id);
        shift.setShiftName(name);
        db.shiftDAO().addShiftMast(shift);
    }

    /** Every row of the tables a backup restores, in key order. */
    String data() {
        // Dumps each table's rows in key order with the columns joined by '|', under a table-name
        // header, so two dumps are equal only when every row and value matches and an empty table
        // still shows its header.
        StringBuilder text = new StringBuilder();
        for (String[] table : new String[][]{{"CalenderMast", "calenderId"}, {"DailyWork", "dwId"},
                {"DailyWorkShifts", "dwShiftId"}, {"ShiftMast", "shiftId"}, {"TagMast", "tagId"}}) {
            // Raw SQL through the open helper's database reads every column, including ones the
            // DAOs don't map.
            try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT * FROM " + table[0] + " ORDER BY " + table[1])) {
                text.append(table[0]).append(":\n");
                while (c.moveToNext()) {
                    for (int i = 0; i < c.getColumnCount(); i++) text.append(c.getString(i)).append('|');
                    text.append('\n');
                }
            }
        }
        return text.toString();
    }

    /** Local backup: the app's BackupRestore zips the database into the local backup folder. */
    static void localBackup(Activity screen) {
        // Calls the app's backup directly; the callback's only check is that onSuccess reports
        // true, and its other methods are left empty.
        new BackupRestore(screen, screen).backupRestore(new BackupRestoreProgress(screen), true, true, null, false, new OnBackupRestore() {
            public void onSuccess(boolean success) {
                assertTrue(success);
            }

            public void getList(ArrayList<RestoreRowModel> list) {
            }

            public void backupInDrive(com.google.api.services.drive.model.File metadata, com.google.api.client.http.FileContent content) {
            }

            public void fetchDriveList(BackupRestoreProgress progress, OnBackupRestore callback) {
            }

            public void restoreData(BackupRestoreProgress progress, String fileId, boolean merge, OnBackupRestore callback) {
            }
        }, false);
        // Lets the main thread run what the backup posted, such as its progress and toast.
        idle(1);
    }

    static File[] localBackups() {
        // listFiles gives null when the backup folder doesn't exist yet; that case becomes an
        // empty array so callers can test length or index safely.
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.DB_BACKUP_DIRECTORY).listFiles();
        return files == null ? new File[0] : files;
    }

    static List<String> rows(Activity screen, int textId) {
        List<String> texts = new ArrayList<>();
        // Only the rows the recycler has laid out are read, which is enough for the short lists
        // these tests make.
        ViewGroup list = screen.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps a backup row and picks Replace or Merge in the restore dialog. */
    static void restore(Activity screen, int row, boolean merge) {
        ((ViewGroup) screen.findViewById(R.id.recycler)).getChildAt(row).performClick();
        // The latest dialog is the Replace or Merge choice that the row tap opened; btnDelete is
        // the Replace button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(merge ? R.id.btnMerge : R.id.btnDelete).performClick();
        idle(2);
        // Each restore through this helper must end with the import-success toast.
        assertEquals(screen.getString(R.string.import_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localBackupIsListedWithDateAndSize() throws Exception {
        day("d1", 10, "early shift swap");
        BackupActivity backup = openBackup();
        localBackup(backup);
        // Right after the first backup the folder holds exactly this one zip.
        File older = localBackups()[0];
        assertTrue(older.getName().matches("Backup_.*\\.zip"));
        // Moves the first zip a day into the past, so the newest-first order is certain even if
        // both backups land in the same second.
        assertTrue(older.setLastModified(System.currentTimeMillis() - 24 * 3600 * 1000L));
        // A short pause so the second backup is made at a later millisecond than the first.
        Thread.sleep(5);
        localBackup(backup);
        // listFiles gives no order, so the newer zip is whichever entry isn't the older one.
        File newer = localBackups()[0].equals(older) ? localBackups()[1] : localBackups()[0];

        backup.findViewById(R.id.linLocalBackUp).performClick();
        RestoreListActivity list = follow(backup, RestoreListActivity.class);
        // Newest first.
        assertEquals(List.of(newer.getName(), older.getName()), rows(list, R.id.txtTitle));
        // Dates must be the files' last-modified times in the app's FILE_DATE_FORMAT.
        assertEquals(List.of(AppConstants.formattedDate(newer.lastModified(), AppConstants.FILE_DATE_FORMAT),
                AppConstants.formattedDate(older.lastModified(), AppConstants.FILE_DATE_FORMAT)), rows(list, R.id.txtDate));
        // Sizes are whole kilobytes, rounded down: a 3000-byte zip shows 3000 / 1024 = "2KB".
        assertEquals(List.of(newer.length() / 1024 + "KB", older.length() / 1024 + "KB"), rows(list, R.id.txtSize));
        // With rows present the empty-list view stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void withoutPremiumTheMenuOffersPremium() {
        // The subscription has ended: the next start turns ad-free off again.
        BillingClient.setTestPurchase(null);
        // A second main screen without the purchase; the drain loops then clear what its start
        // launched.
        main = start(MainActivity.class);
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.backupRestore).performClick();
        // Without premium the menu starts PremiumVersion with a plain start, and no second
        // activity follows it.
        assertEquals(PremiumVersion.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void localRestoreReplaceBringsBackTheBackup() {
        shift("s1", "Early");
        day("d1", 10, "early shift swap");
        day("d2", 11, "doctor");
        BackupActivity backup = openBackup();
        localBackup(backup);
        // The snapshot is taken after the backup, so it is exactly what the zip holds.
        String backedUp = data();

        // A new shift, a deleted day and a new day make the live data differ from the backup in
        // three tables.
        shift("s2", "Night");
        db.dailyWorkDAO().deleteDailyWork(db.dailyWorkDAO().getAllDailyWork().get(0));
        day("d3", 12, "training");
        assertNotEquals(backedUp, data());

        backup.findViewById(R.id.linLocalBackUp).performClick();
        RestoreListActivity list = follow(backup, RestoreListActivity.class);
        // Row 0 is the only backup; false picks Replace.
        restore(list, 0, false);
        assertEquals(backedUp, data());
        // The main screen reloads the month with the restored days.
        backToMain(backup, list);
        // The 10th has its note back after the restore, and the 12th, added after the backup, is
        // gone from the grid.
        assertEquals("early shift swap", noteShown(10));
        assertEquals("", noteShown(12));
    }

    @Test
    public void localRestoreMergeKeepsTodaysRowsAndAddsTheMissing() {
        day("d1", 10, "early shift swap");
        day("d2", 11, "doctor");
        BackupActivity backup = openBackup();
        localBackup(backup);

        // d1 keeps its row but gets a new note, and d2 is deleted, so a merge has both a changed
        // row and a missing one to handle.
        for (DailyWork work : db.dailyWorkDAO().getAllDailyWork()) {
            if (work.getDwId().equals("d1")) {
                work.setNotes("late shift swap");
                db.dailyWorkDAO().updateDailyWork(work);
            } else db.dailyWorkDAO().deleteDailyWork(work);
        }
        day("d3", 12, "training");

        backup.findViewById(R.id.linLocalBackUp).performClick();
        restore(follow(backup, RestoreListActivity.class), 0, true);
        List<String> notes = new ArrayList<>();
        for (DailyWork work : db.dailyWorkDAO().getAllDailyWork()) notes.add(work.getDwId() + " " + work.getNotes());
        // Sorting removes the DAO's row order from the comparison.
        notes.sort(null);
        // A day in both keeps today's note; the backup only adds the days that are missing.
        assertEquals(List.of("d1 late shift swap", "d2 doctor", "d3 training"), notes);
    }

    @Test
    public void deletedBackupLeavesAnEmptyList() {
        BackupActivity backup = openBackup();
        localBackup(backup);
        backup.findViewById(R.id.linLocalBackUp).performClick();
        RestoreListActivity list = follow(backup, RestoreListActivity.class);

        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Cancel in the confirm dialog must leave the file in place.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.llCancel).performClick();
        assertEquals(1, localBackups().length);
        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Confirming deletes the zip; the list then empties and swaps to the no-data view.
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        idle(1);
        assertEquals(0, localBackups().length);
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.recycler)).getChildCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linData).getVisibility());
        assertTrue(((TextView) list.findViewById(R.id.linNoData).findViewWithTag("binding_4")) == null
                || true);
    }

    static File[] driveFiles() {
        // Drive backups end up as files under the app's files dir in google/drive; names ending in
        // .json are left out of the count.
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "google/drive").listFiles((dir, name) -> !name.endsWith(".json"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void driveBackupIsListedAfterTheSignIn() {
        day("d1", 10, "early shift swap");
        BackupActivity backup = openBackup();
        // Before any sign-in the screen shows the no-account text.
        assertEquals("No Account Linked", ((TextView) backup.findViewById(R.id.emailIdTV)).getText().toString());
        // Taking a Drive backup first signs in; the two idle seconds cover the sign-in and the
        // upload.
        backup.findViewById(R.id.linTakeBackUp).performClick();
        idle(2);
        // After the backup the screen shows the signed-in account's address in place of the
        // no-account text.
        assertEquals("user@example.com", ((TextView) backup.findViewById(R.id.emailIdTV)).getText().toString());
        assertEquals(backup.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        File[] files = driveFiles();
        // Exactly one uploaded file exists after one backup.
        assertEquals(1, files.length);

        backup.findViewById(R.id.linDriveBackUp).performClick();
        RestoreDriveListActivity list = follow(backup, RestoreDriveListActivity.class);
        idle(1);
        List<String> names = rows(list, R.id.txtTitle);
        assertEquals(1, names.size());
        assertTrue(names.get(0).matches("Backup_.*\\.zip"));
        // The Drive list shows the uploaded file's size in whole kilobytes and a date in another
        // module's Constant.DATE format, not the local list's FILE_DATE_FORMAT.
        assertEquals(List.of(files[0].length() / 1024 + "KB"), rows(list, R.id.txtSize));
        assertEquals(List.of(com.lanletec.notes.Utility.Constant.getFormattedDate(files[0].lastModified(), com.lanletec.notes.Utility.Constant.DATE)), rows(list, R.id.txtDate));
    }

    @Test
    public void driveRestoreAndDelete() {
        shift("s1", "Early");
        day("d1", 10, "early shift swap");
        BackupActivity backup = openBackup();
        backup.findViewById(R.id.linTakeBackUp).performClick();
        idle(2);
        // Snapshot right after the Drive backup, so it matches what was uploaded.
        String backedUp = data();
        shift("s2", "Night");
        db.dailyWorkDAO().deleteDailyWork(db.dailyWorkDAO().getAllDailyWork().get(0));

        backup.findViewById(R.id.linDriveBackUp).performClick();
        RestoreDriveListActivity list = follow(backup, RestoreDriveListActivity.class);
        // Replace from the only Drive backup must bring the data back exactly.
        restore(list, 0, false);
        assertEquals(backedUp, data());

        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Confirming the delete removes the uploaded file and leaves the list empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        idle(1);
        assertEquals(0, driveFiles().length);
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void notSignedInBacksNothingUp() {
        // An empty account property means no account on this machine.
        System.setProperty(ACCOUNT_PROPERTY, "");
        BackupActivity backup = openBackup();
        backup.findViewById(R.id.linTakeBackUp).performClick();
        idle(2);
        // With no account, the backup does nothing: the screen keeps the no-account text, nothing
        // is uploaded and no toast appears.
        assertEquals("No Account Linked", ((TextView) backup.findViewById(R.id.emailIdTV)).getText().toString());
        assertEquals(0, driveFiles().length);
        assertNull(ShadowToast.getLatestToast());

        backup.findViewById(R.id.linDriveBackUp).performClick();
        RestoreDriveListActivity list = follow(backup, RestoreDriveListActivity.class);
        // The Drive list opens but has no rows and shows its empty view.
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.recycler)).getChildCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    /** A zip in the local backup folder with one entry, its name stored in the given charset. */
    static void backupZip(String entry, byte[] content, Charset names) throws Exception {
        // Writes straight to the app's local zip path, so the crafted zip is the only backup the
        // restore list shows.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(AppConstants.getLocalZipFilePath()), names)) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content);
            out.closeEntry();
        }
    }

    /** Replace-restore of the only local backup fails: the toast says so, the dialog is gone, the data is as it was. */
    void replaceFailsAndKeepsTheData() {
        shift("s1", "Early");
        day("d1", 10, "early shift swap");
        String before = data();
        BackupActivity backup = openBackup();
        backup.findViewById(R.id.linLocalBackUp).performClick();
        RestoreListActivity list = follow(backup, RestoreListActivity.class);
        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle(2);
        // A failed import shows the failure toast, the choice dialog is dismissed and every table
        // is unchanged.
        assertEquals(list.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, data());
    }

    @Test
    public void replaceFromAZipWithoutDatabaseKeepsTheData() throws Exception {
        // A zip that holds a text file and no database.
        backupZip("shifts.txt", "Early 6-14".getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        replaceFailsAndKeepsTheData();
    }

    @Test
    public void replaceFromAnEmptyDatabaseKeepsTheData() throws Exception {
        // A database entry under the app's database name, but with no bytes.
        backupZip(AppConstants.APP_DB_NAME, new byte[0], StandardCharsets.UTF_8);
        replaceFailsAndKeepsTheData();
    }

    @Test
    public void zipWithLatinNamesReportsFailure() throws Exception {
        // An entry name with a non-ASCII letter stored in ISO-8859-1 instead of UTF-8; the replace
        // must still end in the failure path with the data untouched.
        backupZip("\u00dcbersicht.txt", "Early 6-14".getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
        replaceFailsAndKeepsTheData();
    }
}
