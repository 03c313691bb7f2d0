/*
 * Declares a single callback that receives the view holder whose drag should begin.
 */
package com.lanletec.notes.CallbackListener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
