/*
 * Binds a list of StatisticsMast rows into item_statistics RecyclerView items. Each row gets shift
 * name, count, total time, optional extra-time fields and amount, set both through the generated
 * binding's model and by direct setText calls. The list and the sum-column flag can be replaced
 * after construction, and each setter rebinds everything. One caller-supplied click listener is
 * attached to every row's cbGlobal view.
 */
package com.lanletec.shiftsync.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemStatisticsBinding;
import com.lanletec.shiftsync.model.StatisticsMast;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {


    Context context;
    List<StatisticsMast> statisticsMastList;
    View.OnClickListener onClickListener;
    /**
     * Read at bind time to set rlSum to VISIBLE or GONE, so GONE removes the column from layout
     * rather than only hiding it.
     */
    boolean showSumColumn;


    /**
     * The list is kept by reference and read on each bind, so changes made to it elsewhere appear
     * only after a notify call.
     */
    public StatisticsAdapter(Context context, List<StatisticsMast> statisticsMastList, boolean showSumColumn, View.OnClickListener onClickListener) {
        this.context = context;
        this.statisticsMastList = statisticsMastList;
        this.onClickListener = onClickListener;
        this.showSumColumn = showSumColumn;
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, which also covers an empty
     * list.
     */
    public void setStatisticsMastList(List<StatisticsMast> statisticsMastList) {
        this.statisticsMastList = statisticsMastList;
        notifyDataSetChanged();
    }

    public void setShowSumColumn(boolean showSumColumn) {
        this.showSumColumn = showSumColumn;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null when DataBindingUtil.bind finds no generated binding for the view; in that case no
         * click listener is attached.
         */
        ItemStatisticsBinding statisticsBinding;

        public ViewHolder(@NonNull View view) {
            super(view);
            statisticsBinding = DataBindingUtil.bind(view);
            if (statisticsBinding != null)
                statisticsBinding.cbGlobal.setOnClickListener(v -> onClickListener.onClick(v));

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_statistics, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StatisticsMast statisticsMast = statisticsMastList.get(position);
        holder.statisticsBinding.setModel(statisticsMast);
        holder.statisticsBinding.setContext(context);
        // Set on every bind because holders are recycled and may still carry the previous flag's
        // visibility.
        holder.statisticsBinding.rlSum.setVisibility(showSumColumn ?View.VISIBLE:View.GONE);
        holder.statisticsBinding.ivBackground.setBackgroundTintList(ColorStateList.valueOf(statisticsMast.getShiftBgColor()));
        holder.statisticsBinding.txtShift.setText(statisticsMast.getShiftName());
        holder.statisticsBinding.txtCount.setText(statisticsMast.getStrTotCount());
        holder.statisticsBinding.txtTime.setText(statisticsMast.getTotTimeInHourMin());

        // An empty string means no extra time and hides the view; the else branch must set VISIBLE
        // again because a recycled holder may have been hidden.
        if (statisticsMast.getExtraTimeInHourMin().isEmpty())
            holder.statisticsBinding.txtExtraTime.setVisibility(View.GONE);
        else {
            holder.statisticsBinding.txtExtraTime.setVisibility(View.VISIBLE);
            holder.statisticsBinding.txtExtraTime.setText(statisticsMast.getExtraTimeInHourMin());
        }

        // Same empty-means-hidden rule as the extra-time field, applied to paid extra time.
        if (statisticsMast.getExtraTimePaidInHourMin().isEmpty())
            holder.statisticsBinding.txtExtraTimePaid.setVisibility(View.GONE);
        else {
            holder.statisticsBinding.txtExtraTimePaid.setVisibility(View.VISIBLE);
            holder.statisticsBinding.txtExtraTimePaid.setText(statisticsMast.getExtraTimePaidInHourMin());
        }

        // The amount text needs the context for its formatting, so the adapter's context is passed
        // through.
        holder.statisticsBinding.txtAmount.setText(statisticsMast.getStrTotAmount(context));

    }

    @Override
    public int getItemCount() {
        return statisticsMastList.size();
    }
}
