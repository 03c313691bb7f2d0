/*
 * Backs an editable checklist in a RecyclerView. It shows one row per CheckListModel plus a
 * trailing "add" row. Clicks on add, on a check box or on delete are passed to
 * OnItemClickBackListener with the clicked view and position. Only the check toggle changes the
 * model here. Text edits, those clicks and drags all feed the isChangeList flag, which the host
 * reads to know whether the list was modified. Drag-and-drop swaps entries in the shared list and
 * reports the drop through OnDataListChangedListener.
 */
package com.lanletec.notes.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.notes.CallbackListener.ItemTouchHelperAdapter;
import com.lanletec.notes.CallbackListener.ItemTouchHelperViewHolder;
import com.lanletec.notes.CallbackListener.OnDataListChangedListener;
import com.lanletec.notes.CallbackListener.OnItemClickBackListener;
import com.lanletec.notes.CallbackListener.OnStartDragListener;
import com.lanletec.notes.Utility.MyTextWatcher;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemAddNotesBinding;
import com.lanletec.shiftsync.databinding.ItemCheckNotesBinding;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.Collections;
import java.util.List;

public class CheckNotesEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {


    Context context;
    List<CheckListModel> checkNotesList;
    OnItemClickBackListener callBackListener;
    OnDataListChangedListener mListChangedListener;
    OnStartDragListener startDragListener;
    /**
     * Becomes true after any add, toggle, delete or text edit. The text watcher sets it through a
     * callback. It is reset only through setChangeList or the constructor.
     */
    public boolean isChangeList;

    public static final int ITEM_TYPE_CHECK_NOTE = 0;
    public static final int ITEM_TYPE_ADD = 1;


    public CheckNotesEditorAdapter(Context mContext, List<CheckListModel> modelList, OnItemClickBackListener Listener, OnDataListChangedListener dataChangedListener, OnStartDragListener DragListener) {
        context = mContext;
        checkNotesList = modelList;
        callBackListener = Listener;
        mListChangedListener = dataChangedListener;
        startDragListener = DragListener;
        isChangeList = false;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_ADD:
                return new DataHolderAdd(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_notes, parent, false));
            case ITEM_TYPE_CHECK_NOTE:
                return new DataHolderNotes(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_notes, parent, false));
            default:
                // getItemViewType yields only the two declared types, so this default is never
                // reached through it.
                return new DataHolderAdd(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_notes, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The index equal to the list size is the extra add row, which needs no model binding.
        if (position != checkNotesList.size()) {
            CheckListModel item = checkNotesList.get(position);
            DataHolderNotes holder2 = (DataHolderNotes) holder;
            holder2.binding.setModel(item);
            // The row index is stored on the field on every bind, because a reused holder may now
            // sit at another position.
            holder2.binding.etCheckNotesItem.setTag(position);

            // The delete icon is tinted white when AppPref reports the night theme, and with the
            // app icon colour otherwise.
            holder2.binding.imgDelete.setImageTintList(ColorStateList.valueOf(AppPref.getDayNightTheme() ? context.getResources().getColor(R.color.white, null) : context.getResources().getColor(R.color.appicon_color2, null)));

            Glide.with(context).load(item.isChecked ? R.drawable.tick : R.drawable.uncheak).into(holder2.binding.imgCheck);
            holder2.binding.etCheckNotesItem.setPaintFlags(item.isChecked ? holder2.binding.etCheckNotesItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : holder2.binding.etCheckNotesItem.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            // Focus is requested once and the flag is cleared at once, so later rebinds of the
            // same item do not pull focus back.
            if (checkNotesList.get(position).isShouldFocus()) {
                holder2.binding.etCheckNotesItem.requestFocus();
                checkNotesList.get(position).setShouldFocus(false);
            }
            // Applies the new model to the views immediately rather than on the next frame.
            holder2.binding.executePendingBindings();
        } else {
            DataHolderAdd holder2 = (DataHolderAdd) holder;
        }




    }


    @Override
    public int getItemCount() {
        // This is one more than the model count, so an empty checklist still shows the add row.
        return (checkNotesList.size() + 1);
    }

    // The extra last row is the "add item" row
    @Override
    public int getItemViewType(int position) {
        if (position == checkNotesList.size()) {
            return ITEM_TYPE_ADD;
        } else {
            return ITEM_TYPE_CHECK_NOTE;
        }
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the shared list, which is exact for a one-step move. For
        // example, moving from 2 to 3 exchanges items 2 and 3.
        Collections.swap(checkNotesList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    class DataHolderAdd extends RecyclerView.ViewHolder {

        ItemAddNotesBinding binding;

        public DataHolderAdd(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            if (binding != null) {
                binding.llAddNotes.setOnClickListener(view -> {
                    isChangeList = true;
                    // The add row reports its own position, which equals the list size, so the
                    // host can tell it apart from item rows.
                    callBackListener.onItemClicked(view, getBindingAdapterPosition());

                });
            }


        }
    }

    class DataHolderNotes extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        ItemCheckNotesBinding binding;

        public DataHolderNotes(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            if (binding != null) {
                // The watcher gets the field and the shared list. Its callback assigns the outer
                // adapter's flag, because the lambda parameter shadows that field's name.
                binding.etCheckNotesItem.addTextChangedListener(new MyTextWatcher(binding.etCheckNotesItem, checkNotesList, isChangeList -> CheckNotesEditorAdapter.this.isChangeList = isChangeList));
                binding.imgCheck.setOnClickListener(view -> {
                    // A row mid-removal or mid-layout has no adapter position, so the click is
                    // dropped rather than indexing the list with -1.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    isChangeList = true;
                    // The check state is flipped in the model before the host is told. The host
                    // only has to refresh or persist the change.
                    checkNotesList.get(getBindingAdapterPosition()).setChecked(!checkNotesList.get(getBindingAdapterPosition()).isChecked());
                    callBackListener.onItemClicked(view, getBindingAdapterPosition());
                });
                binding.imgDelete.setOnClickListener(view -> {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    isChangeList = true;
                    callBackListener.onItemClicked(view, getBindingAdapterPosition());
                });
            }

        }


        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
            // Called when a drag or swipe gesture ends on this row, so the host learns the order
            // may have changed.
            mListChangedListener.onDataListChanged();
        }

        @Override
        public void onReleaseClick(RecyclerView.ViewHolder myViewHolder) {
            // Starts a drag for this holder through the host's ItemTouchHelper listener.
            startDragListener.onStartDrag(myViewHolder);
        }
    }

    /**
     * Returns the live list object, not a copy, so the host sees every swap, toggle and edit made
     * here.
     */
    public List<CheckListModel> getCheckNotesList() {
        return checkNotesList;
    }


    public boolean isChangeList() {
        return isChangeList;
    }

    public void setChangeList(boolean changeList) {
        isChangeList = changeList;
    }
}
