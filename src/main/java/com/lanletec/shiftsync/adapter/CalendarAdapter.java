/*
 * Shows a list of calendars, each row with its name, a selected marker and, when iconShow is true,
 * edit and drag icons. Tapping a row passes its position to the ClickListener, makes that row's id
 * the selected calendarId and redraws every row; tapping the edit icon calls onEdit instead.
 * Pressing the drag icon starts a drag through the ItemTouchHelper given to setTouchHelper, which
 * must be set before any row is touched. When the drag helper reports a move, onViewMoved saves
 * new order values for the two rows through DBHelper and moves the row in the list.
 */
package com.lanletec.shiftsync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.Interface.ClickListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemCalendarBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.utils.SwipeAndDragHelper;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder>
        implements SwipeAndDragHelper.ActionCompletionContract {
    List<CalenderMast> calenderMasts;
    ClickListener clickListener;
    DBHelper dbHelper;
    Context context;
    /**
     * Id of the selected calendar; while it is null no row shows as selected, because equals(null)
     * is false for every row.
     */
    String calendarId;
    boolean iconShow;
    /**
     * Static, so one value is shared by every instance and stays after the adapter is gone; it
     * holds whether the row last picked up by its drag icon was the selected calendar.
     */
    public static boolean isUpdate;
    public ItemTouchHelper itemTouchHelper;

    public CalendarAdapter(Context context, List<CalenderMast> calenderMasts, ClickListener clickListener, boolean iconShow) {
        this.context = context;
        this.calenderMasts = calenderMasts;
        this.clickListener = clickListener;
        this.iconShow = iconShow;
        dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public CalendarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false));
    }

    @Override
    public void onBindViewHolder(CalendarAdapter.ViewHolder holder, int position) {
        holder.itemCalendarBinding.ivEdit.setVisibility(iconShow ? View.VISIBLE : View.GONE);
        holder.itemCalendarBinding.ivOrder.setVisibility(iconShow ? View.VISIBLE : View.GONE);

        // A name made only of whitespace shows as "Unnamed"; the name must not be null, or trim()
        // throws.
        if (calenderMasts.get(position).getCalenderName().trim().isEmpty()) {
            holder.itemCalendarBinding.txtCalendar.setText("Unnamed");
        } else {
            holder.itemCalendarBinding.txtCalendar.setText(calenderMasts.get(position).getCalenderName());
        }

        // The marker is on only for the row whose id equals calendarId, so at most one calendar id
        // shows as selected.
        holder.itemCalendarBinding.checkBtn.setSelected(calenderMasts.get(position).getCalenderId().equals(calendarId));
        holder.itemCalendarBinding.ivOrder.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder);
                // The row's position is read when the handle is touched, not when the row is bound.
                int currentPosition = holder.getBindingAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    isUpdate = calenderMasts.get(currentPosition).getCalenderId().equals(calendarId);
                }
            }
            // Returning false leaves the touch unconsumed, so other handlers on the view still
            // receive it.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return calenderMasts.size();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // The two rows swap order values and both are written to the database; for example, a move
        // from 2 to 3 gives the row at 2 order 3 and the row at 3 order 2.
        calenderMasts.get(oldPosition).setCalOrder(newPosition);
        calenderMasts.set(oldPosition, calenderMasts.get(oldPosition));
        dbHelper.calenderDAO().updateCalendarMast(calenderMasts.get(oldPosition));

        calenderMasts.get(newPosition).setCalOrder(oldPosition);
        calenderMasts.set(newPosition, calenderMasts.get(newPosition));
        dbHelper.calenderDAO().updateCalendarMast(calenderMasts.get(newPosition));


        // Removing at oldPosition and inserting at newPosition makes the list match the new screen
        // order before notifyItemMoved animates it; in the 2 to 3 example, the row that was at 3
        // ends up at 2.
        CalenderMast calendarModel = new CalenderMast(calenderMasts.get(oldPosition));
        calenderMasts.remove(oldPosition);
        calenderMasts.add(newPosition, calendarModel);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void reallyMoved(int from, int to) {

    }

    /**
     * The click listeners are attached once per holder, so the position is read when the click
     * happens rather than captured at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCalendarBinding itemCalendarBinding;

        public ViewHolder(View v) {
            super(v);
            itemCalendarBinding = DataBindingUtil.bind(v);
            if (itemCalendarBinding != null) {
                itemCalendarBinding.rlMain.setOnClickListener(view -> {
                    clickListener.onClick(getBindingAdapterPosition());
                    // The id is stored after the listener runs, and the full redraw then takes the
                    // marker off the previously selected row.
                    calendarId = calenderMasts.get(getBindingAdapterPosition()).getCalenderId();
                    notifyDataSetChanged();
                });
                itemCalendarBinding.ivEdit.setOnClickListener(view -> {
                    clickListener.onEdit(getBindingAdapterPosition());
                });
            }
        }
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }
}
