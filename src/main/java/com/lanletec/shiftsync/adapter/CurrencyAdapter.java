/*
 * Lists currencies with code, name and symbol, and highlights the row whose code matches the
 * stored "CurrencyCode" preference, which is read as "USD" when it is unset. A tap passes the
 * position to MyAdapterClick. listUpdate swaps in a new list, and getArrayList returns the list
 * currently shown, so the caller can turn a tapped position into the matching CurrencyModel.
 */
package com.lanletec.shiftsync.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemCurrencyBinding;
import com.lanletec.shiftsync.model.CurrencyModel;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.MyViewHolder> {
    Activity activity;
    List<CurrencyModel> arrayList;
    MyAdapterClick myAdapterClick;

    public CurrencyAdapter(Activity activity, List<CurrencyModel> arrayList, MyAdapterClick myAdapterClick) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.myAdapterClick = myAdapterClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The preference is read on every bind, so a change shows on rows as they are bound again.
        if (arrayList.get(position).getCurrencyCode().equals(AppPref.getStringData("CurrencyCode", "USD"))) {
            holder.binding.bg.setBackgroundColor(Color.parseColor("#C8EAFF"));
        } else {
            holder.binding.bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        holder.binding.currencyTV.setText(arrayList.get(position).getCurrencyCode() + ", " + arrayList.get(position).getCurrencyName());
        holder.binding.currencySymbol.setText(arrayList.get(position).getSymbol());
        holder.itemView.setOnClickListener(view -> {
            // The position is captured at bind time and indexes the list shown then, which is the
            // one getArrayList returns.
            myAdapterClick.onClickPosition(position);
        });
    }

    /**
     * Replaces the shown list and redraws every row; positions reported afterwards refer to the
     * new list.
     */
    public void listUpdate(List<CurrencyModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public interface MyAdapterClick {
        void onClickPosition(int position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public List<CurrencyModel> getArrayList() {
        return arrayList;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCurrencyBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = ItemCurrencyBinding.bind(itemView);
        }
    }
}
