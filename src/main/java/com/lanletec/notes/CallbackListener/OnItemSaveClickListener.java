/*
 * Declares a single callback that receives a title string when an item is saved.
 */
package com.lanletec.notes.CallbackListener;

public interface OnItemSaveClickListener {
    void onItemSave(String title);
}
