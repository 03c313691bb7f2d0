package com.lanletec.notes.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.notes.Activty.MyNotesActivity;
import com.lanletec.notes.Adapter.WidgetNotesColorAdapter;
import com.lanletec.notes.CallbackListener.OnItemSaveClickListener;
import com.lanletec.notes.CallbackListener.OnShowProgressDialogClick;
import com.lanletec.notes.CallbackListener.OnTwoButtonDialogClick;
import com.lanletec.notes.CallbackListener.OnWidgetButtonDialogClick;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.AlertDialogTwoButtonBinding;
import com.lanletec.shiftsync.databinding.DialogAddItemBinding;
import com.lanletec.shiftsync.databinding.DialogConfigurationWidgetBinding;
import com.lanletec.shiftsync.databinding.DialogDetailItemBinding;
import com.lanletec.shiftsync.databinding.DialogExportNotesItemBinding;
import com.lanletec.shiftsync.databinding.DialogPasswordInfoItemBinding;
import com.lanletec.shiftsync.databinding.DialogProgressLayoutBinding;
import com.lanletec.shiftsync.databinding.DialogSearchNotesItemBinding;
import com.lanletec.shiftsync.databinding.DialogSortItemBinding;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.BetterActivityResult;

/**
 * The notes module's dialogs. All but the progress dialog are bottom sheets; the progress dialog
 * is kept in a static field so that dismissDialog can close it when the background work ends.
 */
public class AllDialog {

    private static Dialog progressDialog;

    private static BottomSheetDialog bottomSheet(Context context, View root) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** Closes the sheet when the optional view with this id is tapped. */
    private static void closeOn(View root, int id, Dialog dialog) {
        View view = root.findViewById(id);
        if (view != null) view.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a non-cancelable "please wait" dialog, then calls onShow to start the work. The work
     * ends by calling dismissDialog. An earlier progress dialog still open is closed first.
     */
    public static void DataListProgressDialog(Context context, OnShowProgressDialogClick listener) {
        dismissDialog();
        DialogProgressLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress_layout, null, false);
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(binding.getRoot());
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        listener.onShow();
    }

    public static void dismissDialog() {
        if (progressDialog != null) {
            try {
                // dismiss can throw once the host window is gone; the dialog is dropped anyway.
                if (progressDialog.isShowing()) progressDialog.dismiss();
            } catch (Exception e) {
            }
            progressDialog = null;
        }
    }

