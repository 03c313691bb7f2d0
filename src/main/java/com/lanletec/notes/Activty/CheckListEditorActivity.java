/*
 * Edits a checklist note. It loads the note passed in the "noteItem" extra, or starts a blank one,
 * and shows its items in a draggable list above a row of tag colors. Each change is written
 * straight to the database through DBHelper's DAOs. addNewNotes inserts the note row lazily, the
 * first time the title, a color or an item is changed, so an untouched new note is not stored
 * here. isUpdateNotes and the adapter's change flag track edits; on pause or back press the
 * modified date is refreshed and saved, and back also returns the note as the result.
 */
package com.lanletec.notes.Activty;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.notes.Adapter.CheckNotesEditorAdapter;
import com.lanletec.notes.Adapter.WidgetNotesColorAdapter;
import com.lanletec.notes.CallbackListener.OnItemClickBackListener;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.SimpleItemTouchHelperCallback;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivityCheckListEditorBinding;
import com.lanletec.shiftsync.helper.DBHelper;

import java.util.Arrays;

public class CheckListEditorActivity extends BaseActivity {
    ActivityCheckListEditorBinding binding;
    private CheckNoteslistCombine mNoteModel;
    DBHelper database;
    String[] arrNotesColor;
    CheckNotesEditorAdapter adapter;
    boolean isTrash;
    /**
     * Set once a note field or the item order has been written. Together with the adapter's flag,
     * it decides whether leaving the screen must stamp and save a modified date.
     */
    boolean isUpdateNotes = false;
    /**
     * Highest checklist order in use; each new item gets this plus one. It stays 0 for a new note
     * or a note with no items, so that note's first item gets order 1.
     */
    int maxNotesOrder = 0;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_list_editor);
        arrNotesColor = getResources().getStringArray(R.array.notes_color);
        // Registered before init runs; the handler reads adapter only when back is pressed, and by
        // then addNotesListView has created it.
        getBackCall();
    }

    @Override
    public void setToolbar() {
        // The database is fetched in this hook because init, the next hook, already queries it.
        database = DBHelper.getInstance(this);
    }

    @Override
    public void init() {
        mNoteModel = getIntent().getParcelableExtra("noteItem");
        isTrash = getIntent().getBooleanExtra("isTrash", false);
        if (mNoteModel == null) {
            mNoteModel = new CheckNoteslistCombine();
            mNoteModel.defaultAddNotes();
            maxNotesOrder = 0;
        } else {
            if (mNoteModel.getCheckListModel().isEmpty()) {
                maxNotesOrder = 0;
            } else {
                // Takes the largest stored order among this note's items, so new items are
                // appended after them.
                maxNotesOrder = database.notesDao().getMaxNotesOrder(mNoteModel.getNotesModelCombine().getNotesModel().getNotesId());
            }
        }
        binding.setModel(mNoteModel);
        setRecyclerView();
        addNotesListView();

    }

    @Override
    public void setViewListener() {

        binding.imgBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Makes sure the note has an id and has been inserted before the new title is
                // written with update.
                addNewNotes();
                mNoteModel.getNotesModelCombine().getNotesModel().setTitle(s.toString());

                updateNewNotes(mNoteModel);

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.menuShare.setOnClickListener(view -> {

            // Share text is the title on the first line, followed by the items as formatted by
            // AppConstants.getSharingNotes.
            String shareBody = mNoteModel.getNotesModelCombine().getNotesModel().getTitle() + "\n" + AppConstants.getSharingNotes(mNoteModel.getCheckListModel());
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, null));
        });
    }

    public void addNotesListView() {
        binding.rvAddCheckNotesList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddCheckNotesList.setNestedScrollingEnabled(false);
        adapter = new CheckNotesEditorAdapter(this, mNoteModel.getCheckListModel(), new OnItemClickBackListener() {
            @Override
            public void onItemClicked(View v, int position) {
                // The parent note is saved first so the new item can carry its id. The item starts
                // as a single space, unchecked, with the next order, and is flagged to take focus.
                // It is then inserted in the database and appended at the end of the list.
                if (v.getId() == R.id.llAddNotes) {
                    addNewNotes();
                    maxNotesOrder = maxNotesOrder + 1;
                    CheckListModel checkListModel = new CheckListModel(AppConstants.getUniqueId(), mNoteModel.getNotesModelCombine().getNotesModel().getNotesId(), " ", false, maxNotesOrder);
                    checkListModel.setShouldFocus(true);
                    database.checkListDao().insert(checkListModel);
                    mNoteModel.getCheckListModel().add(mNoteModel.getCheckListModel().size(), checkListModel);
                    adapter.notifyItemInserted(mNoteModel.getCheckListModel().size() - 1);
                    adapter.setChangeList(true);
                }
                if (v.getId() == R.id.imgCheck) {
                    // Persists the item at this position as it now stands and redraws its row.
                    database.checkListDao().update(mNoteModel.getCheckListModel().get(position));
                    adapter.notifyItemChanged(position);
                    adapter.setChangeList(true);
                }
                if (v.getId() == R.id.imgDelete) {
                    database.checkListDao().delete(mNoteModel.getCheckListModel().get(position));
                    mNoteModel.getCheckListModel().remove(position);
                    // Rows below the removed one shift up, so notifyItemRangeChanged rebinds them
                    // with their new positions; for example, deleting position 2 rebinds from 2
                    // onward.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                    adapter.setChangeList(true);
                }
            }

            @Override
            public void onItemLongClicked(View v, int position) {

            }
        }, () -> {
            // Runs after a drag: every item is renumbered and the note is marked as changed.
            setOrderAfterDrag();
            isUpdateNotes = true;
        }, viewHolder -> {
        });
        // The touch helper drives drag reordering through the adapter.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvAddCheckNotesList);

        binding.rvAddCheckNotesList.setAdapter(adapter);
    }

    /**
     * Renumbers items from 0 in their current adapter order and saves each one; for example, items
     * dragged into the order B, A, C get orders 0, 1 and 2.
     */
    public void setOrderAfterDrag() {
        int order = 0;
        for (CheckListModel item : adapter.getCheckNotesList()) {
            item.setCheckListOrder(order);
            database.checkListDao().update(item);
            order++;
        }
    }

    public void setRecyclerView() {
        // Index of the note's stored color in the color array, or -1 if it is not listed; it is
        // used to mark the selected chip and scroll to it.
        int selPos = Arrays.asList(arrNotesColor).indexOf(mNoteModel.getNotesModelCombine().getNotesModel().getColor());
        binding.rvNotesTagColor.setHasFixedSize(true);
        binding.rvNotesTagColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        WidgetNotesColorAdapter notesColorAdapter = new WidgetNotesColorAdapter(this, arrNotesColor, selPos, (position, selectedPos) -> {
            /*store selected tag color from interface*/

            addNewNotes();
            // Stores the color string found at the selected index of the array.
            mNoteModel.getNotesModelCombine().getNotesModel().setTagColor(arrNotesColor[selectedPos]);

            updateNewNotes(mNoteModel);
        });
        binding.rvNotesTagColor.setAdapter(notesColorAdapter);
        binding.rvNotesTagColor.scrollToPosition(selPos);

    }

    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // A changed note is stamped, saved and returned with RESULT_OK and the
                        // updated model. An unchanged note just closes with no result set.
                        if (isUpdateNotes || adapter.isChangeList()) {
                            mNoteModel.getNotesModelCombine().getNotesModel().setModified_date(System.currentTimeMillis());
                            updateNewNotes(mNoteModel);
                            Intent intent = getIntent();
                            intent.putExtra("noteItem", mNoteModel);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else finish();
                    }
                }
        );
    }

    @Override
    protected void onPause() {
        // Also saves on pause, so changes are kept when the screen is left without back. After a
        // back press this runs following the handler and saves a second time.
        if (isUpdateNotes || adapter.isChangeList()) {
            mNoteModel.getNotesModelCombine().getNotesModel().setModified_date(System.currentTimeMillis());
            updateNewNotes(mNoteModel);
        }
        super.onPause();
    }

    public void addNewNotes() {
        // An empty id marks a note that is not yet in the database. It gets a new unique id and is
        // inserted once, and later calls skip this branch.
        if (TextUtils.isEmpty(mNoteModel.getNotesModelCombine().getNotesModel().getNotesId())) {
            mNoteModel.getNotesModelCombine().getNotesModel().setNotesId(AppConstants.getUniqueId());
            database.notesDao().insert(mNoteModel.getNotesModelCombine().getNotesModel());
        }
    }

    public void updateNewNotes(CheckNoteslistCombine noteslistCombine) {
        // Writes the note row and marks the screen as changed.
        database.notesDao().update(noteslistCombine.getNotesModelCombine().getNotesModel());
        isUpdateNotes = true;
    }
}
