/*
 * Robolectric tests walk the notes screens: the list, the text and checklist editors, both
 * previews, the password pad and the note picker. Each test seeds rows through the DAOs and reads
 * them back after its actions. opened() builds a screen started for a result from its recorded
 * intent and keeps that intent in request; returned() hands the child's result back. Together they
 * chain several screens in the order a device would. waitFor polls with idle rounds and short
 * sleeps for work that finishes off the main thread. A WebView shadow reports each loaded page as
 * finished, which lets the print path reach its rename dialog and produce a PDF.
 */
package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.notes.Activty.CheckListEditorActivity;
import com.lanletec.notes.Activty.CheckListPreviewActivity;
import com.lanletec.notes.Activty.MyNotesActivity;
import com.lanletec.notes.Activty.NotesEditorActivity;
import com.lanletec.notes.Activty.NotesListActivity;
import com.lanletec.notes.Activty.NotesPreviewActivity;
import com.lanletec.notes.Activty.PasswordActivity;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.dao.roomDatabase.NotesModel;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.shiftsync.databinding.ActivityCheckListEditorBinding;
import com.lanletec.shiftsync.databinding.ActivityCheckListPreviewBinding;
import com.lanletec.shiftsync.databinding.ActivityNotesEditorBinding;
import com.lanletec.shiftsync.databinding.ActivityNotesPreviewBinding;
import com.lanletec.shiftsync.databinding.ActivityPasswordBinding;
import com.lanletec.shiftsync.helper.DBHelper;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The WebView shadow below is installed for every test in this class, so any screen that prints
 * gets its page-finished callback.
 */
@Config(shadows = NotesTest.LoadedWebView.class)
public class NotesTest extends AppTest {