    /**
     * Confirmation with the given title and message. Ok and cancel each close the sheet after
     * telling the listener.
     */
    public static void DeleteCommonDilog(Context context, String title, String msg, OnTwoButtonDialogClick listener) {
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        BottomSheetDialog dialog = bottomSheet(context, binding.getRoot());
        binding.txtTitle.setText(title);
        binding.txtDec.setText(msg);
        binding.bottomBtn.txtOk.setText(context.getString(R.string.ok));
        binding.bottomBtn.txtCancel.setText(context.getString(R.string.cancel));
        binding.bottomBtn.llOk.setOnClickListener(v -> {
            listener.onOk();
            dialog.dismiss();
        });
        binding.bottomBtn.llCancel.setOnClickListener(v -> {
            listener.onCancel();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Lets the user export as a text file or a PDF. The listener gets the label of the choice,
     * R.string.text_file or R.string.pdf_file.
     */
    public static void ExportNotesDilog(Context context, OnItemSaveClickListener listener) {
        DialogExportNotesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_export_notes_item, null, false);
        View root = binding.getRoot();
        BottomSheetDialog dialog = bottomSheet(context, root);
        root.findViewById(R.id.btnTxtFile).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onItemSave(context.getString(R.string.text_file));
        });
        root.findViewById(R.id.btnPdfFile).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onItemSave(context.getString(R.string.pdf_file));
        });
        closeOn(root, R.id.btnCancel, dialog);
        dialog.show();
    }

    /**
     * Asks for the e-mail address used to recover a forgotten password. msg is the prompt and hint
     * the field's hint; an empty entry keeps the sheet open.
     */
    public static void ForgottEmailDilog(Context context, String msg, String hint, OnItemSaveClickListener listener) {
        DialogAddItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_item, null, false);
        View root = binding.getRoot();
        BottomSheetDialog dialog = bottomSheet(context, root);
        TextView txtTitle = root.findViewById(R.id.txtTitle);
        EditText etEmail = root.findViewById(R.id.emailIdTV);
        txtTitle.setText(msg);
        etEmail.setHint(hint);
        root.findViewById(R.id.btnOk).setOnClickListener(v -> {
            String email = etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                etEmail.setError(hint);
                return;
            }
            dialog.dismiss();
            listener.onItemSave(email);
        });
        closeOn(root, R.id.btnCancel, dialog);
        dialog.show();
    }

    /**
     * Title, created and modified dates and text length of the note, filled by the binding.
     */
    public static void NotesDetailDilog(Context context, NotesCombine model) {
        DialogDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_detail_item, null, false);
        binding.setModel(model);
        binding.executePendingBindings();
        BottomSheetDialog dialog = bottomSheet(context, binding.getRoot());
        closeOn(binding.getRoot(), R.id.btnOk, dialog);
        dialog.show();
    }

    /**
     * Explains the device-lock option of the note lock.
     */
    public static void PasswordInfoDilog(Context context) {
        DialogPasswordInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_password_info_item, null, false);
        BottomSheetDialog dialog = bottomSheet(context, binding.getRoot());
        closeOn(binding.getRoot(), R.id.btnOk, dialog);
        dialog.show();
    }

    /**
     * Asks for a text to find in the note. The listener gets the text as typed; it checks the
     * length itself.
     */
    public static void SearchNotesDilog(Context context, OnItemSaveClickListener listener) {
        DialogSearchNotesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_search_notes_item, null, false);
        View root = binding.getRoot();
        BottomSheetDialog dialog = bottomSheet(context, root);
        EditText etSearch = root.findViewById(R.id.searchETV);
        root.findViewById(R.id.btnSearch).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onItemSave(etSearch.getText().toString());
        });
        closeOn(root, R.id.btnCancel, dialog);
        dialog.show();
    }

    /**
     * Sort order of the notes list: SORTING_TITLE, SORTING_DATE_CREATED or SORTING_DATE_MODIFIED
     * (AppPref's getSortingNotesList). Picking one saves it, closes the sheet and gives the
     * listener the label of the choice.
     */
    public static void SortingNotesDilog(Context context, OnItemSaveClickListener listener) {
        DialogSortItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sort_item, null, false);
        BottomSheetDialog dialog = bottomSheet(context, binding.getRoot());
        int sorting = AppPref.getSortingNotesList();
        if (sorting == Constant.SORTING_TITLE) binding.rbTitle.setChecked(true);
        else if (sorting == Constant.SORTING_DATE_CREATED) binding.rbDateCreate.setChecked(true);
        else if (sorting == Constant.SORTING_DATE_MODIFIED) binding.rbDateModified.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int value;
            if (checkedId == R.id.rb_title) value = Constant.SORTING_TITLE;
            else if (checkedId == R.id.rb_date_create) value = Constant.SORTING_DATE_CREATED;
            else if (checkedId == R.id.rb_date_modified) value = Constant.SORTING_DATE_MODIFIED;
            else return;
            AppPref.setSortingNotesList(value);
            dialog.dismiss();
            listener.onItemSave(((TextView) group.findViewById(checkedId)).getText().toString());
        });
        dialog.show();
    }

    /**
     * Widget setup: pick a checklist note (MyNotesActivity returns it with its unchecked count)
     * and a background colour from R.array.widget_color. Save hands the note, colour and count to
     * the listener; cancel, back or an outside tap calls onCancel.
     */
    public static void WidgetConfigurationDilog(Activity activity, BetterActivityResult<Intent, ActivityResult> activityLauncher, OnWidgetButtonDialogClick listener) {
        DialogConfigurationWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_configuration_widget, null, false);
        View root = binding.getRoot();
        BottomSheetDialog dialog = bottomSheet(activity, root);
        String[] colors = activity.getResources().getStringArray(R.array.widget_color);
        // Index 0 holds the chosen colour, 1 the count; selected[0] the chosen note.
        final String[] choice = {colors[0], "0"};
        final NotesCombine[] selected = new NotesCombine[1];

        TextView txtSelectNote = root.findViewById(R.id.txtselectNote);
        RecyclerView rvWidgetColor = root.findViewById(R.id.rvWidgetColor);
        rvWidgetColor.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvWidgetColor.setAdapter(new WidgetNotesColorAdapter(activity, colors, 0, (viewId, position) -> choice[0] = colors[position]));

        root.findViewById(R.id.btnSelectNote).setOnClickListener(v ->
                activityLauncher.launch(new Intent(activity, MyNotesActivity.class), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        NotesCombine model = result.getData().getParcelableExtra("noteItem");
                        if (model != null) {
                            selected[0] = model;
                            String count = result.getData().getStringExtra("count");
                            choice[1] = count == null ? "0" : count;
                            txtSelectNote.setText(model.getNotesModel().getNotesType() == Constant.NOTES ? model.getNotesModel().titleOrBody() : model.getNotesModel().getTitle());
                        }
                    }
                }));
        root.findViewById(R.id.btnSave).setOnClickListener(v -> {
            if (selected[0] == null) {
                Toast.makeText(activity, activity.getString(R.string.select_a_note), Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            listener.onWidgetSave(selected[0], choice[0], choice[1]);
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.show();
    }
}
