package com.lanletec.shiftsync.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemHolidayBinding;
import com.lanletec.shiftsync.model.HolidayModel;

import java.util.ArrayList;

/**
 * Lists fetched holidays: name, date and the country calendar each came from. The screen passes
 * its own list and reads it back through getArrayList, so the adapter keeps that same list object.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MyViewHolder> {

    ArrayList<HolidayModel> arrayList;
    Activity activity;

    public HolidayAdapter(ArrayList<HolidayModel> arrayList, Activity activity) {
        this.arrayList = arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HolidayModel model = arrayList.get(position);
        holder.binding.holidayName.setText(model.getEventSummary());
        holder.binding.txtDate.setText(model.getEventDate());
        holder.binding.countryName.setText(model.getCountryName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public ArrayList<HolidayModel> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list reference, which may be the one already held, and redraws every row.
     */
    public void updateList(ArrayList<HolidayModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ItemHolidayBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHolidayBinding.bind(itemView);
        }
    }
}
