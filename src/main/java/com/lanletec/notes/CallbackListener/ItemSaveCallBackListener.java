/*
 * Callback that receives edited text together with the position of its item.
 */
package com.lanletec.notes.CallbackListener;

public interface ItemSaveCallBackListener {
    void onItemSave(String text, int position);
}
