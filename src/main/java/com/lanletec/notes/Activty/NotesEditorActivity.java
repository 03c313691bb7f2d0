/*
 * Edits a single note that the launching intent passes in, or a blank one, and writes it to the
 * local database when the user saves, goes back or leaves the screen. The base class hooks create
 * the binding and back handler, open the database, load the note, snapshot its title, body, tag
 * colour and reminder date, and then wire the buttons. Save, back and pause all branch on whether
 * the note already has an id. With an id, the note is updated, or a delete dialog is offered when
 * title and body are both empty. Without one, it is inserted unless title and body are both empty.
 * Each save or delete puts the note into the result intent and sets a flag that onPause checks
 * before saving again.
 */
package com.lanletec.notes.Activty;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.notes.Adapter.WidgetNotesColorAdapter;
import com.lanletec.notes.CallbackListener.OnTwoButtonDialogClick;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.ActivityNotesEditorBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.Arrays;

public class NotesEditorActivity extends BaseActivity {

    ActivityNotesEditorBinding binding;
    /**
     * isSaveInstance is true once a save or delete has set the activity result. isReminderChange,
     * when true, makes back and pause treat the note as changed even if the title, body and colour
     * match the snapshot.
     */
    boolean isTrash, isSaveInstance = false, isReminderChange = false;
    private CheckNoteslistCombine mNoteModel;

    String[] arrNotesColor;
    DBHelper database;

