/*
 * Shows the editable shift list with drag-to-reorder. Rows show name, abbreviation, colours, text
 * size and time, and taps go to the ItemClickListener. Pressing the drag handle starts a drag
 * through the ItemTouchHelper supplied by setTouchHelper. onViewMoved, part of
 * SwipeAndDragHelper's ActionCompletionContract, swaps two shifts' orderBy values, saves both
 * through DBHelper's shift DAO and moves the entry in the in-memory list. The swipe and
 * reallyMoved callbacks have empty bodies.
 */
package com.lanletec.shiftsync.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.Interface.ItemClickListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemShiftBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.SwipeAndDragHelper;

import java.util.List;

public class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;
    DBHelper dbHelper;
    public ItemTouchHelper itemTouchHelper;

    public ShiftAdapter(Context context, List<ShiftMast> data, ItemClickListener itemClickListener) {
        this.context = context;
        this.shiftMastList = data;
        this.clickListener = itemClickListener;
        // Gives onViewMoved its database access for saving the new order.
        dbHelper = DBHelper.getInstance(context);
    }

    @NonNull
    @Override
    public ShiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull ShiftAdapter.ViewHolder holder, int position) {

        ShiftMast shiftMast = shiftMastList.get(position);

        // A null entry gets no field updates, but its drag handle below is still wired.
        if (shiftMast != null) {
            holder.shiftBinding.txtShiftName.setText(shiftMast.getShiftName());
            holder.shiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());

            // Unlike the dialog and paint lists, these blank checks do not trim, so a
            // whitespace-only size or colour reaches Float.parseFloat or Color.parseColor and
            // throws.
            holder.shiftBinding.txtAbbrev.setTextSize(Float.parseFloat(shiftMast.getTextSize().isEmpty() ? "12" : shiftMast.getTextSize()));
            holder.shiftBinding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor().isEmpty() ? "#FFFFFF" : shiftMast.getTextColor()));

            holder.shiftBinding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor().isEmpty() ? "#EC6969" : shiftMast.getBgColor()));

            // With no total time the time line is hidden; otherwise shiftTime2 is shown only when
            // it is non-empty.
            if (shiftMast.getTotalShiftTime() == null) {
                holder.shiftBinding.txtShiftTime.setVisibility(View.GONE);
            } else {
                holder.shiftBinding.txtShiftTime.setVisibility(shiftMast.getShiftTime2().isEmpty() ? View.GONE : View.VISIBLE);
                holder.shiftBinding.txtShiftTime.setText(shiftMast.getShiftTime2());
            }
        }
        // implement setOnTouchListener on drag image view for drag item on touch.
        holder.shiftBinding.ivSwipe.setOnTouchListener((v, event) -> {
            // itemTouchHelper must be set through setTouchHelper before the handle is touched.
            // Returning false leaves the event to other touch handling.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder);
            }
            return false;
        });

    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {

        // Update items position when item move.
        int fromPosition = shiftMastList.get(oldPosition).getOrderBy();
        int toPosition = shiftMastList.get(newPosition).getOrderBy();
        // Update the items for fromPosition and toPosition
        shiftMastList.get(oldPosition).setOrderBy(toPosition);
        dbHelper.shiftDAO().updateShiftMast(shiftMastList.get(oldPosition));
        shiftMastList.get(newPosition).setOrderBy(fromPosition);
        dbHelper.shiftDAO().updateShiftMast(shiftMastList.get(newPosition));

        // It is responsible to swap the item.
        ShiftMast obj = new ShiftMast(shiftMastList.get(oldPosition));
        shiftMastList.remove(oldPosition);
        shiftMastList.add(newPosition, obj);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {
    }

    @Override
    public void reallyMoved(int oldPosition, int newPosition) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemShiftBinding shiftBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            shiftBinding = DataBindingUtil.bind(itemView);

            // The position is read at tap time, so it follows drags; it can be NO_POSITION while
            // the row is being removed.
            itemView.setOnClickListener(v -> clickListener.onClick(getBindingAdapterPosition()));
        }
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        itemTouchHelper = touchHelper;
    }
}
