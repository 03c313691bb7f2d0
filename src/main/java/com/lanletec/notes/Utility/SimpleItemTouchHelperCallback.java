/*
 * Connects an ItemTouchHelper to an ItemTouchHelperAdapter, turning vertical long-press drags into
 * onItemMove calls with adapter positions. The adapter decides whether each move happens, while
 * the holder is only told when its drag begins and ends.
 */
package com.lanletec.notes.Utility;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.notes.CallbackListener.ItemTouchHelperAdapter;
import com.lanletec.notes.CallbackListener.ItemTouchHelperViewHolder;

/**
 * Long-press drag of checklist rows. Only rows whose holder is an ItemTouchHelperViewHolder move,
 * and only onto other such rows, so the trailing "add" row stays last. The holder hears
 * onItemSelected when its drag starts and onItemClear when it is dropped.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A movement flag of 0 means ItemTouchHelper never picks this holder up at all, not even
        // on long press.
        if (!(viewHolder instanceof ItemTouchHelperViewHolder)) {
            return 0;
        }
        // Up and down only, and the swipe flags are 0, so rows cannot be dragged sideways or
        // swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusing the move keeps a dragged row from passing a row that cannot be dragged.
        if (!(target instanceof ItemTouchHelperViewHolder)) {
            return false;
        }
        // The adapter's answer tells ItemTouchHelper whether the move happened; the positions are
        // those within the binding adapter.
        return mAdapter.onItemMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends the state is IDLE, possibly with a null holder; the instanceof check
        // also rejects null.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the view's drag translation first, then the holder restores its own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
