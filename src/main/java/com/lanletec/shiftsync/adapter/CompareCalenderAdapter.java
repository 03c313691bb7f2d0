/*
 * Shows one row per CompareModel, each with a calendar name and a horizontally scrolling grid that
 * holds one cell per day of a month. Each cell shows the day number, a holiday background, any
 * note and up to two shift labels styled from the ShiftMast records found through DBHelper. Every
 * bound row's scroll view is kept in scrollViews, and scrolling any one of them scrolls all the
 * others to the same offset, so the days stay lined up across calendars. The grid is rebuilt from
 * nothing on each bind, with database reads made on the calling thread.
 */
package com.lanletec.shiftsync.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemCompareCalenderBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CompareModel;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.ShiftMast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompareCalenderAdapter extends RecyclerView.Adapter<CompareCalenderAdapter.MyViewHolder> {

    List<CompareModel> arrayList;
    Activity activity;
    /**
     * Holds the scroll view of every holder bound so far; entries are compared by identity so each
     * view is added once, and none is removed, so recycled holders remain in the list.
     */
    private final List<HorizontalScrollView> scrollViews = new ArrayList<>();

    public CompareCalenderAdapter(Activity activity, List<CompareModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compare_calender, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.calenderName.setText(arrayList.get(position).getCalenderName());
        if (!scrollViews.contains(holder.binding.horizontalScrollView)) {
            scrollViews.add(holder.binding.horizontalScrollView);
        }
        // The listener is set again on every bind and pushes this view's offset to every other
        // tracked view, leaving out the view that scrolled.
        holder.binding.horizontalScrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            for (HorizontalScrollView scrollView : scrollViews) {
                if (scrollView != v) {
                    scrollView.scrollTo(scrollX, scrollY);
                }
            }
        });
        // The month value is used as a Calendar month, which is zero-based, so 0 builds January.
        holder.makeBoxAccordingMonths(arrayList.get(position).getDayOfMonths(), arrayList.get(position).getDailyWorksList());
    }

    /**
     * Replaces the list and redraws every row; the grids are then rebuilt from the new models.
     */
    public void updateList(List<CompareModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCompareCalenderBinding binding;
        DBHelper dbHelper;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = ItemCompareCalenderBinding.bind(itemView);
            dbHelper = DBHelper.getInstance(itemView.getContext());
        }

        /**
         * Returns the two-digit day of month in the default time zone, for example "05" for the
         * fifth.
         */
        public String convertMillisToDay(long milliseconds) {
            Date date = new Date(milliseconds);
            SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
            return sdf.format(date);
        }

        /**
         * The year is the current one, from Calendar.getInstance, so February has 28 or 29 cells
         * depending on the current date.
         */
        public void makeBoxAccordingMonths(int month, List<DailyWork> dailyWorksList) {
            binding.gridLayout.removeAllViews();
            Calendar calendar = Calendar.getInstance();
            // Start from the first day so that setting the month does not roll over into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month);
            // For example, month 3 (April) gives 30, so cells 1 to 30 are built.
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
            for (int i = 1; i <= days; i++) {
                RelativeLayout dayView = (RelativeLayout) layoutInflater.inflate(R.layout.day_view_layout, binding.gridLayout, false);
                TextView dayOfMonthText = dayView.findViewById(R.id.dayOfMonthText);
                View dayOfMonthContainer = dayView.findViewById(R.id.dayOfMonthContainer);
                View topView = dayView.findViewById(R.id.topView);
                TextView firstShift = dayView.findViewById(R.id.firstShift);
                View bottomView = dayView.findViewById(R.id.bottomView);
                TextView secondShift = dayView.findViewById(R.id.secondShift);
                TextView noteView = dayView.findViewById(R.id.dayNote);
                View iconMsg = dayView.findViewById(R.id.dayMsg);
                View iconAlarm = dayView.findViewById(R.id.dayAlarm);
                View iconTag = dayView.findViewById(R.id.dayTag);
                View dayViewBG = dayView.findViewById(R.id.dayViewBG);
                // Every cell starts with a white day area and with the note, shift bands, holiday
                // background and icons hidden; a matching work entry then turns the relevant parts
                // on.
                int white = itemView.getContext().getResources().getColor(R.color.white, null);
                dayOfMonthContainer.setBackgroundColor(white);
                noteView.setVisibility(View.GONE);
                topView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                dayViewBG.setVisibility(View.GONE);
                iconMsg.setVisibility(View.GONE);
                iconAlarm.setVisibility(View.GONE);
                iconTag.setVisibility(View.GONE);
                dayOfMonthText.setText(String.valueOf(i));
                // Only the day of month is compared, for example "05" against cell 5, so entries
                // from other months on the same day would match too; when several entries match,
                // the later one overwrites the earlier one.
                for (DailyWork dailyWork : dailyWorksList) {
                    if (convertMillisToDay(dailyWork.getDwDate()).equals(String.format("%02d", i))) {
                        // A holiday value of 1 shows the holiday background; any other value hides
                        // it.
                        dayViewBG.setVisibility(dailyWork.isHoliday() == 1 ? View.VISIBLE : View.GONE);
                        if (dailyWork.getNotes() != null && !dailyWork.getNotes().isEmpty()) {
                            noteView.setVisibility(View.VISIBLE);
                            noteView.setText(dailyWork.getNotes());
                        } else {
                            noteView.setVisibility(View.GONE);
                        }
                        // The first shift fills the top band and the second fills the bottom band;
                        // any shifts after the second are not shown.
                        List<DailyWorkShiftModel> dailyWorkShiftModelList = dbHelper.dailyWorkShiftsDAO().getDailyWorkShiftModelList(dailyWork.getDwId());
                        for (int j = 0; j < dbHelper.dailyWorkShiftsDAO().getDailyWorkShiftModelList(dailyWork.getDwId()).size(); j++) {
                            String shiftId = dailyWorkShiftModelList.get(j).getDailyWorkShifts().getRefShiftId();
                            ShiftMast shiftMast = dbHelper.shiftDAO().getShiftMaster(shiftId);
                            if (j == 0) {
                                topView.setVisibility(View.VISIBLE);
                                // A blank background colour falls back to a default colour, and a
                                // blank text colour falls back to white; the text size must be a
                                // numeric string or parseFloat throws.
                                topView.getBackground().setColorFilter(Color.parseColor(shiftMast.getBgColor().trim().isEmpty() ? "#EC6969" : shiftMast.getBgColor()), PorterDuff.Mode.SRC_ATOP);
                                firstShift.setText(shiftMast.getShiftAbbreviation());
                                firstShift.setTextColor(Color.parseColor(shiftMast.getTextColor().trim().isEmpty() ? "#FFFFFF" : shiftMast.getTextColor()));
                                firstShift.setTextSize(Float.parseFloat(shiftMast.getTextSize()));
                            }
                            if (j == 1) {
                                bottomView.setVisibility(View.VISIBLE);
                                bottomView.getBackground().setColorFilter(Color.parseColor(shiftMast.getBgColor().trim().isEmpty() ? "#EC6969" : shiftMast.getBgColor()), PorterDuff.Mode.SRC_ATOP);
                                secondShift.setText(shiftMast.getShiftAbbreviation());
                                secondShift.setTextColor(Color.parseColor(shiftMast.getTextColor().trim().isEmpty() ? "#FFFFFF" : shiftMast.getTextColor()));
                                secondShift.setTextSize(Float.parseFloat(shiftMast.getTextSize()));
                            }
                        }
                    }
                }
                // Define layout parameters for each day view
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Each cell gets a 1 px margin and a fixed size taken from scalable dimension
                // resources, so the grid's columns line up across rows.
                params.setMargins(1, 1, 1, 1);
                params.width = itemView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._45sdp);
                params.height = itemView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._72sdp);

                dayView.setLayoutParams(params);
                // Add the day view to the GridLayout
                binding.gridLayout.addView(dayView);
            }
        }
    }

}
