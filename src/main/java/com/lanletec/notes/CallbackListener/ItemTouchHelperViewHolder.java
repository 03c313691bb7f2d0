/*
 * Callbacks for a view holder being selected, cleared, and released, with the released holder
 * passed in.
 */
package com.lanletec.notes.CallbackListener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();

    void onReleaseClick(RecyclerView.ViewHolder viewHolder);
}
