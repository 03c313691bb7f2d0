/*
 * Opens the note behind a home-screen widget tap. All of the work happens in setBinding. It loads
 * the note by the id in the intent. If the note has no password, it goes straight to the checklist
 * or text preview. Otherwise it first launches PasswordActivity in check mode. This screen
 * finishes in every branch, so it never stays on the back stack.
 */
package com.lanletec.notes.Activty;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivityRenderWidgetBinding;
import com.lanletec.shiftsync.helper.DBHelper;

import java.util.ArrayList;
import java.util.Objects;

public class RenderWidgetActivity extends BaseActivity {

    ActivityRenderWidgetBinding binding;
    DBHelper database;
    NotesCombine notesCombine;
    String mNoteModel_ID;
    CheckNoteslistCombine combineModel;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_render_widget);

        mNoteModel_ID = getIntent().getStringExtra("widgetNotesId");

        database = DBHelper.getInstance(this);
        // The note is read by the widget's id. The code below dereferences it without a null
        // check.
        notesCombine = database.checkListDao().getWidgetNotes(mNoteModel_ID);


        // The note is wrapped with an empty checklist, because PasswordActivity reads only the
        // note's password and passes the wrapper back.
        combineModel = new CheckNoteslistCombine();
        combineModel.setNotesModelCombine(notesCombine);
        combineModel.setCheckListModel(new ArrayList<>());


        // TextUtils.isEmpty treats both a null and an empty password as unlocked.
        if (TextUtils.isEmpty(notesCombine.getNotesModel().getPassword())) {
            Intent intent;
            // Type CHECKLIST opens the checklist preview; any other type opens the text preview.
            if (notesCombine.getNotesModel().getNotesType() == Constant.CHECKLIST) {
                intent = new Intent(this, CheckListPreviewActivity.class);
            } else {
                intent = new Intent(this, NotesPreviewActivity.class);
            }
            intent.putExtra("widgetNotesId", mNoteModel_ID);
            startActivity(intent);
            finish();
        } else {
            // Locked note: ask for the password before opening the preview
            Intent openPassword = new Intent(this, PasswordActivity.class);
            openPassword.putExtra("isPasswordCheck", true);
            openPassword.putExtra("CheckNotesItemPassword", combineModel);
            activityLauncher.launch(openPassword, o -> {
                if (o.getResultCode() == RESULT_OK) {


                    // requireNonNull throws if the OK result carries no data intent.
                    // PasswordActivity always returns one on success.
                    CheckNoteslistCombine updatedModel = Objects.requireNonNull(o.getData()).getParcelableExtra("CheckNotesItemPassword");

                    Intent intent;
                    // The type is re-read from the returned note. If that note is null, the code
                    // falls back to the text preview.
                    if (updatedModel != null && updatedModel.getNotesModelCombine().getNotesModel().getNotesType() == Constant.CHECKLIST) {
                        intent = new Intent(this, CheckListPreviewActivity.class);
                    } else {
                        intent = new Intent(this, NotesPreviewActivity.class);
                    }
                    intent.putExtra("widgetNotesId", mNoteModel_ID);
                    startActivity(intent);
                    finish();

                } else {
                    // If the password check is cancelled or fails, this screen closes without
                    // opening any preview.
                    finish();
                }
            });

        }
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {

    }

    @Override
    public void setViewListener() {

    }
}
