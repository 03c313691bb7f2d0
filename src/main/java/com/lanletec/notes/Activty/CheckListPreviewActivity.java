/*
 * Shows a read-only preview of one checklist note and lists its items in a RecyclerView. The note
 * comes either from the database by the "widgetNotesId" extra, loaded on an IO thread, or from the
 * "noteItem" parcelable in the launch intent. A bottom option sheet can add or remove the lock,
 * delete, export as text or PDF, and share as plain text. The editor and password screens report
 * back through onActivityResultData, which updates mNoteModel, the database and any home-screen
 * widget showing the note via widgetDataNotify. Each change sets isUpdateList, so the back handler
 * returns the current note with RESULT_OK, while delete paths finish with "delete" set to true.
 */
package com.lanletec.notes.Activty;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.notes.Adapter.CheckListPreviewAdapter;
import com.lanletec.notes.CallbackListener.OnTwoButtonDialogClick;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.WidgetClass.ConfigurableWidget;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.notes.model.WidgetModel;
import com.lanletec.print.NotesReport;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.ActivityCheckListPreviewBinding;
import com.lanletec.shiftsync.databinding.DialogBottomOption2Binding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CheckListPreviewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    ActivityCheckListPreviewBinding binding;
    CheckListPreviewAdapter adapter;
    DBHelper database;
    /**
     * Set only when launched from a widget; if it is non-null, init reads the note from the
     * database instead of from the "noteItem" extra.
     */
    String mNoteModel_ID;
    /**
     * The note on screen; it is replaced after an editor result and is the object sent back to the
     * caller.
     */
    private CheckNoteslistCombine mNoteModel;
    AppWidgetManager widgetManager;
    /**
     * Widget configurations read from AppPref; widgetDataNotify edits matching entries in place
     * and saves the list back.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    private NotesCombine notesCombine;
    /**
     * isUpdateList records any change so the back handler reports a result; isTrash comes from the
     * intent, picks the delete message and is passed on to the editor.
     */
    private boolean isUpdateList = false, isTrash;
    /**
     * Set inside the widgetDataNotify loop when a widget matched, so the list is saved once after
     * the loop, and then reset.
     */
    private boolean isWidgetUpdateList = false;

    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        // Status bar background is drawn by the window and set to white before the content view is
        // inflated.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_list_preview);
        // Registers the back handler that decides whether a result is returned.
        getBackCall();
    }

    @Override
    public void init() {
        database = DBHelper.getInstance(this);
        widgetManager = AppWidgetManager.getInstance(this);
        // widgetDataNotify checks this for null before using it.
        widgetModelList = AppPref.getWidgetDataList();
        mNoteModel_ID = getIntent().getStringExtra("widgetNotesId");
        isTrash = getIntent().getBooleanExtra("isTrash", false);
        if (mNoteModel_ID != null) {
            new CompositeDisposable().add(Observable.fromCallable(() -> {
                        // Builds the shown model from the note row plus its checklist rows, all on
                        // the IO scheduler.
                        notesCombine = database.checkListDao().getWidgetNotes(mNoteModel_ID);
                        mNoteModel = new CheckNoteslistCombine();
                        mNoteModel.getNotesModelCombine().setNotesModel(notesCombine.getNotesModel());
                        mNoteModel.setCheckListModel(database.checkListDao().getCheckNotesList(notesCombine.getNotesModel().getNotesId()));
                        return true;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // Binding and adapter are set only after loading finishes, back on the
                        // main thread, so the list is empty until then.
                        binding.setModel(mNoteModel);
                        setRecyclerView();
                    }));

        } else {
            // Non-widget path: the caller passes the whole note, so no database read is needed.
            mNoteModel = getIntent().getParcelableExtra("noteItem");
            binding.setModel(mNoteModel);
            setRecyclerView();
        }
        // The footer slide-in starts at once, even while the widget path is still loading.
        FooterAnimation();
    }

    @Override
    public void setViewListener() {
        // The preview body is not editable; tapping it only shows a hint.
        binding.mainEdit.setOnClickListener(v -> AppConstants.showSnackBar(binding.getRoot(), "Press the edit button for edit notes"));
        // Goes through the dispatcher so the callback from getBackCall sets the result.
        binding.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.optionMenu.setOnClickListener(v ->
                openBottomOptionSheet()
        );
        binding.optionEdit.setOnClickListener(v -> {
            Intent i = new Intent(CheckListPreviewActivity.this, CheckListEditorActivity.class);
            // The editor gets the current model and trash state; its reply arrives in
            // onActivityResultData.
            i.putExtra("noteItem", mNoteModel);
            i.putExtra("isTrash", isTrash);
            // Editor results go through onActivityResultData with code
            // REQUEST_CODE_CHECK_NOTES_PREVIEW_LIST.
            activityLauncher.launch(i, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    onActivityResultData(result.getData(), Constant.REQUEST_CODE_CHECK_NOTES_PREVIEW_LIST);
                }
            });
        });
    }

    private void openBottomOptionSheet() {
        // The option sheet is inflated fresh on each tap and shown in a bottom sheet dialog.
        DialogBottomOption2Binding OptionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bottom_option2, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(OptionBinding.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        // After the first layout pass the sheet is forced fully expanded, so all options are
        // visible without dragging.
        OptionBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to avoid multiple calls
                OptionBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Material's internal container for the sheet; if it is not found, the sheet keeps
                // its default state.
                FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        OptionBinding.optionOpenLock.setOnClickListener(v -> {
            dialog.dismiss();
            // An empty password means the note has no lock yet, so PasswordActivity sets one
            // (result code REQUEST_CODE_NOTES_PASSWORD). Otherwise the user confirms removing the
            // lock.
            if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getPassword())) {
                Intent i = new Intent(getApplicationContext(), PasswordActivity.class);
                i.putExtra("isPasswordCheck", false);
                i.putExtra("noteItem", mNoteModel);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onActivityResultData(result.getData(), Constant.REQUEST_CODE_NOTES_PASSWORD);
                    }
                });
            } else {
                AllDialog.DeleteCommonDilog(this, getResources().getString(R.string.confirmation), getResources().getString(R.string.remove_password), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Removing the lock clears the password and saves the note row straight
                        // away.
                        mNoteModel.getNotesModelCombine().getNotesModel().setPassword("");
                        database.notesDao().update(mNoteModel.getNotesModelCombine().getNotesModel());
                        // Marks the note as changed so the back press returns it.
                        isUpdateList = true;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        OptionBinding.optionDelete.setOnClickListener(v -> {
            String confirmTitle = getResources().getString(R.string.confirmation);
            // In trash the message warns of permanent deletion, but both cases delete the rows
            // below.
            String msg = isTrash ? getResources().getString(R.string.permanently_delete_confirmation_msg) : getResources().getString(R.string.delete_confirmation_msg);
            AllDialog.DeleteCommonDilog(this, confirmTitle, msg, new OnTwoButtonDialogClick() {
                @Override
                public void onOk() {
                    dialog.dismiss();
                    // CHECKLIST notes keep their checklist rows apart from the note, so those rows
                    // are removed before the note row.
                    if (mNoteModel.getNotesModelCombine().getNotesModel().getNotesType() == Constant.CHECKLIST)
                        database.checkListDao().deleteCheckListNotes(mNoteModel.getNotesModelCombine().getNotesModel().getNotesId());
                    // Deletes the note row itself; the caller learns of it through the "delete"
                    // extra.
                    database.notesDao().delete(mNoteModel.getNotesModelCombine().getNotesModel());

                    // Reuses the launch intent as the result, so its original extras travel back
                    // too, plus "delete" and "noteItem".
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("delete", true);
                    returnIntent.putExtra("noteItem", mNoteModel);
                    setResult(Activity.RESULT_OK, returnIntent);
                    // With isDelete true, each widget bound to this note has its note id reset to
                    // "0".
                    widgetDataNotify(mNoteModel.getNotesModelCombine(), mNoteModel.getUnCheckedCount(), true);
                    finish();

                }

                @Override
                public void onCancel() {

                }
            });

        });
        OptionBinding.optionExport.setOnClickListener(v -> {
            dialog.dismiss();
            // Below API 29 the file is written straight into shared storage, which needs both
            // storage permissions. Request code REQUEST_PERM_FILE makes onPermissionsGranted reopen
            // the export dialog. From API 29 MediaStore is used and no permission is asked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!isHasPermissions(CheckListPreviewActivity.this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    requestPermissions(CheckListPreviewActivity.this, getString(R.string.rationale_save_), Constant.REQUEST_PERM_FILE, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    openExportDialog();
                }
            } else {
                openExportDialog();
            }
        });
        OptionBinding.optionShare.setOnClickListener(v -> {
            dialog.dismiss();
            // Shared text is the title, a newline, then the items as formatted by
            // AppConstants.getSharingNotes.
            String sharingNotes = mNoteModel.getNotesModelCombine().getNotesModel().getTitle() + "\n" + AppConstants.getSharingNotes(mNoteModel.getCheckListModel());
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, sharingNotes);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, null));
        });

    }

    void openExportDialog() {
        // The chosen option is matched against the localized labels, so a text label runs the text
        // export and a PDF label runs the HTML report.
        AllDialog.ExportNotesDilog(this, option -> {
            if (option.equalsIgnoreCase(getString(R.string.text_file))) {
                exportNotesFile();
            } else if (option.equalsIgnoreCase(getString(R.string.pdf_file))) {
                // PDF output is produced by NotesReport from the same model, typed as CHECKLIST.
                new NotesReport(this, mNoteModel, Constant.CHECKLIST).printHtml();
            }
        });
    }

    public void exportNotesFile() {
        // From API 29 (Q) the file goes through MediaStore; below that it is written as a plain
        // file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            makeFolder_Above28();
        } else {
            makeFolder_Below28();
        }
    }

    public void makeFolder_Above28() {

        // The progress dialog runs the callback that starts the IO work; the subscriber dismisses
        // the dialog whether the export succeeded or not.
        AllDialog.DataListProgressDialog(this, () -> new CompositeDisposable().add(Observable.fromCallable(() -> {
            // The file name carries the current time, so repeated exports get separate names
            // unless two fall in the same second.
            String filename = "Note_" + DateFormat.format("MM-dd-yyyyy_HHmmss", System.currentTimeMillis()).toString() + ".txt";

            try {
                ContentResolver resolver = getContentResolver();
                OutputStream outputStream;
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                // Places the file under Download/Notes in shared storage.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "Notes");
                Uri imageUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                // A null Uri or a null stream both end in IOException, which shows the failure
                // snackbar.
                outputStream = imageUri != null ? resolver.openOutputStream(imageUri) : null;
                if (outputStream == null) throw new IOException("Unable to open output stream");
                OutputStreamWriter writer = new OutputStreamWriter(outputStream);
                // File text is the title, a blank line, then one line per item title; the checked
                // state is not written.
                StringBuilder fileText = new StringBuilder();
                fileText.append(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()).append("\n").append("\n");
                for (CheckListModel checkListModel : mNoteModel.getCheckListModel()) {
                    fileText.append(checkListModel.getCheckListTitle()).append("\n");
                }
                // Closing in finally flushes the writer and releases the MediaStore stream even if
                // the write fails.
                try {
                    writer.write(fileText.toString());
                } finally {
                    writer.close();
                }
                // Static flag read by MainActivity after a successful export.
                MainActivity.showRateUs = true;
                AppConstants.showSnackBar(binding.getRoot(), "TextFile Exported in Download/Notes");
            } catch (IOException e) {
                AppConstants.showSnackBar(binding.getRoot(), "TextFile Export failed");
            }

            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> AllDialog.dismissDialog())));
    }

    /**
     * Pre-Q export writes into the folder from AppConstants.getDownloadFolder, which needs the
     * storage permissions asked for in the export click handler.
     */
    public void makeFolder_Below28() {
        AllDialog.DataListProgressDialog(this, () -> new CompositeDisposable().add(Observable.fromCallable(() -> {
            String filename = "Note_" + DateFormat.format("MM-dd-yyyyy_HHmmss", System.currentTimeMillis()).toString() + ".txt";
            File file = new File(AppConstants.getDownloadFolder(), filename);
            StringBuilder fileText = new StringBuilder();
            fileText.append(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()).append("\n\n");
            for (CheckListModel checkListModel : mNoteModel.getCheckListModel()) {
                fileText.append(checkListModel.getCheckListTitle()).append("\n");
            }
            try {
                // createNewFile returns false if the file already exists; FileOutputStream then
                // overwrites it.
                boolean newFile = file.createNewFile();
                Log.d("TAG", "makeFolder_Below28: successfully created:" + newFile);
                try (FileOutputStream fOut = new FileOutputStream(file);
                     OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut)) {
                    myOutWriter.append(fileText.toString());
                }
                AppConstants.showSnackBar(binding.getRoot(), "TextFile Exported in Download/Notes");
                MainActivity.showRateUs = true;
                // Has AppConstants scan the new file so it shows up in other apps.
                AppConstants.refreshGallery(file);
            } catch (IOException e) {
                Log.e("Exception", "File write failed: " + e);
                AppConstants.showSnackBar(binding.getRoot(), "TextFile Export failed");
            }
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> AllDialog.dismissDialog())));
    }

    /**
     * Thin wrapper over EasyPermissions.hasPermissions; true only when all given permissions are
     * granted.
     */
    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * The context must be an Activity because of the cast; EasyPermissions shows the rationale and
     * routes the reply through onRequestPermissionsResult.
     */
    private void requestPermissions(Context context, String rationale, int id, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, rationale, id, permissions);
    }

    public void FooterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        // Slides the bottom option bar up from below.
        binding.llOptionView.startAnimation(animation);
    }

    public void setRecyclerView() {
        binding.rvCheckNotesList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the model's item list; after an edit it gets the new list through
        // setCheckListModelList instead of being rebuilt.
        adapter = new CheckListPreviewAdapter(this, mNoteModel.getCheckListModel());
        binding.rvCheckNotesList.setAdapter(adapter);
    }

    /**
     * Code REQUEST_CODE_CHECK_NOTES_PREVIEW_LIST comes from the editor and
     * REQUEST_CODE_NOTES_PASSWORD from PasswordActivity. A delete or an archive ends this screen
     * and reports "delete" true, so the caller removes the note from its list. Any other edit
     * replaces the shown note in place.
     */
    public void onActivityResultData(Intent data, int requestCode) {
        if (requestCode == Constant.REQUEST_CODE_CHECK_NOTES_PREVIEW_LIST) {
            // The editor reports delete and archive as separate flags alongside the updated
            // "noteItem".
            boolean isDelete = data.getBooleanExtra("delete", false);
            boolean isArchive = data.getBooleanExtra("archive", false);
            CheckNoteslistCombine collection = data.getParcelableExtra("noteItem");
            // A delete is acted on only when the editor returned the note, since the widgets are
            // matched by its id.
            if (collection != null && isDelete) {
                widgetDataNotify(collection.getNotesModelCombine(), collection.getUnCheckedCount(), true);
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", collection);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            } else {
                // An archived note leaves this list as well, so it is reported as "delete" true,
                // and no widget is updated.
                if (isArchive) {
                    Intent intent = getIntent();
                    intent.putExtra("delete", true);
                    intent.putExtra("noteItem", collection);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                } else {
                    // Plain edit: refresh widgets with the new title and unchecked count, then
                    // rebind the screen to the returned model.
                    isUpdateList = true;
                    if (collection != null) {
                        widgetDataNotify(collection.getNotesModelCombine(), collection.getUnCheckedCount(), false);
                    }
                    mNoteModel = collection;
                    binding.setModel(collection);
                    // Hands the new items to the existing adapter.
                    adapter.setCheckListModelList(mNoteModel.getCheckListModel());
                }
            }
        }
        // PasswordActivity returns the new password under "NotePassword"; it is stored on the note
        // and saved at once.
        if (requestCode == Constant.REQUEST_CODE_NOTES_PASSWORD) {
            String resultPassword = data.getStringExtra("NotePassword");
            mNoteModel.getNotesModelCombine().getNotesModel().setPassword(resultPassword);
            database.notesDao().update(mNoteModel.getNotesModelCombine().getNotesModel());
            isUpdateList = true;
        }
    }

    /**
     * Finds every widget whose note id matches this note, ignoring case; a delete sets that
     * widget's note id to "0", and an edit sets its title ("No Title" if empty) and its count
     * text, for example count 3 becomes "3". Each matched widget is redrawn through
     * ConfigurableWidget.updateAppWidget, and the list is saved to AppPref once if anything
     * matched. isUpdateList is set even when no widget matched.
     */
    public void widgetDataNotify(NotesCombine collection, long count, boolean isDelete) {
        if (widgetModelList != null) {
            for (int i = 0; i < widgetModelList.size(); i++) {
                WidgetModel widgetModel = widgetModelList.get(i);
                if (widgetModel.getWidget_NotesId() != null) {
                    if (widgetModel.getWidget_NotesId().equalsIgnoreCase(collection.getNotesModel().getNotesId())) {
                        if (isDelete) {
                            widgetModel.setWidget_NotesId("0");
                        } else {
                            widgetModel.setWidget_Title(TextUtils.isEmpty(collection.getNotesModel().getTitle()) ? "No Title" : collection.getNotesModel().getTitle());
                            widgetModel.setWidget_Count(String.valueOf(count));
                        }
                        widgetModelList.set(i, widgetModel);
                        ConfigurableWidget.updateAppWidget(this, widgetManager, widgetModel.getWidget_mAppWidgetId(), widgetModel);
                        isWidgetUpdateList = true;
                    }
                }
            }
            if (isWidgetUpdateList) {
                AppPref.setWidgetDataList(widgetModelList);
                isWidgetUpdateList = false;
            }
        }
        isUpdateList = true;
    }

    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A result is returned only after a change; otherwise the activity finishes
                // without calling setResult.
                if (isUpdateList) {
                    // A new intent is used here, unlike the delete paths, which reuse the launch
                    // intent.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("delete", false);
                    returnIntent.putExtra("noteItem", mNoteModel);
                    setResult(Activity.RESULT_OK, returnIntent);
                }
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the export request code is handled; once storage access is granted, the export
        // dialog opens again.
        if (requestCode == Constant.REQUEST_PERM_FILE) {
            openExportDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If the user blocked the prompt for good, the system settings screen is offered; a plain
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    // Inherited methods from EasyPermissions.RationaleCallbacks
    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

}