    /**
     * These are the snapshot taken by setNotesData, and back and onPause compare the model against
     * them to decide whether anything must be written.
     */
    String strOldTitle = "", strOldBody = "", strOldColor = "";
    long OldReminderDate = 0;
    /**
     * This is the current text size step, read from preferences and turned into a display size by
     * AppConstants.getContentNotesSize.
     */
    private int mSize;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_editor);
        // This array is both the palette shown in the colour list and the table the note's stored
        // colour is looked up in.
        arrNotesColor = getResources().getStringArray(R.array.notes_color);
        getBackCall();
    }

    @Override
    public void setToolbar() {
        database = DBHelper.getInstance(this);
    }

    @Override
    public void init() {

        mSize = AppPref.getNotesTextSize();
        binding.noteText.setTextSize(AppConstants.getContentNotesSize(mSize));

        isTrash = getIntent().getBooleanExtra("isTrash", false);
        // When the extra is missing, an empty model is created so later code has an object to
        // read. Whether it is inserted or updated later depends only on whether its id is empty.
        mNoteModel = getIntent().getParcelableExtra("noteItem");

        if (mNoteModel == null) {
            mNoteModel = new CheckNoteslistCombine();
        }

        // The layout is bound to this same instance, which the save, share and back paths read
        // from.
        binding.setModel(mNoteModel);

        // This must run after mNoteModel is set, because it records the baseline used for change
        // detection.
        setNotesData();

        setRecyclerView();
    }


    @Override
    public void setViewListener() {

        binding.btnSave.setOnClickListener(view -> {

            // A non-empty id means the row already exists, so it is updated. Passing false means
            // that cancelling the delete dialog leaves the editor open for more editing.
            if (!TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getNotesId())) {

                setUpdateNotes(false);

            } else {
                setNewNotes();
            }

        });

        binding.btnShare.setOnClickListener(view -> {
            // Title and body are joined by a blank line and sent as plain text through a chooser
            // with no title.
            String shareBody = mNoteModel.getNotesModelCombine().getNotesModel().getTitle() + "\n\n" + mNoteModel.getNotesModelCombine().getNotesModel().getBody();

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, null));

        });

        // Text size steps stay within 1..6
        binding.btnTextIncrease.setOnClickListener(v -> {
            // The step is rolled back if it would reach 7. At 6 a press leaves mSize at 6 and the
            // text as it is; at 3 it becomes 4 and the view is resized.
            int previousSize = mSize;
            mSize = ++mSize;
            if (mSize == 7) {
                mSize = previousSize;
            } else {
                binding.noteText.setTextSize(AppConstants.getContentNotesSize(mSize));
            }


        });

        binding.btnTextDecrease.setOnClickListener(v -> {
            // This mirrors the increase button: at 1 a press would give 0, which is rolled back to
            // 1.
            int previousSize = mSize;
            mSize = --mSize;
            if (mSize == 0) {
                mSize = previousSize;
            } else {
                binding.noteText.setTextSize(AppConstants.getContentNotesSize(mSize));
            }
        });
    }


    public void setRecyclerView() {

        // indexOf returns -1 when the colour is null or not in the array, and that -1 is passed to
        // both the adapter and scrollToPosition.
        int TagColorPosition = Arrays.asList(arrNotesColor).indexOf(mNoteModel.getNotesModelCombine().getNotesModel().getColor());

        binding.rvNotesTagColor.setHasFixedSize(true);
        binding.rvNotesTagColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        WidgetNotesColorAdapter widgetNotesColorAdapter = new WidgetNotesColorAdapter(this, arrNotesColor, TagColorPosition, (oldPosition, position) -> {

            // Picking a colour only changes the in-memory model; it reaches the database on the
            // next save.
            mNoteModel.getNotesModelCombine().getNotesModel().setTagColor(arrNotesColor[position]);
        });

        binding.rvNotesTagColor.setAdapter(widgetNotesColorAdapter);

        binding.rvNotesTagColor.scrollToPosition(TagColorPosition);
    }


    public void setNewNotes() {
        // When both fields are empty there is nothing to keep, so the editor closes without
        // inserting.
        if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()) && TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getBody())) {
            finish();
        } else {
            newNotes();
            finish();
        }
    }

    /**
     * isBack is handed to the dialog: on cancel, true closes the editor and false keeps it open.
     */
    public void setUpdateNotes(boolean isBack) {

        if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()) && TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getBody())) {
            ConfirmationDeleteDialog(isBack, getResources().getString(R.string.change_note_delete_confirmation_msg));
        } else {
            updateNotes();
            finish();
        }
    }


    public void ConfirmationDeleteDialog(boolean isBack, String msg) {
        AllDialog.DeleteCommonDilog(NotesEditorActivity.this, getResources().getString(R.string.confirmation), msg, new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {

                // On confirm, the row is deleted and the result carries delete=true plus the note
                // so the caller can remove it. isSaveInstance marks the exit as handled for
                // onPause.
                checkReminder();

                database.notesDao().delete(mNoteModel.getNotesModelCombine().getNotesModel());

                // getIntent() is reused as the result, so it still holds the launch extras such as
                // isTrash next to the new ones.
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", mNoteModel);
                setResult(RESULT_OK, intent);
                isSaveInstance = true;
                finish();

            }

            @Override
            public void onCancel() {

                if (isBack) {
                    finish();
                }
            }
        });
    }


    public void newNotes() {
        // A new unique id, the note type and both timestamps set to now are assigned before the
        // insert. From then on the id is non-empty, so later saves from this screen take the
        // update path.
        mNoteModel.getNotesModelCombine().getNotesModel().setNotesId(AppConstants.getUniqueId());
        mNoteModel.getNotesModelCombine().getNotesModel().setNotesType(Constant.NOTES);
        mNoteModel.getNotesModelCombine().getNotesModel().setCreated_date(System.currentTimeMillis());
        mNoteModel.getNotesModelCombine().getNotesModel().setModified_date(System.currentTimeMillis());

        database.notesDao().insert(mNoteModel.getNotesModelCombine().getNotesModel());
        MainActivity.showRateUs = true;
        checkReminder();


        Intent intent = getIntent();
        intent.putExtra("noteItem", mNoteModel);
        setResult(RESULT_OK, intent);
        isSaveInstance = true;
    }

    public void updateNotes() {

        // Only the modified date moves; the id and created date stay as loaded.
        mNoteModel.getNotesModelCombine().getNotesModel().setModified_date(System.currentTimeMillis());
        database.notesDao().update(mNoteModel.getNotesModelCombine().getNotesModel());

        checkReminder();


        Intent intent = getIntent();
        intent.putExtra("noteItem", mNoteModel);
        setResult(RESULT_OK, intent);
        isSaveInstance = true;
    }


    public void setNotesData() {
        // This is called at start and after each save made from onPause, so the snapshot follows
        // what was last written.
        strOldTitle = mNoteModel.getNotesModelCombine().getNotesModel().getTitle();
        strOldBody = mNoteModel.getNotesModelCombine().getNotesModel().getBody();
        strOldColor = mNoteModel.getNotesModelCombine().getNotesModel().getTagColor();
        OldReminderDate = mNoteModel.getNotesModelCombine().getNotesModel().getReminderDate();
    }

    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // For an existing note, emptying both fields asks to delete, with back semantics
                // so a cancel still closes. If title, body, colour (case-insensitive) and reminder
                // flag are unchanged, it just closes; otherwise it updates and then closes.
                if (!TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getNotesId())) {

                    if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()) && TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getBody())) {
                        ConfirmationDeleteDialog(true, getResources().getString(R.string.change_note_delete_confirmation_msg));

                    } else if (strOldTitle.equals(mNoteModel.getNotesModelCombine().getNotesModel().Title) && strOldBody.equals(mNoteModel.getNotesModelCombine().getNotesModel().Body) && strOldColor.equalsIgnoreCase(mNoteModel.getNotesModelCombine().getNotesModel().getTagColor()) && !isReminderChange) {
                        finish();
                    } else {

                        updateNotes();
                        finish();
                    }
                } else {

                    // A new note is inserted only if the title or body has text.
                    if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()) && TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getBody())) {
                        finish();

                    } else {
                        newNotes();
                        finish();
                    }
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // After a save or delete that closes the editor this flag is true, so onPause returns at
        // once. Saves made here in onPause clear it again.
        if (isSaveInstance) {
            return;
        }
        // This uses the same existing-or-new split as back, but the editor stays open. After
        // writing, the snapshot is refreshed and the flag is cleared so later pauses can save
        // further edits. An emptied existing note is left alone here, because deletion is only
        // offered through the dialog.
        if (!TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getNotesId())) {
            if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()) && TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getBody())) {

            } else {
                if (strOldTitle.equals(mNoteModel.getNotesModelCombine().getNotesModel().Title) && strOldBody.equals(mNoteModel.getNotesModelCombine().getNotesModel().Body) && strOldColor.equals(mNoteModel.getNotesModelCombine().getNotesModel().getTagColor()) && !isReminderChange) {
                } else {
                    updateNotes();
                    setNotesData();
                    isSaveInstance = false;
                }
            }

        } else {
            // After this insert the id is set, so the next pause goes to the update branch.
            if (!TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getTitle()) || !TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getBody())) {
                newNotes();
                setNotesData();
                isSaveInstance = false;
            }
        }
    }


    public void checkReminder() {
        mNoteModel.getNotesModelCombine().getNotesModel().getReminderDate();
    }

}
