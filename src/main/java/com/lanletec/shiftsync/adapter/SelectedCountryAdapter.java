/*
 * Lists holiday countries from HolidayIdModel entries in one of two modes, chosen by
 * showDeleteBtn. With the flag on, each row shows a remove button that reports the position and
 * country name through removeCLick. With it off, rows whose name is in listOfSelected are tinted
 * light blue. Row taps call onClick with the country name and holiday id, but only for a country
 * not already in listOfSelected. listUpdate swaps in a new list and redraws everything.
 */
package com.lanletec.shiftsync.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.SelectedCountryItemBinding;
import com.lanletec.shiftsync.model.HolidayIdModel;

import java.util.ArrayList;

public class SelectedCountryAdapter extends RecyclerView.Adapter<SelectedCountryAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<HolidayIdModel> arrayList;
    MyAdapterInterface myAdapterInterface;
    boolean showDeleteBtn;

    ArrayList<String> listOfSelected;

    /**
     * This constructor leaves listOfSelected null, so it suits showDeleteBtn true. Binding then
     * never reads the list, and row taps do nothing because the null check blocks onClick.
     */
    public SelectedCountryAdapter(Activity activity, ArrayList<HolidayIdModel> arrayList, MyAdapterInterface myAdapterInterface, boolean showDeleteBtn) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.myAdapterInterface = myAdapterInterface;
        this.showDeleteBtn=showDeleteBtn;
    }
    public SelectedCountryAdapter(Activity activity, ArrayList<HolidayIdModel> arrayList, MyAdapterInterface myAdapterInterface,ArrayList<String> listOfSelected, boolean showDeleteBtn) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.listOfSelected=listOfSelected;
        this.myAdapterInterface = myAdapterInterface;
        this.showDeleteBtn=showDeleteBtn;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.countryName.setText(arrayList.get(position).getCountryName());
        holder.binding.removeCountryHolidayBtn.setVisibility(showDeleteBtn ? View.VISIBLE : View.GONE);
        // The background is white in delete mode. Otherwise the country name's membership in
        // listOfSelected decides: a listed name gives light blue, any other name gives white.
        holder.binding.mainLL.setBackgroundColor(ContextCompat
                .getColor(activity,
                        showDeleteBtn ? R.color.white : (listOfSelected.contains(arrayList.get(position).getCountryName())) ? R.color.light_blue : R.color.white));

        // These listeners capture the bind-time position, so they rely on rows being rebound after
        // any list change, as listUpdate does.
        holder.binding.removeCountryHolidayBtn.setOnClickListener(view -> myAdapterInterface.removeCLick(position, arrayList.get(position).getCountryName()));

        holder.itemView.setOnClickListener(view -> {
            // A country already in listOfSelected is skipped, so tapping it again does not call
            // onClick a second time.
            if (listOfSelected != null && !listOfSelected.contains(arrayList.get(position).getCountryName()))
            myAdapterInterface.onClick(arrayList.get(position).getCountryName(), arrayList.get(position).getHolidayId());
        });

        // The divider under the last row is hidden; for example, with 4 countries only position 3
        // loses it.
        holder.binding.boarderView.setVisibility(position==arrayList.size()-1? View.GONE: View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void listUpdate(ArrayList<HolidayIdModel> arrayList) {

        // The reference is replaced, not copied, so later edits the caller makes to the passed
        // list show up on the next bind.
        this.arrayList = arrayList;
        notifyDataSetChanged();

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        SelectedCountryItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SelectedCountryItemBinding.bind(itemView);
        }
    }

    public interface MyAdapterInterface {
        void removeCLick(int pos, String country);

        void onClick(String country, String holidayId);
    }
}
