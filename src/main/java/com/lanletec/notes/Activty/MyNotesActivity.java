/*
 * Lets the user pick one of their checklist notes and hands it back to the caller. getData loads
 * the notes from checkListDao on an IO thread, pairs each with its checklist rows, sorts them by
 * the saved sort preference and then shows them in a two-column staggered grid. Tapping a card
 * returns that note's NotesCombine and its unchecked count as the result and finishes. Back
 * finishes without setting a result.
 */
package com.lanletec.notes.Activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanletec.notes.Adapter.ViewTypeNotesListAdapter;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivityMyNotesBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyNotesActivity extends BaseActivity {
    ActivityMyNotesBinding binding;
    DBHelper database;
    /**
     * Raw note rows from getMyCheckNotes; they are used only while building
     * checkNoteslistCombineList.
     */
    List<NotesCombine> notesModelList = new ArrayList<>();
    /**
     * Notes paired with their checklist items; the adapter holds this same list, so sorting it
     * reorders the grid.
     */
    List<CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    ViewTypeNotesListAdapter adapter;
    /**
     * Holds the load subscription so onDestroy can clear it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_notes);
        getBackCall();
    }

    @Override
    public void init() {
        database = DBHelper.getInstance(this);
        getData();
    }

    public void getData() {
        // Both lists are cleared before each load so a repeated call does not add duplicates.
        notesModelList.clear();
        checkNoteslistCombineList.clear();
        AllDialog.DataListProgressDialog(this, () -> disposable.add(Observable.fromCallable(() -> {

            notesModelList.addAll(database.checkListDao().getMyCheckNotes());
            for (NotesCombine checkNotesModel : notesModelList) {

                CheckNoteslistCombine checkNoteslist = new CheckNoteslistCombine();
                checkNoteslist.getNotesModelCombine().setNotesModel(checkNotesModel.getNotesModel());
                // One extra query per note fetches its checklist rows by note id.
                checkNoteslist.setCheckListModel(database.checkListDao().getCheckNotesList(checkNotesModel.getNotesModel().getNotesId()));
                checkNoteslistCombineList.add(checkNoteslist);
            }
            // Sorting runs on the IO thread before the adapter exists, so no notify is requested.
            SortingNotesList(false);
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Back on the main thread the progress dialog closes and the grid is built
                    // from the loaded list.
                    AllDialog.dismissDialog();
                    setRecyclerView();
                })));
    }


    @Override
    public void setViewListener() {
        binding.btnBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    public void setRecyclerView() {
        binding.rvMyNotesList.setHasFixedSize(true);
        binding.rvMyNotesList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ViewTypeNotesListAdapter(this, checkNoteslistCombineList, (BaseView, position) -> {
            Intent returnIntent = getIntent();
            // Only the NotesCombine is returned, not the items; the count goes as a String, for
            // example 4 becomes "4".
            returnIntent.putExtra("noteItem", checkNoteslistCombineList.get(position).getNotesModelCombine());
            returnIntent.putExtra("count", "" + checkNoteslistCombineList.get(position).getUnCheckedCount());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
        binding.rvMyNotesList.setAdapter(adapter);
        // The empty-state view shows only when no checklist note was found.
        binding.noData.noData.setVisibility(checkNoteslistCombineList.isEmpty() ? View.VISIBLE : View.GONE);
    }


    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Leaving without a pick sets no result, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * Sort type SORTING_TITLE orders by title A to Z ignoring case. Type SORTING_DATE_CREATED
     * orders by created date and type SORTING_DATE_MODIFIED by modified date, both newest first
     * because o2 is compared to o1. Any other value keeps the database order. isNotify may be true
     * only once the adapter exists.
     */
    public void SortingNotesList(boolean isNotify) {
        // Sort type is read from AppPref on each call.
        int sortingType = AppPref.getSortingNotesList();
        if (sortingType == Constant.SORTING_TITLE) {
            // Title sort calls compareToIgnoreCase on each title, so "apple" comes before
            // "Banana".
            checkNoteslistCombineList.sort((o1, o2) -> o1.getNotesModelCombine().getNotesModel().getTitle().compareToIgnoreCase(o2.getNotesModelCombine().getNotesModel().getTitle()));
        } else if (sortingType == Constant.SORTING_DATE_CREATED) {
            checkNoteslistCombineList.sort((o1, o2) -> AppConstants.getDate(o2.getNotesModelCombine().getNotesModel().getCreated_date()).compareTo(AppConstants.getDate(o1.getNotesModelCombine().getNotesModel().getCreated_date())));

        } else if (sortingType == Constant.SORTING_DATE_MODIFIED) {
            checkNoteslistCombineList.sort((o1, o2) -> AppConstants.getDate(o2.getNotesModelCombine().getNotesModel().getModified_date()).compareTo(AppConstants.getDate(o1.getNotesModelCombine().getNotesModel().getModified_date())));
        }
        if (isNotify) {
            adapter.notifyDataSetChanged();
        }
    }
}
