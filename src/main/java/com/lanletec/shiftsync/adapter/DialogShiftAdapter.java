/*
 * Shows each ShiftMast as a row in a dialog's RecyclerView list. onCreateViewHolder inflates
 * item_dialog_shift, and onBindViewHolder fills in the shift name, abbreviation, colours and
 * optional time from the list entry at that position. Each holder reports taps through the shared
 * ItemClickListener. The adapter keeps the caller's list and listener as given and only reads the
 * list, so whoever changes the list must also notify the adapter.
 */
package com.lanletec.shiftsync.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.Interface.ItemClickListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemDialogShiftBinding;
import com.lanletec.shiftsync.model.ShiftMast;

import java.util.List;

public class DialogShiftAdapter extends RecyclerView.Adapter<DialogShiftAdapter.ViewHolder> {
    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;

    public DialogShiftAdapter(Context context, List<ShiftMast> shiftMastList, ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DialogShiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_shift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogShiftAdapter.ViewHolder holder, int position) {

        // The list is read by position with no bounds or null check, so getItemCount and the list
        // contents must stay in step.
        ShiftMast shiftMast = shiftMastList.get(position);

        // Empty colours fall back to "#EC6969" and white, as in the shift list. Any other value
        // must be like "#RRGGBB", or Color.parseColor throws IllegalArgumentException.
        holder.dialogShiftBinding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor().trim().isEmpty() ? "#EC6969" : shiftMast.getBgColor()));
        holder.dialogShiftBinding.txtShiftName.setText(shiftMast.getShiftName());
        holder.dialogShiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());

        holder.dialogShiftBinding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor().trim().isEmpty() ? "#FFFFFF" : shiftMast.getTextColor()));
        holder.dialogShiftBinding.txtAbbrev.setTextSize(shiftMast.getShiftTextSize());

        // A shift with an empty time string has its time line removed with GONE, so the row
        // shrinks. The VISIBLE branch is needed because a recycled holder may still carry GONE
        // from an earlier empty shift.
        if (shiftMast.getShiftTime().isEmpty()) {
            holder.dialogShiftBinding.txtShiftTime.setVisibility(View.GONE);
        } else {
            holder.dialogShiftBinding.txtShiftTime.setVisibility(View.VISIBLE);
            holder.dialogShiftBinding.txtShiftTime.setText(shiftMast.getShiftTime());
        }

    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDialogShiftBinding dialogShiftBinding;

        public ViewHolder(View view) {
            super(view);
            dialogShiftBinding = DataBindingUtil.bind(view);
            // getBindingAdapterPosition is read at tap time, so the listener gets the row's
            // current index. It can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or rebound.
            view.setOnClickListener(v -> clickListener.onClick(getBindingAdapterPosition()));
        }
    }
}
