package com.lanletec.shiftsync.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Rows of a restore list: name, date and size of each backup. A tap on the row reports type 1
 * (restore) and a tap on the delete icon type 2. The list is the screen's own, changed in place.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.MyViewHolder> {
    private static final int TYPE_RESTORE = 1;
    private static final int TYPE_DELETE = 2;

    Context context;
    ArrayList<RestoreRowModel> arrayList;
    OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.restore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RestoreRowModel model = arrayList.get(position);
        holder.txtTitle.setText(model.getTitle());
        holder.txtDate.setText(model.getDateModified());
        holder.txtSize.setText(model.getSize());
        // The position is read at click time, so rows shifted by a removal report their new index.
        holder.itemView.setOnClickListener(view -> onRecyclerItemClick.onClick(holder.getAdapterPosition(), TYPE_RESTORE));
        holder.imgDelete.setOnClickListener(view -> onRecyclerItemClick.onClick(holder.getAdapterPosition(), TYPE_DELETE));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDate, txtSize;
        ImageView imgDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtSize = itemView.findViewById(R.id.txtSize);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
