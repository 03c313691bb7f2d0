/*
 * Declares a single callback that receives the id of the clicked view and the item position.
 */
package com.lanletec.notes.CallbackListener;

public interface RecycleViewCallBackListener {
    void onItemClicked(int viewId, int position);
}
