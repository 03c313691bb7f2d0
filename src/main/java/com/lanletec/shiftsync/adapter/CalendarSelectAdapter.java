/*
 * Multi-select list of calendars. tempData starts as a separate list filled from
 * AppConstants.calenderMastsCheckList, so taps toggle rows in it without changing that shared
 * list. Selected rows get the selected state and a different name colour, and getTempData hands
 * the working selection back to the caller.
 */
package com.lanletec.shiftsync.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.CalenderSelectItemBinding;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class CalendarSelectAdapter extends RecyclerView.Adapter<CalendarSelectAdapter.MyViewHolder>{
    List<CalenderMast> arrayList;
    Activity activity;
    /**
     * Membership checks go through contains and remove, so they depend on how CalenderMast defines
     * equals.
     */
    List<CalenderMast> tempData = new ArrayList<>();

    public CalendarSelectAdapter(List<CalenderMast> arrayList, Activity activity) {
        this.arrayList = arrayList;
        this.activity = activity;
        tempData.addAll(AppConstants.calenderMastsCheckList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.calender_select_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.calenderName.setText(arrayList.get(position).getCalenderName());

        holder.binding.isSelect.setSelected(tempData.contains(arrayList.get(position)));
        // Selected rows take one text colour and unselected rows another, decided by the same
        // membership test as the check state.
        holder.binding.calenderName.setTextColor(Color.parseColor(tempData.contains(arrayList.get(position))?"#008EE4":"#243453"));

        // The listener keeps the position from bind time; after toggling, only that row is rebound
        // so its look follows the new state.
        holder.itemView.setOnClickListener(view -> {
            if (tempData.contains(arrayList.get(position))){
                tempData.remove(arrayList.get(position));
            }else {
                tempData.add(arrayList.get(position));
            }
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        CalenderSelectItemBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = CalenderSelectItemBinding.bind(itemView);
        }
    }

    public List<CalenderMast> getTempData() {
        return tempData;
    }
}
