/*
 * Lists calendars with their name, a colour swatch and a tick or untick icon taken from each
 * model's isSelected flag. The account name is shown as a header above the first row of each run
 * of rows that share an account name, so the list should be grouped by account for each account to
 * get a single header. Taps only pass the position to OnCalendar; the adapter never changes
 * selection itself, so the caller has to update the models and refresh the list.
 */
package com.lanletec.shiftsync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ListCalendarBinding;
import com.lanletec.shiftsync.model.CalenderMast;

import java.util.List;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.ViewHolder> {
    Context context;
    List<CalenderMast> calendarModelList;
    OnCalendar onCalendar;
    int positionSelected;
    /**
     * Reused as scratch space and overwritten on every bind, so it only ever holds the row bound
     * last.
     */
    CalenderMast calendar;

    public CalendarListAdapter(Context context, List<CalenderMast> calendarModelList, OnCalendar onCalendar) {
        this.context = context;
        this.calendarModelList = calendarModelList;
        this.onCalendar = onCalendar;
        this.positionSelected = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        calendar = calendarModelList.get(position);
        holder.binding.txtDisplayName.setText(calendar.getCalenderName());
        holder.binding.calendarColor.setCardBackgroundColor(calendar.getColor());
        // The header appears when the account name differs from the row above; with accounts A, A,
        // B headers show at positions 0 and 2 and are hidden at 1.
        if (position == 0) {
            holder.binding.txtType.setVisibility(View.VISIBLE);
            holder.binding.txtType.setText(calendar.getAccountName());
        } else if (!calendarModelList.get(position - 1).getAccountName().equals(calendar.getAccountName())) {
            holder.binding.txtType.setVisibility(View.VISIBLE);
            holder.binding.txtType.setText(calendar.getAccountName());
        } else {
            holder.binding.txtType.setVisibility(View.GONE);
        }
        if (calendar.isSelected()) {
            holder.binding.calendarSelected.setImageResource(R.drawable.tick_icon);
        } else {
            holder.binding.calendarSelected.setImageResource(R.drawable.un_tick_icon);
        }
    }

    @Override
    public int getItemCount() {
        return calendarModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListCalendarBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            if (binding != null) {
                binding.main.setOnClickListener(v -> {
                    onCalendar.OnCalendarClick(getBindingAdapterPosition());
                });
            }
        }
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface OnCalendar {
        void OnCalendarClick(int pos);
    }

}
