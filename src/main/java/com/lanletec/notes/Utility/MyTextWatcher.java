/*
 * Saves each edit of a checklist item's title to the Room database and tells the listener that the
 * list changed.
 */
package com.lanletec.notes.Utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanletec.notes.CallbackListener.OnItemChangeListener;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.helper.DBHelper;

import java.util.List;

public class MyTextWatcher implements TextWatcher {

    private EditText editText;
    OnItemChangeListener listener;
    List<CheckListModel> checkNotesList;
    DBHelper database;
    String beforeTextChange;

    public MyTextWatcher(EditText editText, List<CheckListModel> checkNotesList, OnItemChangeListener listener) {
        this.editText = editText;
        this.checkNotesList = checkNotesList;
        this.database = DBHelper.getInstance(MyApp.getContext());
        this.beforeTextChange = "";
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the text before each change so afterTextChanged can tell whether the field was
        // empty.
        beforeTextChange = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit that starts from an empty field is neither saved nor reported. The view's tag
        // must hold an Integer position into checkNotesList, because the cast fails otherwise. The
        // database update runs on the calling thread before the listener is notified.
        if (beforeTextChange.length() != 0) {
            int position = (int) editText.getTag();

            CheckListModel listModel = checkNotesList.get(position);
            listModel.setCheckListTitle(editText.getText().toString());
            database.checkListDao().update(listModel);

            listener.onItemChange(true);
        }
    }

}
