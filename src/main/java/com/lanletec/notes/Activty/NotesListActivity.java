/*
 * Shows the stored notes and checklists in a two-column staggered grid and handles searching,
 * sorting, opening, adding, deleting and exporting them. getData reads every note with its
 * checklist items from DBHelper on an io thread into checkNoteslistCombineList and sorts it.
 * setRecyclerView then builds the adapter on the main thread over that same list. While the search
 * text is non-empty, isFilter is true and the code takes positions from adapter.getList(), so
 * removals and updates are applied to both that list and the full list. Results from the editor,
 * preview and password screens come back through activityLauncher and are merged by the two
 * onActivityResultData overloads. Deleting from the list also resets any home-screen widget that
 * pointed at the removed note.
 */
package com.lanletec.notes.Activty;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanletec.notes.Adapter.ViewTypeNotesListAdapter;
import com.lanletec.notes.CallbackListener.OnItemClickBackListener;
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
import com.lanletec.shiftsync.databinding.ActivityNotesListBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that a storage request made for export either
 * resumes the export in onPermissionsGranted or, when permanently denied, leads to the app
 * settings dialog.
 */
public class NotesListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    public ActivityNotesListBinding binding;
    AppWidgetManager widgetManager;
    DBHelper database;
    Animation loadAnim;

    /**
     * Assigned only in setRecyclerView, which runs after the first background load in getData
     * completes.
     */
    public ViewTypeNotesListAdapter adapter;

    /**
     * True while the trimmed search text is non-empty; set in onTextChanged and used to decide
     * whether a position indexes adapter.getList() or the full list.
     */
    public boolean isFilter = false;
    /**
     * Raw rows read from the database in getData, used only to build the combined entries and
     * cleared on each reload.
     */
    List<NotesCombine> notesModelList = new ArrayList<>();
    /**
     * Full, sorted list of every note with its checklist items; the adapter is constructed over
     * this list object, so without a search its indices are adapter positions.
     */
    List<CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    /**
     * Widget configurations read from AppPref in init; widgetDataNotify edits entries here and
     * writes the whole list back.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    /**
     * Set when any widget entry changed during one widgetDataNotify pass so preferences are
     * written once per pass, then reset.
     */
    private boolean isWidgetUpdateList = false;
    /**
     * Holds the load, description-search and delete subscriptions so onDestroy can dispose them
     * and no result callback runs against views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_list);
        database = DBHelper.getInstance(this);
        // Played on the bottom option bar each time selection mode is shown in MenuItemShowHide.
        loadAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        // Registers the back handling that unwinds search and selection before the activity
        // finishes; see getBackCall.
        getBackCall();
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        widgetManager = AppWidgetManager.getInstance(this);
        // widgetDataNotify skips all widget handling when this list is null.
        widgetModelList = AppPref.getWidgetDataList();
        binding.fabadd.setEnabled(true);
        // Starts the asynchronous load; the adapter is created only when it completes.
        getData();

    }

    @Override
    public void setViewListener() {

        binding.optionDelete.setOnClickListener(v -> {

            // The delete bar acts on the adapter's multi-select set; with nothing selected it only
            // shows a hint.
            if (adapter.getFinalSelectedList().isEmpty()) {
                AppConstants.showSnackBar(binding.getRoot(), "AtLeast one item select");
            } else {

                AllDialog.DeleteCommonDilog(this, getResources().getString(R.string.delete), getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {

                        // for all database operation
                        List<CheckNoteslistCombine> selectedList = adapter.getFinalSelectedList();
                        // For each selected entry the database rows are removed, widgets pointing
                        // at the note are reset, and the entry is taken out of whichever list the
                        // adapter is showing; these database calls run on the main thread inside
                        // the dialog callback.
                        for (int i = 0; i < selectedList.size(); i++) {

                            CheckNoteslistCombine combine = selectedList.get(i);

                            // For checklists, the items are removed by note id before the note
                            // row itself.
                            if (combine.getNotesModelCombine().getNotesModel().getNotesType() == Constant.CHECKLIST) { // delete checklist
                                database.checkListDao().deleteCheckListNotes(combine.getNotesModelCombine().getNotesModel().getNotesId());
                            }
                            // Removes the note row through notesDao().delete, unlike the
                            // single-item path in deleteCheckListData, which only sets the trash
                            // flag and updates the row.
                            database.notesDao().delete(combine.getNotesModelCombine().getNotesModel());

                            // widget
                            widgetDataNotify(combine.getNotesModelCombine());

                            // With a search active the position comes from the filtered list, and
                            // the entry is also dropped from the full list so it does not come
                            // back when the filter is cleared; without a search the full list's
                            // index is the adapter position.
                            if (isFilter) {
                                int pos = adapter.getList().indexOf(selectedList.get(i));
                                // indexOf gives -1 when the entry is not in the list, and the
                                // removal and notify calls are skipped then.
                                if (pos != -1) {
                                    adapter.getList().remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                    // Rebinds the items from pos onward so their positions match
                                    // the shifted indices; removing index 2 from 6 items leaves 5,
                                    // and the range (2, 5) is passed.
                                    adapter.notifyItemRangeChanged(pos, adapter.getList().size());
                                }
                                checkNoteslistCombineList.remove(combine);
                                showEmptyData(adapter.getList());
                            } else {
                                int pos = checkNoteslistCombineList.indexOf(selectedList.get(i));
                                if (pos != -1) {
                                    checkNoteslistCombineList.remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                    adapter.notifyItemRangeChanged(pos, checkNoteslistCombineList.size());
                                }
                            }

                        }

                        // Once the shown list is empty, selection mode is turned off and the
                        // bottom option bar hidden.
                        if (adapter.getList().isEmpty()) {
                            MenuItemShowHide(false);
                        }

                        // Checks adapter.getList() in both modes, while inside the loop
                        // showEmptyData runs only in filtered mode.
                        binding.noData.noData.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
                        AppConstants.showSnackBar(binding.getRoot(), getString(R.string.note_move_trash));

                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }

        });

        binding.optionExport.setOnClickListener(v -> {
            // Below Android 10 the storage permissions must be held before exporting. From Android
            // 10 on, export goes ahead directly. Request code REQUEST_PERM_FILE is matched in
            // onPermissionsGranted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(this, getString(R.string.rationale_save_), Constant.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // From Android 10 on, or once the permissions are held, the export runs at once on
                // the current selection.
                printMultiReport();
            }
        });

        // Goes through the dispatcher so the callback from getBackCall handles the tap exactly
        // like the system back key.
        binding.imgBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // The callback argument is ignored; SortingNotesList reads the mode from
        // AppPref.getSortingNotesList() and redraws the whole adapter.
        binding.menuSorting.setOnClickListener(v -> AllDialog.SortingNotesDilog(this, advItem -> {
            SortingNotesList(true);
        }));

        binding.menuSearch.setOnClickListener(v -> showHorizontalSlideView(binding.llSearch));

        // Closing the bar clears the query, which through the text watcher resets isFilter and the
        // adapter filter, and re-enables the field that description search disables.
        binding.imgSearchClose.setOnClickListener(v -> {
            hideHorizontalSlideView(binding.llSearch);
            binding.etSearch.setText("");
            binding.etSearch.setEnabled(true);
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = String.valueOf(s);

                // Whitespace-only text counts as empty: the clear button and the
                // description-search option are hidden and isFilter stays false, though the
                // untrimmed query is still passed to the adapter filter.
                binding.imgClose.setVisibility(TextUtils.isEmpty(query.trim()) ? View.INVISIBLE : View.VISIBLE);
                binding.searchDescription.setVisibility(TextUtils.isEmpty(query.trim()) ? View.GONE : View.VISIBLE);

                isFilter = !TextUtils.isEmpty(query.trim());

                // The adapter is null until the first load finishes, so typing before then only
                // updates these views and the flag.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                // afterTextChanged follows onTextChanged for the same edit, so this check sees the
                // isFilter value just set there.
                showEmptyData(isFilter ? adapter.getList() : checkNoteslistCombineList);

            }
        });

        // Clears the query but, unlike imgSearchClose, leaves the search bar open.
        binding.imgClose.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.etSearch.setEnabled(true);
        });

        binding.searchDescription.setOnClickListener(v -> {
            // The field stays disabled while description results are shown; either close button
            // clears the query and re-enables it.
            binding.etSearch.setEnabled(false);
            // The io stage only returns true; the real work is in the main-thread subscriber,
            // which dismisses the progress dialog, applies the description filter and refreshes
            // the grid and empty state.
            AllDialog.DataListProgressDialog(NotesListActivity.this, () -> disposables.add(Observable.fromCallable(() -> {

                        // The description filter, the adapter refresh and the empty-state
                        // update run on the main thread.
                        return true;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        AllDialog.dismissDialog();

                        // Called for its effect on adapter.getList(), which showEmptyData then
                        // checks after a full redraw.
                        adapter.getDescriptionFilter();
                        adapter.notifyDataSetChanged();
                        showEmptyData(adapter.getList());


                    })));

        });

        binding.fabNote.setOnClickListener(v -> {
            // Disables the add button while the editor is launched; init is the place in this
            // class that sets it enabled again.
            binding.fabadd.setEnabled(false);
            Intent intent = new Intent(this, NotesEditorActivity.class);
            // Only an OK result with a non-null Intent is merged; a cancelled editor changes
            // nothing.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The REQUEST_CODE_NOTES_ADD_LIST and REQUEST_CODE_CHECK_NOTES_ADD_LIST
                        // codes are not read by onActivityResultData(Intent, int). Both paths add
                        // the returned note and resort.
                        onActivityResultData(data, Constant.REQUEST_CODE_NOTES_ADD_LIST);
                    }
                }
            });
        });
        binding.fabCheckList.setOnClickListener(v -> {
            binding.fabadd.setEnabled(false);
            Intent intent = new Intent(this, CheckListEditorActivity.class);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        onActivityResultData(data, Constant.REQUEST_CODE_CHECK_NOTES_ADD_LIST);
                    }
                }
            });
        });


    }

    // region export option permission
    void printMultiReport() {
        // Exports only the entries in the adapter's current selection, as one multi-note HTML
        // report.
        NotesReport notesReport = new NotesReport(this, adapter.getFinalSelectedList());
        notesReport.printHtmlMultiple();
    }


    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context mContext, String rationale, int requestCode, String... perms) {
        // Casts the Context to Activity, so callers must pass an Activity; this class passes
        // itself.
        EasyPermissions.requestPermissions((Activity) mContext, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the export request code is handled; once the storage permissions are granted the
        // export runs as if the button were tapped again.
        if (requestCode == Constant.REQUEST_PERM_FILE) {
            printMultiReport();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission was denied with "don't ask again", granting is only possible in system
        // settings, so that dialog is shown; an ordinary denial does nothing.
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

    // endregion

    public void onActivityResultData(Intent data, int req) {
        // Handles a new note from an editor: the parcel under "noteItem" is appended to the full
        // list, then the whole list is resorted and redrawn, so the insert notification is
        // followed by notifyDataSetChanged.
        CheckNoteslistCombine notesModel = data.getParcelableExtra("noteItem");
        addNoteInList(notesModel);

        // sorting list
        SortingNotesList(true);
    }

    public void showHorizontalSlideView(final LinearLayout mView) {

        mView.animate().translationX(0);
        // The slide starts now and the view becomes visible 200 ms later, posted on the main
        // looper.
        new Handler(getMainLooper()).postDelayed(() -> mView.setVisibility(View.VISIBLE), 200);
    }

    public void hideHorizontalSlideView(final LinearLayout mView) {
        // Slides the view right by its own width, keeps alpha at 1, drops any listener left on the
        // animator and hides the view 200 ms later.
        mView.animate().translationX(mView.getWidth())
                .alpha(1.0f)
                .setListener(null);
        new Handler(getMainLooper()).postDelayed(() -> mView.setVisibility(View.GONE), 200);
    }

    public void addNoteInList(CheckNoteslistCombine notesModel) {
        // Adds to the full list even while a search is active; the filtered adapter list is not
        // changed here.
        checkNoteslistCombineList.add(notesModel);
        adapter.notifyItemInserted(checkNoteslistCombineList.size());
        showEmptyData(checkNoteslistCombineList);
    }

    public void getData() {

        // Closes any progress dialog already showing before a new one is opened for this load.
        AllDialog.dismissDialog();
        // Both lists are cleared first, so a reload replaces the entries instead of appending.
        notesModelList.clear();
        checkNoteslistCombineList.clear();
        AllDialog.DataListProgressDialog(this, () -> disposables.add(Observable.fromCallable(() -> {

                    // For each NotesCombine row, its checklist items are fetched by notes id and
                    // wrapped with the note in a new CheckNoteslistCombine, so N notes cost N + 1
                    // queries.
                    notesModelList.addAll(database.checkListDao().getCheckNotes());
                    for (NotesCombine notesModel : notesModelList) {
                        CheckNoteslistCombine checkModel = new CheckNoteslistCombine();
                        checkModel.getNotesModelCombine().setNotesModel(notesModel.getNotesModel());
                        checkModel.setCheckListModel(database.checkListDao().getCheckNotesList(notesModel.getNotesModel().getNotesId()));
                        checkNoteslistCombineList.add(checkModel);
                    }

                    // Sorts without notifying because on this path the adapter is built afterwards
                    // in setRecyclerView.
                    SortingNotesList(false);

                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    AllDialog.dismissDialog();
                    setRecyclerView();

                })));

    }

    public void setRecyclerView() {

        // Two vertical columns in a staggered grid, so cards of different heights pack together.
        binding.rvMyCheckList.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvMyCheckList.setLayoutManager(staggeredGridLayoutManager);
        // The tapped item is read from adapter.getList() under a search and from the full list
        // otherwise, because position refers to what the adapter shows.
        adapter = new ViewTypeNotesListAdapter(this, checkNoteslistCombineList, (view, position) -> {
            CheckNoteslistCombine notesModel;
            if (isFilter) {
                notesModel = adapter.getList().get(position);
            } else {
                notesModel = checkNoteslistCombineList.get(position);
            }

            // view holds a view id: the delete icon asks for confirmation and moves the note to
            // trash, any other id opens the note.
            if (view == R.id.imgDelete) {
                AllDialog.DeleteCommonDilog(this, getResources().getString(R.string.delete), getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        deleteCheckListData(notesModel, position);
                        AppConstants.showSnackBar(binding.getRoot(), getString(R.string.note_move_trash));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else { // open notes
                // Notes with an empty password open straight in the preview matching their type,
                // and the preview's result is merged by onActivityResultData(Intent).
                if (TextUtils.isEmpty(notesModel.getNotesModelCombine().getNotesModel().getPassword())) {
                    Intent intent;
                    if (notesModel.getNotesModelCombine().getNotesModel().getNotesType() == Constant.CHECKLIST) {
                        intent = new Intent(this, CheckListPreviewActivity.class);
                    } else {
                        intent = new Intent(this, NotesPreviewActivity.class);
                    }

                    intent.putExtra("noteItem", notesModel);
                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                onActivityResultData(data);
                            }
                        }
                    });

                } else {
                    // Protected notes go to PasswordActivity with isPasswordCheck true; on OK it
                    // returns the item under CheckNotesItemPassword, and only then is the preview
                    // launched with the same result handling.
                    Intent intent = new Intent(this, PasswordActivity.class);
                    intent.putExtra("isPasswordCheck", true);
                    intent.putExtra("CheckNotesItemPassword", notesModel);
                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // requireNonNull throws if an OK result carries no Intent; a missing
                            // extra just ends the flow.
                            CheckNoteslistCombine combine = Objects.requireNonNull(result.getData()).getParcelableExtra("CheckNotesItemPassword");
                            if (combine == null) return;
                            Intent intent1;
                            if (combine.getNotesModelCombine().getNotesModel().getNotesType() == Constant.CHECKLIST) {
                                intent1 = new Intent(this, CheckListPreviewActivity.class);
                            } else {
                                intent1 = new Intent(this, NotesPreviewActivity.class);
                            }

                            intent1.putExtra("noteItem", combine);
                            activityLauncher.launch(intent1, result1 -> {
                                if (result1.getResultCode() == RESULT_OK) {
                                    onActivityResultData(Objects.requireNonNull(result1.getData()));
                                }
                            });
                        }
                    });
                }
            }

        }, new OnItemClickBackListener() {
            @Override
            public void onItemLongClicked(View view, int position) {
                // A long press on any item enters selection mode and shows the delete and export
                // bar; onItemClicked does nothing.
                MenuItemShowHide(true);
            }

            @Override
            public void onItemClicked(View view, int position) {
            }
        });

        binding.rvMyCheckList.setAdapter(adapter);
        // Checks the full list, which is the list the new adapter starts with.
        showEmptyData(checkNoteslistCombineList);

    }

    public void showEmptyData(List<CheckNoteslistCombine> checkNoteslistCombineList) {
        // The parameter shadows the field, so the caller picks which list decides the empty state,
        // filtered or full.
        binding.noData.noData.setVisibility(checkNoteslistCombineList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onActivityResultData(Intent data) {
        // A preview returns "delete" true when the note was removed there; otherwise the returned
        // "noteItem" replaces the existing entry.
        boolean isDeleted = data.getBooleanExtra("delete", false);
        CheckNoteslistCombine notesModel = data.getParcelableExtra("noteItem");

        if (isDeleted) {

            if (isFilter) {
                checkNoteslistCombineList.remove(notesModel);
                // Entries are located with indexOf on the returned parcel, which relies on
                // CheckNoteslistCombine.equals, since unparceling yields a new object.
                int pos = adapter.getList().indexOf(notesModel);
                adapter.getList().remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyItemRangeChanged(pos, adapter.getList().size());
                showEmptyData(adapter.getList());
            } else {
                int pos = checkNoteslistCombineList.indexOf(notesModel);

                checkNoteslistCombineList.remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyItemRangeChanged(pos, checkNoteslistCombineList.size());

                showEmptyData(checkNoteslistCombineList);
            }

        } else {
            // The full-list entry is replaced first; with a search active pos is then re-read from
            // the filtered list, so the change notification uses the adapter's position.
            int pos = checkNoteslistCombineList.indexOf(notesModel);
            checkNoteslistCombineList.set(pos, notesModel);
            if (isFilter) {
                pos = adapter.getList().indexOf(notesModel);
                adapter.getList().set(pos, notesModel);
            }

            adapter.notifyItemChanged(pos);
        }

    }

    // note delete
    public void deleteCheckListData(CheckNoteslistCombine notesModel, int position) {
        // Single delete is a soft delete: the trash flag is set and the row updated on an io
        // thread, and the entry leaves the list only after that succeeds.
        AllDialog.DataListProgressDialog(this, () -> disposables.add(Observable.fromCallable(() -> {

                    notesModel.getNotesModelCombine().getNotesModel().setTrash(true);
                    database.notesDao().update(notesModel.getNotesModelCombine().getNotesModel());
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    AllDialog.dismissDialog();
                    if (isFilter) {
                        // position is the adapter position captured when the delete icon was
                        // tapped; under a search it indexes the filtered list, and the same entry
                        // is removed from the full list.
                        checkNoteslistCombineList.remove(adapter.getList().get(position));
                        adapter.getList().remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, adapter.getList().size());
                        showEmptyData(adapter.getList());
                    } else {
                        checkNoteslistCombineList.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, checkNoteslistCombineList.size());

                        showEmptyData(checkNoteslistCombineList);
                    }

                })));
    }

    public void widgetDataNotify(NotesCombine notesModel) {
        // Any widget showing the deleted note gets its notes id set to "0" and is redrawn through
        // ConfigurableWidget.updateAppWidget.
        if (widgetModelList != null) {

            // update data
            for (int i = 0; i < widgetModelList.size(); i++) {
                WidgetModel widgetModel = widgetModelList.get(i);
                // Ids are compared ignoring case, and widgets with no notes id are skipped.
                if (widgetModel.getWidget_NotesId() != null && widgetModel.getWidget_NotesId().equalsIgnoreCase(notesModel.getNotesModel().getNotesId())) {

                    widgetModel.setWidget_NotesId("0");
                    widgetModelList.set(i, widgetModel);

                    ConfigurableWidget.updateAppWidget(this, widgetManager, widgetModel.getWidget_mAppWidgetId(), widgetModel);
                    isWidgetUpdateList = true;
                }
            }

            // Preferences are written only if at least one widget changed, and the flag is cleared
            // for the next call.
            if (isWidgetUpdateList) {
                AppPref.setWidgetDataList(widgetModelList);
                isWidgetUpdateList = false;
            }

        }

    }

    /**
     * SORTING_TITLE sorts by title ascending, ignoring case. SORTING_DATE_CREATED sorts by created
     * date and SORTING_DATE_MODIFIED by modified date, newest first, because u2 is compared to u1.
     * Any other value keeps the current order. Only the full list is sorted; a filtered adapter
     * list is left as is.
     */
    public void SortingNotesList(boolean isNotifyAdapter) {
        int sorting = AppPref.getSortingNotesList();
        if (sorting == Constant.SORTING_TITLE) { // 1 = name
            checkNoteslistCombineList.sort((u1, u2) -> u1.getNotesModelCombine().getNotesModel().getTitle().compareToIgnoreCase(u2.getNotesModelCombine().getNotesModel().getTitle()));
        } else if (sorting == Constant.SORTING_DATE_CREATED) { // 2 = latest
            checkNoteslistCombineList.sort((u1, u2) -> AppConstants.getDate(u2.getNotesModelCombine().getNotesModel().getCreated_date()).compareTo(AppConstants.getDate(u1.getNotesModelCombine().getNotesModel().getCreated_date())));
        } else if (sorting == Constant.SORTING_DATE_MODIFIED) { // 3 = date modify
            checkNoteslistCombineList.sort((u1, u2) -> AppConstants.getDate(u2.getNotesModelCombine().getNotesModel().getModified_date()).compareTo(AppConstants.getDate(u1.getNotesModelCombine().getNotesModel().getModified_date())));
        }

        // getData passes false during its background load; the other callers pass true so the grid
        // shows the new order.
        if (isNotifyAdapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void MenuItemShowHide(boolean isVisible) {
        // Turning selection off also clears the selected set, so delete and export start empty
        // next time; turning it on plays the slide-up animation.
        adapter.setSelectedVisible(isVisible);
        if (!isVisible) {
            adapter.clearSelection();
        } else {
            binding.llOptionView.startAnimation(loadAnim);
        }
        binding.llOptionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Full redraw so every card shows or hides its selection state.
        adapter.notifyDataSetChanged();
    }

    public boolean isVisibleBottomOption() {
        // Reports the adapter's selection mode; the back handler uses it to close the option bar
        // before finishing.
        return adapter.isSelectedVisible();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending subscriptions before the activity is destroyed so their main-thread
        // callbacks never reach released views.
        disposables.dispose();
        super.onDestroy();
    }

    public void getBackCall() {
        // The callback is created enabled, so system back always comes here and the activity
        // closes only through finish below.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {

            // Back unwinds one level at a time: an active query is cleared first, then an open
            // search bar is hidden, then selection mode ends, then an expanded add menu is
            // handled, and only after that does the activity finish.
            @Override
            public void handleOnBackPressed() {

                // if search is active
                if (isFilter) {
                    binding.etSearch.setText("");
                    binding.etSearch.setEnabled(true);
                } else if (binding.llSearch.getVisibility() == View.VISIBLE) {
                    binding.etSearch.setText("");
                    binding.etSearch.setEnabled(true);
                    hideHorizontalSlideView(binding.llSearch);
                } else if (isVisibleBottomOption()) {
                    MenuItemShowHide(false);
                } else {
                    // With the add menu expanded, back calls setEnabled(false) on it instead of
                    // finishing.
                    if (binding.fabadd.isExpanded()) {
                        binding.fabadd.setEnabled(false);
                    } else {
                        finish();

                    }
                }

            }
        });
    }


}
