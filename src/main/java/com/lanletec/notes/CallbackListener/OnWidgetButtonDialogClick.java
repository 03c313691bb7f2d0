/*
 * Widget dialog callbacks: save receives a NotesCombine with title and description, or cancel.
 */
package com.lanletec.notes.CallbackListener;

import com.lanletec.notes.model.NotesCombine;

public interface OnWidgetButtonDialogClick {
    void onWidgetSave(NotesCombine notesCombine, String title, String description);

    void onCancel();
}
