/*
 * Shows one year of shifts in two calendar views and totals panels, both filled from DBHelper
 * queries for MainActivity.calendarId and the year of the shared MainActivity.currentCalendar. The
 * front panel has two switches that are kept opposite. swThisMonth shows totals for the shown
 * year, and swRange shows totals between fromStatCalendar and toStatCalendar, picked through date
 * dialogs. The yearViewBack copy always holds whole-year totals and is the part drawn to a bitmap
 * and shared by takeScreenshot. The host activity drives year navigation through leftClick,
 * rightClick and the refresh methods, which need onCreateView to have run first, since every one
 * of them touches yearBinding.
 */
package com.lanletec.shiftsync.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.adapter.StatisticsAdapter;
import com.lanletec.shiftsync.databinding.FragmentYearBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyShift;
import com.lanletec.shiftsync.model.StatisticsMast;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import zcalenderview.DatePickerController;
import zcalenderview.SimpleMonthAdapter;

public class YearFragment extends Fragment {

  DBHelper dbHelper;
  Context mContext;
  TextView dateTitle;
  ImageView leftButton, rightButton;
  /**
   * Shifts of the shown year, reloaded by setYearData to mark days in both calendar views.
   */
  List<DailyShift> dailyShifts;
  /**
   * Range bounds for range mode, both set to the current time in init until a date is picked.
   */
  Calendar toStatCalendar, fromStatCalendar;

  /**
   * Front list, replaced on every reload and shared by reference with statisticsAdapter; the back
   * list feeds only the back copy.
   */
  List<StatisticsMast> statisticsMasts, statisticsMastsBack;
  StatisticsAdapter statisticsAdapter, statisticsAdapterBack;
  /**
   * Scratch values that seed and receive the date picker fields.
   */
  private int mYear, mMonth, mDay;

  FragmentYearBinding yearBinding;
  /**
   * Extra amount added after the shift amounts in the total line, fetched with the same year or
   * range as the matching list.
   */
  double statExtraAmount, statExtraAmountBack;

