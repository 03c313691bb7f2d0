/*
 * Shows a mixed list of plain notes and checklists in a RecyclerView, picking one of two row
 * layouts per item from its notes type and filling each row through data binding. checkNotesList
 * holds every item and setsModelFilterList holds what is displayed; the Filter and
 * getDescriptionFilter replace the displayed list, and every position handed to a listener indexes
 * into it. A selection mode, switched by setSelectedVisible, turns row taps into toggles on
 * finalSelectedList and draws a tick or empty box on each row. Outside that mode, taps go to the
 * click callback and a long press pre-selects the item and calls the long-click listener.
 */
package com.lanletec.notes.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.notes.CallbackListener.OnItemClickBackListener;
import com.lanletec.notes.CallbackListener.RecycleViewCallBackListener;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemChecklistNotesBinding;
import com.lanletec.shiftsync.databinding.ItemNotesBinding;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeNotesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Full, unfiltered source list; filtering reads from it and the adapter itself never modifies
     * it.
     */
    List<CheckNoteslistCombine> checkNotesList;
    Context context;
    RecycleViewCallBackListener callBackListener;
    /**
     * List currently shown: getItemCount, binding and click positions all refer to it. It starts
     * as the same reference as checkNotesList and is swapped by filtering.
     */
    List<CheckNoteslistCombine> setsModelFilterList;
    /**
     * Items picked in selection mode; contains and remove rely on CheckNoteslistCombine's equals,
     * so matching follows whatever equality that class defines.
     */
    ArrayList<CheckNoteslistCombine> finalSelectedList=new ArrayList<>();
    OnItemClickBackListener LongListener;
    /**
     * When true, rows show a selection box and taps toggle membership in finalSelectedList instead
     * of reaching callBackListener.
     */
    boolean selectedVisible;
    /**
     * Trimmed text of the last filter run, reused later by getDescriptionFilter and
     * getDescriptionResult.
     */
    String searchValue="";

    /**
     * Leaves LongListener null, so long presses are not consumed and pre-select nothing.
     */
    public ViewTypeNotesListAdapter(Context mContext, List<CheckNoteslistCombine> setsModels, RecycleViewCallBackListener listener) {
        context = mContext;
        this.checkNotesList = setsModels;
        this.setsModelFilterList = setsModels;
        callBackListener = listener;
        selectedVisible=false;
    }
    public ViewTypeNotesListAdapter(Context mContext, List<CheckNoteslistCombine> setsModels, RecycleViewCallBackListener listener,OnItemClickBackListener lonListener) {
        context = mContext;
        this.checkNotesList = setsModels;
        this.setsModelFilterList = setsModels;
        callBackListener = listener;
        LongListener=lonListener;
        selectedVisible=false;

    }

    public static final int ITEM_TYPE_NOTE = 1;
    public static final int ITEM_TYPE_CHECK_LIST = 2;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns ITEM_TYPE_NOTE or
        // ITEM_TYPE_CHECK_LIST per position.
        switch (viewType) {
            case ITEM_TYPE_NOTE:
                return new DataHolderNotes(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_notes, parent, false));


            case ITEM_TYPE_CHECK_LIST:
                return new DataHolderCheckList(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checklist_notes, parent, false));

            default:
                return new DataHolderCheckList(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_notes, parent, false));

        }



    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // position indexes the filtered list, matching getItemCount.
        CheckNoteslistCombine model = setsModelFilterList.get(position);

        int viewType   = holder.getItemViewType();
        switch (viewType) {
            case ITEM_TYPE_NOTE:
                DataHolderNotes dataHolderOvertime = (DataHolderNotes) holder;
                dataHolderOvertime.binding.setModel(model.getNotesModelCombine());
                // The lock icon shows only when the note's password string is non-empty.
                dataHolderOvertime.binding.notesLock.setVisibility(model.getNotesModelCombine().getNotesModel().getPassword().isEmpty() ? View.GONE : View.VISIBLE);
                // The box image is reloaded on every bind, so after notifyItemChanged a toggled
                // row switches between tick and empty box.
                if(selectedVisible) {
                    dataHolderOvertime.binding.imgSelecttion.setVisibility(View.VISIBLE);
                    Glide.with(context).load(finalSelectedList.contains(model) ? R.drawable.tick : R.drawable.uncheak).into(dataHolderOvertime.binding.imgSelecttion);
                }else{
                    dataHolderOvertime.binding.imgSelecttion.setVisibility(View.GONE);
                }
                dataHolderOvertime.binding.executePendingBindings();
                break;


            case ITEM_TYPE_CHECK_LIST:
                DataHolderCheckList dataHolderGuestList = (DataHolderCheckList) holder;

                // Checklist rows bind the whole combined model, whereas note rows bind only
                // getNotesModelCombine().
                dataHolderGuestList.binding.setModel(model);

                if(selectedVisible){
                    dataHolderGuestList.binding.imgSelecttion.setVisibility(View.VISIBLE);
                    Glide.with(context).load(finalSelectedList.contains(model)?R.drawable.tick:R.drawable.uncheak).into(dataHolderGuestList.binding.imgSelecttion);
                }else{
                    dataHolderGuestList.binding.imgSelecttion.setVisibility(View.GONE);
                }
                // A recycled holder still carries the preview rows of its previous item; clearing
                // first stops rows from piling up across binds.
                dataHolderGuestList.binding.llAddCheckList.removeAllViews();

                if(model.getCheckListModel()!=null) {
                    // Preview shows at most the first five checklist items
                    for (int i = 0; i < model.getCheckListModel().size(); i++) {
                        // The loop still walks every item, but only indices 0 to 4 build a row;
                        // for a seven-item checklist, items 5 and 6 are skipped.
                        if(i <= 4) {
                            CheckListModel checkListModel = model.getCheckListModel().get(i);

                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setGravity(Gravity.START | Gravity.CENTER);

                            // One dimension sets both width and height of the box, while the
                            // margins are raw pixel values.
                            int padding = MyApp.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, padding);
                            params.setMargins(0, 10, 10, 10);

                            AppCompatImageView imageView = new AppCompatImageView(context);
                            Glide.with(context).load(checkListModel.isChecked() ? R.drawable.tick : R.drawable.uncheak).into(imageView);
                            // When AppPref.getDayNightTheme() is true, checked items use white and
                            // unchecked use textColor2; otherwise every item uses textColor7
                            // whatever its state.
                            if (AppPref.getDayNightTheme()) {
                                imageView.setImageTintList(ColorStateList.valueOf(checkListModel.isChecked() ? context.getResources().getColor(R.color.white, null) : context.getResources().getColor(R.color.textColor2, null)));
                            } else {
                                imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.textColor7, null)));
                            }
                            imageView.setLayoutParams(params);
                            linearLayout.addView(imageView);


                            // ContextThemeWrapper applies the TextViewCommonRegularSmall style to
                            // a view built in code, where no XML attributes can carry it.
                            MaterialTextView textView = new MaterialTextView(new ContextThemeWrapper(context, R.style.TextViewCommonRegularSmall));
                            if (AppPref.getDayNightTheme()) {
                                textView.setTextColor(checkListModel.isChecked() ? context.getResources().getColor(R.color.white, null) : context.getResources().getColor(R.color.textColor2, null));
                            } else {
                                textView.setTextColor(context.getResources().getColor(R.color.textColor7, null));
                            }
                            // Only the fifth shown row gets a trailing '...'; a checklist with
                            // fewer than five items shows no ellipsis.
                            if (i==4) {
                               textView.setText(checkListModel.getCheckListTitle() + "...");
                            } else {
                                textView.setText(checkListModel.getCheckListTitle());
                            }

                            linearLayout.addView(textView);

                            dataHolderGuestList.binding.llAddCheckList.addView(linearLayout);
                        }
                    }
                }
                dataHolderGuestList.binding.notesLock.setVisibility(model.getNotesModelCombine().getNotesModel().getPassword().isEmpty() ? View.GONE : View.VISIBLE);
                dataHolderGuestList.binding.executePendingBindings();
                break;


        }

    }

    @Override
    public int getItemCount() {
        return setsModelFilterList.size();
    }

    /**
     * notesType NOTES selects the note layout; any other value selects the checklist layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (setsModelFilterList.get(position).getNotesModelCombine().getNotesModel().getNotesType()==Constant.NOTES) {
            return ITEM_TYPE_NOTE;
        } else {

            return ITEM_TYPE_CHECK_LIST;

        }
    }

    @Override
    public Filter getFilter() {

        // Filter runs performFiltering on a worker thread and publishResults on the main thread,
        // so the displayed list is only swapped on the main thread.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Stored so a later getDescriptionFilter searches with the same trimmed text.
                searchValue=  constraint.toString().trim();
                String charString = constraint.toString().trim();
                searchValue=  charString;
                List<CheckNoteslistCombine> resultList;
                // Matches titles only, case-insensitively: '  Shop ' trims to 'Shop' and keeps a
                // note titled 'Shopping list'. Blank input restores the full list reference
                // itself.
                if (charString.length() > 0) {
                    List<CheckNoteslistCombine> filterData = new ArrayList<>();
                    for (CheckNoteslistCombine data : checkNotesList) {
                        boolean isMatch = false;
                        if (data.getNotesModelCombine().getNotesModel().getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            isMatch = true;
                       }

                        if (isMatch) {
                            filterData.add(data);
                        }
                    }
                    resultList = filterData;
                } else {
                    resultList = checkNotesList;
                }
                FilterResults filteredResults = new FilterResults();
                filteredResults.values = resultList;
                return filteredResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                setsModelFilterList = (List<CheckNoteslistCombine>) results.values;
                // The whole list is refreshed because the new result can differ from the old one
                // in size and order.
                notifyDataSetChanged();

            }

        };

        return filter;
    }
    /**
     * Widens the last search to content: an item stays if its title contains searchValue or
     * getDescriptionResult finds it in the body or checklist items. It swaps setsModelFilterList
     * without notifying, so the caller has to refresh the RecyclerView afterwards. With an empty
     * searchValue every title contains the empty string, so every item is kept.
     */
    public void getDescriptionFilter() {
        List<CheckNoteslistCombine> filterData = new ArrayList<>();
        for (CheckNoteslistCombine data : checkNotesList) {
            boolean isMatch = false;
                if (data.getNotesModelCombine().getNotesModel().getTitle().toLowerCase().contains(searchValue.toLowerCase())) {
                    isMatch = true;
                }
            if (!isMatch) {
                isMatch = getDescriptionResult(data);
            }
            if (isMatch) {
                filterData.add(data);
            }
        }
        setsModelFilterList = filterData;
    }


    /**
     * Returns false when searchValue is null or empty. Type NOTES searches the body; other types
     * search checklist item titles, skipping null titles and stopping at the first hit.
     */
    public boolean getDescriptionResult(CheckNoteslistCombine data){
        boolean result=false;
        if(searchValue!=null &&!searchValue.isEmpty()) {
            if (data.getNotesModelCombine().getNotesModel().getNotesType() == Constant.NOTES) {
                // Both sides are lower-cased, so a search for 'Milk' finds a body reading 'buy
                // milk'.
                result = data.getNotesModelCombine().getNotesModel().getBody().toLowerCase().contains(searchValue.toLowerCase());
            } else {
                if(data.getCheckListModel() != null) {
                    for (CheckListModel checkListModel : data.getCheckListModel()) {
                        if (checkListModel.getCheckListTitle() != null && checkListModel.getCheckListTitle().toLowerCase().contains(searchValue.toLowerCase())) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * Holder for plain-note rows; its listeners are attached once here and read the adapter's
     * state only when a tap happens.
     */
    class DataHolderNotes extends RecyclerView.ViewHolder {
        ItemNotesBinding binding;


        public DataHolderNotes(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.mcvNotesItem.setOnClickListener(view -> {
                    // A holder that is being removed or animated out reports NO_POSITION; ignoring
                    // the tap avoids indexing the list with -1.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if(selectedVisible){
                        // Adds the item if absent and removes it if present, then rebinds just
                        // this row to redraw its box.
                        if(!finalSelectedList.contains(setsModelFilterList.get(getBindingAdapterPosition()))) {
                            finalSelectedList.add(setsModelFilterList.get(getBindingAdapterPosition()));
                        }else{
                            finalSelectedList.remove(setsModelFilterList.get(getBindingAdapterPosition()));
                        }
                        notifyItemChanged(getBindingAdapterPosition());
                    }else {
                        // The position passed on is into the filtered list; getList() resolves it
                        // to the item.
                        callBackListener.onItemClicked(view.getId(), getBindingAdapterPosition());
                    }
                });

                binding.mcvNotesItem.setOnLongClickListener(view -> {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return false;
                    // Outside selection mode a long press pre-selects the item and hands off to
                    // LongListener, and returning true consumes the event. selectedVisible is not
                    // set here; setSelectedVisible must be called before taps start toggling.
                    if(!selectedVisible&&LongListener!=null){
                        finalSelectedList.add(setsModelFilterList.get(getBindingAdapterPosition()));
                        LongListener.onItemLongClicked(view,getBindingAdapterPosition());
                        return true;
                    }
                    return false;
                });
            }
        }
    }
    /**
     * Checklist row holder with the same selection, click and long-press handling as
     * DataHolderNotes.
     */
    class DataHolderCheckList extends RecyclerView.ViewHolder {
        ItemChecklistNotesBinding binding;


        public DataHolderCheckList(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.mcvNotesItem.setOnClickListener(view -> {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if(selectedVisible){
                        if(!finalSelectedList.contains(setsModelFilterList.get(getBindingAdapterPosition()))) {
                            finalSelectedList.add(setsModelFilterList.get(getBindingAdapterPosition()));
                        }else{
                            finalSelectedList.remove(setsModelFilterList.get(getBindingAdapterPosition()));
                        }
                        notifyItemChanged(getBindingAdapterPosition());
                    }else {
                        callBackListener.onItemClicked(view.getId(), getBindingAdapterPosition());
                    }
                });
                binding.mcvNotesItem.setOnLongClickListener(view -> {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return false;
                    if(!selectedVisible&&LongListener!=null){
                        finalSelectedList.add(setsModelFilterList.get(getBindingAdapterPosition()));
                        LongListener.onItemLongClicked(view,getBindingAdapterPosition());
                        return true;
                    }
                    return false;
                });
            }
        }
    }

    /**
     * Empties the selection without notifying; rows keep their drawn boxes until they are rebound.
     */
    public void clearSelection(){
        if (!finalSelectedList.isEmpty()) {
            finalSelectedList.clear();
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter the adapter's selection.
     */
    public ArrayList<CheckNoteslistCombine> getFinalSelectedList() {
        return finalSelectedList;
    }
    /**
     * Returns the displayed list, the one that click positions refer to.
     */
    public List<CheckNoteslistCombine > getList() {
        return setsModelFilterList;
    }
    public boolean isSelectedVisible() {
        return selectedVisible;
    }
    /**
     * Only stores the flag; the caller must refresh the rows for the boxes to appear or disappear.
     */
    public void setSelectedVisible(boolean selectedVisible) {
        this.selectedVisible = selectedVisible;
    }
}
