/*
 * Shows color swatches built from color strings and highlights the selected one, reporting each
 * tap with its position to a callback. selectedId holds the highlighted position; the constructor
 * sets it first and each tap moves it.
 */
package com.lanletec.notes.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.notes.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemColorNotesBinding;

public class WidgetNotesColorAdapter extends RecyclerView.Adapter<WidgetNotesColorAdapter.DataHolder> {
    Context context;
    String[] arrNotesColor;
    int selectedId;
    RecycleViewCallBackListener callBackListener;
    public WidgetNotesColorAdapter(Context mContext,
                                   String[] notesColor,
                                   int pos,
                                   RecycleViewCallBackListener lister){
        context=mContext;
        arrNotesColor=notesColor;
        callBackListener=lister;
        selectedId=pos;

    }

    public class DataHolder extends RecyclerView.ViewHolder {
        ItemColorNotesBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(view -> {
                // Both the old and the new position are rebound, so the previous swatch loses its
                // background and the new one gains it; tapping the selected swatch just rebinds it
                // twice.
                int lastSelected=selectedId;
                selectedId=getBindingAdapterPosition();
                notifyItemChanged(lastSelected);
                notifyItemChanged(selectedId);
                callBackListener.onItemClicked(view.getId(),getBindingAdapterPosition());

            });
        }
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color_notes, parent, false ) );
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // Color.parseColor accepts forms such as '#RRGGBB' and throws IllegalArgumentException on
        // a string it cannot parse.
        holder.binding.imgNotesColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(arrNotesColor[position])));
        // The selected swatch's background takes its own color, and every other swatch's
        // background is transparent.
        holder.binding.llColor.setBackgroundTintList(ColorStateList.valueOf(selectedId==position?Color.parseColor(arrNotesColor[position]):context.getResources().getColor(android.R.color.transparent,null)));



    }

    @Override
    public int getItemCount() {
        return arrNotesColor.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses one swatch's holder
        // for a different position.
        return position;
    }


}
