/*
 * Runs the backup-and-restore screen, where each action needs the ad-free flag. Taking a backup
 * asks for Drive file, openid and email scopes. If consent is needed, the pending intent goes
 * through authorizationLauncher. Both that callback and the no-consent path look up the account
 * email on an io thread and pass a non-empty one to backupData. backupData builds a Drive client
 * and has BackupRestore produce the file, which comes back through backupInDrive for upload.
 * Restore actions open list screens through activityLauncher and set isChanged, which the back
 * callback reports to the caller.
 */
package com.lanletec.shiftsync.activity;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.backupRestore.BackupRestore;
import com.lanletec.shiftsync.backupRestore.BackupRestoreProgress;
import com.lanletec.shiftsync.backupRestore.OnBackupRestore;
import com.lanletec.shiftsync.backupRestore.RestoreDriveListActivity;
import com.lanletec.shiftsync.backupRestore.RestoreListActivity;
import com.lanletec.shiftsync.backupRestore.RestoreRowModel;
import com.lanletec.shiftsync.databinding.ActivityBackupBinding;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityBackupBinding binding;
    Context context;
    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * activity starts. Each launch supplies its own result callback.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Created in onCreate with this activity. It produces the backup file and answers through the
     * OnBackupRestore callbacks passed to backupRestore.
     */
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Collects every Rx subscription started here so onDestroy can dispose them, dropping pending
     * results that would otherwise touch the views of a finished activity.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Becomes true once a restore screen returns. The back callback attaches IS_BACKUP_CHANGE only
     * when it is true.
     */
    Boolean isChanged = false;
    /**
     * Null until the first backupData call, then replaced on each call. The upload lambda reads it
     * on an io thread.
     */
    Drive driveService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup);
        // Shows the last stored backup mail id, or "No Account Linked" if authorizePermission
        // reset it.
        binding.emailIdTV.setText(AppPref.getBackupMailId());
        // Registers the back callback, which decides the result handed to the caller.
        getBackCall();
        backupRestore = new BackupRestore((Activity) context, context);
        progressDialog = new BackupRestoreProgress((Activity) context);
        setOnClicks();
        // Goes through the dispatcher rather than calling finish, so the callback from getBackCall
        // runs and sets the result.
        binding.header.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.header.headerTitle.setText("Backup & Restore");
    }

    protected void setOnClicks() {
        binding.linTakeBackUp.setOnClickListener(this);
        binding.linLocalBackUp.setOnClickListener(this);
        binding.linDriveBackUp.setOnClickListener(this);
    }

    /**
     * Receives the email resolved by fetchUserEmail and stores it. It then builds a credential for
     * that account with only the appdata scope, builds a Drive client and starts the export.
     */
    private void backupData(String email) {

        binding.emailIdTV.setText(email);
        AppPref.setBackupMailId(email);

        // Set up the Google Drive API client using the user's account
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                MyApp.getContext(), Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        // Account type "com.google" picks the device's Google account with this email.
        credential.setSelectedAccount(new Account(email, "com.google"));

        // Rebuilt on every call so the client always uses the account just resolved.
        driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(context.getString(R.string.app_name))
                .build();

        // Only onSuccess and backupInDrive do work here. The restore, list and Drive-list
        // callbacks stay empty because this path only exports.
        backupRestore.backupRestore(progressDialog, false, true, null, false, new OnBackupRestore() {
                    @Override
                    public void restoreData(BackupRestoreProgress backupRestoreProgress, String driveFileID, boolean isReplaceData, OnBackupRestore onBackupRestore) {
                    }

                    @Override
                    public void onSuccess(boolean b) {
                        // Only a failed export toasts here. The success message comes from the
                        // upload subscriber in backupInDrive.
                        progressDialog.dismissDialog();
                        if (!b)
                            Toast.makeText(context, getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                        // Set to true only when the upload needs user consent. That silences the
                        // final toast, since the consent screen takes over and an approval
                        // restarts the whole backup through authorizationLauncher and backupData.
                        AtomicBoolean ab = new AtomicBoolean(false);
                        disposable.add(Observable.fromCallable(() -> {
                                    try {
                                        Drive.Files.Create create = driveService.files().create(fileMetadata, mediaContent);
                                        MediaHttpUploader uploader = create.getMediaHttpUploader();
                                        // Turning off direct upload makes the uploader send the
                                        // media as a resumable, chunked upload instead of one
                                        // request.
                                        uploader.setDirectUploadEnabled(false);
                                        // Blocking network call, which is why the callable is
                                        // subscribed on the io scheduler.
                                        create.execute();
                                        ab.set(false);
                                        return true;
                                    } catch (UserRecoverableAuthIOException anException) {
                                        Log.d("TAG", "Requesting user authorization");
                                        // The exception carries the consent intent.
                                        // IntentSenderRequest needs an IntentSender, so the intent
                                        // is wrapped in a PendingIntent below.
                                        Intent intent = anException.getIntent();
                                        if (intent != null) {
                                            try {
                                                PendingIntent pendingIntents = PendingIntent.getActivity(MyApp.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                IntentSenderRequest intentSenderRequest =
                                                        new IntentSenderRequest.Builder(pendingIntents.getIntentSender()).build();
                                                // If the user approves, the launcher callback
                                                // fetches the email again and calls backupData,
                                                // repeating the export before a new upload.
                                                authorizationLauncher.launch(intentSenderRequest);
                                            } catch (Exception e) {
                                                Log.e("TAG", "Error creating IntentSenderRequest: " + e.getMessage());
                                            }
                                        }
                                        // Returns false with ab true, so the subscriber dismisses
                                        // the dialog but shows no failure toast.
                                        ab.set(true);
                                        return false;
                                    } catch (IOException e) {
                                        Log.d("TAG", "backupUserData: " + e.getMessage());
                                        // Any other I/O error leaves ab false, so the subscriber
                                        // shows the failure toast.
                                        ab.set(false);
                                        return false;
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(b -> {
                                    // Runs on the main thread. The progress dialog is dismissed on
                                    // every outcome, and the toast text follows the returned
                                    // boolean.
                                    progressDialog.dismissDialog();
                                    if (!ab.get())
                                        Toast.makeText(context, b ? getString(R.string.export_successfully) : getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                                }));
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> restoreRowModelsArrayList) {
                    }

                    @Override
                    public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {
                    }
                },
                true);
    }

    /**
     * A field initializer, so it is registered before the activity reaches STARTED, as the
     * Activity Result API requires. It is shared by authorizePermission and the upload retry in
     * backupInDrive.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        // A cancelled or data-less result is only logged. If authorizePermission
                        // reset it, the label still reads "No Account Linked".
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            try {
                                Intent data = result.getData();
                                // Turns the returned intent into an AuthorizationResult holding
                                // the granted access token.
                                AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this)
                                        .getAuthorizationResultFromIntent(data);

                                if (authorizationResult.getAccessToken() != null) {
                                    String accessToken = authorizationResult.getAccessToken();
                                    // The email lookup is network I/O, so it runs on io. An empty
                                    // email means the lookup failed, and nothing further happens.
                                    disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(email -> {
                                                if (!TextUtils.isEmpty(email)) {
                                                    backupData(email);
                                                }
                                            }));
                                }
                            } catch (ApiException e) {
                                Log.e("TAG", "Authorization error: " + e.getMessage());
                            }
                        } else {
                            Log.d("TAG", "Authorization dismissed");
                        }
                    });

    /**
     * Requests the three scopes. With prior consent it gets a token at once; otherwise it gets a
     * pending intent to show the consent UI.
     */
    public void authorizePermission() {
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.file"),
                new Scope("openid"),
                new Scope("email")
        );
        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        Identity.getAuthorizationClient(MyApp.getContext()).authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    // A resolution means consent is still needed. The stored and shown mail id are
                    // reset before launching, so no account is shown until a new email is
                    // resolved.
                    if (authorizationResult.hasResolution()) {
                        AppPref.setBackupMailId("No Account Linked");
                        binding.emailIdTV.setText("No Account Linked");
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest =
                                    new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    } else {
                        // Consent already exists, so the token is used directly to look up the
                        // email.
                        String accessToken = authorizationResult.getAccessToken();
                        disposable.add(Observable.fromCallable(() -> {
                                    String email = fetchUserEmail(accessToken);
                                    if (!TextUtils.isEmpty(email)) {
                                        return email;
                                    } else {
                                        // If the lookup fails, this falls back to launching the
                                        // result's pending intent when there is one. It returns
                                        // the empty string, so the subscriber skips backupData.
                                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                        if (pendingIntent != null) {
                                            IntentSenderRequest intentSenderRequest =
                                                    new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                            authorizationLauncher.launch(intentSenderRequest);
                                        }
                                        return email;
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(email -> {
                                    if (!TextUtils.isEmpty(email)) {
                                        backupData(email);
                                    }
                                }));
                    }
                })
                .addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Sends a GET to the userinfo endpoint with the token as a bearer header. On HTTP 200 it reads
     * the body, parses it as JSON and returns its "email" field. A 401 instead drains the error
     * stream, discards it and returns "". Any IO or JSON error also gives "". It is a network
     * call, so it must run off the main thread.
     */
    private String fetchUserEmail(String accessToken) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);

            int responseCode = urlConnection.getResponseCode();
            // Only a 200 response is parsed. Every other status code falls through to the
            // empty-string return.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                JSONObject jsonObject = new JSONObject(response.toString());
                // Throws JSONException if the field is missing, which the catch below turns into
                // the empty-string result.
                return jsonObject.getString("email");
            } else {
                // The error body is read but not kept.
                InputStream errorStream = urlConnection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    StringBuilder errorResponse = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        errorResponse.append(line);
                    }
                    reader.close();
                }
            }
        } catch (IOException | JSONException e) {
        } finally {
            // Runs on every path, including exceptions, so the connection is released each time.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        // Each action requires AppPref.getIsAdfree(). Otherwise the PremiumVersion screen opens
        // instead.
        if (view.getId() == R.id.linTakeBackUp) {
            if (AppPref.getIsAdfree()) {
                authorizePermission();
            } else {

                startActivity(new Intent(this, PremiumVersion.class));

            }
        } else if (view.getId() == R.id.linDriveBackUp) {

            if (AppPref.getIsAdfree()) {

                // Runs whatever the result code. It sets isChanged and RESULT_OK, then reloads the
                // label from AppPref to show any mail id stored while that screen was open.
                activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class), result -> {
                    isChanged = true;
                    setResult(RESULT_OK);
                    binding.emailIdTV.setText(AppPref.getBackupMailId());
                });
            } else {

                startActivity(new Intent(this, PremiumVersion.class));

            }
        } else if (view.getId() == R.id.linLocalBackUp) {
            // The local backups list, as linDriveBackUp opens the Drive one; it answers
            // RESULT_OK after a restore.
            if (AppPref.getIsAdfree()) {
                activityLauncher.launch(new Intent(context, RestoreListActivity.class), result -> {
                    // Unlike the Drive list, only a RESULT_OK answer marks a change here.
                    if (result.getResultCode() == RESULT_OK) isChanged = true;
                });
            } else startActivity(new Intent(this, PremiumVersion.class));
        }
    }

    /**
     * Registers an always-enabled callback, so every back press, including the header button, ends
     * up here.
     */
    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When a change happened, the result becomes RESULT_CANCELED with IS_BACKUP_CHANGE
                // set to true, replacing the RESULT_OK set after the Drive list. Callers must read
                // the extra, not the code.
                if (isChanged) {
                    Intent intent = new Intent();
                    intent.putExtra(AppConstants.IS_BACKUP_CHANGE, isChanged);
                    setResult(RESULT_CANCELED, intent);
                }
                // Because the enabled callback consumes the back event, the activity has to finish
                // itself.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so in-flight uploads or email lookups cannot deliver to a
        // destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
