/*
 * Lists the zip backups found in the app's local backup directory and lets the user delete one or
 * restore from it. On creation it builds a model whose list the adapter shares by reference. Once
 * storage read and write permission is held, a background task scans the directory, and the rows
 * are then added, sorted by modification time and refreshed. Tapping a row either asks to delete
 * that file or opens a restore dialog whose two buttons run BackupRestore with merge off or on.
 * Starting a restore marks the result, so pressing back returns RESULT_OK to the caller.
 */
package com.lanletec.shiftsync.backupRestore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.api.client.http.FileContent;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivityRestoreListBinding;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.BackgroundAsync;
import com.lanletec.shiftsync.utils.OnAsyncBackground;
import com.lanletec.shiftsync.utils.OnRecyclerItemClick;
import com.lanletec.shiftsync.utils.OnTwoButtonDialogClick;
import com.lanletec.shiftsync.utils.TwoButtonDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RestoreListActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    ActivityRestoreListBinding binding;
    private RestoreListModel model;
    Context context;
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;
    /**
     * Set when either restore button is pressed; onBackPressed turns it into RESULT_OK.
     */
    private boolean isResultOK;
    /**
     * Never assigned in this class, so it stays false and shortList orders rows newest first.
     */
    private boolean isDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        context = this;
        // setBinding must run before setRecycler, because the adapter is handed the model's list.
        // Rows found later by fillData are added to that same list, so the adapter sees them
        // without being replaced.
        setBinding();
        setUpToolbar();
        fillData();
        setRecycler();
    }
    private void setUpToolbar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setTitle("Local Backups");
    }
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);

        // The model starts with an empty list; the adapter, the scan results and deleteFile all
        // work on this one instance, and the no-data texts show while it is empty.
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataText(getString(R.string.noDataTitleBackup));

        model.setNoDataDetail(getString(R.string.noDataDescBackup));


        binding.setModel(model);

        backupRestore = new BackupRestore(this, this);
        progressDialog = new BackupRestoreProgress(this);


    }
    protected void fillData() {
        checkPermAndFill();


    }

    /**
     * Both storage permissions are needed. Without them a request goes out through EasyPermissions
     * and this call fills nothing; the answer comes back through onRequestPermissionsResult.
     */
    private void checkPermAndFill() {
        // fetch list of items to recyclerView
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            requestPermissions(this, getString(R.string.rationale_save), AppConstants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
    private void fillList() {

        // Rows gather here, apart from the model's list, so the background scan never changes the
        // list the adapter is showing.
        final ArrayList<RestoreRowModel> found = new ArrayList<>();
        new BackgroundAsync(this, true,
                "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                            // listFiles returns null when the directory is missing or cannot be
                            // read; the null check then leaves the list empty and the no-data
                            // panel shows.
                            File[] listFiles = new File(AppConstants.getLocalFileDir()).listFiles();


                    if (listFiles != null) {
                        for (int i = 0; i < listFiles.length; i++) {
                            // The extension check ignores case, so backup.zip and backup.ZIP are
                            // both listed, while files with any other extension are skipped.
                            if (FilenameUtils.getExtension(listFiles[i].getName()).equalsIgnoreCase("zip")) {
                                RestoreRowModel restoreRowModel = new RestoreRowModel();
                                restoreRowModel.setTitle(listFiles[i].getName());
                                restoreRowModel.setPath(listFiles[i].getAbsolutePath());
                                restoreRowModel.setDateModified(AppConstants.formattedDate(listFiles[i].lastModified(), AppConstants.FILE_DATE_FORMAT));
                                restoreRowModel.setTimestamp(listFiles[i].lastModified());
                                // Integer division truncates: a 1,500-byte file shows as 1KB and a
                                // 500-byte file as 0KB.
                                restoreRowModel.setSize((listFiles[i].length() / 1024) + "KB");
                                found.add(restoreRowModel);
                            }
                        }
                    }

                } catch (Exception e) {
                    // A failure during the scan is only printed; rows added before it still reach
                    // onPostExecute and are shown.
                    e.printStackTrace();

                }
            }

            @Override
            public void onPostExecute() {
                // Adding, sorting and refreshing happen here on the main thread, after the
                // background loop has finished collecting rows.
                model.getArrayList().addAll(found);
                shortList();


            }
        });


    }
    private void shortList() {
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel t1, RestoreRowModel t2) {
                // With isDesc false the else branch compares t2 to t1: for timestamps 100 and 200
                // it returns a positive value for (100, 200), so 200 sorts first, newest at the
                // top.
                if (isDesc) return t1.getTimestamp().compareTo(t2.getTimestamp());
                else return t2.getTimestamp().compareTo(t1.getTimestamp());
            }
        });
        notifyAdapter();
    }
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter passes a type with each click: 2 asks to delete the row, and any other value
        // opens the restore dialog.
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                if (type == 2)
                    deleteItem(position);

                else
                    restoreItem(position);
            }
        }));

    }
    private void notifyAdapter() {
        // Visibility is switched first, so the no-data panel matches the list even when no adapter
        // is attached yet.
        setViewVisibility();

        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();


    }
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);

    }
    public void deleteItem(int position) {


        String message = getString(R.string.delete_msg) + "<br /> <b>This Backup</b>?";

        AppConstants.showTwoButtonDialog(context, "Delete Backup", SpannableStringBuilder.valueOf(message), true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {


            @Override
            public void onOk() {
                // position is the one captured when the row was tapped and is used only after the
                // dialog's OK is pressed.
                deleteFile(position);
            }


            @Override
            public void onCancel() {


            }
        });
    }
    private void deleteFile(int position) {

        File file = new File(model.getArrayList().get(position).getPath());

        try {

            // If the file is already gone from disk, its row stays in the list and no toast is
            // shown.
            if (file.exists()) {
                if (file.delete()) {
                    model.getArrayList().remove(position);
                    // notifyItemRemoved animates the single removal; notifyAdapter then refreshes
                    // the whole list and shows the no-data panel if this was the last row.
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();

                } else AppConstants.toastShort(context, "Unable to delete");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void restoreItem(int position) {
        String message = getString(R.string.restore_msg);
        // Both buttons start a restore: OK restores with merge off and cancel restores with merge
        // on, so neither one simply dismisses.
        AppConstants.showRestoreDialog(context, message, true, true,new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // Set before the restore starts, so back returns RESULT_OK even when the restore
                // then reports failure.
                isResultOK=true;
                backupData(model.getArrayList().get(position).getPath(),false);
            }

            @Override
            public void onCancel() {
                isResultOK=true;
                backupData(model.getArrayList().get(position).getPath(),true);
            }
        });
    }
    private void backupData(String restorePath, boolean isMerge) {

        // Of the callbacks, only onSuccess has a body; it reports the outcome as a toast, the
        // import-success text for true and the failure text for false.
        backupRestore.backupRestore(progressDialog, true, false, restorePath, isMerge, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> arrda) {

            }

            @Override
            public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String fileID, boolean fromLocal, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progressDailog, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void onSuccess(boolean isProcessComplete) {
                if (isProcessComplete)
                    AppConstants.toastShort(context,context.getString(R.string.import_successfully));
                else
                    AppConstants.toastShort(context,context.getString(R.string.failed_to_import));
            }
        }, false);
    }
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The cast requires the passed context to be an Activity; the only caller passes this
        // activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    /**
     * Has no body; the list is filled only through checkPermAndFill.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanently denied permission opens the app settings dialog; an ordinary denial
        // does nothing further.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the calling screen can tell a restore was started;
        // the superclass back handling is not invoked.
        if (isResultOK)
            setResult(RESULT_OK);
        finish();

    }
}
