/*
 * Lists zip backups kept in the app data folder of the user's Google Drive, and lets the user
 * restore or delete them. On create it asks Google Identity for the Drive-file, openid and email
 * scopes and reads the account email from the userinfo endpoint. It then builds a Drive client and
 * fills the RestoreListModel list, which is the same list the RecyclerView adapter reads. A row
 * tap either deletes the Drive file after a confirmation dialog, or downloads it to a local zip
 * that BackupRestore restores by replacing or merging data; home-screen widgets are then
 * refreshed. Network work runs on RxJava io threads, results come back on the main thread, and
 * every subscription goes into one CompositeDisposable.
 */
package com.lanletec.shiftsync.backupRestore;

import android.accounts.Account;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.WidgetClass.WorkShiftConfigurableWidget;
import com.lanletec.shiftsync.WidgetClass.WorkshiftWidgetModel;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.ActivityRestoreDriveListBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.CustomText;
import com.lanletec.shiftsync.utils.OnRecyclerItemClick;
import com.lanletec.shiftsync.utils.OnTwoButtonDialogClick;
import com.lanletec.shiftsync.utils.TwoButtonDialogListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RestoreDriveListActivity extends AppCompatActivity {
    ActivityRestoreDriveListBinding binding;
    /**
     * Its list is the instance handed to the adapter in setRecycler, so it is changed in place
     * (clear, addAll, remove, sort) rather than replaced, or the adapter would keep showing the
     * old list.
     */
    private RestoreListModel model;
    Context context;
    /**
     * Assigned only in getDriveBackupList; deleteFile and restoreData pass or use it, so they rely
     * on a listing having been built first.
     */
    Drive driveService;
    /**
     * Holds the userinfo, listing and download subscriptions; onDestroy disposes it so pending
     * results are no longer delivered to a finished activity.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    DBHelper dbHelper;
    private BackupRestore backupRestore;


    private BackupRestoreProgress progressDialog;
    /**
     * isDesc is flipped by the toolbar sort button; isResultOK is set by either restore choice and
     * read by the back callback to return RESULT_OK.
     */
    private boolean isDesc, isResultOK;
    /**
     * Set to true when a restore reports success.
     */
    boolean backupScuccess = false;

    AppWidgetManager widgetManager;
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. It receives the consent screen launched from authorizeUser and the
     * recoverable-auth intents raised by the Drive calls, so a successful grant from any of those
     * paths reloads the list.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        // A cancelled consent screen, or one that returns no data, only logs and
                        // leaves the list as it is.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            try {
                                AuthorizationResult authorizationResult = Identity.getAuthorizationClient(RestoreDriveListActivity.this)
                                        .getAuthorizationResultFromIntent(result.getData());
                                if (authorizationResult.getAccessToken() != null) {
                                    String accessToken = authorizationResult.getAccessToken();
                                    // The userinfo call blocks on the network, so it runs on the
                                    // io scheduler; an empty email means the lookup failed, and
                                    // then the list is not loaded.
                                    disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(s -> {
                                                if (!TextUtils.isEmpty(s)) {
                                                    getDriveBackupList(s);
                                                }
                                            })
                                    );
                                }
                            } catch (ApiException e) {
                                Log.e("TAG", "Authorization error: " + e.getMessage());
                            }

                            Log.d("TAG", "Authorization success");
                        } else {
                            Log.d("TAG", "Authorization dismissed");
                        }
                    });


    /**
     * Turns an OAuth access token into the account email by calling the Google userinfo endpoint
     * with a Bearer header. It reads the whole body line by line and returns its "email" field.
     * Any non-200 status, I/O error or JSON error ends in the empty string, which every caller
     * checks with TextUtils.isEmpty. It performs blocking network I/O, and each shown caller runs
     * it inside Observable.fromCallable on Schedulers.io().
     */
    private String fetchUserEmail(String accessToken) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);

            // getResponseCode sends the request; HTTP_OK (200) is the only status whose body is
            // parsed.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // Parse JSON to get email
                JSONObject jsonResponse = new JSONObject(response.toString());
                // getString throws JSONException when the key is absent, and that exception also
                // ends in the empty result.
                return jsonResponse.getString("email");
            } else {
                // For error statuses the body comes from getErrorStream, which may be null, hence
                // the check.
                InputStream inputStream = connection.getErrorStream();
                if (inputStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                }
            }
        } catch (IOException | JSONException e) {
            // Failure falls through to an empty result
        } finally {
            if (connection != null) {
                // Runs on success and on failure so the connection is always released.
                connection.disconnect();
            }
        }
        return "";
    }

    /**
     * Starts authorization and, once an email is known, loads the Drive list. If Google needs the
     * user to consent, hasResolution is true and the pending intent goes through
     * authorizationLauncher. Otherwise the token is already granted and the email is fetched
     * directly. Failures of the authorize task are only logged.
     */
    public void authorizeUser() {

        // openid and email are requested along with Drive-file access so the token can read the
        // email from userinfo in fetchUserEmail.
        List<Scope> requiredScopes = Arrays.asList(
                new Scope(DriveScopes.DRIVE_FILE),
                new Scope("openid"), // Required for userinfo
                new Scope("email") // Required for userinfo email
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requiredScopes)
                .build();

        Identity.getAuthorizationClient(MyApp.getContext()).authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    } else {
                        // With no resolution needed, the result already carries a usable access
                        // token.
                        String accessToken = authorizationResult.getAccessToken();
                        disposable.add(Observable.fromCallable(() -> {
                                    String userEmail = fetchUserEmail(accessToken);
                                    if (!TextUtils.isEmpty(userEmail)) {
                                        return userEmail;
                                    } else {
                                        // If the email lookup fails, it falls back to the result's
                                        // pending intent, when one exists, so the user can grant
                                        // access through the launcher.
                                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                        if (pendingIntent != null) {
                                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                            authorizationLauncher.launch(intentSenderRequest);
                                        }
                                    }
                                    return userEmail;
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    if (!TextUtils.isEmpty(s)) {
                                        getDriveBackupList(s);
                                    }
                                }));

                    }
                })
                .addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }


    /**
     * The order matters: init creates the model, BackupRestore helper and progress dialog that the
     * authorization callbacks later use. setRecycler builds the adapter over the model's list,
     * which the listing callback fills in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RestoreDriveListActivity.this, R.layout.activity_restore_drive_list);
        context = this;
        dbHelper = DBHelper.getInstance(context);
        widgetManager = AppWidgetManager.getInstance(context);
        init();
        authorizeUser();
        setUpToolbar();
        getBackCall();

        setRecycler();

    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no io result reaches views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    private void init() {

        model = new RestoreListModel();
        // Starts empty so setRecycler can hand this exact list to the adapter before any Drive
        // result arrives.
        model.setArrayList(new ArrayList<>());
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this, this);
        progressDialog = new BackupRestoreProgress(this);

    }

    private void setUpToolbar() {
        // Routes the toolbar back button through the dispatcher so it runs the same callback as
        // the system back gesture, including setting RESULT_OK.
        binding.toolBar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolBar.headerLastButton.setVisibility(View.VISIBLE);

        binding.toolBar.headerLastButton.setImageResource(R.drawable.sort_icon_down);
        binding.toolBar.headerLastButton.setOnClickListener(v -> {
            // Each tap flips the order and re-sorts the current rows; the icon is updated inside
            // shortList.
            isDesc = !isDesc;
            shortList();
        });
        binding.toolBar.headerTitle.setText("Drive Backups");
    }

    /**
     * Stores the email as the backup account and builds a Drive client for it with the
     * DRIVE_APPDATA scope. Only zip files in the app data folder are listed. Results replace the
     * contents of the current list instance.
     */
    private void getDriveBackupList(String userId) {
        AppPref.setBackupMailId(userId);
        // The credential is tied to the account by email, with the account type "com.google", so
        // the Drive client acts for the account chosen during authorization.
        GoogleAccountCredential credential = GoogleAccountCredential
                .usingOAuth2(MyApp.getContext(), Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(new Account(userId, "com.google"));

        // Kept in a field because deleteFile and restoreData reuse this client for later calls.
        driveService = new Drive.Builder(
                new NetHttpTransport(),
                GsonFactory.getDefaultInstance(),
                credential)
                .setApplicationName(context.getString(R.string.app_name))
                .build();
        // BackupRestore drives the flow and calls back into fetchDriveList with its progress
        // dialog and its own callback; the other overrides do nothing for a listing.
        backupRestore.driveBackupRestore(progressDialog, false, "", false, new OnBackupRestore() {
            @Override
            public void fetchDriveList(BackupRestoreProgress progress, OnBackupRestore backupRestore) {
                // The FileList is produced on an io thread and read in the main-thread subscriber,
                // so an AtomicReference carries it between them while the callable itself returns
                // only a success flag.
                AtomicReference<FileList> result = new AtomicReference<>();
                disposable.add(Observable.fromCallable(() -> {
                    try {
                        // The query keeps only application/zip files in appDataFolder and asks for
                        // just id, name, size, createdTime and modifiedTime, the fields
                        // getBackupList reads.
                        result.set(driveService.files().list()
                                .setQ("mimeType ='application/zip'")
                                .setSpaces("appDataFolder")  // Fetch files from the app data folder
                                .setFields("files(id, name,size,createdTime,modifiedTime)")
                                .execute());
                        return true;
                    } catch (UserRecoverableAuthIOException e) {
                        Log.d("TAG", "Requesting user authorization");
                        // The recoverable exception carries the consent Intent; it is wrapped in
                        // an immutable PendingIntent because the launcher only accepts an
                        // IntentSenderRequest built from an IntentSender.
                        Intent intent = e.getIntent();
                        if (intent != null) {
                            try {
                                PendingIntent pendingIntent = PendingIntent.getActivity(
                                        MyApp.getContext(),
                                        0,
                                        intent,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                IntentSenderRequest intentSenderRequest =
                                        new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                // After the user consents, the launcher callback fetches the email
                                // again and calls getDriveBackupList, which repeats this listing.
                                authorizationLauncher.launch(intentSenderRequest);
                            } catch (Exception ex) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                            }
                        }
                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                    }
                    // Reached after a handled exception, so the subscriber dismisses the progress
                    // dialog and leaves the current list unchanged.
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                            progress.dismissDialog();
                            if (s) {
                                backupRestore.onSuccess(true);
                                // The success and the rows go to the callback handed in by
                                // BackupRestore, not straight to this object's getList.
                                backupRestore.getList(getBackupList(result.get()));
                            }
                        }));
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                // Do Nothing in this case
            }

            @Override
            public void onSuccess(boolean success) {
                //Do Nothing in this case
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                model.getArrayList().clear();
                model.getArrayList().addAll(arrayList);
                notifyAdapter();
            }

            @Override
            public void restoreData(BackupRestoreProgress progress, String restoreUrl, boolean isMerge, OnBackupRestore backupRestore) {

            }
        }, false);

    }

    /**
     * Maps a Drive FileList to rows holding the name, the file id (stored as the row's path), a
     * formatted modified time, a size label and the raw modified timestamp used for sorting. A
     * null FileList gives an empty list, which shows the no-data view.
     */
    private ArrayList<RestoreRowModel> getBackupList(FileList backupList) {
        ArrayList<RestoreRowModel> restoreList = new ArrayList<>();
        if (backupList != null) {
            for (int count = 0; count < backupList.getFiles().size(); count++) {
                File file = backupList.getFiles().get(count);
                // Integer division truncates: a 1,500-byte file shows as "1KB" and a 900-byte file
                // as "0KB".
                long fileSize = file.getSize() / 1024; // Size in KB
                // The file id is stored where the row keeps its path; deleteFile and restoreItem
                // later read it through getPath() as the Drive id.
                restoreList.add(new RestoreRowModel(file.getName(), file.getId(), AppConstants.getDateFormate(context, file.getModifiedTime().getValue()), fileSize + "KB", file.getModifiedTime().getValue()));
            }
        }

        return restoreList;
    }


    /**
     * The adapter gets model.getArrayList() itself, so every later change to that list must be
     * followed by a notify call, which notifyAdapter does.
     */
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Click type 2 means delete; any other type starts a restore for that position.
                if (type == 2) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));
    }

    /**
     * Visibility is updated first, so an emptied list switches to the no-data view before the full
     * refresh.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // The data and no-data containers are set as exact opposites from model.isListData(), so
        // only one of them is ever visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(!model.isListData() ? View.VISIBLE : View.GONE);
    }

    public void deleteItem(final int position) {
        String message = getString(R.string.delete_warning);

        SpannableStringBuilder spannable = new SpannableStringBuilder(message);
        // Only this phrase is styled; it is found by plain indexOf in the localized message, so a
        // translation without it gets no styling.
        String targetText = "deleted Permanently";
        int startIndex = message.indexOf(targetText);
        int endIndex = startIndex + targetText.length();

        // indexOf returns -1 when the phrase is missing, and then no span is added at all.
        if (startIndex != -1) {
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF7087")),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            Typeface blackFont = ResourcesCompat.getFont(this, R.font.black);
            // TypefaceSpan(Typeface) exists only from API 28 (P), so older devices use the
            // CustomText span instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (blackFont != null) {
                    spannable.setSpan(new TypefaceSpan(blackFont), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Older API levels
                spannable.setSpan(new CustomText(blackFont), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        // Only the "Yes, Delete!" button leads to deletion; cancelling does nothing.
        AppConstants.showTwoButtonDialog(context, "Delete Backup", spannable, true, true, "Yes, Delete!", "No, Keep it.", new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                deleteFile(position);
            }

            @Override
            public void onCancel() {

            }
        });


    }


    /**
     * Deletes the Drive file whose id is stored in the row's path, using the client built by the
     * listing. On success, the row at the captured position is removed and the adapter told. On
     * failure only a toast is shown.
     */
    private void deleteFile(final int position) {

        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(position).getPath(), new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progress, OnBackupRestore backupRestore) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // The position comes from the tap that opened the dialog, so it relies on the
                    // list not being re-sorted or changed while the delete runs.
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstants.toastShort(context, "File delete");
                    // notifyItemRemoved animates the single row, and notifyAdapter then re-checks
                    // the empty state, for example switching to the no-data view when the last
                    // backup is deleted.
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }

            @Override
            public void restoreData(BackupRestoreProgress progress, String restoreUrl, boolean isMerge, OnBackupRestore backupRestore) {

            }
        }, driveService);

    }

    /**
     * The restore dialog's OK clears the local folders and restores in replace mode. Its cancel
     * path does not abort; it restores in merge mode. Both set isResultOK so that leaving the
     * screen reports RESULT_OK.
     */
    public void restoreItem(final int position) {
        String message = getString(R.string.restore_msg);

        AppConstants.showRestoreDialog(context, message, true, true, new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                isResultOK = true;
                // Local folders are deleted before a replace restore so files from the old data
                // are not left next to the restored ones; the merge path keeps them.
                AppConstants.deleteAllFolders(RestoreDriveListActivity.this);
                backupData(model.getArrayList().get(position).getPath(), false, context);
            }

            @Override
            public void onCancel() {
                isResultOK = true;
                backupData(model.getArrayList().get(position).getPath(), true, context);

            }
        });


    }


    /**
     * Asks BackupRestore to run a restore from the Drive file id in restoreUrl. BackupRestore
     * calls restoreData to download the file; after the local restore it reports through
     * onSuccess. The context parameter shadows the field, and both refer to this activity.
     */
    private void backupData(String restoreUrl, boolean isMerge, Context context) {
        backupRestore.backupRestore(progressDialog, false, false, restoreUrl, isMerge, new OnBackupRestore() {
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                //Do Nothing in this case
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // On success the widgets are refreshed one second later on the main thread, giving
                // the restored database time to be read; on failure only a toast is shown.
                if (isSuccess) {
                    backupScuccess = true;

                    Toast.makeText(context, context.getString(R.string.import_successfully), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(() -> {
                        // Each field is copied from a fresh instance, so c ends up on today's date
                        // with the current time of day.
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                        c.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                        c.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                        // Seven passes cover today and the following six days; for a restore on
                        // day D the dates checked are D through D+6.
                        for (int i = 0; i < 7; i++) {
                            DailyWork dailyWork = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(c.getTimeInMillis()), MainActivity.calendarId);
                            // A day with no stored record still gets a placeholder carrying the
                            // date and the current calendar id, so the widget checks below work
                            // for every day.
                            if (dailyWork == null) {
                                dailyWork = new DailyWork();
                                dailyWork.setDwDate(c.getTimeInMillis());
                                dailyWork.setCalenderId(MainActivity.calendarId);
                            }
                            if (AppPref.getWorkshiftWidgetDataList() != null) {
                                if (AppConstants.isUpdateWidget(dailyWork.getDwDate())) {
                                    for (int j = 0; j < AppPref.getWorkshiftWidgetDataList().size(); j++) {
                                        WorkshiftWidgetModel workshiftWidgetModel = AppPref.getWorkshiftWidgetDataList().get(j);
                                        // The row's calendar id is a String while the widget's is
                                        // compared through String.valueOf, so they match by text;
                                        // every widget bound to that calendar is redrawn.
                                        if (dailyWork.getCalenderId().equals(String.valueOf(workshiftWidgetModel.getCalanderId()))) {

                                            WorkShiftConfigurableWidget.updateAppWidget(RestoreDriveListActivity.this, widgetManager, workshiftWidgetModel.getAppWidgetId(), workshiftWidgetModel.getCalanderId());
                                        }
                                    }
                                }
                            }

                            // Calendar.add rolls over month and year ends, for example from the
                            // last day of a month to the 1st of the next.
                            c.add(Calendar.DATE, 1);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(context, context.getString(R.string.failed_to_import), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                // Do Nothing in this case
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progress, OnBackupRestore backupRestore) {
                //Do Nothing in this case
            }


            @Override
            public void restoreData(BackupRestoreProgress progress, String restoreUrl, boolean isMerge, OnBackupRestore backupRestore) {
                // Every download goes to this one local zip path, which startLocalRestore then
                // reads.
                String filePath = AppConstants.getRemoteZipFilePath(context);
                disposable.add(Observable.fromCallable(() -> {
                            try (OutputStream outputStream = new FileOutputStream(filePath)) {
                                // FileOutputStream truncates an existing file, so each download
                                // replaces whatever zip is already at this path.
                                // getPath() of the row is used here as the Drive file id.
                                Drive.Files.Get request = driveService.files().get(restoreUrl);
                                // Progress goes to BackupRestore.DownloadProgressListener and the
                                // file is fetched in chunks of 1,000,000 bytes, so a 2.5 MB backup
                                // takes three requests.
                                MediaHttpDownloader downloader = request.getMediaHttpDownloader();
                                downloader.setProgressListener(new BackupRestore.DownloadProgressListener())
                                        .setChunkSize(1000000);
                                // Streams the file's content, not its metadata, into the local
                                // file through the open stream.
                                request.executeMediaAndDownloadTo(outputStream);
                                return true;
                            } catch (UserRecoverableAuthIOException e) {
                                Log.d("TAG", "Requesting user authorization");
                                Intent intent = e.getIntent();
                                if (intent != null) {
                                    try {
                                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                                MyApp.getContext(),
                                                0,
                                                intent,
                                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                        IntentSenderRequest intentSenderRequest =
                                                new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                        authorizationLauncher.launch(intentSenderRequest);
                                    } catch (Exception ex) {
                                        Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                    }
                                }
                            } catch (IOException e) {
                                Log.d("TAG", "backupUserData: " + e.getMessage());
                            }
                            // Reached after a handled exception; the subscriber then only
                            // dismisses the progress dialog and does not start a restore.
                            return false;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            progress.dismissDialog();
                            if (s) {
                                // The file is checked again on the main thread before restoring;
                                // without it no restore starts and no callback is fired.
                                java.io.File file = new java.io.File(filePath);
                                if (file.exists()) {
                                    // The qualified name selects the BackupRestore helper field,
                                    // because the backupRestore parameter here is the callback
                                    // passed in, and that callback is what startLocalRestore
                                    // receives.
                                    RestoreDriveListActivity.this.backupRestore.startLocalRestore(progress, filePath, isMerge, backupRestore);
                                }
                            }

                        }));
            }
        }, true);

    }


    /**
     * Sorts rows in place by their raw modified timestamp and redraws the list. The direction
     * follows isDesc: true compares o1 to o2, so older backups come first, and false reverses the
     * comparison so newer ones come first. The sort icon changes with the flag.
     */
    private void shortList() {
        binding.toolBar.headerLastButton.setImageResource(isDesc ? R.drawable.sort_icon : R.drawable.sort_icon_down);
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                if (isDesc) {
                    return Long.compare(o1.getTimestamp(), o2.getTimestamp()); // 4, 8, 9
                } else {
                    return Long.compare(o2.getTimestamp(), o1.getTimestamp()); // 9, 8, 4 (reversed comparison)
                }
            }
        });
        notifyAdapter();
    }

    private void handleSignIn(Intent result) {
        backupRestore.handleSignInResult(result, true, true, null, progressDialog, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                // This callback only appends rows; unlike the listing callback it does not clear
                // the list first and does not notify the adapter.
                model.getArrayList().addAll(arrayList);
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                //Do Nothing in this case
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progress, OnBackupRestore backupRestore) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void restoreData(BackupRestoreProgress progress, String restoreUrl, boolean isMerge, OnBackupRestore backupRestore) {
                //Do Nothing in this case
            }
        });
    }

    private void getBackCall() {

        // Enabled from the start, so back presses come here instead of the default handling, both
        // from the system and from the toolbar.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // RESULT_OK is set once either restore choice has been made, whatever the outcome;
                // otherwise the activity finishes without setting a result.
                if (isResultOK) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });

    }

}
