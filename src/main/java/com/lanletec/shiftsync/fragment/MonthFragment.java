package com.lanletec.shiftsync.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.LocalCalendar.calendar.CalendarProvider;
import com.lanletec.LocalCalendar.calendar.Event;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.WidgetClass.WorkshiftWidgetModel;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.adapter.MusicAdapter;
import com.lanletec.shiftsync.adapter.PaintShiftAdapter;
import com.lanletec.shiftsync.adapter.StatisticsAdapter;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.databinding.DialogEditModeBinding;
import com.lanletec.shiftsync.databinding.FragmentMonthBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.DailyShiftModel;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.model.MusicModel;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.model.StatisticsMast;
import com.lanletec.shiftsync.model.TagMast;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import io.reactivex.disposables.CompositeDisposable;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zcalenderview.SimpleMonthAdapter;

public class MonthFragment extends Fragment {

    /**
     * Static copy of isEdit. Here it is only written when leaving edit mode.
     */
    public static boolean isEdit2;

    ImageView leftButton, rightButton;
    ImageView ivDone, ivHideBottom;
    TextView dateTitle;
    FragmentMonthBinding monthBinding;
    RecyclerView rvShift;
    LinearLayout llBottomPaint, llBottomEdit;
    Context mContext;
    DBHelper dbHelper;
    CalendarProvider provider;
    HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> eventsMap = new HashMap<>();
    Dialog dialog;
    BottomSheetDialog dialogEdit;
    List<ShiftMast> shiftMastList;
    ArrayList<MusicModel> musicString1;
    MusicAdapter musicAdapter1;
    ArrayList<MusicModel> musicString2;
    MusicAdapter musicAdapter2;
    Calendar mainCalendar, mainAlarmTime, mainToCalendar, mainFromCalendar,mainFromStatCalendar, mainToStatCalendar;
    /**
     * These two alarm calendars start at construction time, while the others are created in
     * init().
     */
    Calendar mainFirstAlarm = Calendar.getInstance(), mainSecondAlarm = Calendar.getInstance();
    List<DailyWork> dailyWorkList;
    Locale locale;
    AppWidgetManager widgetManager;
    ShiftMast selectedPaintShift;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final long mLastClickTime = 0;
    Uri imgUri;
    DatePickerDialog datePickerDialog;
    private int mYear;
    private int mMonth;
    private int mDay;
    int mHour, mMinute;
public boolean isEdit = false;
LinearLayout endItemLL;
RelativeLayout llErase;
      private static final String PREF_NAME = "permissions_prefs";
private static final String KEY_DENY_COUNT = "notification_deny_count";