    /** The WebView engine: a page given to loadDataWithBaseURL has finished loading a moment later. */
    @Implements(WebView.class)
    public static class LoadedWebView extends WebViewPrintShadow {
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            // The parent shadow's own handling runs first. onPageFinished is then posted rather
            // than called, so it fires on a later main-looper round, after the caller has finished
            // setting up.
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            WebView view = (WebView) realView;
            new Handler(Looper.getMainLooper()).post(() -> getWebViewClient().onPageFinished(view, baseUrl));
        }
    }

    /**
     * This holds the intent of the last screen that opened() built. Tests pass it to returned(),
     * and copy it aside when a nested screen would overwrite it.
     */
    private Intent request;

    @Before
    public void noProgressDialogLeft() {
        // This dismisses any dialog that AllDialog still holds, so a dialog kept from an earlier
        // test does not stay open into this one.
        AllDialog.dismissDialog();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are at most 300 rounds of one idle plus a 10 ms sleep, so about three seconds; the
        // sleep gives background threads real time. The final assert fails the test on timeout,
        // and the last idle runs whatever the finished work posted.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
        idle(1);
    }

    static String texts(View v) {
        // The search is depth-first. A TextView gives its own text, and a group gives its
        // children's non-empty texts joined by "|". For example, a checklist row starts
        // "Packing|socks|passport". Other views give "".
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) sb.append(sb.length() > 0 ? "|" : "").append(t);
        }
        return sb.toString();
    }

    /** The row shown for an adapter position. */
    static View at(RecyclerView rv, int position) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Child order need not match adapter order, so each attached child is matched by its
            // binding adapter position. A row that is not attached is not found, and the call
            // throws.
            if (rv.getChildViewHolder(rv.getChildAt(i)).getBindingAdapterPosition() == position) return rv.getChildAt(i);
        }
        throw new AssertionError("no row at " + position);
    }

    /** The first text of each row, in adapter order. */
    static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // This assumes rows 0 to childCount-1 are all attached. An empty list gives an empty
        // result.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(at(rv, i)).split("\\|")[0]);
        return out;
    }

    static View row(RecyclerView rv, String first) {
        // Rows are matched by prefix on the joined texts, in child order, so the first row that
        // starts with the text wins.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).startsWith(first)) return rv.getChildAt(i);
        throw new AssertionError("no row " + first + " in " + rows(rv));
    }

    /** The data binding of an activity's screen. */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        // The layout inflated into the content frame is its first child. getBinding returns null
        // unless that view was bound through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static DBHelper db() {
        return DBHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void seed() {
        // Three notes: Shopping and Work of type 1, and Packing of type 2 with an empty body,
        // which the tests treat as the checklist. The last numbers, 6000, 5000 and 4000, fall in
        // the order Shopping, Packing, Work that the list shows by default.
        db().notesDao().insert(new NotesModel("1", "0", "Shopping", "milk and bread", 1, "#e3e3e3", "", false, 1000, 6000));
        db().notesDao().insert(new NotesModel("2", "0", "Work", "call Bob", 1, "#f28b82", "", false, 3000, 4000));
        db().notesDao().insert(new NotesModel("3", "0", "Packing", "", 2, "#e3e3e3", "", false, 2000, 5000));
        // Both items belong to note "3". socks is ticked and passport is not, at orders 0 and 1,
        // which is the order the preview lists them in.
        db().checkListDao().insert(new CheckListModel("c1", "3", "socks", true, 0));
        db().checkListDao().insert(new CheckListModel("c2", "3", "passport", false, 1));
    }

    static NotesListActivity list() throws InterruptedException {
        onboarded();
        NotesListActivity list = start(NotesListActivity.class);
        // The adapter is set once loading ends, so tests wait for it before reading rows.
        waitFor(() -> list.adapter != null);
        return list;
    }

    /** The activity that from started for a result, as the system would start it. */
    <T extends Activity> T opened(Activity from, Class<T> type) {
        // This takes the intent queued by the last startActivityForResult and removes it from the
        // queue. The screen is built from parcelled(request), and one idle lets its start-up posts
        // run.
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, parcelled(request)).setup().get();
        idle(1);
        return activity;
    }

    /** Hands child's result back to from, as the system does when child finishes. */
    static void returned(Activity from, Intent request, Activity child) {
        // Only a finishing child has a result to hand back. A null result intent is passed on as
        // null; any other goes through parcelled.
        assertTrue(child.isFinishing());
        Intent result = shadowOf(child).getResultIntent();
        shadowOf(from).receiveResult(request, shadowOf(child).getResultCode(), result == null ? null : parcelled(result));
        idle(1);
    }

    static void type(PasswordActivity pad, String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit is mapped to its button by resource name; for example, '7' maps to the id
            // named lbtn7. Done is clicked only after all digits are in.
            int id = pad.getResources().getIdentifier("lbtn" + c, "id", pad.getPackageName());
            pad.findViewById(id).performClick();
        }
        pad.findViewById(R.id.lbtnDone).performClick();
    }

    static String read(Intent view) throws Exception {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The VIEW intent's data URI is read through the content resolver and decoded with the
        // platform default charset, so tests can search the file's text as a string.
        return new String(IOUtils.toByteArray(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData())));
    }

    /** Waits for the page to load, names the PDF and gives the intent that opens it. */
    static Intent printed(Activity activity, String name) throws Exception {
        // The rename dialog appears only after the page has loaded. The wait needs it both showing
        // and holding etRename, because another dialog may be the latest first.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.etRename) != null);
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText(name);
        rename.findViewById(R.id.llOk).performClick();
        idle(1);
        assertFalse(rename.isShowing());
        // Once the name is accepted, the screen starts a VIEW intent for the file, which read()
        // then opens.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsNotesAndChecklistsSortedSearchedAndColoured() throws Exception {
        seed();
        NotesListActivity list = list();
        RecyclerView rv = list.binding.rvMyCheckList;
        // Newest change first by default; the checklist shows its items.
        assertEquals(List.of("Shopping", "Packing", "Work"), rows(rv));
        assertEquals("Packing|socks|passport", texts(row(rv, "Packing")).substring(0, 22));
        // The row's background is a GradientDrawable filled with the note's stored colour.
        assertEquals(Color.parseColor("#f28b82"), ((GradientDrawable) row(rv, "Work").findViewById(R.id.mcvNotesItem).getBackground()).getColor().getDefaultColor());

        list.binding.menuSorting.performClick();
        idle(1);
        // Sorting by title reorders the list alphabetically: Packing, Shopping, Work.
        dialog().findViewById(R.id.rb_title).performClick();
        idle(1);
        assertEquals(List.of("Packing", "Shopping", "Work"), rows(rv));

        list.binding.menuSearch.performClick();
        // "pa" matches "Packing" although the case differs, so title search ignores case.
        // "Shopping" contains no "pa".
        list.binding.etSearch.setText("pa");
        idle(1);
        assertEquals(List.of("Packing"), rows(rv));
        // Titles only; the description search also looks into bodies and items.
        list.binding.etSearch.setText("bob");
        idle(1);
        assertEquals(List.of(), rows(rv));
        assertEquals(View.VISIBLE, list.binding.noData.noData.getVisibility());
        // The description search runs in the background, hence the wait. It then finds "bob" in
        // Work's body regardless of case.
        list.binding.searchDescription.performClick();
        waitFor(() -> rows(rv).size() == 1);
        assertEquals(List.of("Work"), rows(rv));
        // Back first clears the search.
        list.getOnBackPressedDispatcher().onBackPressed();
        // All three rows come back and the activity stays open, so this back press was spent on
        // clearing the search.
        waitFor(() -> rows(rv).size() == 3);
        assertFalse(list.isFinishing());
    }

    @Test
    public void selectSeveralThenExportThemAndDeleteThem() throws Exception {
        seed();
        NotesListActivity list = list();
        RecyclerView rv = list.binding.rvMyCheckList;
        // A long press starts selection with this note already selected and shows the option bar.
        row(rv, "Shopping").findViewById(R.id.mcvNotesItem).performLongClick();
        idle(1);
        assertEquals(View.VISIBLE, list.binding.llOptionView.getVisibility());
        // A second tap unselects; deleting nothing is refused.
        row(rv, "Shopping").findViewById(R.id.mcvNotesItem).performClick();
        list.binding.optionDelete.performClick();
        idle(1);
        assertTrue(texts(list.findViewById(android.R.id.content)).contains("AtLeast one item select"));
        // All three notes are still stored, because the refused delete removed nothing.
        assertEquals(3, db().checkListDao().getCheckNotes().size());
        row(rv, "Shopping").findViewById(R.id.mcvNotesItem).performClick();
        row(rv, "Packing").findViewById(R.id.mcvNotesItem).performClick();
        idle(1);
        // Packing, the checklist, shows the selection mark just as a text note does.
        assertEquals(View.VISIBLE, row(rv, "Packing").findViewById(R.id.imgSelecttion).getVisibility());

        list.binding.optionExport.performClick();
        String pdf = read(printed(list, "Both"));
        // The PDF holds both selected notes: Shopping's body and Packing's items. Ticked socks
        // gets a filled circle and unticked passport a hollow one. Work was not selected, so its
        // body is absent.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("milk and bread") && pdf.contains("\u25CF socks") && pdf.contains("\u25CB passport"));
        assertFalse(pdf.contains("call Bob"));

        list.binding.optionDelete.performClick();
        idle(1);
        // Delete asks first. OK removes both selected notes, and the items of checklist "3" with
        // them.
        dialog().findViewById(R.id.llOk).performClick();
        idle(1);
        assertEquals(List.of("Work"), rows(rv));
        assertEquals(1, db().checkListDao().getCheckNotes().size());
        assertEquals(0, db().checkListDao().getCheckNotesList("3").size());
    }

    @Test
    public void newTextNoteIsSavedAndListed() throws Exception {
        NotesListActivity list = list();
        assertEquals(View.VISIBLE, list.binding.noData.noData.getVisibility());
        list.findViewById(R.id.fab_expand_menu_button).performClick(); // "+" shows the actions
        assertTrue(list.binding.fabNote.isShown());
        list.binding.fabNote.performClick();
        NotesEditorActivity editor = opened(list, NotesEditorActivity.class);
        ActivityNotesEditorBinding edit = binding(editor);
        edit.etTitle.setText("Groceries");
        edit.noteText.setText("eggs");
        // The colour swatch at position 3 is the one the list later shows as #fff59d.
        at(edit.rvNotesTagColor, 3).performClick();
        edit.btnSave.performClick();
        returned(list, request, editor);
        assertEquals(List.of("Groceries"), rows(list.binding.rvMyCheckList));
        assertEquals(Color.parseColor("#fff59d"), ((GradientDrawable) at(list.binding.rvMyCheckList, 0).findViewById(R.id.mcvNotesItem).getBackground()).getColor().getDefaultColor());
        // The only stored note is of type 1, the same type the seed uses for plain notes.
        NotesModel saved = db().checkListDao().getCheckNotes().get(0).getNotesModel();
        assertEquals("eggs", saved.getBody());
        assertEquals(1, saved.getNotesType());

        // A second new note, left empty, is not stored.
        assertTrue(list.binding.fabNote.isShown());
        list.binding.fabNote.performClick();
        NotesEditorActivity empty = opened(list, NotesEditorActivity.class);
        // Saving a note with nothing typed finishes with RESULT_CANCELED and stores nothing, so
        // the count stays at 1.
        empty.findViewById(R.id.btnSave).performClick();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        assertEquals(1, db().checkListDao().getCheckNotes().size());
    }

    @Test
    public void editedNoteIsSavedAndAnEmptiedOneDeletedAfterAsking() throws Exception {
        seed();
        NotesListActivity list = list();
        row(list.binding.rvMyCheckList, "Work").findViewById(R.id.mcvNotesItem).performClick();
        NotesPreviewActivity preview = opened(list, NotesPreviewActivity.class);
        // This is kept aside because opening the editor from the preview replaces request.
        Intent previewRequest = request;
        assertEquals("call Bob", ((TextView) preview.findViewById(R.id.txtNoteContains)).getText().toString());

        ActivityNotesPreviewBinding shown = binding(preview);
        shown.optionEdit.performClick();
        NotesEditorActivity editor = opened(preview, NotesEditorActivity.class);
        ActivityNotesEditorBinding edit = binding(editor);
        edit.noteText.setText("call Bob at 5");
        edit.btnSave.performClick();
        returned(preview, request, editor);
        // The edit is stored before the preview's own text is checked.
        assertEquals("call Bob at 5", db().notesDao().getNotesModel("2").getNotesModel().getBody());

        assertEquals("call Bob at 5", shown.txtNoteContains.getText().toString());
        shown.optionEdit.performClick();
        editor = opened(preview, NotesEditorActivity.class);
        edit = binding(editor);
        edit.etTitle.setText("");
        edit.noteText.setText("");
        edit.btnSave.performClick();
        idle(1);
        // With title and body both empty, saving asks before deleting, and the editor stays open
        // until OK is pressed.
        assertFalse(editor.isFinishing());
        dialog().findViewById(R.id.llOk).performClick();
        returned(preview, request, editor);
        assertNull(db().notesDao().getNotesModel("2"));
        // Deleting from the editor also finishes the preview, and the preview's result makes the
        // list drop Work.
        returned(list, previewRequest, preview);
        assertEquals(List.of("Shopping", "Packing"), rows(list.binding.rvMyCheckList));
    }

    @Test
    public void caseOnlyEditIsSavedOnBack() throws Exception {
        seed();
        NotesListActivity list = list();
        row(list.binding.rvMyCheckList, "Work").findViewById(R.id.mcvNotesItem).performClick();
        NotesPreviewActivity preview = opened(list, NotesPreviewActivity.class);
        ActivityNotesPreviewBinding shown = binding(preview);
        shown.optionEdit.performClick();
        NotesEditorActivity editor = opened(preview, NotesEditorActivity.class);
        ((ActivityNotesEditorBinding) binding(editor)).noteText.setText("Call Bob");
        // Only the case of one letter changes, yet back still saves it, and the preview then shows
        // the new text.
        editor.getOnBackPressedDispatcher().onBackPressed();
        returned(preview, request, editor);
        assertEquals("Call Bob", db().notesDao().getNotesModel("2").getNotesModel().getBody());
        assertEquals("Call Bob", shown.txtNoteContains.getText().toString());
    }

    @Test
    public void everyPauseSavesTheEdit() throws Exception {
        seed();
        NotesListActivity list = list();
        row(list.binding.rvMyCheckList, "Work").findViewById(R.id.mcvNotesItem).performClick();
        NotesPreviewActivity preview = opened(list, NotesPreviewActivity.class);
        ((ActivityNotesPreviewBinding) binding(preview)).optionEdit.performClick();
        Intent edit = shadowOf(preview).getNextStartedActivityForResult().intent;
        // The editor is built by hand so the test keeps the controller and can pause and resume it
        // directly.
        ActivityController<NotesEditorActivity> editor = Robolectric.buildActivity(NotesEditorActivity.class, parcelled(edit)).setup();
        ActivityNotesEditorBinding text = binding(editor.get());
        // Leaving the app (pause) saves the edit, each time.
        text.noteText.setText("call Bob at 5");
        // Each pause writes the current text. The second edit, made after resume, is written too,
        // not only the first.
        editor.pause();
        assertEquals("call Bob at 5", db().notesDao().getNotesModel("2").getNotesModel().getBody());
        editor.resume();
        text.noteText.setText("call Bob at 6");
        editor.pause();
        assertEquals("call Bob at 6", db().notesDao().getNotesModel("2").getNotesModel().getBody());
    }

    @Test
    public void previewBottomOptionsLockSharePrintExportAndDelete() throws Exception {
        seed();
        NotesListActivity list = list();
        row(list.binding.rvMyCheckList, "Work").findViewById(R.id.mcvNotesItem).performClick();
        NotesPreviewActivity preview = opened(list, NotesPreviewActivity.class);
        Intent previewRequest = request;
        ActivityNotesPreviewBinding shown = binding(preview);

        // Lock: a new code is typed twice; a different second code is refused.
        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.optionOpenLock).performClick();
        PasswordActivity pad = opened(preview, PasswordActivity.class);
        // A first code followed by a different confirmation makes the pad show the mismatch
        // message and stay open.
        type(pad, "1234");
        type(pad, "5678");
        TextView error = ((ActivityPasswordBinding) binding(pad)).invalidPassword;
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(pad.getString(R.string.wromg_confirm_password), error.getText().toString());
        assertFalse(pad.isFinishing());
        // Four deletes clear the refused confirmation's four digits before the matching code is
        // typed.
        for (int i = 0; i < 4; i++) pad.findViewById(R.id.lbtnDelete).performClick();
        type(pad, "1234");
        returned(preview, request, pad);
        // The confirmed code is stored as the note's password once the pad returns.
        assertEquals("1234", db().notesDao().getNotesModel("2").getNotesModel().getPassword());

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.optionShare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // The shared text is the title, a blank line, then the body.
        assertEquals("Work\n\ncall Bob", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.optionExport).performClick();
        idle(1);
        dialog().findViewById(R.id.btnPdfFile).performClick();
        String pdf = read(printed(preview, "Work"));
        // The text read back holds the title inside <b> tags, then the body, then " Last edited".
        assertTrue(pdf, pdf.contains("<b>Work</b><br></br>call Bob<br></br> Last edited"));

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.optionExport).performClick();
        idle(1);
        dialog().findViewById(R.id.btnTxtFile).performClick();
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(preview.getContentResolver()).getInsertStatements();
        // The text export records two inserts on the content resolver. The wait needs both, plus
        // the confirmation message on screen.
        waitFor(() -> inserts.size() == 2 && texts(preview.findViewById(android.R.id.content)).contains("TextFile Exported in Download/Notes"));
        // The second insert targets Download/Notes, and the file read back holds the same text as
        // the share.
        assertEquals("Download/Notes", inserts.get(1).getContentValues().getAsString("relative_path"));
        assertEquals("Work\n\ncall Bob", new String(IOUtils.toByteArray(preview.getContentResolver().openInputStream(Uri.parse(inserts.get(1).getUri() + "/2")))));

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.option_delete).performClick();
        idle(1);
        dialog().findViewById(R.id.llOk).performClick();
        idle(1);
        // A confirmed delete removes the note and finishes the preview, so the list, given the
        // preview's result, drops Work.
        assertNull(db().notesDao().getNotesModel("2"));
        returned(list, previewRequest, preview);
        assertEquals(List.of("Shopping", "Packing"), rows(list.binding.rvMyCheckList));
    }

    @Test
    public void lockedNoteOpensOnlyWithItsPassword() throws Exception {
        seed();
        NotesModel work = db().notesDao().getNotesModel("2").getNotesModel();
        work.setPassword("1234");
        db().notesDao().update(work);
        NotesListActivity list = list();
        // A note with a password shows the lock icon in its row.
        assertEquals(View.VISIBLE, row(list.binding.rvMyCheckList, "Work").findViewById(R.id.notesLock).getVisibility());
        row(list.binding.rvMyCheckList, "Work").findViewById(R.id.mcvNotesItem).performClick();
        PasswordActivity pad = opened(list, PasswordActivity.class);
        // The right digits in the wrong order are refused, and the pad stays open.
        type(pad, "1243");
        assertEquals(View.VISIBLE, ((ActivityPasswordBinding) binding(pad)).invalidPassword.getVisibility());
        assertFalse(pad.isFinishing());
        for (int i = 0; i < 4; i++) pad.findViewById(R.id.lbtnDelete).performClick();
        type(pad, "1234");
        // The pad's result makes the list open the preview next, and the preview shows the body.
        returned(list, request, pad);
        NotesPreviewActivity preview = opened(list, NotesPreviewActivity.class);
        assertEquals("call Bob", ((TextView) preview.findViewById(R.id.txtNoteContains)).getText().toString());

        // The device's own screen lock opens it too.
        KeyguardManager keyguard = (KeyguardManager) list.getSystemService(Context.KEYGUARD_SERVICE);
        // With the device marked secure, the pad's button asks the system to confirm the device
        // credential.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        row(list.binding.rvMyCheckList, "Work").findViewById(R.id.mcvNotesItem).performClick();
        pad = opened(list, PasswordActivity.class);
        Intent padRequest = request;
        ((ActivityPasswordBinding) binding(pad)).llBiometricAuthentication.performClick();
        Intent credential = shadowOf(pad).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, credential.getAction());
        // An OK from the credential screen unlocks the note just as the typed code did: the pad
        // finishes and the list starts the preview.
        shadowOf(pad).receiveResult(credential, Activity.RESULT_OK, null);
        returned(list, padRequest, pad);
        assertEquals(NotesPreviewActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** A long press on from, then a slow move onto to and a release there. */
    static void drag(RecyclerView rv, View from, View to) {
        // The drag starts at the centre of from and ends at the centre of to, in the same column.
        // Coordinates are the rows' positions inside the RecyclerView, which match events
        // dispatched to it.
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        float toY = to.getTop() + to.getHeight() / 2f;
        // ACTION_DOWN is followed by one idle round, then five moves, each covering a fifth of the
        // distance, at times 1001 to 1005. The release comes at 1010, and every event has down
        // time 0.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1);
        for (int step = 1; step <= 5; step++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 1000 + step, MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 5, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 1010, MotionEvent.ACTION_UP, x, toY, 0));
        idle(1);
    }

    @Test
    public void newChecklistItemsAddedTickedDeletedAndDragged() throws Exception {
        NotesListActivity list = list();
        list.binding.fabCheckList.performClick();
        CheckListEditorActivity editor = opened(list, CheckListEditorActivity.class);
        ActivityCheckListEditorBinding edit = binding(editor);
        edit.etTitle.setText("Trip");
        RecyclerView rv = edit.rvAddCheckNotesList;
        for (String item : new String[]{"tent", "map", "torch"}) {
            // The last row is the add button, and each tap inserts an empty item just before it,
            // so the new item sits at childCount - 2. After the loop the items are tent, map,
            // torch at positions 0, 1 and 2.
            at(rv, rv.getChildCount() - 1).findViewById(R.id.llAddNotes).performClick();
            idle(1);
            ((EditText) at(rv, rv.getChildCount() - 2).findViewById(R.id.etCheckNotesItem)).setText(item);
        }
        // This ticks map at position 1 and deletes torch at position 2.
        at(rv, 1).findViewById(R.id.imgCheck).performClick();
        at(rv, 2).findViewById(R.id.imgDelete).performClick();
        idle(1);
        // Long press "map" and drag it above "tent".
        drag(rv, at(rv, 1), at(rv, 0));
        // Back saves the checklist and returns to the list.
        editor.getOnBackPressedDispatcher().onBackPressed();
        returned(list, request, editor);

        assertEquals("Trip|map|tent", texts(row(list.binding.rvMyCheckList, "Trip")).substring(0, 13));
        String id = db().checkListDao().getCheckNotes().get(0).getNotesModel().getNotesId();
        List<CheckListModel> items = db().checkListDao().getCheckNotesList(id);
        // Two items remain, in the dragged order: map ticked first, then tent unticked.
        assertEquals(2, items.size());
        assertEquals("map", items.get(0).getCheckListTitle());
        assertTrue(items.get(0).isChecked());
        assertEquals("tent", items.get(1).getCheckListTitle());
        assertFalse(items.get(1).isChecked());
    }

    @Test
    public void checklistPreviewShowsTicksAndItsOptionsWork() throws Exception {
        seed();
        NotesListActivity list = list();
        row(list.binding.rvMyCheckList, "Packing").findViewById(R.id.mcvNotesItem).performClick();
        CheckListPreviewActivity preview = opened(list, CheckListPreviewActivity.class);
        Intent previewRequest = request;
        RecyclerView items = preview.findViewById(R.id.rvCheckNotesList);
        assertEquals(List.of("socks", "passport"), rows(items));
        TextView socks = row(items, "socks").findViewById(R.id.txtCheckNotesItem);
        // A ticked item is drawn struck through.
        assertTrue((socks.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Ticking "passport" in the editor comes back to the preview.
        ActivityCheckListPreviewBinding shown = binding(preview);
        shown.optionEdit.performClick();
        CheckListEditorActivity editor = opened(preview, CheckListEditorActivity.class);
        RecyclerView rv = ((ActivityCheckListEditorBinding) binding(editor)).rvAddCheckNotesList;
        // Position 1 is passport, unticked in the seed, and back saves the new tick.
        at(rv, 1).findViewById(R.id.imgCheck).performClick();
        editor.getOnBackPressedDispatcher().onBackPressed();
        returned(preview, request, editor);
        TextView passport = row(items, "passport").findViewById(R.id.txtCheckNotesItem);
        assertTrue((passport.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.option_export).performClick();
        idle(1);
        dialog().findViewById(R.id.btnPdfFile).performClick();
        String pdf = read(printed(preview, "Packing"));
        // Both items are now ticked, so both carry the filled circle in the PDF.
        assertTrue(pdf, pdf.contains("<b>Packing</b><br></br>\u25CF socks<br>\u25CF passport<br>"));

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.optionShare).performClick();
        // The shared text is the title, then one line per item, each ending in a newline.
        assertEquals("Packing\n\u25CF socks\n\u25CF passport\n", shadowOf(preview).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        shown.optionMenu.performClick();
        idle(1);
        dialog().findViewById(R.id.option_delete).performClick();
        idle(1);
        dialog().findViewById(R.id.llOk).performClick();
        // The delete is confirmed without an idle, but returned idles before the list is checked.
        returned(list, previewRequest, preview);
        assertEquals(List.of("Shopping", "Work"), rows(list.binding.rvMyCheckList));
        assertEquals(0, db().checkListDao().getCheckNotesList("3").size());
    }

    @Test
    public void myNotesReturnsThePickedChecklistWithItsUncheckedCount() throws Exception {
        seed();
        // A third, unticked item gives Packing two unticked items: passport and charger.
        db().checkListDao().insert(new CheckListModel("c3", "3", "charger", false, 2));
        onboarded();
        MyNotesActivity picker = start(MyNotesActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rvMyNotesList);
        // All three seeded notes are listed before the pick.
        waitFor(() -> rv.getChildCount() == 3);
        row(rv, "Packing").findViewById(R.id.mcvNotesItem).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("Packing", result.<NotesCombine>getParcelableExtra("noteItem").getNotesModel().getTitle());
        // The count comes back as a string extra, "2" for the two unticked items.
        assertEquals("2", result.getStringExtra("count"));
    }
}