  DatePickerDialog datePickerDialog;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = getActivity();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The binding must exist before init, which reads and writes its views.
    yearBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_year, container, false);
    mContext = getActivity();
    init();
    onClick();
    return yearBinding.getRoot();
  }

  private void init() {

    dbHelper = DBHelper.getInstance(mContext);
    dailyShifts = new ArrayList<>();

    // Looked up in the host activity's layout rather than the fragment's, so the activity must
    // already have its content view set.
    leftButton = requireActivity().findViewById(R.id.leftButton);
    dateTitle = requireActivity().findViewById(R.id.dateTitle);
    rightButton = requireActivity().findViewById(R.id.rightButton);


    fromStatCalendar = Calendar.getInstance();
    toStatCalendar = Calendar.getInstance();

    startOfShownYear();
    endOfShownYear();
    setYearData();
    yearBinding.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
    statisticsMasts = new ArrayList<>();
    // The year goes to the DAO as text formatted by simpleYearFormat, while range queries pass
    // epoch milliseconds.
    statExtraAmount = dbHelper.daoAccess()
        .getExtraAmountForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    statisticsMasts = dbHelper.daoAccess()
        .getStatisticsForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    // When the adapter fires this listener, totals are recomputed from statisticsMasts, the same
    // list the adapter holds.
    statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        calculateGlobalStatistics();
      }
    });
    yearBinding.rvStatisticsShift.setAdapter(statisticsAdapter);
    setTextForRangeDates();
    calculateGlobalStatistics();
    setCurrentYearStatisticsForBack();
  }

  public void setTextForRangeDates() {

    // Both calendars are created in init, so the check only fails if this runs before init.
    if (fromStatCalendar != null && toStatCalendar != null) {
      yearBinding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
      yearBinding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
    }
  }

  private void setCurrentYearStatistics() {
    statExtraAmount = dbHelper.daoAccess()
        .getExtraAmountForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    statisticsMasts = dbHelper.daoAccess()
        .getStatisticsForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    // The field and the adapter must get the same new list, or the totals and the rows would
    // disagree.
    statisticsAdapter.setStatisticsMastList(statisticsMasts);
    calculateGlobalStatistics();
  }

  /**
   * Adds up only rows whose sumCheck is set, in whole minutes, and writes the front summary views.
   */
  private void calculateGlobalStatistics() {

    int totalDays = 0, totalTimeInMin = 0, extraTimeInMin = 0, extraTimePaidInMin = 0;
    double totalAmount = 0;
    for (int i = 0; i < statisticsMasts.size(); i++) {
      if (statisticsMasts.get(i).isSumCheck()) {
        totalDays += statisticsMasts.get(i).getTotCount();
        totalTimeInMin += statisticsMasts.get(i).getTotltimeInMin();
        extraTimeInMin += statisticsMasts.get(i).getExtraTimeInMin();
        extraTimePaidInMin += statisticsMasts.get(i).getExtraTimePaidInMin();
        totalAmount += statisticsMasts.get(i).getTotAmount();
      }
    }
    // Splits minutes into hours and remainder: 605 minutes gives 10 hours and 605 - 600 = 5, shown
    // as "10h, 5m".
    int totalHours = totalTimeInMin / 60;
    int extraTimeInHours = extraTimeInMin / 60;
    int extraTimePaidInHours = extraTimePaidInMin / 60;
    yearBinding.txtSumShiftTime.setText(totalDays + " Shifts, " + totalHours + "h, " + (totalTimeInMin - (totalHours * 60)) + "m");
    yearBinding.txtExtraTimePaid.setText(extraTimePaidInHours + "h, " + (extraTimePaidInMin - (extraTimePaidInHours * 60)) + "m");
    yearBinding.txtExtraTime.setText(extraTimeInHours + "h, " + (extraTimeInMin - (extraTimeInHours * 60)) + "m");
    // With shift amounts, the line reads "shifts + extra = sum symbol". Otherwise only " + extra"
    // appears, followed by the symbol with no space.
    if (totalAmount > 0) {
      yearBinding.txtTotal.setText(
          AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmount) + " = " + AppConstants.getPriceValue(totalAmount + statExtraAmount) + " " + AppPref.getCoinSymbol());
    } else {
      yearBinding.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmount) + AppPref.getCoinSymbol());
    }
  }

  /**
   * Rebuilds the back list, adapter and layout manager on every call, and always for the whole
   * shown year whatever the switches say. That keeps the shared image year-based.
   */
  private void setCurrentYearStatisticsForBack() {
    yearBinding.yearViewBack.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
    statisticsMastsBack = new ArrayList<>();
    statExtraAmountBack = dbHelper.daoAccess()
        .getExtraAmountForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    statisticsMastsBack = dbHelper.daoAccess()
        .getStatisticsForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    // The false flag and null listener give a back adapter whose rows cannot trigger
    // recomputation.
    statisticsAdapterBack = new StatisticsAdapter(mContext, statisticsMastsBack, false, null);
    yearBinding.yearViewBack.rvStatisticsShift.setAdapter(statisticsAdapterBack);
    calculateGlobalStatisticsBack();
  }

  /**
   * Same arithmetic as calculateGlobalStatistics, over statisticsMastsBack, written to the back
   * views with statExtraAmountBack.
   */
  private void calculateGlobalStatisticsBack() {
    int totalDays = 0, totalTimeInMin = 0, extraTimeInMin = 0, extraTimePaidInMin = 0;
    double totalAmount = 0;
    for (int i = 0; i < statisticsMastsBack.size(); i++) {
      if (statisticsMastsBack.get(i).isSumCheck()) {
        totalDays += statisticsMastsBack.get(i).getTotCount();
        totalTimeInMin += statisticsMastsBack.get(i).getTotltimeInMin();
        extraTimeInMin += statisticsMastsBack.get(i).getExtraTimeInMin();
        extraTimePaidInMin += statisticsMastsBack.get(i).getExtraTimePaidInMin();
        totalAmount += statisticsMastsBack.get(i).getTotAmount();
      }
    }
    int totalHours = totalTimeInMin / 60;
    int extraTimeInHours = extraTimeInMin / 60;
    int extraTimePaidInHours = extraTimePaidInMin / 60;
    yearBinding.yearViewBack.txtSumShiftTime.setText(totalDays + " Shifts, " + totalHours + "h, " + (totalTimeInMin - (totalHours * 60)) + "m");
    yearBinding.yearViewBack.txtExtraTimePaid.setText(extraTimePaidInHours + "h, " + (extraTimePaidInMin - (extraTimePaidInHours * 60)) + "m");
    yearBinding.yearViewBack.txtExtraTime.setText(extraTimeInHours + "h, " + (extraTimeInMin - (extraTimeInHours * 60)) + "m");
    if (totalAmount > 0) {
      yearBinding.yearViewBack.txtTotal.setText(AppConstants.getPriceValue(totalAmount)
          + " + "
          + AppConstants.getPriceValue(statExtraAmountBack)
          +
          " = "
          +
          AppConstants.getPriceValue(totalAmount + statExtraAmountBack)
          +
          " "
          +
          AppPref.getCoinSymbol());
    } else {
      yearBinding.yearViewBack.txtTotal.setText(
          " + " + AppConstants.getPriceValue(statExtraAmountBack) + AppPref.getCoinSymbol());
    }
  }

  /**
   * Moves the shared calendar back a year. Front statistics reload only in current-year mode; in
   * range mode the picked dates and their totals stay. The back copy always reloads for the year.
   */
  public void leftClick() {
    // Changes the static calendar shared with MainActivity, which every year query in this class
    // reads.
    MainActivity.currentCalendar.add(Calendar.YEAR, -1);
    startOfShownYear();
    endOfShownYear();
    // Reloads the marked days before the title and totals change, so both calendar views follow
    // the new year.
    setYearData();
    dateTitle.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    if (yearBinding.swThisMonth.isChecked()) {
      setCurrentYearStatistics();
    }
    setCurrentYearStatisticsForBack();
  }

  /**
   * Same steps as leftClick, one year forward; in range mode the picked range and its totals stay.
   */
  public void rightClick() {
    MainActivity.currentCalendar.add(Calendar.YEAR, 1);
    startOfShownYear();
    endOfShownYear();
    setYearData();
    dateTitle.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    if (yearBinding.swThisMonth.isChecked()) {
      setCurrentYearStatistics();
    }
    setCurrentYearStatisticsForBack();
  }

  private void onClick() {
    // A click listener fires only on taps, not on setChecked. That is why
    // showCurrentYearStatistics calls callOnClick to run this logic.
    yearBinding.swRange.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Switch sw = (Switch) v;
        if (sw.isChecked()) {
          yearBinding.llDates.setVisibility(View.VISIBLE);
          setStatisticsOfRange();
        } else {
          yearBinding.llDates.setVisibility(View.GONE);
        }
        // Flipping swThisMonth fires its change listener, which sets swRange to the same state
        // again and reapplies the date row visibility and range totals.
        yearBinding.swThisMonth.setChecked(!sw.isChecked());
      }
    });
    // This change listener fires on taps and on setChecked alike. Setting swRange from here does
    // not loop, because swRange reacts only to clicks.
    yearBinding.swThisMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          setCurrentYearStatistics();
        }
        yearBinding.swRange.setChecked(!isChecked);
        if (yearBinding.swRange.isChecked()) {
          yearBinding.llDates.setVisibility(View.VISIBLE);
          setStatisticsOfRange();
        } else {
          yearBinding.llDates.setVisibility(View.GONE);
        }
      }
    });

    yearBinding.llFrom.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openFromStatisticsDatePicker();
      }
    });
    yearBinding.llTo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openToStatisticsDatePicker();
      }
    });
  }

  /**
   * Seeds the dialog with the current start date; the chosen day replaces year, month and day but
   * keeps the time of day already held.
   */
  private void openFromStatisticsDatePicker() {

    if (fromStatCalendar == null) {
      fromStatCalendar = Calendar.getInstance();
    }
    mYear = fromStatCalendar.get(Calendar.YEAR);
    mMonth = fromStatCalendar.get(Calendar.MONTH);
    mDay = fromStatCalendar.get(Calendar.DAY_OF_MONTH);
    datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        fromStatCalendar.set(mYear, mMonth, mDay);
        yearBinding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
        // The date row is visible only in range mode, so totals are recomputed at once for the new
        // start.
        setStatisticsOfRange();
      }
    }, mYear, mMonth, mDay);
    datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
    datePickerDialog.show();

  }

  /**
   * Mirror of the start picker for the range end, updating toStatCalendar and txtTo.
   */
  private void openToStatisticsDatePicker() {
    if (toStatCalendar == null) {
      toStatCalendar = Calendar.getInstance();
    }
    mYear = toStatCalendar.get(Calendar.YEAR);
    mMonth = toStatCalendar.get(Calendar.MONTH);
    mDay = toStatCalendar.get(Calendar.DAY_OF_MONTH);
    datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        toStatCalendar.set(mYear, mMonth, mDay);
        yearBinding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
        setStatisticsOfRange();
      }
    }, mYear, mMonth, mDay);
    datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
    datePickerDialog.show();
  }

  /**
   * Overwrites the same fields the year mode uses, so the panel shows whichever load ran last.
   */
  private void setStatisticsOfRange() {
    statExtraAmount = dbHelper.daoAccess()
        .getExtraAmountForRange(MainActivity.calendarId, fromStatCalendar.getTimeInMillis(),
            toStatCalendar.getTimeInMillis());
    statisticsMasts = dbHelper.daoAccess()
        .getStatisticsForRange(MainActivity.calendarId, fromStatCalendar.getTimeInMillis(),
            toStatCalendar.getTimeInMillis());
    statisticsAdapter.setStatisticsMastList(statisticsMasts);
    calculateGlobalStatistics();
  }

  public void setYearData() {
    if (!dailyShifts.isEmpty()) {
      dailyShifts.clear();
    }
    dailyShifts = dbHelper.daoAccess()
        .getDailyShifts(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    // Keys each shift by its day; if two shifts give equal keys, the later one in the list
    // replaces the earlier.
    HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> hashMap = new HashMap<>();

    // Bounds cover 1 January to 31 December of the shown year, with the current time of day.
    yearBinding.zCalendarView.setStartEnd(startOfShownYear(), endOfShownYear());
    yearBinding.zCalendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
    // Day taps are handled by an empty callback, so selecting a day does nothing.
    yearBinding.zCalendarView.setController(new DatePickerController() {
      @Override
      public void onDayOfMonthSelected(int year, int month, int day) {

      }
    });
    for (int i = 0; i < dailyShifts.size(); i++) {
      hashMap
          .put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));
    }
    yearBinding.zCalendarView.setEventsHashMap(hashMap);

    // The back view gets the same bounds, week start and event map, so the screenshot matches the
    // front.
    yearBinding.yearViewBack.zCalendarViewBack.setStartEnd(startOfShownYear(), endOfShownYear());
    yearBinding.yearViewBack.zCalendarViewBack.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
    yearBinding.yearViewBack.zCalendarViewBack.setController(new DatePickerController() {
      @Override
      public void onDayOfMonthSelected(int year, int month, int day) {

      }
    });
    yearBinding.yearViewBack.zCalendarViewBack.setEventsHashMap(hashMap);
  }

  /**
   * Unchecking swRange and then running its click handler hides the date row and checks
   * swThisMonth. That check fires the year reload through swThisMonth's listener, and the front
   * and back are then reloaded again explicitly.
   */
  public void showCurrentYearStatistics() {
    yearBinding.swRange.setChecked(false);
    yearBinding.swRange.callOnClick();
    setCurrentYearStatistics();
    setCurrentYearStatisticsForBack();
  }

  /**
   * The switches are kept opposite, so normally only one of the first two loads runs; the back
   * copy always reloads.
   */
  public void refreshStatistics() {
    if (yearBinding.swRange.isChecked())
      setStatisticsOfRange();
    if (yearBinding.swThisMonth.isChecked())
      setCurrentYearStatistics();
    setCurrentYearStatisticsForBack();
  }

  /**
   * Reapplies the week start preference to both calendar views and redraws them without querying
   * again.
   */
  public void setFirstDayOfWeek() {
    yearBinding.zCalendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
    yearBinding.zCalendarView.refreshView();

    yearBinding.yearViewBack.zCalendarViewBack.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
    yearBinding.yearViewBack.zCalendarViewBack.refreshView();
  }

  /**
   * Returns a new Calendar on every call: day 1 of month 0 in the shown year, with the time of day
   * left at now.
   */
  public Calendar startOfShownYear() {
    Calendar startCal;
    startCal = Calendar.getInstance();
    startCal.set(Calendar.DATE, 1);
    startCal.set(Calendar.MONTH, 0);
    startCal.set(Calendar.YEAR, MainActivity.currentCalendar.get(Calendar.YEAR));
    return startCal;
  }

  /**
   * Same as startOfShownYear, but for day 31 of month 11.
   */
  public Calendar endOfShownYear() {
    Calendar endCal;
    endCal = Calendar.getInstance();
    endCal.set(Calendar.DATE, 31);
    endCal.set(Calendar.MONTH, 11);
    endCal.set(Calendar.YEAR, MainActivity.currentCalendar.get(Calendar.YEAR));
    return endCal;
  }

  /**
   * Renders the whole back layout, not just the part visible in its horizontal scroll view, to an
   * image and offers it for sharing. Any error is printed and dropped.
   */
  public void takeScreenshot() {
    try {

      // The first child of the back scroll view holds the full content. A different child type
      // throws here and lands in the outer catch.
      LinearLayout installedApp = (LinearLayout) yearBinding.yearViewBack.myHorizontalScrollViewBack.getChildAt(0);

      // Measuring with UNSPECIFIED lets the child take its full natural width and height instead
      // of the screen-bounded size.
      installedApp.measure(View.MeasureSpec.makeMeasureSpec(0,
          View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
          View.MeasureSpec.UNSPECIFIED));
      installedApp.layout(0, 0, installedApp.getMeasuredWidth(), installedApp.getMeasuredHeight());

      int totalWidth = installedApp.getMeasuredWidth();
      int totalHeight = installedApp.getMeasuredHeight();
      // An unmeasured or empty layout gives zero, which createBitmap would reject, so the method
      // returns without sharing.
      if (totalWidth == 0 || totalHeight == 0) {
        return;
      } else {
        // ARGB_8888 uses 4 bytes per pixel, so a 3000 by 2000 layout needs 24,000,000 bytes. A
        // failed allocation is caught as a Throwable below.
        Bitmap bmp = Bitmap.createBitmap(totalWidth, totalHeight,
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Gives the image an opaque white background; the color stays on the live view afterwards.
        installedApp.setBackgroundColor(Color.WHITE);
        installedApp.draw(canvas);

        // The fixed file name means each share overwrites the previous image.
        File pictureFile = new File(AppConstants.getImageFileDir(mContext), "ShiftSync_yearly" + ".jpg");
        try {
          FileOutputStream fos = new FileOutputStream(pictureFile);
          // PNG is lossless, so the quality argument of 100 has no effect.
          bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
          fos.flush();
          fos.close();
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }

        openScreenshot(pictureFile);
      }
    } catch (Throwable e) {
      // Several errors may come out with file handling
      e.printStackTrace();
    }
  }

  /**
   * Shares the image through a content URI from FileProvider, with read permission granted so the
   * receiving app can open it. The message text holds the app title and a fixed second line.
   */
  private void openScreenshot(File imageFile) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setType("image/*");
    // getUriForFile throws if the file lies outside the provider's configured paths.
    // takeScreenshot's outer catch absorbs that.
    Uri uri = FileProvider.getUriForFile(mContext, "com.lanletec.shiftsync.myFileProvider", imageFile);
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.putExtra(Intent.EXTRA_TEXT,
        AppConstants.APP_TITLE + "\n" + "https://play.google.com/store/apps/details?id=com.lanletec.shiftsync");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // The chooser lets the user pick the receiving app on each share.
    startActivity(Intent.createChooser(intent, "Share via"));
  }

}
