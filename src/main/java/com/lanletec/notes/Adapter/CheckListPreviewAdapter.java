/*
 * Shows a checklist read-only in a RecyclerView. Each row binds one CheckListModel. Its check
 * state picks between a tick and an empty box image and toggles strike-through on the text. The
 * list can be replaced later through setCheckListModelList.
 */
package com.lanletec.notes.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemCheckPreviewNotesBinding;

import java.util.List;

public class CheckListPreviewAdapter extends RecyclerView.Adapter<CheckListPreviewAdapter.DataHolder> {

    Context context;
    List<CheckListModel> CheckListModelList;


    public CheckListPreviewAdapter(Context mContext, List<CheckListModel> modelList) {
        context = mContext;
        CheckListModelList = modelList;

    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_preview_notes, parent, false));


    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        CheckListModel item = CheckListModelList.get(position);
        holder.binding.setModel(item);

        // Glide loads the drawable chosen by isChecked into the row's check image.
        Glide.with(context).load(item.isChecked ? R.drawable.tick : R.drawable.uncheak).into(holder.binding.imgCheck);

        // The strike-through flag is both added and removed. Holders are recycled, so a row that
        // showed a checked item must lose the line when it is bound to an unchecked one.
        holder.binding.txtCheckNotesItem.setPaintFlags(item.isChecked ? holder.binding.txtCheckNotesItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : holder.binding.txtCheckNotesItem.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

    }


    /**
     * Empties the previous list object in place before switching to the new one. A caller still
     * holding the old list sees it emptied. Passing that same list back here would also leave it
     * empty.
     */
    public void setCheckListModelList(List<CheckListModel> checkListModelList) {
        CheckListModelList.clear();
        CheckListModelList = checkListModelList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return CheckListModelList.size();
    }

    public static class DataHolder extends RecyclerView.ViewHolder {

        ItemCheckPreviewNotesBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
