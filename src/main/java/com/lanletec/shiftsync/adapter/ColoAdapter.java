/*
 * Colour picker list in which each ColorModal's colour string tints a swatch and the entry equal
 * to colorMatcher shows a selected marker. A tap reports the position to MyAdapterClick, makes
 * that colour the match and redraws every row; refresh sets the match from outside and redraws as
 * well.
 */
package com.lanletec.shiftsync.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemColorLayoutBinding;
import com.lanletec.shiftsync.model.ColorModal;

import java.util.List;

public class ColoAdapter extends RecyclerView.Adapter<ColoAdapter.MyViewHolder> {
    Activity activity;
    List<ColorModal> list;
    String colorMatcher;
    MyAdapterClick myAdapterClick;

    public ColoAdapter(Activity activity, List<ColorModal> list,MyAdapterClick myAdapterClick,String colorMatcher) {
        this.activity = activity;
        this.list = list;
        this.colorMatcher = colorMatcher;
        this.myAdapterClick = myAdapterClick;
    }

    public void refresh(String colorMatcher){
        this.colorMatcher = colorMatcher;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The match is an exact string comparison, so the same colour written in different letter
        // case does not count as selected; colorMatcher must not be null.
        holder.binding.selectedColor.setVisibility(colorMatcher.equals(list.get(position).getColor())?View.VISIBLE:View.GONE);
        // Every colour string must parse with Color.parseColor or binding the row throws.
        holder.binding.colorBoard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(list.get(position).getColor())));

        holder.itemView.setOnClickListener(view -> {
            // The callback runs before colorMatcher changes, and the position it gets is the one
            // captured when the row was bound.
            myAdapterClick.onClick(position);
            colorMatcher = list.get(position).getColor();
            notifyDataSetChanged();
        });
    }

    public interface MyAdapterClick{
        void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ItemColorLayoutBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = ItemColorLayoutBinding.bind(itemView);
        }
    }
}
