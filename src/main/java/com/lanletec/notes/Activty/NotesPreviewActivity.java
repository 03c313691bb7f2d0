/*
 * Shows one note read-only and offers text resizing, search with highlighted matches, locking,
 * deletion, export as text or PDF, sharing and editing. The note is loaded on an io thread from
 * the checklist DAO when a "widgetNotesId" extra is present; otherwise it is taken from the
 * parcelable "noteItem" extra. Changes from the editor or the password screen come back through
 * onActivityResultData. Saved changes and deletions go through widgetDataNotify, which redraws
 * home-screen widgets showing the note and stores the widget list in AppPref. The isUpdteList flag
 * records that the note changed, so the back callback returns RESULT_OK with the note. Below
 * Android Q, export first asks for storage permissions, and the EasyPermissions callbacks reopen
 * the export choice once they are granted.
 */
package com.lanletec.notes.Activty;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.notes.CallbackListener.OnTwoButtonDialogClick;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.WidgetClass.ConfigurableWidget;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.notes.model.WidgetModel;
import com.lanletec.print.NotesReport;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.ActivityNotesPreviewBinding;
import com.lanletec.shiftsync.databinding.DialogBottomOptionBinding;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NotesPreviewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    ActivityNotesPreviewBinding binding;
    DBHelper database;
    /**
     * Note bound to the layout; every option reads and writes its NotesModel through
     * getNotesModelCombine(), and it is what gets returned to the caller.
     */
    private CheckNoteslistCombine mNotemodel;
    /**
     * Non-null only when the screen is opened with a widget note id, which switches init to
     * loading the note from the database.
     */
    String mNotemodel_ID;
    /**
     * Start and end offsets of each search hit in the lowercased body text; each search replaces
     * the list.
     */
    ArrayList<Pair<Integer, Integer>> findList;
    private NotesCombine notesCombine;
    /**
     * Widget configurations read from AppPref in init; widgetDataNotify edits entries in place and
     * writes the whole list back.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    AppWidgetManager widgetManager;
    /**
     * Index of the current search hit; each new search resets it to 0.
     */
    int POS = 0;
    /**
     * Chooses the permanent-delete confirmation text and is passed on to the editor.
     */
    private boolean isTrash;
    /**
     * Text size step, turned into an actual size by AppConstants.getContentNotesSize.
     */
    private int mSize;
    /**
     * isUpdteList makes the back callback return the note as changed; isWidgetUpdteList lets
     * widgetDataNotify save the widget list once per call, only when a widget matched.
     */
    private boolean isUpdteList = false,isWidgetUpdteList = false;


    @Override
    public void setBinding() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_preview);
        // Registers the back handler while the content view is being set, so every back press goes
        // through getBackCall.
        getBackCall();
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        database = DBHelper.getInstance(this);
        mSize = AppPref.getNotesTextSize();
        widgetManager = AppWidgetManager.getInstance(NotesPreviewActivity.this);
        widgetModelList = AppPref.getWidgetDataList();
        mNotemodel_ID = getIntent().getStringExtra("widgetNotesId");
        isTrash = getIntent().getBooleanExtra("isTrash", false);
        // The database lookup runs on an io thread and the model is bound to the layout only in
        // the main-thread subscriber, after the note and its items have been read.
        if (mNotemodel_ID != null) {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(Observable.fromCallable(() -> {
                notesCombine = database.checkListDao().getWidgetNotes(mNotemodel_ID);
                // Builds a new combined model from the widget note, then loads its checklist items
                // by the same note id.
                mNotemodel = new CheckNoteslistCombine();
                mNotemodel.getNotesModelCombine().setNotesModel(notesCombine.getNotesModel());
                mNotemodel.setCheckListModel(database.checkListDao().
                        getCheckNotesList(notesCombine.getNotesModel().getNotesId()));
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                binding.setModel(mNotemodel);
            }));
        } else {
            // Without a widget id, the caller passes the whole note as a parcelable.
            mNotemodel = getIntent().getParcelableExtra("noteItem");
            binding.setModel(mNotemodel);
        }
        mSize = AppPref.getNotesTextSize();
        // Applies the stored size step to the body text before the user changes it.
        binding.txtNoteContains.setTextSize(AppConstants.getContentNotesSize(mSize));

        // Slides the bottom option bar in when the screen opens.
        FooterAnimation();
    }

    @Override
    public void setViewListener() {
        binding.optionMenu.setOnClickListener(v -> {
            openBottomOptionSheet();
        });
        // Text size steps stay between 1 and 6
        binding.btnTextIncrease.setOnClickListener(v -> {
            // The step is raised first and rolled back at 7. For example, at step 6 a tap makes 7,
            // which is reverted to 6, so the size stays the same.
            mSize++;
            if (mSize == 7) {
                mSize--;
                return;
            }
            binding.txtNoteContains.setTextSize(AppConstants.getContentNotesSize(mSize));

        });
        binding.btnTextDecrease.setOnClickListener(v -> {
            // Same pattern downward: at step 1 a tap makes 0, which is reverted to 1 and returns
            // without resizing.
            mSize--;
            if (mSize == 0) {
                mSize++;
                return;
            }
            binding.txtNoteContains.setTextSize(AppConstants.getContentNotesSize(mSize));
        });
        binding.optionEdit.setOnClickListener(v -> calledNotesEditor());
    }

    private void openBottomOptionSheet() {
        DialogBottomOptionBinding OptionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bottom_option, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(OptionBinding.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // When the note already has a password, the lock option shows the lock label and icon.
        if (!TextUtils.isEmpty(mNotemodel.getNotesModelCombine().getNotesModel().getPassword())) {
            OptionBinding.txtLocktitle.setText(R.string.lock);
            Glide.with(this).load(R.drawable.lock).into(OptionBinding.imgLock);
        }
        // After the first layout pass the listener removes itself and forces the sheet into the
        // expanded state, so every option is visible without dragging; design_bottom_sheet is the
        // Material container that holds the content.
        OptionBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                OptionBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        OptionBinding.optionSearch.setOnClickListener(v -> {
            dialog.dismiss();
            AllDialog.SearchNotesDilog(NotesPreviewActivity.this, (text) -> {
                // A query needs at least two characters before trimming; shorter input only shows
                // a snackbar.
                if (!text.isEmpty() && text.length() >= 2) {
                    setHighLightedText(text.trim());
                } else {
                    AppConstants.showSnackBar(binding.getRoot(), "Minimum 2 charecter requeried");
                }
            });

        });
        OptionBinding.optionOpenLock.setOnClickListener(v -> {
            dialog.dismiss();
            // An empty password means no lock yet, so PasswordActivity opens in set mode and its
            // result comes back as REQUEST_CODE_NOTES_PASSWORD.
            if (TextUtils.isEmpty(mNotemodel.getNotesModelCombine().getNotesModel().getPassword())) {
                Intent intent = new Intent(getApplicationContext(), PasswordActivity.class);
                intent.putExtra("isPasswordCheck", false);
                intent.putExtra("noteItem", mNotemodel);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        onActivityResultData(result.getData(), Constant.REQUEST_CODE_NOTES_PASSWORD);
                    }
                });

            } else {
                // With a password already set, confirming clears it to "" and saves the note, and
                // the changed flag makes the back press return the unlocked note.
                AllDialog.DeleteCommonDilog(NotesPreviewActivity.this, getResources().getString(R.string.confirmation), getResources().getString(R.string.remove_password), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        mNotemodel.getNotesModelCombine().getNotesModel().setPassword("");
                        database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                        isUpdteList = true;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        OptionBinding.optionDetail.setOnClickListener(v -> {
            dialog.dismiss();
            AllDialog.NotesDetailDilog(NotesPreviewActivity.this, mNotemodel.getNotesModelCombine());

        });
        OptionBinding.optionDelete.setOnClickListener(v -> {
            dialog.dismiss();
            AllDialog.DeleteCommonDilog(NotesPreviewActivity.this, getResources().getString(R.string.confirmation)
                    , isTrash ? getResources().getString(R.string.permanently_delete_confirmation_msg) :
                            getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                        @Override
                        public void onOk() {
                            // Type CHECKLIST is a checklist note
                            if (mNotemodel.getNotesModelCombine().getNotesModel().getNotesType() == Constant.CHECKLIST)
                                database.checkListDao().deleteCheckListNotes(mNotemodel.getNotesModelCombine().getNotesModel().getNotesId());
                            // Checklist items, when present, are removed above before the note
                            // row. The result intent then tells the caller to drop the note, and
                            // any widget showing it is unlinked.
                            database.notesDao().delete(mNotemodel.getNotesModelCombine().getNotesModel());
                            Intent intent = getIntent();
                            intent.putExtra("delete", true);
                            intent.putExtra("noteItem", mNotemodel);
                            setResult(Activity.RESULT_OK, intent);
                            widgetDataNotify(mNotemodel.getNotesModelCombine(), true);
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
        OptionBinding.optionExport.setOnClickListener(v -> {
            dialog.dismiss();
            // Below Android Q the export writes through a file path and needs storage permissions.
            // Request code REQUEST_PERM_FILE is what onPermissionsGranted uses to reopen the
            // export choice.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!isHasPermissions(this, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(NotesPreviewActivity.this, getString(R.string.rationale_save_), Constant.REQUEST_PERM_FILE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
                } else {
                    openExportDialog();
                }
            } else {
                openExportDialog();
            }

        });

        // Title and body are joined with a blank line and sent as plain text through the system
        // chooser.
        OptionBinding.optionShare.setOnClickListener(v -> {
            String sharebody = mNotemodel.getNotesModelCombine().getNotesModel().getTitle() + "\n\n" + mNotemodel.getNotesModelCombine().getNotesModel().getBody();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, null));
        });

    }

    void openExportDialog() {
        // The chosen label is compared, ignoring case, against the text-file and PDF resource
        // strings; the text choice goes to exportNotesFile, and the PDF choice goes to NotesReport
        // with the NOTES type.
        AllDialog.ExportNotesDilog(NotesPreviewActivity.this, (type) -> {
            if (type.equalsIgnoreCase(getString(R.string.text_file))) {
                exportNotesFile();
            } else if (type.equalsIgnoreCase(getString(R.string.pdf_file))) {
                new NotesReport(NotesPreviewActivity.this, mNotemodel, Constant.NOTES).printHtml();
            }

        });
    }

    public void setHighLightedText(final String textToHighlight) {
        CompositeDisposable disposable = new CompositeDisposable();
        findList = new ArrayList<>();
        // Clears the previous single highlight before new matches are computed.
        binding.txtNoteContains.setSinglePair(null, 0);
        disposable.add(Observable.fromCallable(() -> {
            // Both the query and the body are lowercased, and the query is escaped, so matching is
            // literal and ignores case. For example, "a.b" becomes the pattern "a\.b", which
            // matches only "a.b" and not "axb".
            Pattern myPattern = Pattern.compile(getRegualString(textToHighlight.toLowerCase()));
            Matcher myMatcher = myPattern.matcher(binding.txtNoteContains.getText().toString().toLowerCase());
            while (myMatcher.find()) {
                // Matcher.find continues after the end of each hit, so hits do not overlap; "aa"
                // in "aaaa" gives (0,2) and (2,4).
                findList.add(new Pair<>(myMatcher.start(), myMatcher.end()));
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            if (!findList.isEmpty()) {
                // On the main thread, scrolls to the first hit, when there is one, before handing
                // all the pairs to the view to paint in the hint colour.
                scrollToPos(findList.get(0).first);
            }
            binding.txtNoteContains.setPair(findList, getResources().getColor(R.color.hintTextColor, null));
            POS = 0;
            if (findList.isEmpty()) {

            }
            // Closes whichever AllDialog dialog is open once the highlights are in place.
            AllDialog.dismissDialog();
        }));

    }

    // Escapes regex metacharacters so the search text is matched literally
    private String getRegualString(final String in) {
        final String REGEX = ".^$[]{}*+?|()\\";
        final StringBuilder R = new StringBuilder();
        final int len = in.length();
        char c;
        for (int i = 0; i < len; i++) {
            c = in.charAt(i);
            // Any character found in the metacharacter set gets a backslash in front of it; the
            // set includes the backslash itself, so "(x)" becomes "\(x\)".
            if (REGEX.indexOf(c) >= 0) {
                R.append('\\');
            }
            R.append(c);
        }
        return R.toString();
    }

    public void scrollToPos(int pos) {
        // Turns the character offset into a line through the TextView layout, so the view must
        // already be laid out, then scrolls the outer scroll view to the top of that line.
        int line = binding.txtNoteContains.getLayout().getLineForOffset(pos);
        int y = binding.txtNoteContains.getLayout().getLineTop(line);
        binding.scrollbody.scrollTo(0, y);
    }

    public void calledNotesEditor() {
        // The editor receives the current note and the trash flag.
        Intent intent = new Intent(this, NotesEditorActivity.class);
        intent.putExtra("noteItem", mNotemodel);
        intent.putExtra("isTrash", isTrash);
        // The editor result is handled as request REQUEST_CODE_NOTES_PREVIEW_LIST in
        // onActivityResultData.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                onActivityResultData(result.getData(), Constant.REQUEST_CODE_NOTES_PREVIEW_LIST);
            }
        });
    }

    public void FooterAnimation() {
        // Plays the bottom_to_top animation on the option bar.
        Animation animation = AnimationUtils.loadAnimation(NotesPreviewActivity.this, R.anim.bottom_to_top);
        binding.llOptionView.startAnimation(animation);
    }

    public void onActivityResultData(Intent data, int requestCode) {
        if (requestCode == Constant.REQUEST_CODE_NOTES_PREVIEW_LIST) {
            boolean isDelete = data.getBooleanExtra("delete", false);
            boolean isArchive = data.getBooleanExtra("archive", false);
            CheckNoteslistCombine checkNotes = data.getParcelableExtra("noteItem");
            // A delete done in the editor unlinks the widgets, forwards the deletion and the note
            // to the caller, and closes this screen.
            if (isDelete) {
                widgetDataNotify(checkNotes.getNotesModelCombine(), true);
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", checkNotes);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            // An archived note is also reported as deleted, so the caller removes it from its
            // list; widgets are left unchanged on this path.
            if (isArchive) {
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", checkNotes);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            // A plain edit marks the note as changed, retitles any matching widgets, and copies
            // the returned notes model and folder name into the displayed model.
            isUpdteList = true;
            widgetDataNotify(checkNotes.getNotesModelCombine(), false);
            mNotemodel.getNotesModelCombine().setNotesModel(checkNotes.getNotesModelCombine().getNotesModel());
            mNotemodel.setFolderName(checkNotes.getFolderName());
        }

        if (requestCode == Constant.REQUEST_CODE_NOTES_PASSWORD) {
            // PasswordActivity returns the new password as "NotePassword"; it is stored on the
            // note, saved through notesDao, and reported on back.
            String password = data.getStringExtra("NotePassword");
            mNotemodel.getNotesModelCombine().getNotesModel().setPassword(password);
            database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
            isUpdteList = true;
        }
    }

    public void widgetDataNotify(NotesCombine model, boolean isDelete) {
        if (widgetModelList != null) {
            // Looks at every widget entry. Those whose note id equals this note's id, ignoring
            // case, are unlinked by setting the id to "0" on delete, or retitled with titleOrBody
            // on update.
            for (int i = 0; i < widgetModelList.size(); i++) {
                final WidgetModel widgetModel = widgetModelList.get(i);
                if (widgetModel.getWidget_NotesId() != null &&
                        widgetModel.getWidget_NotesId().equalsIgnoreCase(model.getNotesModel().getNotesId())) {
                    if (isDelete) {
                        widgetModel.setWidget_NotesId("0");
                    } else {
                        widgetModel.setWidget_Title(model.getNotesModel().titleOrBody());
                    }
                    widgetModelList.set(i, widgetModel);
                    // Each matched widget is redrawn at once through its app widget id.
                    ConfigurableWidget.updateAppWidget(this, widgetManager, widgetModel.getWidget_mAppWidgetId(), widgetModel);
                    isWidgetUpdteList = true;
                }
            }
            // The list is saved once per call, however many widgets matched. For example, two
            // widgets showing the note give two redraws and one write, and the flag is cleared for
            // the next call.
            if (isWidgetUpdteList) {
                AppPref.setWidgetDataList(widgetModelList);
                isWidgetUpdteList = false;
            }
        }
    }

    public void exportNotesFile() {
        // From Android Q the file goes through MediaStore; older versions write to a file path,
        // which needed the permissions checked earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            makeFolder_Above28();
        } else {
            makeFolder_Below28();
        }
    }

    public void makeFolder_Above28() {
        AllDialog.DataListProgressDialog(this, () -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(Observable.fromCallable(() -> {
                // The file name is "Note_" plus the current time and ".txt", so each export
                // normally creates a new file.
                String fileName = "Note_" + DateFormat.format("MM-dd-yyyyy_HHmmss", System.currentTimeMillis()).toString() + ".txt";
                try {
                    ContentResolver resolver = getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    // RELATIVE_PATH places the entry under Download/Notes in shared storage.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "Notes");

                    // A null Uri means the insert failed; it is turned into an IOException so the
                    // failure snackbar is shown.
                    Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                    if (uri == null) throw new IOException("Unable to open output stream");
                    // try-with-resources closes the writer and the stream even when the write
                    // throws.
                    try (OutputStream fos = resolver.openOutputStream(uri);
                         OutputStreamWriter myOutWriter = new OutputStreamWriter(fos)) {
                        myOutWriter.write((mNotemodel.getNotesModelCombine().getNotesModel().getTitle()
                                + "\n\n" + mNotemodel.getNotesModelCombine().getNotesModel().getBody()));
                    }
                    // A successful export sets MainActivity.showRateUs.
                    MainActivity.showRateUs = true;
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Exported in Download/Notes");
                } catch (IOException e) {
                    // An IOException is logged and shown to the user. The callable still returns
                    // true, so the progress dialog is always dismissed.
                    e.printStackTrace();
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export failed");
                }
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((l) -> {
                AllDialog.dismissDialog();
            }));
        });
    }

    public void makeFolder_Below28() {
        AllDialog.DataListProgressDialog(this, () -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(Observable.fromCallable(() -> {
                String fileName = "Note_" + DateFormat.format("MM-dd-yyyyy_HHmmss", System.currentTimeMillis()).toString() + ".txt";
                // The file is created inside the folder returned by
                // AppConstants.getDownloadFolder().
                File file = new File(AppConstants.getDownloadFolder(), fileName);
                StringBuilder builder = new StringBuilder();
                builder.append(mNotemodel.getNotesModelCombine().getNotesModel().getTitle());
                builder.append("\n\n");
                builder.append(mNotemodel.getNotesModelCombine().getNotesModel().getBody());
                try {
                    // createNewFile returns false when the file exists, and FileOutputStream then
                    // overwrites it; the same name is used in both cases.
                    file.createNewFile();
                    try (FileOutputStream fOut = new FileOutputStream(file);
                         OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut)) {
                        myOutWriter.append(builder.toString());
                    }
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Exported in Download/Notes");
                    MainActivity.showRateUs = true;
                    // The written file is passed to AppConstants.refreshGallery after the success
                    // snackbar.
                    AppConstants.refreshGallery(file);

                } catch (IOException e) {
                    // A failed write is logged and shown here too. The dialog is dismissed the same
                    // way.
                    Log.e("Exception", "File write failed: " + e);
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export failed");
                }
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((l) -> {
                AllDialog.dismissDialog();
            }));
        });
    }

    private boolean isHasPermissions(Context context,
                                     String... permissions) {
        // Thin wrapper so the export check reads as a single call.
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale,
                                    int requestCode, String... permissions) {
        // The context is cast to Activity; the only caller passes this activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
    }

    private void getBackCall() {
        this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Every back press finishes the screen, but a result is set only when the note
                // changed. It then carries "delete" false and the current note so the caller can
                // refresh its copy.
                if (isUpdteList) {
                    Intent intent = getIntent();
                    intent.putExtra("delete", false);
                    intent.putExtra("noteItem", mNotemodel);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the file-permission request reopens the export choice; other request codes are
        // ignored.
        if (requestCode == Constant.REQUEST_PERM_FILE)
            openExportDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission is permanently denied, the user is sent to the app settings screen;
        // otherwise nothing happens and export can be tapped again.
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
}
