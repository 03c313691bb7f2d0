/*
 * Shows shifts as paint swatches and marks the tapped one. A tap calls the ItemClickListener,
 * stores that index in pos and redraws every row, and binding shows the done icon only on the row
 * whose index equals pos. Blank colour and size fields fall back to white text, a "#EC6969"
 * background and size 12. setPos lets the owner preselect a row, and getList returns the very list
 * the adapter reads.
 */
package com.lanletec.shiftsync.adapter;

import android.annotation.SuppressLint;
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
import com.lanletec.shiftsync.databinding.ItemPaintShiftBinding;
import com.lanletec.shiftsync.model.ShiftMast;

import java.util.List;

public class PaintShiftAdapter extends RecyclerView.Adapter<PaintShiftAdapter.ViewHolder> {

    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;
    /**
     * -1 means no swatch is marked; any other value is a list index.
     */
    int pos = -1;

    public PaintShiftAdapter(Context context, List<ShiftMast> data, ItemClickListener itemClickListener) {
        this.context = context;
        this.shiftMastList = data;
        this.clickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PaintShiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_paint_shift, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PaintShiftAdapter.ViewHolder holder, int position) {

        ShiftMast shiftMast = shiftMastList.get(position);

        holder.paintShiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
        holder.paintShiftBinding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor().trim().isEmpty() ? "#FFFFFF" : shiftMast.getTextColor()));
        // A blank size becomes 12. Any other text must parse as a float, or Float.parseFloat
        // throws NumberFormatException.
        holder.paintShiftBinding.txtAbbrev.setTextSize(Float.parseFloat(shiftMast.getTextSize().trim().isEmpty() ? "12" : shiftMast.getTextSize()));

        holder.paintShiftBinding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor().trim().isEmpty() ? "#EC6969" : shiftMast.getBgColor()));

        // The else branch is needed because holders are recycled; without it, a reused view could
        // keep the done icon from another row.
        if (pos != -1 && pos == position) {
            holder.paintShiftBinding.ivDone.setVisibility(View.VISIBLE);
        } else {
            holder.paintShiftBinding.ivDone.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    public List<ShiftMast> getList() {
        return this.shiftMastList;
    }

    /**
     * Only stores the index; the caller must notify the adapter for the mark to appear.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaintShiftBinding paintShiftBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            paintShiftBinding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(v->{
                // The listener is called before pos changes and before the rows are redrawn.
                // notifyDataSetChanged redraws every row because the previously marked row is not
                // tracked separately.
                clickListener.onClick(getBindingAdapterPosition());
                pos = getBindingAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }
}
