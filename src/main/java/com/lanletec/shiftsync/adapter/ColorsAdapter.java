/*
 * Shows colour strings as tinted icons and marks the one at index pos with a done icon. pos starts
 * at 0, so the first colour is marked until setPos is called or a row is tapped. A tap reports the
 * position to the ItemClickListener, then moves the mark to that row and redraws all rows.
 */
package com.lanletec.shiftsync.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.Interface.ItemClickListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemColorsBinding;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ViewHolder> {
    Context context;
    List<String> colorList;
    ItemClickListener clickListener;
    /**
     * Index of the marked colour, compared directly with each bound position.
     */
    int pos = 0;

    public ColorsAdapter(Context context, List<String> colorList, ItemClickListener clickListener) {
        this.context = context;
        this.colorList = colorList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_colors, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry must be a string that Color.parseColor accepts.
        holder.colorsBinding.ivColors.setColorFilter(Color.parseColor(colorList.get(position)));
        if (pos == position) {
            holder.colorsBinding.ivDone.setVisibility(View.VISIBLE);
        } else {
            holder.colorsBinding.ivDone.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemColorsBinding colorsBinding;

        public ViewHolder(View v) {
            super(v);
            colorsBinding = DataBindingUtil.bind(v);
            v.setOnClickListener(view -> {
                clickListener.onClick(getBindingAdapterPosition());
                pos = getBindingAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Does not redraw; the new mark shows the next time rows are bound.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
