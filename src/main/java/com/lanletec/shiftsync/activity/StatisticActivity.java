/*
 * Shows shift statistics for one chosen calendar over a month, a year or a custom date range, and
 * can share them as an image. onCreate reads the selected calendar and the month held by
 * MainActivity's shared Calendar, loads that month's rows and extra amount, and renders the
 * totals. After that, the period spinner, the month or year sheet, the date pickers and the
 * calendar picker each load new data through setMonthStatistics, setYearStatistics or
 * setStatisticsOfRange, and each of those ends in calculateGlobalStatistics. currentCalendar is
 * the same object as MainActivity.currentCalendar, so month or year changes made here also apply
 * there. The share button goes through MainActivity.BackPressedAd, and its callback draws the
 * summary panel into a PNG and opens a share chooser.
 */
package com.lanletec.shiftsync.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.Interface.ClickListener;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.CalendarAdapter;
import com.lanletec.shiftsync.adapter.StatisticsAdapter;
import com.lanletec.shiftsync.databinding.ActivityStatisticBinding;
import com.lanletec.shiftsync.databinding.DialogCalendarBinding;
import com.lanletec.shiftsync.databinding.DialogCalendarRenameBinding;
import com.lanletec.shiftsync.databinding.MonthSelectDialogBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.StatisticsMast;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.SwipeAndDragHelper;
import com.lanletec.shiftsync.utils.adBackScreenListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StatisticActivity extends AppCompatActivity {
    ActivityStatisticBinding binding;
    /**
     * Start of the custom range. Both range ends start as the moment the activity was created,
     * including the time of day, and the date pickers change only year, month and day, so that
     * time of day stays in the millisecond bounds sent to the range queries.
     */
    Calendar fromStatCalendar = Calendar.getInstance();
    /**
     * Set in init to MainActivity's static Calendar by reference, not as a copy, so every
     * setCalendarTime call here changes the calendar MainActivity reads.
     */
    Calendar currentCalendar;
    Calendar toStatCalendar = Calendar.getInstance();
    private DatePickerDialog datePickerDialog;
    /**
     * Last date seeded into or picked from either date picker; they are only used to open the next
     * dialog at that date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Backs the calendar picker. openCalendarDialog replaces it, and the positions CalendarAdapter
     * reports and openCalendarRename receives index into this list.
     */
    List<CalenderMast> calenderMast;
    CalendarAdapter calendarAdapter;
    /**
     * Id of the calendar whose statistics are shown; every statistics and extra-amount query
     * passes it.
     */
    String calendarId;
    /**
     * Extra amount for the shown period. It is always reloaded together with statisticsMasts so
     * the totals match the listed rows.
     */
    double statExtraAmount;
    DBHelper dbHelper;
    /**
     * Rows for the shown period. Each query replaces the list and hands the new one to
     * statisticsAdapter, and calculateGlobalStatistics reads it.
     */
    List<StatisticsMast> statisticsMasts;
    StatisticsAdapter statisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistic);
        Ad_Global.loadBanner(StatisticActivity.this, binding.frmMainBannerView, binding.frmShimmer,binding.bannerView);
        // init must run first because onClick and the queries below read currentCalendar,
        // calendarId and dbHelper, which init sets.
        init();
        onClick();
        // Passes the calendar's own year and month back in, so in month mode the only change is
        // moving the day to the 1st. In year mode nothing changes.
        setCalendarTime(getIntent().getBooleanExtra("isMonth", true), currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH));
        // Loads the month from currentCalendar even when the activity was opened in year mode. The
        // spinner listener set in onClick reloads the matching period once a selection is
        // reported.
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(calendarId, AppConstants.simpleMonthYearFormat.format(currentCalendar.getTimeInMillis()));
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(calendarId, AppConstants.simpleMonthYearFormat.format(currentCalendar.getTimeInMillis()));
        // The adapter's callback re-runs the totals, so changes made inside the list are reflected
        // in the summary without a new query. The spinner listener uses this adapter, which is
        // only assigned here, after onClick has registered that listener.
        statisticsAdapter = new StatisticsAdapter(StatisticActivity.this, statisticsMasts, true, v -> calculateGlobalStatistics());
        binding.rvStatisticsShift.setAdapter(statisticsAdapter);
        // An empty result hides the list and shows the empty-state view instead. The same toggle
        // is repeated after each reload.
        if (statisticsMasts.isEmpty()) {
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.rvStatisticsShift.setVisibility(View.GONE);
        } else {
            binding.emptyList.setVisibility(View.GONE);
            binding.rvStatisticsShift.setVisibility(View.VISIBLE);
        }
        setTextForRangeDates();
        calculateGlobalStatistics();
    }

    /**
     * In month mode the day is set to 1 before month and year because Calendar resolves fields
     * lazily and leniently. For example, the 31st with April chosen would resolve to May 1, but
     * the 1st stays in April. Year mode keeps month and day, so February 29 moved to a non-leap
     * year resolves to March 1.
     */
    private void setCalendarTime(boolean isMonth, int year, int month) {
        if (isMonth) {
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
            currentCalendar.set(Calendar.MONTH, month);
            currentCalendar.set(Calendar.YEAR, year);
        } else {
            currentCalendar.set(Calendar.YEAR, year);
        }
    }

    /**
     * Reads the stored calendar index from AppPref key "CalendarSelected", default 0. It must be a
     * valid index into the list loaded here, or get throws.
     */
    private void init() {
        currentCalendar = MainActivity.currentCalendar;
        dbHelper = DBHelper.getInstance(StatisticActivity.this);
        binding.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(StatisticActivity.this));
        statisticsMasts = new ArrayList<>();
        binding.headerLL.dropDownMenu.setVisibility(View.VISIBLE);
        binding.headerLL.headerLastButton.setVisibility(View.VISIBLE);
        binding.headerLL.headerLastButton.setImageResource(R.drawable.share_icon);
        // Fills calenderMast from getCalenderMasts. openCalendarDialog later replaces it with
        // getCalenderMastsList.
        calenderMast = dbHelper.calenderDAO().getCalenderMasts();
        // The intent flag "isMonth", default true, decides the first label: month name and year,
        // or the year alone.
        if (getIntent().getBooleanExtra("isMonth", true)) {
            String yr = currentCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " / " + currentCalendar.get(Calendar.YEAR);
            binding.DateOrYearSelection.setText(yr);
        } else {
            String yr = String.valueOf(currentCalendar.get(Calendar.YEAR));
            binding.DateOrYearSelection.setText(yr);
        }
        calendarId = calenderMast.get(AppPref.getIntegerData("CalendarSelected", 0)).getCalenderId();
        // A name that is blank after trimming is shown as "Unnamed". The same rule is used when
        // picking and renaming calendars.
        if (calenderMast.get(AppPref.getIntegerData("CalendarSelected", 0)).getCalenderName().trim().isEmpty()) {
            binding.headerLL.headerTitle.setText("Unnamed");
        } else {
            binding.headerLL.headerTitle.setText(calenderMast.get(AppPref.getIntegerData("CalendarSelected", 0)).getCalenderName());
        }
    }

    private void onClick() {
        binding.headerLL.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.headerLL.headerTitle.setOnClickListener(v -> openCalendarDialog());
        // Positions 0, 1 and 2 mean month, year and range. onItemSelected, refreshStatistics, the
        // month/year button and shareImage all branch on these numbers, so the order of this array
        // must not change.
        String[] countries = new String[]{"Month", "Year", "Range"};
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected, countries);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.swThisMonth.setAdapter(dataAdapter);
        binding.swThisMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Range mode swaps the month/year selector for the two date fields and queries
                // between fromStatCalendar and toStatCalendar as they stand.
                if (position == 2) {
                    binding.yearAndMonthLL.setVisibility(View.GONE);
                    binding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                } else if (position == 1) {
                    binding.yearAndMonthLL.setVisibility(View.VISIBLE);
                    binding.llDates.setVisibility(View.GONE);
                    // Year and month modes query first and relabel afterwards. The label reads
                    // currentCalendar, which the query does not change.
                    setYearStatistics();
                    String yr = String.valueOf(currentCalendar.get(Calendar.YEAR));
                    binding.DateOrYearSelection.setText(yr);
                } else {
                    binding.yearAndMonthLL.setVisibility(View.VISIBLE);
                    binding.llDates.setVisibility(View.GONE);
                    setMonthStatistics();
                    String yr = currentCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " / " + currentCalendar.get(Calendar.YEAR);
                    binding.DateOrYearSelection.setText(yr);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Picks the initial mode from the same "isMonth" flag. With animate set to true, the
        // listener above receives this selection and loads that period.
        binding.swThisMonth.setSelection(getIntent().getBooleanExtra("isMonth", true) ? 0 : 1, true);
        binding.llFrom.setOnClickListener(v -> openFromStatisticsDatePicker());
        binding.llTo.setOnClickListener(v -> openToStatisticsDatePicker());

        binding.headerLL.headerLastButton.setOnClickListener(v -> {
            // Sharing goes through BackPressedAd. The image is only built and shared when its
            // BackScreen callback runs.
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    shareImage();
                }
            });
        });
        // Opens the sheet in month form only when the spinner is on position 0. Both position 1
        // and position 2 get the year form, although the button sits in the month/year selector
        // that range mode hides.
        binding.dialogForSelectMonthOrYear.setOnClickListener(v -> openMonthSelectDialog(binding.swThisMonth.getSelectedItemPosition() == 0));
    }


    /**
     * The null checks only matter if a range calendar is cleared, because both fields are
     * initialised when they are declared.
     */
    public void setTextForRangeDates() {
        //setting range dates.
        if (fromStatCalendar != null && toStatCalendar != null) {
            binding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
            binding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
        }
    }

    /**
     * The sheet edits currentCalendar only when OK is pressed. Cancel, or dismissing the sheet,
     * leaves the period and data unchanged.
     */
    private void openMonthSelectDialog(boolean isMonth) {
        MonthSelectDialogBinding bottomSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.month_select_dialog, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(StatisticActivity.this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(bottomSheetBinding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        bottomSheetBinding.titleTV.setText(isMonth ? "Select Month" : "Select Year");
        bottomSheetBinding.spacer.setVisibility(isMonth ? View.VISIBLE : View.GONE);
        bottomSheetBinding.monthPicker.setVisibility(isMonth ? View.VISIBLE : View.GONE);
        // Values 0 to 11 match Calendar.MONTH, which is zero-based, so the picked value is passed
        // straight to setCalendarTime. The twelve labels below line up with these values.
        bottomSheetBinding.monthPicker.setMinValue(0);
        bottomSheetBinding.monthPicker.setMaxValue(11);
        bottomSheetBinding.monthPicker.setValue(currentCalendar.get(Calendar.MONTH));

        bottomSheetBinding.monthPicker.setDisplayedValues(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});

        int currentYear = currentCalendar.get(Calendar.YEAR);
        // Year choices run from 100 years before to 10 years after the shown year. For a shown
        // year Y, the picker spans Y-100 to Y+10, and a later reopen re-centres on the newly
        // chosen year.
        bottomSheetBinding.yearPicker.setMinValue(currentYear - 100); // 100 years in the past
        bottomSheetBinding.yearPicker.setMaxValue(currentYear + 10);  // 10 years in the future
        bottomSheetBinding.yearPicker.setValue(currentCalendar.get(Calendar.YEAR)); // Set default to current year

        bottomSheetBinding.bottomBtn.llCancel.setOnClickListener(v1 -> dialog.dismiss());

        bottomSheetBinding.bottomBtn.llOk.setOnClickListener(v1 -> {
            if (isMonth) {
                // Month mode takes both pickers. The year picker stays usable even though only the
                // month picker and spacer are toggled by mode.
                setCalendarTime(true, bottomSheetBinding.yearPicker.getValue(), bottomSheetBinding.monthPicker.getValue());
                setMonthStatistics();
                String yr = currentCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " / " + currentCalendar.get(Calendar.YEAR);
                binding.DateOrYearSelection.setText(yr);
            } else {
                // Year mode passes -1 as the month, which setCalendarTime ignores outside month
                // mode.
                setCalendarTime(false, bottomSheetBinding.yearPicker.getValue(), -1);
                setYearStatistics();
                String yr = String.valueOf(currentCalendar.get(Calendar.YEAR));
                binding.DateOrYearSelection.setText(yr);
            }
            dialog.dismiss();
        });
    }

    /**
     * Sums only rows whose isSumCheck is true, so unchecked rows stay in the list but drop out of
     * every total. The extra amount comes from statExtraAmount, not from the rows.
     */
    private void calculateGlobalStatistics() {

        int count = 0, minCount = 0;
        int extraCount = 0, extraPaidCount = 0;
        double totalAmount = 0.0;
        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                count = count + statisticsMasts.get(i).getTotCount();
                minCount = minCount + statisticsMasts.get(i).getTotltimeInMin();
                extraCount = extraCount + statisticsMasts.get(i).getExtraTimeInMin();
                extraPaidCount = extraPaidCount + statisticsMasts.get(i).getExtraTimePaidInMin();
                totalAmount = totalAmount + statisticsMasts.get(i).getTotAmount();
            }
        }

        // Minutes are split by integer division. For example, 135 minutes gives 135 / 60 = 2 hours
        // and 135 - 120 = 15, shown as "2h, 15m". The same split is used for the paid and unpaid
        // extra time.
        int shiftHours = minCount / 60;
        int extraHours = extraCount / 60;
        int extraPaidHours = extraPaidCount / 60;
        binding.txtSumShiftTime.setText(count + " Shifts" + ", " + shiftHours + "h, " + (minCount - (shiftHours * 60)) + "m");
        binding.txtExtraTimePaid.setText(extraPaidHours + "h, " + (extraPaidCount - (extraPaidHours * 60)) + "m");
        binding.txtExtraTime.setText(extraHours + "h, " + (extraCount - (extraHours * 60)) + "m");

        // The extra amount is added to the shift total only when the summed shifts earned
        // something. Example: totals of 120.5 and extra of 30 show 120.5, 30 and 150.5. With a
        // total of 0, the shift total shows 0 and the other two fields show the extra amount.
        if (totalAmount > 0.0) {
            // Every amount is prefixed with the coin symbol from AppPref and formatted through
            // AppConstants.getPriceValue.
            binding.txtTotal.setText(AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(totalAmount));
            binding.txtExtraIncome.setText(AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(statExtraAmount));
            binding.txtTotalAmount.setText(AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(totalAmount + statExtraAmount));
        } else {
            binding.txtTotal.setText(AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(totalAmount));
            binding.txtExtraIncome.setText(AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(statExtraAmount));
            binding.txtTotalAmount.setText(AppPref.getCoinSymbol() + " " + AppConstants.getPriceValue(statExtraAmount));
        }
    }

    /**
     * The local binding shadows the activity's binding, so header updates inside the listener use
     * StatisticActivity.this.binding explicitly.
     */
    private void openCalendarDialog() {

        final DialogCalendarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(StatisticActivity.this),
                R.layout.dialog_calendar, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(StatisticActivity.this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        binding.rvCalendar.setLayoutManager(new LinearLayoutManager(StatisticActivity.this));
        // Reloads the list each time the picker opens, so renames saved through openCalendarRename
        // appear on the next open.
        calenderMast = dbHelper.calenderDAO().getCalenderMastsList();
        calendarAdapter = new CalendarAdapter(StatisticActivity.this, calenderMast, new ClickListener() {
            @Override
            public void onClick(int position) {
                // Choosing a calendar updates the header, switches calendarId and reloads the
                // current mode's period. The choice is not written back to the "CalendarSelected"
                // preference here.
                if (calenderMast.get(position).getCalenderName().trim().isEmpty()) {
                    StatisticActivity.this.binding.headerLL.headerTitle.setText("Unnamed");
                } else {
                    StatisticActivity.this.binding.headerLL.headerTitle.setText(calenderMast.get(position).getCalenderName());
                }
                calendarId = calenderMast.get(position).getCalenderId();
                refreshStatistics();
                dialog.dismiss();
            }

            @Override
            public void onEdit(int position) {
                openCalendarRename(position);
            }
        }, false);
        // Gives the adapter the current id so the list can show which calendar is active.
        calendarAdapter.setCalendarId(calendarId);

        // Swipe and drag handling comes from SwipeAndDragHelper, which wraps the adapter. The
        // adapter keeps the ItemTouchHelper so its rows can start drags.
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(calendarAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeAndDragHelper);
        calendarAdapter.setTouchHelper(itemTouchHelper);
        binding.rvCalendar.setAdapter(calendarAdapter);
        itemTouchHelper.attachToRecyclerView(binding.rvCalendar);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void openCalendarRename(final int position) {
        final DialogCalendarRenameBinding rendareDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(StatisticActivity.this), R.layout.dialog_calendar_rename, null, false);
        Dialog calendarRename = new Dialog(StatisticActivity.this);
        calendarRename.setContentView(rendareDialogBinding.getRoot());
        Window dialogWindow = calendarRename.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            calendarRename.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        calendarRename.show();
        calendarRename.setCanceledOnTouchOutside(true);
        // A blank name leaves the field empty instead of prefilling whitespace.
        if (!calenderMast.get(position).getCalenderName().trim().isEmpty()) {
            rendareDialogBinding.etCalendar.setText(calenderMast.get(position).getCalenderName());
        }
        rendareDialogBinding.bottomBtn.llOk.setOnClickListener(v -> {
            calenderMast.get(position).setCalenderName(rendareDialogBinding.etCalendar.getText().toString());
            calendarAdapter.notifyDataSetChanged();
            // Only a rename of the calendar currently shown changes the header, with a blank
            // result shown as "Unnamed". Here binding is the activity's binding, because this
            // method has no local one.
            if (calendarId.equals(calenderMast.get(position).getCalenderId())) {
                if (calenderMast.get(position).getCalenderName().trim().isEmpty()){
                    binding.headerLL.headerTitle.setText("Unnamed");
                } else {
                    binding.headerLL.headerTitle.setText(calenderMast.get(position).getCalenderName());
                }
            }
            dbHelper.calenderDAO().updateCalendarMast(calenderMast.get(position));
            calendarRename.dismiss();
        });
        rendareDialogBinding.bottomBtn.llCancel.setOnClickListener(v -> calendarRename.cancel());
    }

    /**
     * Reloads whatever mode the spinner shows, for example after calendarId changes. Only the year
     * branch resets the selector and date-field visibility.
     */
    public void refreshStatistics() {
        if (binding.swThisMonth.getSelectedItemPosition() == 2) {
            setStatisticsOfRange();
        } else if (binding.swThisMonth.getSelectedItemPosition() == 1) {
            binding.yearAndMonthLL.setVisibility(View.VISIBLE);
            binding.llDates.setVisibility(View.GONE);
            setYearStatistics();
        } else {
            setMonthStatistics();
        }
    }

    /**
     * Bounds are epoch milliseconds taken straight from the two calendars, including their time of
     * day. Whether the ends are inclusive depends on the DAO query.
     */
    private void setStatisticsOfRange() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForRange(calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsMasts = dbHelper.daoAccess().getStatisticsForRange(calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        // The adapter receives the new list before the totals run, so the list and the summary
        // read the same rows.
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        if (statisticsMasts.isEmpty()) {
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.rvStatisticsShift.setVisibility(View.GONE);
        } else {
            binding.emptyList.setVisibility(View.GONE);
            binding.rvStatisticsShift.setVisibility(View.VISIBLE);
        }
        calculateGlobalStatistics();
    }

    private void setMonthStatistics() {
        // The month key is currentCalendar formatted with simpleMonthYearFormat, so any instant
        // inside the month selects the same rows.
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(calendarId, AppConstants.simpleMonthYearFormat.format(currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(calendarId, AppConstants.simpleMonthYearFormat.format(currentCalendar.getTimeInMillis()));
        statisticsAdapter.setStatisticsMastList(statisticsMasts);

        if (statisticsMasts.isEmpty()) {
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.rvStatisticsShift.setVisibility(View.GONE);
        } else {
            binding.emptyList.setVisibility(View.GONE);
            binding.rvStatisticsShift.setVisibility(View.VISIBLE);
        }
        calculateGlobalStatistics();
    }

    private void setYearStatistics() {
        // Same flow as setMonthStatistics, but keyed by the year from simpleYearFormat.
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForYear(calendarId, AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForYear(calendarId, AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()));
        statisticsAdapter.setStatisticsMastList(statisticsMasts);

        if (statisticsMasts.isEmpty()) {
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.rvStatisticsShift.setVisibility(View.GONE);
        } else {
            binding.emptyList.setVisibility(View.GONE);
            binding.rvStatisticsShift.setVisibility(View.VISIBLE);
        }
        calculateGlobalStatistics();
    }

    private void openFromStatisticsDatePicker() {

        // Recreates the calendar only if it was cleared. Otherwise the picker opens at the current
        // range start.
        if (fromStatCalendar == null) {
            fromStatCalendar = Calendar.getInstance();
        }
        mYear = fromStatCalendar.get(Calendar.YEAR);
        mMonth = fromStatCalendar.get(Calendar.MONTH);
        mDay = fromStatCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            // set(year, month, day) keeps the hour and minute already stored in fromStatCalendar.
            // The range is requeried right away, even if the start now falls after the end.
            fromStatCalendar.set(year, monthOfYear, dayOfMonth);
            binding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
            setStatisticsOfRange();

        }, mYear, mMonth, mDay);
        // The picker's week starts on the day stored in AppPref, mapped through
        // AppConstants.weekDay.
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    private void openToStatisticsDatePicker() {

        // Mirrors openFromStatisticsDatePicker for the range end, sharing the mYear, mMonth and
        // mDay fields.
        if (toStatCalendar == null) {
            toStatCalendar = Calendar.getInstance();
        }
        mYear = toStatCalendar.get(Calendar.YEAR);
        mMonth = toStatCalendar.get(Calendar.MONTH);
        mDay = toStatCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            // Only the date fields change, and the range is reloaded with the new end at once.
            toStatCalendar.set(year, monthOfYear, dayOfMonth);
            binding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
            setStatisticsOfRange();
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Adds a 150-pixel header band above the view. The title is drawn at y 60, the sum line at y
     * 120, and the canvas is then shifted down 150 so the view draws below the band. The view must
     * already be laid out, because Bitmap.createBitmap rejects a width of 0.
     */
    private Bitmap getBitmapFromView(View view, String sum) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight() + 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the whole bitmap first so the header band and any transparent parts of the view
        // get the app background colour.
        int backgroundColor = getResources().getColor(R.color.background_color, null);
        canvas.drawColor(backgroundColor);
        Paint textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(50);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String text = "Shift Summary";
        canvas.drawText(text, 50, 60, textPaint);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(40);
        canvas.drawText(sum, 50, 120, textPaint);
        canvas.translate(0, 150);
        view.draw(canvas);
        return bitmap;
    }

    private void shareImage() {
        String sum;
        // The caption follows the spinner position: month name and year, year alone, or the two
        // range dates in simpleDateFormat.
        if (binding.swThisMonth.getSelectedItemPosition() == 0) {
            sum = "Report Summary of:" + " " + currentCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " / " + currentCalendar.get(Calendar.YEAR);
        } else if (binding.swThisMonth.getSelectedItemPosition() == 1) {
            sum = "Report Summary of:" + " " + currentCalendar.get(Calendar.YEAR);
        } else {
            sum = "Report Summary of:" + " '" + AppConstants.simpleDateFormat.format(fromStatCalendar.getTime()) + "' to '" + AppConstants.simpleDateFormat.format(toStatCalendar.getTime());
        }
        // Captures binding.shareLL as it is drawn at this moment, so the image shows the totals
        // currently on screen.
        Bitmap bitmap = getBitmapFromView(binding.shareLL, sum);
        // Uses a fixed file name in the external cache directory, so each share overwrites the
        // previous image.
        File file = new File(getExternalCacheDir(), "ShiftSync_Statistic.png");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            return;
        }
        // The authority string must match a FileProvider declared for this app, or getUriForFile
        // throws.
        Uri imageUri = FileProvider.getUriForFile(this, "com.lanletec.shiftsync.myFileProvider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Grants the chosen receiving app read access to the content URI, which it needs to open
        // the image.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