    /**
     * Registered as a field initializer so it exists before the fragment is created; the framework
     * requires result launchers to be registered before the fragment starts. A grant opens the
     * alarm dialog for the last tapped day and clears the deny count, and a refusal goes to
     * handlePermissionDenied().
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            openAlarmDialog(mainCalendar);
                            resetDenyCount();
                        } else {
                            handlePermissionDenied();
                        }
                    });
    boolean isUpdate = false;
    boolean isFirst = false;
    boolean isVisible = false;
    String holidayNotes = "";
    boolean isImageChanged = false;
    List<CalenderMast> calenderMast;
    List<DailyShiftModel> dailyShifts;
    DialogDailyWorkBinding dailyWorkBinding;
    Dialog dailyWorkDialog;
    DailyWorkShifts dailyWorkShifts;
    DailyWork dailyWorkSng;
    DialogEditModeBinding editModeBinding;
    List<Event> eventFilterList;
    long firstEarlyExit;
    long firstExtraHour;
    String firstNoteAlarmSound;
    boolean isReverse;
    DailyWork oldDailyWork;
    PaintShiftAdapter paintShiftAdapter;
    long secondEarlyExit;
    long secondExtraHour;
    String secondNoteAlarmSound;
    DailyWork selectedDailyWork;
    ShiftMast selectedFShift;
    ShiftMast selectedSShift;
    ShiftMast shiftMastForAdd;
    double statExtraAmount;
    StatisticsAdapter statisticsAdapter;
    List<StatisticsMast> statisticsMasts;
    List<TagMast> tagMasts;
    DailyWork tempDailyWork;
    int shiftPos = 0;
    boolean isErase = false;
    List<DailyWork> tempListDailyWork = new ArrayList<>();
    String TAG = "SHIVA_TAG";
    List<WorkshiftWidgetModel> widgetModelList = new ArrayList<>();
    boolean backCheckErase = false;
    boolean showToast = false;
    boolean isChange = false;
    boolean isStartSelected = false;
    /**
     * Turns day/month/year with slashes into year-month-day with dashes, a form that sorts as text
     * in date order. Returns null when the input cannot be parsed. The parser is lenient, so an
     * out-of-range day rolls into the next month instead of failing.
     */
    public static String convertToSQLiteDate(String dateStr) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date date = inputFormat.parse(dateStr); // Input format
            return date != null ? outputFormat.format(date) : null; // Output format
        } catch (ParseException e) {
            e.printStackTrace();
            return null; // Handle parsing error
        }
    }
    public MonthFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        monthBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false);
        mContext = getActivity();
        widgetManager = AppWidgetManager.getInstance(getActivity());
        widgetModelList = AppPref.getWorkshiftWidgetDataList();
        init();
        onclick();
        return monthBinding.getRoot();
    }

    /**
     * The views looked up here belong to the activity layout, not this fragment, so this must run
     * while the fragment is attached and the activity content is set. requireActivity() throws
     * otherwise.
     */
    private void init() {
        mainCalendar = Calendar.getInstance();
        mainAlarmTime = Calendar.getInstance();

        mainToCalendar = Calendar.getInstance();
        mainFromCalendar = Calendar.getInstance();
        mainFromStatCalendar = Calendar.getInstance();
        mainToStatCalendar = Calendar.getInstance();
        dbHelper = DBHelper.getInstance(mContext);

        shiftMastList = new ArrayList<>();
        dailyWorkList = new ArrayList<>();
        calenderMast = new ArrayList<>();
        tagMasts = new ArrayList<>();
        dailyShifts = new ArrayList<>();
        // The first configured locale drives the month names in the title.
        locale = mContext.getResources().getConfiguration().getLocales().get(0);

        dailyWorkList = dbHelper.dailyWorkDAO().getAllDailyWork();
        tagMasts = dbHelper.tagDAO().getTagMasts();

        llErase = requireActivity().findViewById(R.id.llErase);
        ivDone = requireActivity().findViewById(R.id.ivDone);
        ivHideBottom = requireActivity().findViewById(R.id.ivHideBottom);
        endItemLL = requireActivity().findViewById(R.id.endItemLL);
        llBottomPaint = requireActivity().findViewById(R.id.llBottomPaint);
        llBottomEdit = requireActivity().findViewById(R.id.llBottomEdit);
        rvShift = requireActivity().findViewById(R.id.rvShift);
        leftButton = requireActivity().findViewById(R.id.leftButton);
        dateTitle = requireActivity().findViewById(R.id.dateTitle);
        rightButton = requireActivity().findViewById(R.id.rightButton);
        statisticsMasts = new ArrayList<>();

        // Calendar.MONTH is zero-based and matches the index of getMonths(). The array's
        // thirteenth, empty entry is never reached by a Gregorian calendar.
        String month_name = new DateFormatSymbols(locale).getMonths()[MainActivity.currentCalendar.get(Calendar.MONTH)];
        // Capitalises only the first letter, so "march" becomes "March". toUpperCase() without an
        // argument uses the default locale.
        String month_name1 = month_name.substring(0, 1).toUpperCase() + month_name.subSequence(1, month_name.length());
        dateTitle.setText(month_name1 + " " + MainActivity.currentCalendar.get(Calendar.YEAR));

        // Statistics and extra amount are keyed by the active calendar id and the month-year text
        // of the shared current month.
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(MainActivity.calendarId,AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(MainActivity.calendarId,AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        // The callback recomputes the totals whenever a row's sum box is toggled.
        statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true, view -> calculateGlobalStatistics());
        setTextForRangeDates();
        calculateGlobalStatistics();

    }

    /**
     * Adds only rows whose sum box is checked. Hours are whole hours with the rest dropped, so 135
     * minutes gives 2.
     */
    private void calculateGlobalStatistics() {
        int totalTimeMin = 0, totalExtraMin = 0, totalExtraPaidMin = 0;
        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                statisticsMasts.get(i).getTotCount();
                totalTimeMin += statisticsMasts.get(i).getTotltimeInMin();
                totalExtraMin += statisticsMasts.get(i).getExtraTimeInMin();
                totalExtraPaidMin += statisticsMasts.get(i).getExtraTimePaidInMin();
                statisticsMasts.get(i).getTotAmount();
            }
        }
        int totalHours = totalTimeMin / 60;
        int totalExtraHours = totalExtraMin / 60;
        int totalPaidExtraHours = totalExtraPaidMin / 60;
    }

    private void onclick() {

        // Erase mode uses position -1 so no paint shift is highlighted, and clearing
        // selectedPaintShift sends date taps to the erase branch.
        llErase.setOnClickListener(v -> {
            isErase = true;
            shiftPos = -1;
            if (paintShiftAdapter != null) {
                paintShiftAdapter.setPos(-1);
                if (selectedPaintShift != null) {
                    selectedPaintShift = null;
                }
                paintShiftAdapter.notifyDataSetChanged();
            }

            if (shiftPos == -1) {
                ivDone.setVisibility(View.VISIBLE);
            } else {
                ivDone.setVisibility(View.GONE);
            }
        });

        // Closes the bottom panel. From edit mode it only leaves edit mode. From paint or erase
        // mode it clears erase, reselects the first shift (position 0) and drops the painted
        // shift.
        ivHideBottom.setOnClickListener(v -> {
            if (isEdit) {
                isEdit = false;
                isEdit2 = isEdit;
            } else {
                isErase = false;
                shiftPos = 0;
                ivDone.setVisibility(View.GONE);

                if (paintShiftAdapter != null) {
                    paintShiftAdapter.setPos(shiftPos);
                    paintShiftAdapter.notifyDataSetChanged();
                    if (selectedPaintShift != null) {
                        selectedPaintShift = null;
                    }
                }
            }


            // Slides the open panel right by its own width. Visibility changes only in
            // onAnimationEnd so the panel stays visible while it moves. The listener is added on
            // the main thread right after start(), before the end can fire.
            if (llBottomPaint.getVisibility() == View.VISIBLE) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(llBottomPaint, "translationX", 0f, llBottomPaint.getWidth());
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llBottomPaint.setVisibility(View.GONE);
                        endItemLL.setVisibility(View.VISIBLE);
                        ivHideBottom.setVisibility(View.GONE);
                    }
                });
            } else if (llBottomEdit.getVisibility() == View.VISIBLE) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(llBottomEdit, "translationX", 0f, llBottomEdit.getWidth());
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llBottomEdit.setVisibility(View.GONE);
                        endItemLL.setVisibility(View.VISIBLE);
                        ivHideBottom.setVisibility(View.GONE);
                    }
                });
            }

            // Runs at once and does not wait for the slide to finish.
            refreshStatistics();
        });

        // Set before refreshCalendar() so the first grid is drawn with the preferred week start.
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        monthBinding.calendarView.setShowOverflowDate(true);

        refreshCalendar();

        monthBinding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date,int mDay,boolean isReverse) {
                mainCalendar.setTimeInMillis(date.getTime());
                dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()), MainActivity.calendarId);

                // No row for this date and calendar yet, so an empty one is built in memory with
                // only the date and calendar id set.
                if (dailyWorkSng == null) {
                    dailyWorkSng = new DailyWork();
                    dailyWorkSng.setDwDate(mainCalendar.getTimeInMillis());
                    dailyWorkSng.setCalenderId(MainActivity.calendarId);
                }

                // Tells later code whether this day already had shifts before the tap.
                isUpdate = !dailyWorkSng.getDailyWorkShiftModels().isEmpty();
                // Paint mode. Tapping a day that already holds the selected shift in either slot
                // marks it "D" and removes it. A day holds at most two shifts, so a full day only
                // gets a toast. Otherwise the shift is added with action "A".
                if (selectedPaintShift != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && selectedPaintShift.getShiftId().equals(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().setAction("D");
                        takeAction(dailyWorkSng);
                        deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                    } else if (dailyWorkSng.getSecondDailyWorkShiftModel() != null && selectedPaintShift.getShiftId().equals(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast().getShiftId())) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().setAction("D");
                        takeAction(dailyWorkSng);
                        deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                    } else if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
                        Toast.makeText(mContext, "The two available cells are filled with other shifts", Toast.LENGTH_SHORT).show();
                    } else {
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedPaintShift.getShiftId());
                        DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                        dailyWorkShiftModel.setShiftMast(selectedPaintShift);
                        dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                        dailyWorkShiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                        saveDailyWork(dailyWorkSng);
                        MainActivity.showRateUs = true;
                    }
                    // Runs after every paint tap, including the full-day case, so the grid and
                    // widget always match the stored state.
                    refreshCalendar();
                    updateWidget(dailyWorkSng);
                } else {

                    // Erase mode removes every shift of the tapped day, not just one.
                    if (isErase) {
                        deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                        refreshCalendar();
                        updateWidget(dailyWorkSng);
                    } else {
                        // Edit mode passes on the day number and direction flag given by the
                        // calendar view; otherwise the plain day dialog opens.
                        if(isEdit){
                            openEditDialog(mainCalendar,mDay,isReverse);
                        }else{
                            openDialog();
                        }
                    }
                }
            }

            @Override
            public void onLongPress(Date date, View view) {

            }

            @Override
            public void onMonthChanged(Date monthStartDate) {
                // Replaces the shared static calendar with a new instance rather than changing it,
                // so anything still holding the old instance keeps the old month.
                MainActivity.currentCalendar = Calendar.getInstance(Locale.getDefault());
                MainActivity.currentCalendar.setTime(monthStartDate);
                refreshCalendar();
            }

            @Override
            public void dateSelected(String dateName) {
                dateTitle.setText(dateName);
            }

            @Override
            public void onDrag(int i) {
                Log.d("SHIVA_TAG", "onDrag: " + i);
            }
        });
    }

    /**
     * Moves the shared month back by one. Calendar.add clamps the day, so the 31st moved into a
     * 30-day month becomes the 30th.
     */
    public void leftClick() {
        MainActivity.currentCalendar.add(Calendar.MONTH, -1);
        refreshCalendar();
    }

    /**
     * Moves the shared month forward by one, with the same day clamping as leftClick().
     */
    public void rightClick() {
        MainActivity.currentCalendar.add(Calendar.MONTH, 1);
        refreshCalendar();
    }

    /**
     * Reads the stored week-start preference again and redraws the grid with it.
     */
    public void setFirstDayOfWeek() {
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        refreshCalendar();
    }
    /**
     * Below API 33 notifications need no runtime permission, so they count as granted there.
     */
    private boolean isNotificationPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing below API 33, so the launcher callback never fires on those versions.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

}
