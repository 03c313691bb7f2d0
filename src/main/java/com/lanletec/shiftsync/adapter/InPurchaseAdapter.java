/*
 * Lists premium plans from a PremiumModel list as cards. Each bind hands the model to the
 * data-binding layout, loads its image with Glide, enables the card only when the plan can still
 * be bought, and shows a discount badge by plan type. Card taps go to the onIcLickPosition
 * callback set through setIcLickPosition, which must be set before the first tap because the click
 * handler calls it without a check. getItemList gives callers the same list object the adapter
 * reads.
 */
package com.lanletec.shiftsync.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.LayoutAdapterProBinding;
import com.lanletec.shiftsync.model.PremiumModel;

import java.util.List;

public class InPurchaseAdapter extends RecyclerView.Adapter<InPurchaseAdapter.ViewHolder> {

    onPopupClick click;
    final Context context;
    private final List<PremiumModel> premiumModelList;
    private onIcLickPosition icLickPosition;

    public InPurchaseAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;
        this.premiumModelList = premiumModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PremiumModel premiumModel = premiumModelList.get(position);
        holder.binding.setData(premiumModel);
        // A card is clickable only when its plan is enabled and not yet purchased, so a bought
        // plan ignores taps.
        holder.binding.llCard.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());
        // The image id is boxed to Integer so that Glide loads it as a resource id.
        Glide.with(context).load(Integer.valueOf(premiumModelList.get(position).getImageId())).into(holder.binding.imageOfSubscription);

        // Example: a "Best Value" plan with discount 20 shows the badge reading "Save 20%". With
        // discount 0 the badge card stays, but its text becomes INVISIBLE and keeps its space. A
        // "Standard" plan removes the badge card with GONE.
        switch (premiumModel.getPlaneType()) {
            case "Popular":
            case "Best Value":
                holder.binding.cardDiscount.setVisibility(View.VISIBLE);
                holder.binding.txtDiscount.setVisibility(View.VISIBLE);
                if (premiumModelList.get(position).getDiscount() > 0) {
                    Log.d("TAG", "onBindViewHolder: 1 :" + premiumModelList.get(position).getDiscount());
                    holder.binding.txtDiscount.setText("Save " + premiumModelList.get(position).getDiscount() + "%");
                } else {
                    holder.binding.txtDiscount.setVisibility(View.INVISIBLE);

                }
                break;
            case "Standard":
                holder.binding.cardDiscount.setVisibility(View.GONE);
                break;
        }
        // Applies setData now instead of on the next frame, so a recycled card never draws with
        // the previous plan's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    public void setClick(onPopupClick view) {
        this.click = view;
    }

    public void setIcLickPosition(onIcLickPosition icLickPosition) {
        this.icLickPosition = icLickPosition;
    }

    public interface onIcLickPosition {
        void onIcLickListener(int position);
    }

    public interface onPopupClick {
        void setonPopupClick(int position, ImageView view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        public LayoutAdapterProBinding binding;

        public ViewHolder(View v) {
            super(v);
            this.view = v;
            binding = DataBindingUtil.bind(v);

            // bind returns null when the view has no data-binding layout, and then no tap handler
            // is set. The position is read at tap time, so it is the card's current index or
            // NO_POSITION.
            if (binding != null) {
                binding.llCard.setOnClickListener(view -> icLickPosition.onIcLickListener(getBindingAdapterPosition()));
            }
        }
    }
}
