/*
 * Single-choice list of calendars for the widget picker. Each row shows a calendar name, or
 * "Unnamed" when the name is blank, and a radio icon on the selected position. A tap moves the
 * selection, redraws the old and new rows, and reports the position to the callback, which reads
 * the calendar from the same list.
 */
package com.lanletec.shiftsync.WidgetClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.notes.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemWidgetCalendarBinding;
import com.lanletec.shiftsync.model.CalenderMast;

import java.util.List;

public class WorkshiftWidgetCalnderAdapter extends RecyclerView.Adapter<WorkshiftWidgetCalnderAdapter.DataHolder> {


    RecycleViewCallBackListener callBackListener;
    Context context;
    /**
     * Position of the selected row; -1 means none.
     */
    int selectedId;
    List<CalenderMast> calenderMastList;

    public WorkshiftWidgetCalnderAdapter(Context context, List<CalenderMast> CalenderList, int selectedId, RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.calenderMastList = CalenderList;
        this.callBackListener = callBackListener;
        this.selectedId = selectedId;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_calendar, parent, false);
        return new DataHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder pool, so holders are
        // not reused across positions.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // Blank names show "Unnamed". The name must be non-null, since trim is called on it.
        holder.binding.txtCalendar.setText(TextUtils.isEmpty(calenderMastList.get(position).getCalenderName().trim()) ?
                "Unnamed" : calenderMastList.get(position).getCalenderName()
        );

        Glide.with(context).load(selectedId == position ? R.drawable.radio_check_icon : R.drawable.un_tick_icon).into(holder.binding.imgCheck);
    }

    @Override
    public int getItemCount() {
        return calenderMastList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        ItemWidgetCalendarBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Records the new position, redraws the old row unchecked and the new row checked,
            // then notifies the callback.
            binding.mcvCalander.setOnClickListener(v -> {
                int oldId = selectedId;
                selectedId = getAdapterPosition();
                notifyItemChanged(oldId);
                notifyItemChanged(selectedId);
                callBackListener.onItemClicked(v.getId(), getAdapterPosition());
            });
        }
    }
}
