package com.lanletec.notes.CallbackListener;

/**
 * Callbacks for moving an item between positions and for dismissing one; the move reports a
 * boolean.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
