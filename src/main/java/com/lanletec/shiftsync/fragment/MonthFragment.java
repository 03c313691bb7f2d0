/*
 * Draws the shown month of a shift calendar from the database, handles taps on its days and keeps
 * a statistics summary for that month under the grid. A tap loads the day's DailyWork into
 * dailyWorkSng for the date held in mainCalendar. Depending on selectedPaintShift, isErase and
 * isEdit, the tap then toggles the chosen paint shift, erases the day's shifts, opens the edit
 * sheet for the selected range, or opens the day editor. Edits mark each DailyWorkShiftModel with
 * an action, "A", "U" or "D": saveDailyWork turns these into inserts, updates or deletes, and
 * takeAction turns them into scheduled ringer-mode changes. Range copy, paste, repeat and erase
 * pass copied days through tempListDailyWork and finish by redrawing the grid through
 * refreshCalendar. The shown month and the active calendar are statics on MainActivity, so
 * leftClick, rightClick and onMonthChanged move the view by changing MainActivity.currentCalendar.
 */
package com.lanletec.shiftsync.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import calendar.CalendarListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.LocalCalendar.calendar.CalendarProvider;
import com.lanletec.LocalCalendar.calendar.Event;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.WidgetClass.WorkShiftConfigurableWidget;
import com.lanletec.shiftsync.WidgetClass.WorkshiftWidgetModel;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.NoteImageActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.adapter.DialogShiftAdapter;
import com.lanletec.shiftsync.adapter.MusicAdapter;
import com.lanletec.shiftsync.adapter.PaintShiftAdapter;
import com.lanletec.shiftsync.adapter.StatisticsAdapter;
import com.lanletec.shiftsync.adapter.TagAdapter;
import com.lanletec.shiftsync.dailyAlarm.AlarmUtil;
import com.lanletec.shiftsync.databinding.DialogAlarmsBinding;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.databinding.DialogDeleteBinding;
import com.lanletec.shiftsync.databinding.DialogEditModeBinding;
import com.lanletec.shiftsync.databinding.DialogHolidayBinding;
import com.lanletec.shiftsync.databinding.DialogImageBinding;
import com.lanletec.shiftsync.databinding.DialogShiftBinding;
import com.lanletec.shiftsync.databinding.DialogTimeIncomesBinding;
import com.lanletec.shiftsync.databinding.FragmentMonthBinding;
import com.lanletec.shiftsync.enum_classes.SoundMode;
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
import com.lanletec.shiftsync.receiver_files.Utils.RingerModeScheduler;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.ImageCompressionDispose;
import com.lanletec.shiftsync.utils.MusicPlayerHelper;
import com.lanletec.shiftsync.utils.TwoButtonDialogListener;
import com.lanletec.shiftsync.utils.adBackScreenListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.commons.lang3.StringUtils;
import pub.devrel.easypermissions.EasyPermissions;
import zcalenderview.SimpleMonthAdapter;

/**
 * Month view: paints shifts onto days and offers a per-day edit sheet (swap, erase, cut, copy,
 * paste, repeat). Bulk edits run on an IO thread behind a progress dialog that cannot be
 * cancelled.
 * <p>
 * Shows the editing dialog for the day held in mainCalendar and walks the user through the
 * notification and exact-alarm permission prompts.
 */
public class MonthFragment extends Fragment {

    /**
     * Static mirror of isEdit. Within this class its only write copies isEdit after the hide
     * button has set it to false, so the mode can be read without a reference to the fragment
     * instance.
     */
    public static boolean isEdit2;

    /**
     * These views belong to the host activity's layout, not to monthBinding. init finds them with
     * requireActivity().findViewById, so the activity must have inflated them before onCreateView
     * runs, or the listeners set in onclick are attached to null references.
     */
    ImageView leftButton, rightButton;
    ImageView ivDone, ivHideBottom;
    TextView dateTitle;
    /**
     * Binding for the fragment's own layout. The calendar view, the statistics list, the totals
     * text and the range text are all reached through it.
     */
    FragmentMonthBinding monthBinding;
    RecyclerView rvShift;
    LinearLayout llBottomPaint, llBottomEdit;
    Context mContext;
    /**
     * Shared helper from DBHelper.getInstance. Every DAO call in this class goes through it: on
     * the main thread in dialogs and handlers, and on the IO thread inside the bulk operations.
     */
    DBHelper dbHelper;
    /**
     * Built anew each time openDialog runs and then read on the IO thread by
     * GetEventFromExternalCalendar, so event loading relies on openDialog having set it first.
     */
    CalendarProvider provider;
    /**
     * Maps each grid day to the external events that touch it, each list sorted by start.
     * GetEventFromExternalCalendar swaps in a new map on the IO thread before filling it. The
     * main-thread subscriber reads only the entry for mainCalendar's day.
     */
    HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> eventsMap = new HashMap<>();
    /**
     * Progress dialog shared by every bulk operation. Each operation stores its own dialog here,
     * and at completion dismisses the one the field holds at that moment, only if it is still
     * showing.
     */
    Dialog dialog;
    /**
     * The edit-mode bottom sheet. openEditDialog refuses to build a second one while this one is
     * showing, and the erase confirmation and the date-range handler dismiss it when they finish.
     */
    BottomSheetDialog dialogEdit;
    List<ShiftMast> shiftMastList;
    ArrayList<MusicModel> musicString1;
    MusicAdapter musicAdapter1;
    ArrayList<MusicModel> musicString2;
    MusicAdapter musicAdapter2;
    /**
     * mainCalendar is the tapped day and the anchor for every dialog. mainAlarmTime is scratch
     * space for the alarm time pickers. mainFromCalendar and mainToCalendar hold the range picked
     * for repeating a day. mainFromStatCalendar and mainToStatCalendar hold the first and last day
     * of the shown month for the range label.
     */
    Calendar mainCalendar, mainAlarmTime, mainToCalendar, mainFromCalendar,mainFromStatCalendar, mainToStatCalendar;
    /**
     * Working copies of the two note alarm times while the alarm dialog is open. Its OK button
     * writes them back into dailyWorkSng, and they are rebuilt from the stored times each time the
     * dialog opens.
     */
    Calendar mainFirstAlarm = Calendar.getInstance(), mainSecondAlarm = Calendar.getInstance();
    List<DailyWork> dailyWorkList;
    Locale locale;
    /**
     * Used by updateWidget to redraw the home-screen widgets bound to the active calendar after a
     * day changes.
     */
    AppWidgetManager widgetManager;
    /**
     * Non-null means paint mode: a tap toggles this shift on the tapped day instead of opening a
     * dialog. openPaintShift sets it to the first shift, and the erase and hide handlers clear it.
     */
    ShiftMast selectedPaintShift;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final long mLastClickTime = 0;
    Uri imgUri;
    DatePickerDialog datePickerDialog;
    /**
     * Year, month and day last shown or picked in the from and to date pickers; they seed the next
     * picker that opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    int mHour, mMinute;
/**
 * When true, and no paint shift or erase tool is active, day taps open the range edit sheet
 * instead of the single-day editor.
 */
public boolean isEdit = false;
LinearLayout endItemLL;
RelativeLayout llErase;
      /**
       * handlePermissionDenied and resetDenyCount write the same preference file and key as string
       * literals, so these values and those literals must change together.
       */
      private static final String PREF_NAME = "permissions_prefs";
private static final String KEY_DENY_COUNT = "notification_deny_count";

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created. A grant opens the note alarm dialog for
     * mainCalendar and sets the denial count back to zero. A denial is counted by
     * handlePermissionDenied, which escalates from a toast to a settings dialog.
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
    /**
     * True when the tapped day already had shift models when it was loaded. It is set again on
     * every tap.
     */
    boolean isUpdate = false;
    // Shift and Alarm Handling
    boolean isFirst = false;
    boolean isVisible = false;
    String holidayNotes = "";
    /**
     * Set when an image is picked or removed in the day editor, and reset each time the editor
     * opens. saveImage writes or deletes files only when it is true, and back handling treats it
     * as an unsaved change.
     */
    boolean isImageChanged = false;
    List<CalenderMast> calenderMast;
    List<DailyShiftModel> dailyShifts;
    DialogDailyWorkBinding dailyWorkBinding;
    /**
     * The day editor. openDialog returns early while it is showing, so a second tap cannot stack
     * another editor over it.
     */
    Dialog dailyWorkDialog;
    DailyWorkShifts dailyWorkShifts;
    /**
     * The DailyWork of the day in mainCalendar, loaded or created on each tap. Every dialog edits
     * this one object in memory. Nothing reaches the database until a save path calls
     * saveDailyWork or a delete helper runs.
     */
    DailyWork dailyWorkSng;
    DialogEditModeBinding editModeBinding;
    List<Event> eventFilterList;
    /**
     * Early exit and extra time in minutes for each slot, computed in the time and income dialog
     * as 60 times hours plus minutes. They keep their last value when the fields are left empty,
     * and saveDailyWork zeroes them.
     */
    long firstEarlyExit;
    long firstExtraHour;
    /**
     * Names of the sounds chosen for the two note alarms. They are loaded from dailyWorkSng when
     * the alarm dialog opens and changed by taps in its two lists.
     */
    String firstNoteAlarmSound;
    /**
     * Direction of the range last passed to openEditDialog; when true the range runs backward from
     * the tapped day.
     */
    boolean isReverse;
    /**
     * Snapshot of dailyWorkSng taken when the day editor opens. Back handling compares it with
     * equals to decide whether to ask about saving.
     */
    DailyWork oldDailyWork;
    /**
     * Adapter of the paint-mode shift strip. It is left null when there are no shifts, which the
     * erase and hide handlers check for.
     */
    PaintShiftAdapter paintShiftAdapter;
    long secondEarlyExit;
    long secondExtraHour;
    String secondNoteAlarmSound;
    /**
     * Clipboard of the context menu's copy and cut. Paste is offered only while it is non-null.
     */
    DailyWork selectedDailyWork;
    /**
     * Shifts shown in the editor's first and second slots; saveDailyWork and cancelAction clear
     * both.
     */
    ShiftMast selectedFShift;
    ShiftMast selectedSShift;
    /**
     * Shift tapped in the edit sheet's strip. copyDailyWorkShift2 reads it on the IO thread for
     * every day it paints.
     */
    ShiftMast shiftMastForAdd;
    /**
     * Extra amount summed for the shown month; the totals line adds it to the shift amounts.
     */
    double statExtraAmount;
    StatisticsAdapter statisticsAdapter;
    List<StatisticsMast> statisticsMasts;
    List<TagMast> tagMasts;
    /**
     * Marks the edit sheet's clipboard as filled, and Paste reports an empty clipboard while it is
     * null. The copied days themselves are held in tempListDailyWork.
     */
    DailyWork tempDailyWork;
    /**
     * Position shown as selected in the paint strip; -1 means the erase tool is active instead of
     * a shift.
     */
    int shiftPos = 0;
    boolean isErase = false;
    /**
     * Days copied by the last openMultiCopy, in date order, with empty entries for days that had
     * no row. Paste operations cycle through it with an index taken modulo its size.
     */
    List<DailyWork> tempListDailyWork = new ArrayList<>();
    // Runs on the main thread once the next openMultiCopy has filled tempListDailyWork.
    private Runnable afterMultiCopy;
    String TAG = "SHIVA_TAG";
    List<WorkshiftWidgetModel> widgetModelList = new ArrayList<>();
    /**
     * Set by the erase option in the shift dialog.
     */
    boolean backCheckErase = false;
    /**
     * Written on the IO thread by copyDailyWorkShift2 when a day already held two other shifts.
     * The main thread reads it after the work completes to choose a toast.
     */
    boolean showToast = false;
    /**
     * Set when a slot is erased in the shift dialog and cleared when the editor opens. Back
     * handling treats it as an unsaved change alongside the equals check.
     */
    boolean isChange = false;
    /**
     * Set when a start date has been picked in the edit sheet. It is cleared after the end date is
     * picked or the sheet is cancelled, and openToDatePicker refuses to run without it.
     */
    boolean isStartSelected = false;
    /**
     * Reformats a dd/MM/yyyy string as yyyy-MM-dd, the sortable text form that SQLite date
     * comparisons use. It returns null when parsing fails. refreshCalendar feeds it strings made
     * with AppConstants.simpleDateFormat, so that format and this input pattern must agree, or the
     * range query gets null bounds. SimpleDateFormat parses leniently by default, so out-of-range
     * fields roll over instead of failing.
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
    /**
     * Framework recreation of a Fragment needs a public constructor with no arguments, so all
     * setup happens in the lifecycle callbacks instead.
     */
    public MonthFragment() {

    }

    /**
     * mContext is the host activity. It is assigned here and again in onCreateView, so it is ready
     * before init reads resources and the database.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Inflates the layout, then runs init before onclick. init creates the calendars, the database
     * helper and the statistics adapter that onclick's first refreshCalendar and the listeners
     * rely on.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        monthBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false);
        mContext = getActivity();
        widgetManager = AppWidgetManager.getInstance(getActivity());
        // Widget configuration list read from preferences when the view is created; updateWidget
        // reads the preferences again on its own.
        widgetModelList = AppPref.getWorkshiftWidgetDataList();
        init();
        onclick();
        return monthBinding.getRoot();
    }

    /**
     * Builds the working calendars and lists and loads daily work and tags from the database on
     * the main thread. It then finds the activity's shared controls, writes the month title and
     * fills the statistics list for the shown month.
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
        // First locale of the current configuration. It is used for the month names here and for
        // the week layout in refreshCalendar.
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

        // The month name comes from the locale's symbols for MainActivity.currentCalendar's month.
        // Its first letter is upper-cased and the rest kept, so a locale that writes month names
        // in lower case still shows a capitalised title.
        String month_name = new DateFormatSymbols(locale).getMonths()[MainActivity.currentCalendar.get(Calendar.MONTH)];
        String month_name1 = month_name.substring(0, 1).toUpperCase() + month_name.subSequence(1, month_name.length());
        dateTitle.setText(month_name1 + " " + MainActivity.currentCalendar.get(Calendar.YEAR));

        // The statistics rows and the month's extra amount are both keyed by the active calendar
        // and the month text from AppConstants.simpleMonthYearFormat. refreshStatistics repeats
        // these two queries after the month changes.
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(MainActivity.calendarId,AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(MainActivity.calendarId,AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        // The adapter's callback reruns calculateGlobalStatistics, so the totals line follows the
        // rows whose isSumCheck flag is set.
        statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true, view -> calculateGlobalStatistics());
        RecyclerView rvStatistics = monthBinding.getRoot().findViewById(R.id.rvStatisticsShift);
        rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
        rvStatistics.setAdapter(statisticsAdapter);
        setTextForRangeDates();
        calculateGlobalStatistics();

    }

    /**
     * Sums counts, minutes, extra and paid extra minutes and amounts over the rows with isSumCheck
     * set, then splits each minute total into hours and remaining minutes with integer division.
     * For 135 minutes, 135 / 60 gives 2 hours and 135 - 120 leaves 15 minutes, shown as 2h, 15m.
     * The amount line shows the shift amounts, plus statExtraAmount, then their sum and the coin
     * symbol.
     */
    private void calculateGlobalStatistics() {
        int totalTimeMin = 0, totalExtraMin = 0, totalExtraPaidMin = 0, totalDays = 0;
        double totalAmount = 0;
        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                totalDays += statisticsMasts.get(i).getTotCount();
                totalTimeMin += statisticsMasts.get(i).getTotltimeInMin();
                totalExtraMin += statisticsMasts.get(i).getExtraTimeInMin();
                totalExtraPaidMin += statisticsMasts.get(i).getExtraTimePaidInMin();
                totalAmount += statisticsMasts.get(i).getTotAmount();
            }
        }
        int totalHours = totalTimeMin / 60;
        int totalExtraHours = totalExtraMin / 60;
        int totalPaidExtraHours = totalExtraPaidMin / 60;
        // The statistics line under the calendar, worded as in the year view.
        ((TextView) monthBinding.getRoot().findViewById(R.id.txtSumShiftTime)).setText(totalDays + " Shifts, " + totalHours + "h, " + (totalTimeMin - totalHours * 60) + "m"
                + " | Extra " + totalExtraHours + "h, " + (totalExtraMin - totalExtraHours * 60) + "m | Paid " + totalPaidExtraHours + "h, " + (totalExtraPaidMin - totalPaidExtraHours * 60) + "m");
        ((TextView) monthBinding.getRoot().findViewById(R.id.txtTotal)).setText(AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmount)
                + " = " + AppConstants.getPriceValue(totalAmount + statExtraAmount) + " " + AppPref.getCoinSymbol());
    }

    /**
     * Wires the erase and hide controls, applies the week start and overflow setting to the
     * calendar view, draws the month once, and installs the listener that routes every day tap.
     */
    private void onclick() {

        // Switches to erase mode and clears the paint selection. The clearing is needed because
        // onDateSelected checks the paint branch first and reaches the erase branch only when
        // selectedPaintShift is null. shiftPos is -1 here, so the done button is shown.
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

        // In edit mode this only leaves edit mode. Otherwise it resets paint state to the first
        // strip position with no selected shift and hides the done button. In both cases the
        // visible bottom panel slides right by its own width over 300 ms. Only when the animation
        // ends is the panel hidden and the default bottom controls shown again.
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


            if (llBottomPaint.getVisibility() == View.VISIBLE) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(llBottomPaint, "translationX", 0f, llBottomPaint.getWidth());
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();

                // The listener is added just after start, but the animation runs over later
                // frames, so the end callback is still delivered.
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

            // Statistics are reloaded after leaving paint or edit mode, because taps in those
            // modes change shifts and redraw the grid without updating the totals.
            refreshStatistics();
        });

        // AppConstants.weekDay maps the stored preference to the value the view expects.
        // refreshCalendar and the event range helpers apply the same preference, so the grid and
        // the queried ranges line up.
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        // Days of the neighbouring months fill the leading and trailing cells. This is why the
        // shift and event ranges cover the whole 42-cell grid rather than the month alone.
        monthBinding.calendarView.setShowOverflowDate(true);

        // Drawn before the listener is installed, so the first render does not wait for any
        // callback.
        refreshCalendar();

        monthBinding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date,int mDay,boolean isReverse) {
                // mainCalendar takes the tapped instant, and every dialog and save path reads the
                // day from it.
                mainCalendar.setTimeInMillis(date.getTime());
                // A null result means the day has no saved row. The new object created below
                // carries only the date and the calendar, and saveDailyWork gives it an id on its
                // first save.
                dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()), MainActivity.calendarId);

                if (dailyWorkSng == null) {
                    dailyWorkSng = new DailyWork();
                    dailyWorkSng.setDwDate(mainCalendar.getTimeInMillis());
                    dailyWorkSng.setCalenderId(MainActivity.calendarId);
                }

                isUpdate = !dailyWorkSng.getDailyWorkShiftModels().isEmpty();
                // Paint mode toggles the chosen shift. If it already fills the first or second
                // slot it is removed; if both slots hold other shifts a toast explains why nothing
                // changed; otherwise it is added as a new row. takeAction runs before the row is
                // deleted because it reads the day's rows from the database to find the shift
                // times, and action D makes it cancel the ringer changes at those times.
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
                        // For a day not yet saved, getDwId is null here. saveDailyWork still links
                        // the row, because it sets the new day id on every row whose day reference
                        // is null.
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedPaintShift.getShiftId());
                        DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                        dailyWorkShiftModel.setShiftMast(selectedPaintShift);
                        dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                        dailyWorkShiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                        saveDailyWork(dailyWorkSng);
                        // Flag kept on MainActivity; it is set after each user edit that saves.
                        MainActivity.showRateUs = true;
                    }
                    // The grid is redrawn from the database, so it shows what was actually saved.
                    // The widget update runs only when AppConstants.isUpdateWidget accepts the
                    // day.
                    refreshCalendar();
                    updateWidget(dailyWorkSng);
                } else {

                    // Erase mode removes every shift row of the tapped day by its id. The day row
                    // itself, with its notes and image, stays.
                    if (isErase) {
                        deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                        refreshCalendar();
                        updateWidget(dailyWorkSng);
                    } else {
                        // With no paint or erase tool active, isEdit chooses between the range
                        // edit sheet and the single-day editor.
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
     * Moves the shared month back by one. refreshCalendar and refreshStatistics both read
     * MainActivity.currentCalendar, so the grid and the totals follow. Calendar.add keeps the day
     * of month when it can and clamps it otherwise, so day 31 becomes day 30 when the target month
     * has 30 days.
     */
    public void leftClick() {
        MainActivity.currentCalendar.add(Calendar.MONTH, -1);
        refreshCalendar();
        refreshStatistics();
    }

    /**
     * Same as leftClick, one month forward, with the same clamping of the day of month.
     */
    public void rightClick() {
        MainActivity.currentCalendar.add(Calendar.MONTH, 1);
        refreshCalendar();
        refreshStatistics();
    }

    /**
     * Reapplies the stored week start to the view and redraws. refreshCalendar derives the grid
     * start from the same preference, so the view and the queried range stay aligned.
     */
    public void setFirstDayOfWeek() {
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        refreshCalendar();
    }
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions notifications
     * count as allowed, and the alarm dialog opens directly.
     */
    private boolean isNotificationPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Launches the request only on API 33 and above. The launcher's callback then continues to the
     * alarm dialog or to the denial handling.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Builds the day editor for dailyWorkSng. It snapshots the day for change detection, inflates
     * and binds the layout, shows the two shift slots, image, tag, holiday and income parts, and
     * wires each part to its sub-dialog. Every sub-dialog edits dailyWorkSng in memory. Only the
     * done button or the confirm dialog's Save writes it, through saveAction. The provider is
     * built before the guard, so it is replaced even when an editor is already showing.
     */
    private void openDialog() {
        provider = new CalendarProvider(requireActivity());
        if (dailyWorkDialog != null && dailyWorkDialog.isShowing()) return;

        // The snapshot copies through copyObject and then sets id, date, image, extra amount,
        // holiday flag, holiday note and tag one by one. These fields therefore match dailyWorkSng
        // whatever copyObject covers, and back handling compares the two with equals.
        oldDailyWork = new DailyWork();
        oldDailyWork.copyObject(dailyWorkSng);
        oldDailyWork.setDwId(dailyWorkSng.getDwId());
        oldDailyWork.setDwDate(dailyWorkSng.getDwDate());
        oldDailyWork.setImageName(dailyWorkSng.getImageName());
        oldDailyWork.setExtraAmount(dailyWorkSng.getExtraAmount());
        oldDailyWork.setIsHoliday(dailyWorkSng.isHoliday());
        oldDailyWork.setHolidayNote(dailyWorkSng.getHolidayNote());
        oldDailyWork.setTagId1(dailyWorkSng.getTagId1());
        // The tag id is read before binding, because the spinner listener below writes a new tag
        // into dailyWorkSng as soon as a selection is reported.
        String tId = dailyWorkSng.getTagId1();


        dailyWorkBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.dialog_daily_work,
                null, false);
        dailyWorkDialog = new Dialog(mContext);
        dailyWorkDialog.setContentView(dailyWorkBinding.getRoot());

        // Full-width window with a transparent background, so the layout draws its own shape. The
        // soft input mode resizes the window and shows the keyboard when the editor opens.
        Window window = dailyWorkDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // Shift the dialog content up while the soft keyboard covers a large part of the screen
        dailyWorkBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The keyboard height is the root view height minus the bottom of the visible frame.
            // When it exceeds a fifth of the screen the content is lifted by half of it. With a
            // 2000 px screen and a visible bottom at 1200 px, the keyboard is 800 px, which is
            // more than 400, so the content moves up 400 px. Otherwise the offset returns to zero.
            Rect r = new Rect();
            dailyWorkBinding.getRoot().getWindowVisibleDisplayFrame(r);
            int screenHeight = dailyWorkBinding.getRoot().getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.2) {
                dailyWorkBinding.getRoot().setTranslationY(-keypadHeight / 2.0f);
            } else {
                dailyWorkBinding.getRoot().setTranslationY(0);
            }
        });

        // Shown first, then made non-cancelable, so back and outside touches do not close it. The
        // key listener handles back itself and closes the editor only when nothing changed.
        dailyWorkDialog.show();
        dailyWorkDialog.setCancelable(false);
      // When AppPref.getIsAdfree() is true, external calendar events are loaded, but only if all
      // of MainActivity.PERMISSIONS are held. Otherwise the pro icon is shown and the event row is
      // hidden, so no calendar is read.
      if(AppPref.getIsAdfree()){
            if (EasyPermissions.hasPermissions(requireActivity(),
                    MainActivity.PERMISSIONS)) {
                GetEventFromExternalCalendar();
            }
            dailyWorkBinding.proIcon.setVisibility(View.GONE);
        }else{
            dailyWorkBinding.proIcon.setVisibility(View.VISIBLE);
            dailyWorkBinding.eventNoteLL.setVisibility(View.GONE);
        }
        // Cleared for each editor; the shift dialog's erase option sets it again.
        isChange = false;
        // On key down, back closes the editor when dailyWorkSng equals the snapshot and no image
        // or erase change is pending. Otherwise it asks whether to save and consumes the key.
        // Other keys on key down pass through. Every event that is not key down, including the
        // matching key up, is consumed.
        dailyWorkDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged && !isChange) {
                        dialogInterface.dismiss();
                        return false;
                    } else {
                        openConfirmDialog();

                        return true; // pretend we've processed it
                    }
                } else {
                    return false;
                }
            } else {
                return true; // pretend we've processed it
            }
        });


        // The header shows the tapped day in AppConstants.simpleDateFormat1.
        dailyWorkBinding.llTop.headerTitle.setText(AppConstants.simpleDateFormat1.format(mainCalendar.getTimeInMillis()));


        // The header back button applies the same change test as the hardware back key.
        dailyWorkBinding.llTop.backBtn.setOnClickListener(v -> {
            if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged && !isChange) {
                dailyWorkDialog.dismiss();
            } else {
                openConfirmDialog();
            }
        });
        // The last header button is the done button; its listener is set at the end of this
        // method.
        dailyWorkBinding.llTop.headerLastButton.setVisibility(View.VISIBLE);
        dailyWorkBinding.llTop.headerLastButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#008EE4")));
        dailyWorkBinding.llTop.headerLastButton.setImageResource(R.drawable.done_white_icon);

        dailyWorkBinding.llTop.headerLastSecondButton.setVisibility(View.VISIBLE);
        dailyWorkBinding.llTop.headerLastSecondButton.setImageResource(R.drawable.bell);
        // Without the notification permission, the bell starts the permission request. The
        // launcher opens the alarm dialog on grant, so the dialog is reached from either path.
        dailyWorkBinding.llTop.headerLastSecondButton.setOnClickListener(v -> {
            if (isNotificationPermissionGranted()) {
                openAlarmDialog(mainCalendar);
            } else {
                requestNotificationPermission();
            }
        });

        // Data binding fills the editor's fields from dailyWorkSng.
        dailyWorkBinding.setModel(dailyWorkSng);

        // A holiday flag of 1 shows the tick icon; any other value keeps the layout's own icon.
        if (dailyWorkSng.isHoliday() == 1)
            dailyWorkBinding.llDay.setImageResource(R.drawable.tick_icon);


        // A saved first shift hides the add button, shows its data and edit controls, and becomes
        // selectedFShift. requireNonNull makes a missing model fail here rather than later.
        if (dailyWorkSng.isFirstShiftAvailable()) {


            dailyWorkBinding.shiftFirstBtn.setVisibility(View.GONE);
            dailyWorkBinding.txtShift1.setVisibility(View.VISIBLE);
            dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);
            dailyWorkBinding.editShiftFirst.setVisibility(View.VISIBLE);

            selectedFShift = Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getShiftMast();
            if (selectedFShift != null) {
                selectedFShift.getShiftBgColor();
                dailyWorkBinding.setShift1(selectedFShift);
            }
        }


        // The same for the second slot. It also reveals the slot container, and its shift becomes
        // selectedSShift.
        if (dailyWorkSng.isSecondShiftAvailable()) {
            dailyWorkBinding.shiftSecondBtn.setVisibility(View.GONE);
            dailyWorkBinding.txtShift2.setVisibility(View.VISIBLE);
            dailyWorkBinding.rlSShiftData.setVisibility(View.VISIBLE);
            dailyWorkBinding.editShiftSecond.setVisibility(View.VISIBLE);
            dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);

            selectedSShift = Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getShiftMast();

            if (selectedSShift != null) {
                selectedSShift.getShiftBgColor();
                selectedFShift.getShiftBgColor();
                dailyWorkBinding.setShift2(selectedSShift);


            }

        }


        // Cleared for each editor, so an image picked in an earlier editor that was not saved does
        // not count as a change now.
        isImageChanged = false;

        // A stored image is loaded from the app's image path as a file URI. imgUri stays null for
        // a day without an image, and the image tap uses that to choose between picking an image
        // and the options sheet.
        if (dailyWorkSng.getImageName() != null) {
            String imgPath = dailyWorkSng.getImageWithPath(mContext);
            imgUri = Uri.fromFile(new File(imgPath));
            dailyWorkBinding.ivImage.setImageURI(imgUri);
        } else {
            imgUri = null;
        }


        // Extra time, early exit, paid flags and extra income are edited in their own dialog
        // against dailyWorkSng.
        dailyWorkBinding.llTimeIncome.setOnClickListener(v -> openTimeIncomeDialog());

        dailyWorkBinding.openHoildayClick.setOnClickListener(v -> openHolidayDialog());

        // Both slot areas open the same shift dialog; isFirst tells it which slot to fill or
        // erase.
        dailyWorkBinding.rlFShiftData.setOnClickListener(v -> {
            isFirst = true;
            openShiftDialog();
        });


        dailyWorkBinding.rlSShiftData.setOnClickListener(v -> {
            isFirst = false;
            openShiftDialog();
        });


        // Images need AppPref.getIsAdfree(); otherwise the tap opens PremiumVersion. With an image
        // present, the options sheet offers choose, view and delete. Without one, the picker opens
        // directly.
        dailyWorkBinding.cvImage.setOnClickListener(v -> {

            if (AppPref.getIsAdfree()) {
                if (imgUri != null) {
                    openNoteImageDialog();
                } else {
                    selectImage();
                }
            } else {
                startActivity(new Intent(requireActivity(), PremiumVersion.class));
            }


        });

        // The four alarm checkboxes write 1 or 0 into the matching slot's shift row in memory. A
        // slot without a model ignores the change. The rows are saved with the rest of the day.
        dailyWorkBinding.cbFFirstAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(1);
                } else {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(0);
                }
            }
        });
        dailyWorkBinding.cbFSecondAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(1);
                } else {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(0);
                }
            }
        });
        dailyWorkBinding.cbSFirstAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(1);
                } else {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(0);
                }
            }
        });
        dailyWorkBinding.cbSSecondAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(1);
                } else {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(0);
                }
            }
        });

        // setSelection treats the stored tag id as a list position. It therefore selects the right
        // tag only while tag ids are numeric and equal to their index in tagMasts.
        TagAdapter tagAdapter = new TagAdapter(mContext, tagMasts);
        dailyWorkBinding.spTag1.setAdapter(tagAdapter);
        if (tId != null && !tId.isEmpty())
            dailyWorkBinding.spTag1.setSelection(Integer.parseInt(dailyWorkSng.getTagId1()));
        dailyWorkBinding.spTag1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TagMast tagMast = tagMasts.get(position);
                // The tag icon is loaded by Glide from the assets path plus the tag's icon name
                // and tinted below.
                Glide
                        .with(mContext)
                        .load(AppConstants.ASSETS_PATH + tagMast.getTagIcon())
                        .into(dailyWorkBinding.tagIcon);
                dailyWorkBinding.tagIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#5E6C93")));
                dailyWorkSng.setTagId1(tagMast.getTagId());
                if (oldDailyWork != null && oldDailyWork.getTagId1() == null) {
                    oldDailyWork.setTagId1(dailyWorkSng.getTagId1());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Done goes through MainActivity.BackPressedAd and saves only in its BackScreen callback.
        // saveAction runs before the redraws, so refreshCalendar, refreshStatistics and the widget
        // read the new rows. The editor is dismissed last.
        dailyWorkBinding.llTop.headerLastButton.setOnClickListener(v -> MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
            @Override
            public void BackScreen() {
                saveAction();
                MainActivity.showRateUs = true;
                refreshCalendar();
                refreshStatistics();
                updateWidget(dailyWorkSng);
                dailyWorkDialog.dismiss();
            }
        }));

    }

    /**
     * Counts denials in preferences. The first denial shows a toast; the second and every later
     * one opens openAlarmPermissionDialog. Starting from 0, the new count is 1 and a toast
     * appears. On the next denial the count is 2 and the dialog opens.
     */
    private void handlePermissionDenied() {
        SharedPreferences preferences = requireContext().getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE);
        int denyCount = preferences.getInt("notification_deny_count", 0) + 1;
        preferences.edit().putInt("notification_deny_count", denyCount).apply();

        if (denyCount >= 2) {
            openAlarmPermissionDialog();
        } else {
            Toast.makeText(requireContext(), "Permission denied. Please allow notifications.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A grant sets the count back to 0, so later denials start again with a toast.
     */
    private void resetDenyCount() {
        SharedPreferences preferences = requireContext().getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE);
        preferences.edit().putInt("notification_deny_count", 0).apply();
    }

    void openAlarmPermissionDialog() {
        // This branch runs only above TIRAMISU. There, the exact-alarm dialog appears when exact
        // alarms cannot be scheduled, and the app settings dialog when they can. Lower versions go
        // straight to the app settings dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            // AlarmManager.canScheduleExactAlarms exists from API 31, which this branch always
            // meets.
            final AlarmManager mAlarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
            if (!mAlarmManager.canScheduleExactAlarms()) {
                // OK leads to the system screen for exact alarms; Cancel does nothing.
                AppConstants.openPermissionDialog(requireActivity(), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                showSettingsDialog();
            }
        } else {
            showSettingsDialog();
        }
    }

    /**
     * Explains that the permissions must be enabled in settings and offers to open this app's
     * details page there.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle("Permission Required")
                .setMessage("This feature requires notification and alarm permissions. Please enable them in settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    openAppSettings();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A package URI carrying this app's package name opens its details page in system settings.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists from API 31, and the package URI points it at
     * this app. The only caller in this class runs above API 33, so the intent is always built
     * there.
     */
    void setExactAlarmPermission() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        }

        if (intent != null) intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Loads events from the selected external calendars on an IO thread, for the range from
     * getFirstDayFromCurrentCalender to getLastDayFromCurrentCalender. They are filed by day into
     * eventsMap. Then, on the main thread, the titles of events falling on mainCalendar's date are
     * shown. eventsMap is replaced at the start of each call and then filled here.
     */
    private void GetEventFromExternalCalendar() {
        // The callable runs on Schedulers.io and the subscriber on the main thread. The disposable
        // is disposed in onDestroy, so a load still running when the fragment goes away never
        // reaches the editor's views.
        disposable.add(Observable.fromCallable(() -> {

                    List<CalenderMast> calenderMastList = dbHelper.calenderDAO().getSelectedCalendarList();
                    // Both are replaced on the IO thread. The subscriber reads them on the main
                    // thread only after the callable has returned.
                    eventFilterList = new ArrayList<>();
                    eventsMap = new HashMap<>();
                    if (calenderMastList != null) {
                        // The range is the whole 42-cell grid, from its first cell to 41 days
                        // later, so events on overflow days are filed as well.
                        long startTime = getFirstDayFromCurrentCalender().getTimeInMillis();
                        long endTime = getLastDayFromCurrentCalender().getTimeInMillis();

                        for (int i = 0; i < calenderMastList.size(); i++) {
                            // Only calendars marked selected are read, and the entry whose id is
                            // AppConstants.SYSTEM_CALENDAR is skipped.
                            if (calenderMastList.get(i).isSelected()) {
                                if (!calenderMastList.get(i).getCalenderId().equals(AppConstants.SYSTEM_CALENDAR)) {

                                    // Every event returned for the range goes into eventFilterList
                                    // unchanged, and the subscriber matches those by start date.
                                    // Copies for each covered day go into eventsMap below.
                                    for (Event event : provider.getEventsOfCalendarMonth(Integer.parseInt(calenderMastList.get(i).getCalenderId()) - 10, startTime, endTime).getList()) {
                                        eventFilterList.add(event);
                                        Log.d("CalendarEves", "timezone:" + event.eventTimeZone + " || name:" + event.title + ": startdate:" + AppConstants.simpleDateTimeFormat1.format(event.getdTStartLocal()));
                                        Log.d("CalendarEves", "isAllday:" + event.allDay);
                                        long eventStartTime = 0;

                                        if (event.rRule == null) {
                                            Log.d("CalendarEves", event.title + ": endDate:" + AppConstants.simpleDateTimeFormat1.format(event.getdTendLocal()));
                                        } else {
                                            Log.d("CalendarEves", event.title + ": LastDate:" + AppConstants.simpleDateTimeFormat1.format(event.getLastDateLocal()) + " :: " + event.lastDate);
                                            Log.d("CalendarEves", event.title + ": LastDate UTC:" + AppConstants.simpleDateTimeFormat1.format(event.getLastDateLocalUTC()));
                                            Log.d("CalendarEves", "duration:" + event.duration);
                                            Log.d("CalendarEves", event.title + ": rrule:" + event.rRule);
                                        }
                                        // A non-empty RRULE marks a recurring event, which is
                                        // expanded occurrence by occurrence. Any other event is
                                        // filed from its own start and end.
                                        String rrule = event.rRule;

                                        //Recurring event: expand the rule over the month
                                        if (!TextUtils.isEmpty(rrule)) {
                                            String frequency, until, byDay, byMonthDay, byMonth;
                                            long untilLong;
                                            String duration;
                                            int count, interval;
                                            // Number of occurrences already passed
                                            int occurrence = 0;
                                            // A recurring event without a duration is skipped
                                            // before expansion, because every occurrence's end is
                                            // derived from the duration. It stays in
                                            // eventFilterList and is still matched on its start
                                            // date.
                                            if (TextUtils.isEmpty(event.duration)) {
                                                continue;
                                            } else {
                                                // Rule parts are read by name through
                                                // AppConstants.getRuleData. count is -1 when there
                                                // is no COUNT, and interval defaults to 1. untilLong
                                                // comes from UNTIL in AppConstants.untilFormat, or
                                                // from the event's last local date when there is no
                                                // UNTIL.
                                                frequency = AppConstants.getRuleData(rrule, "FREQ=");
                                                until = AppConstants.getRuleData(rrule, "UNTIL=");
                                                String countStr = AppConstants.getRuleData(rrule, "COUNT=");
                                                String intervalStr = AppConstants.getRuleData(rrule, "INTERVAL=");
                                                duration = event.duration;

                                                count = (countStr != null) ? Integer.parseInt(countStr) : -1;
                                                interval = (!TextUtils.isEmpty(intervalStr) ? Integer.parseInt(intervalStr) : 1);
                                                untilLong = (!TextUtils.isEmpty(until)) ? AppConstants.getMilliFromDate(until, AppConstants.untilFormat) : event.getLastDateLocal();
                                            }

                                            // Expansion starts at the first occurrence that can
                                            // touch the grid. A series that starts inside the
                                            // range starts there, with no occurrences counted as
                                            // passed.
                                            if (event.getdTStartLocal() >= startTime &&
                                                    event.getdTStartLocal() <= endTime) {
                                                eventStartTime = event.getdTStartLocal();
                                            } else if (event.getdTStartLocal() >= startTime || (untilLong != 0 && (untilLong == 0 || untilLong < startTime))) {
                                                // Starts after this month or ended before it
                                                continue;
                                            } else if (frequency.equals("DAILY")) {
                                                if (interval != 1) {
                                                    int diff = AppConstants.getDayDifference(event.getdTStartLocal(), startTime);
                                                    int remainder = diff % interval;
                                                    int nextOccurrence = interval - remainder;
                                                    Calendar oldCal = Calendar.getInstance();
                                                    oldCal.setTimeInMillis(event.getdTStartLocal());

                                                    Calendar todayCal = Calendar.getInstance();
                                                    todayCal.setTimeInMillis(startTime);
                                                    todayCal.add(Calendar.DATE, nextOccurrence);

                                                    todayCal.add(Calendar.HOUR_OF_DAY, oldCal.get(Calendar.HOUR_OF_DAY));
                                                    todayCal.add(Calendar.MINUTE, oldCal.get(Calendar.MINUTE));
                                                    todayCal.add(Calendar.SECOND, oldCal.get(Calendar.SECOND));
                                                    todayCal.add(Calendar.MILLISECOND, oldCal.get(Calendar.MILLISECOND));

                                                    todayCal.add(Calendar.DATE, -(interval));
                                                    occurrence = (diff / interval);
                                                    if (todayCal.getTimeInMillis() < event.getdTStartLocal()) {
                                                        todayCal.add(Calendar.DATE, interval);
                                                        occurrence += 1;
                                                    }
                                                    eventStartTime = todayCal.getTimeInMillis();
                                                } else {
                                                    // With interval 1 every day is an occurrence: writing
                                                    // starts on the grid's first day at the event's clock
                                                    // time, and the days since the series start count as
                                                    // passed.
                                                    Calendar oldCal = Calendar.getInstance();
                                                    oldCal.setTimeInMillis(event.getdTStartLocal());
                                                    Calendar todayCal = Calendar.getInstance();
                                                    todayCal.setTimeInMillis(startTime);
                                                    todayCal.set(Calendar.HOUR_OF_DAY, oldCal.get(Calendar.HOUR_OF_DAY));
                                                    todayCal.set(Calendar.MINUTE, oldCal.get(Calendar.MINUTE));
                                                    todayCal.set(Calendar.SECOND, oldCal.get(Calendar.SECOND));
                                                    todayCal.set(Calendar.MILLISECOND, oldCal.get(Calendar.MILLISECOND));
                                                    occurrence = AppConstants.getDayDifference(event.getdTStartLocal(), startTime);
                                                    eventStartTime = todayCal.getTimeInMillis();
                                                }
                                            } else if (frequency.equals("WEEKLY")) {
                                                Calendar oldCal = Calendar.getInstance();
                                                oldCal.setTimeInMillis(event.getdTStartLocal());

                                                // The duration text between P and D for all-day
                                                // events, or between P and S for timed ones, is a
                                                // number of days or seconds. P1D gives 1 day and
                                                // P3600S gives 3600 seconds.
                                                String trimDuration = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");

                                                boolean isFound = false;
                                                do {
                                                    occurrence++;
                                                    // Stepping continues while there is an UNTIL, while
                                                    // there is no COUNT, or while occurrences remain
                                                    // under COUNT.
                                                    if (!TextUtils.isEmpty(until) || (count == -1 || occurrence <= count)) {
                                                        Calendar nextEndCal = Calendar.getInstance();
                                                        nextEndCal.setTimeInMillis(oldCal.getTimeInMillis());
                                                        long nextEnd = 0;
                                                        if (event.allDay) {
                                                            nextEnd = AppConstants.addDays(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                        } else {
                                                            nextEnd = AppConstants.addSeconds(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                        }
                                                        // A timed end that is not exactly midnight is
                                                        // rounded up to the next midnight, so the end marks
                                                        // the first day the occurrence does not touch. An
                                                        // event from 22:00 lasting 3600 seconds ends at
                                                        // 23:00 and is rounded to 00:00 of the next day.
                                                        if (!event.allDay) {
                                                            nextEndCal = Calendar.getInstance();
                                                            nextEndCal.setTimeInMillis(nextEnd);

                                                            if (nextEndCal.get(Calendar.HOUR_OF_DAY) != 0 || nextEndCal.get(Calendar.MINUTE) != 0) {
                                                                nextEndCal.set(Calendar.HOUR_OF_DAY, 0);
                                                                nextEndCal.set(Calendar.MINUTE, 0);
                                                                nextEndCal.add(Calendar.DATE, 1);
                                                            }
                                                            nextEnd = nextEndCal.getTimeInMillis();
                                                        }
                                                        //Find first occurrence within month range
                                                        if ((oldCal.getTimeInMillis() >= startTime && oldCal.getTimeInMillis() <= endTime) ||
                                                                (nextEnd >= startTime && nextEnd <= endTime)) {
                                                            eventStartTime = oldCal.getTimeInMillis();
                                                            isFound = true;
                                                            break;
                                                        } else if (oldCal.getTimeInMillis() <= endTime) {
                                                            byDay = AppConstants.getRuleData(rrule, "BYDAY=");
                                                            if (byDay != null) {
                                                                String wkST = AppConstants.getRuleData(rrule, "WKST=");
                                                                if (wkST != null) {
                                                                    int wkStDay = AppConstants.getWeekDayFromName(wkST);
                                                                    // BYDAY is split into its weekday codes and rotated
                                                                    // so that days before the week start move to the
                                                                    // end. Assuming getWeekDayFromName follows
                                                                    // Calendar's numbering, WKST=MO with BYDAY=SU,TU
                                                                    // becomes TU,SU, the order those days occur in a
                                                                    // Monday-based week.
                                                                    List<String> myList = new ArrayList<String>(Arrays.asList(byDay.split("\\s*,\\s*")));
                                                                    int currentDay = oldCal.get(Calendar.DAY_OF_WEEK);
                                                                    oldCal.setFirstDayOfWeek(wkStDay);

                                                                    if (myList.size() > 1 && AppConstants.getWeekDayFromName(myList.get(0)) < wkStDay) {
                                                                        while (AppConstants.getWeekDayFromName(myList.get(0)) < wkStDay) {
                                                                            String firstDay = String.valueOf(myList.get(0));
                                                                            myList.remove(0);
                                                                            myList.add(firstDay);
                                                                        }
                                                                    }
                                                                    // From the last listed day, the calendar jumps to
                                                                    // the week start, adds interval weeks and takes the
                                                                    // first listed day. Otherwise it moves to the next
                                                                    // listed day in the same week, as set by
                                                                    // setFirstDayOfWeek. A current day missing from the
                                                                    // list gives index -1, so the next step takes the
                                                                    // first listed day.
                                                                    int currentDayPosition = myList.indexOf(AppConstants.getWeekDayName(currentDay));
                                                                    if (currentDayPosition == myList.size() - 1) {
                                                                        oldCal.set(Calendar.DAY_OF_WEEK, wkStDay);
                                                                        oldCal.add(Calendar.DATE, interval * 7);
                                                                        oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(myList.get(0)));
                                                                    } else {
                                                                        currentDayPosition += 1;
                                                                        oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(myList.get(currentDayPosition)));
                                                                    }
                                                                    // continue in a do-while(true) goes through the
                                                                    // always-true test, so the loop repeats with the
                                                                    // moved date.
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                while (true);
                                                if (!isFound) {
                                                    continue;
                                                }
                                                // The matched occurrence has already been counted.
                                                // The writing loop below counts it again as it files
                                                // it, so one is taken off here.
                                                occurrence--;
                                            } else if (frequency.equals("MONTHLY")) {
                                                // MONTHLY walks the same way. It ends when COUNT is
                                                // used up without UNTIL, when the occurrence passes
                                                // the range end, or when the rule has neither BYDAY
                                                // nor BYMONTHDAY.
                                                Calendar oldCal = Calendar.getInstance();
                                                oldCal.setTimeInMillis(event.getdTStartLocal());

                                                String trimDuration = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");

                                                boolean isFound = false;
                                                do {
                                                    occurrence++;
                                                    if (TextUtils.isEmpty(until) && count != -1 && occurrence > count) {
                                                        break;
                                                    }
                                                    Calendar nextEndCal = Calendar.getInstance();
                                                    nextEndCal.setTimeInMillis(oldCal.getTimeInMillis());
                                                    long nextEnd = 0;
                                                    if (event.allDay) {
                                                        nextEnd = AppConstants.addDays(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                    } else {
                                                        nextEnd = AppConstants.addSeconds(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                    }
                                                    if (!event.allDay) {
                                                        nextEndCal = Calendar.getInstance();
                                                        nextEndCal.setTimeInMillis(nextEnd);

                                                        if (nextEndCal.get(Calendar.HOUR_OF_DAY) != 0 || nextEndCal.get(Calendar.MINUTE) != 0) {
                                                            nextEndCal.set(Calendar.HOUR_OF_DAY, 0);
                                                            nextEndCal.set(Calendar.MINUTE, 0);
                                                            nextEndCal.add(Calendar.DATE, 1);
                                                        }
                                                        nextEnd = nextEndCal.getTimeInMillis();
                                                    }
                                                    //Find first occurrence within month range
                                                    if ((oldCal.getTimeInMillis() >= startTime && oldCal.getTimeInMillis() <= endTime) ||
                                                            (nextEnd >= startTime && nextEnd <= endTime)) {
                                                        eventStartTime = oldCal.getTimeInMillis();
                                                        isFound = true;
                                                        break;
                                                    } else if (oldCal.getTimeInMillis() <= endTime) {
                                                        byDay = AppConstants.getRuleData(rrule, "BYDAY=");
                                                        byMonthDay = AppConstants.getRuleData(rrule, "BYMONTHDAY=");

                                                        if (!TextUtils.isEmpty(byDay)) {
                                                            oldCal.add(Calendar.MONTH, interval);

                                                            int weekNum;
                                                            String day;
                                                            // BYDAY holds a position and a weekday, such as 2TU
                                                            // or -1FR. A four-character value takes two
                                                            // characters for the position, so -1FR gives -1 and
                                                            // FR. Otherwise one character is taken, so 2TU gives
                                                            // 2 and TU.
                                                            if (byDay.length() == 4) {
                                                                weekNum = Integer.parseInt(byDay.substring(0, 2));
                                                                day = byDay.substring(2, 4);
                                                            } else {
                                                                weekNum = Integer.parseInt(byDay.substring(0, 1));
                                                                day = byDay.substring(1, 3);
                                                            }

                                                            // Position -1 means the last such weekday of the
                                                            // month, computed by
                                                            // AppConstants.getLastWeekDayOfMonth for the month
                                                            // and year reached.
                                                            if (weekNum == -1) {
                                                                oldCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                                oldCal.setTimeInMillis(AppConstants.getLastWeekDayOfMonth(oldCal.get(Calendar.MONTH), oldCal.get(Calendar.YEAR), AppConstants.getWeekDayFromName(day)));
                                                            } else {
                                                                // weekNum is the nth such weekday of the month
                                                                // (DAY_OF_WEEK_IN_MONTH); the weekday is then set.
                                                                oldCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, weekNum);
                                                                oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(day));
                                                            }
                                                        } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                            // BYMONTHDAY -1 means the month's last day. Any
                                                            // other day skips months too short to hold it: with
                                                            // interval 1, day 31 passes over 30-day months and
                                                            // February.
                                                            int monthDate = Integer.parseInt(byMonthDay);
                                                            if (monthDate == -1) {
                                                                oldCal.add(Calendar.MONTH, interval);
                                                                oldCal.set(Calendar.DAY_OF_MONTH, oldCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                                            } else {
                                                                oldCal.add(Calendar.MONTH, interval);
                                                                while (Integer.parseInt(byMonthDay) > oldCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                                                    oldCal.add(Calendar.MONTH, interval);
                                                                }
                                                                oldCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(byMonthDay));
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                while (true);
                                                if (!isFound) {
                                                    continue;
                                                }
                                                occurrence--;
                                            } else if (frequency.equals("YEARLY")) {
                                                Calendar oldCal = Calendar.getInstance();
                                                oldCal.setTimeInMillis(event.getdTStartLocal());

                                                String trimDuration = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");

                                                boolean isFound = false;
                                                do {
                                                    occurrence++;
                                                    if (TextUtils.isEmpty(until) && count != -1 && occurrence > count) {
                                                        break;
                                                    }
                                                    Calendar nextEndCal = Calendar.getInstance();
                                                    nextEndCal.setTimeInMillis(oldCal.getTimeInMillis());
                                                    long nextEnd = 0;
                                                    if (event.allDay) {
                                                        nextEnd = AppConstants.addDays(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                    } else {
                                                        nextEnd = AppConstants.addSeconds(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                    }
                                                    if (!event.allDay) {
                                                        nextEndCal = Calendar.getInstance();
                                                        nextEndCal.setTimeInMillis(nextEnd);

                                                        if (nextEndCal.get(Calendar.HOUR_OF_DAY) != 0 || nextEndCal.get(Calendar.MINUTE) != 0) {
                                                            nextEndCal.set(Calendar.HOUR_OF_DAY, 0);
                                                            nextEndCal.set(Calendar.MINUTE, 0);
                                                            nextEndCal.add(Calendar.DATE, 1);
                                                        }
                                                        nextEnd = nextEndCal.getTimeInMillis();
                                                    }
                                                    //Find first occurrence within month range
                                                    if ((oldCal.getTimeInMillis() >= startTime && oldCal.getTimeInMillis() <= endTime) ||
                                                            (nextEnd >= startTime && nextEnd <= endTime)) {
                                                        eventStartTime = oldCal.getTimeInMillis();
                                                        isFound = true;
                                                        break;
                                                    } else if (oldCal.getTimeInMillis() <= endTime) {
                                                        byDay = AppConstants.getRuleData(rrule, "BYDAY=");
                                                        byMonthDay = AppConstants.getRuleData(rrule, "BYMONTHDAY=");
                                                        byMonth = AppConstants.getRuleData(rrule, "BYMONTH=");

                                                        if (!TextUtils.isEmpty(byDay)) {
                                                            oldCal.add(Calendar.YEAR, interval);
                                                            if (byMonth != null) {
                                                                oldCal.set(Calendar.MONTH, Integer.parseInt(byMonth) - 1);
                                                            }

                                                            int weekNum;
                                                            String day;
                                                            if (byDay.length() == 4) {
                                                                weekNum = Integer.parseInt(byDay.substring(0, 2));
                                                                day = byDay.substring(2, 4);
                                                            } else {
                                                                weekNum = Integer.parseInt(byDay.substring(0, 1));
                                                                day = byDay.substring(1, 3);
                                                            }

                                                            if (weekNum == -1) {
                                                                oldCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                                oldCal.setTimeInMillis(AppConstants.getLastWeekDayOfMonth(oldCal.get(Calendar.MONTH), oldCal.get(Calendar.YEAR), AppConstants.getWeekDayFromName(day)));
                                                            } else {
                                                                oldCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, weekNum);
                                                                oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(day));
                                                            }
                                                        } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                            int monthDate = Integer.parseInt(byMonthDay);
                                                            if (monthDate == -1) {
                                                                oldCal.add(Calendar.YEAR, interval);
                                                                oldCal.set(Calendar.DAY_OF_MONTH, oldCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                                            } else {
                                                                oldCal.add(Calendar.YEAR, interval);
                                                                while (Integer.parseInt(byMonthDay) > oldCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                                                    oldCal.add(Calendar.YEAR, interval);
                                                                }
                                                                oldCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(byMonthDay));
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                while (true);
                                                if (!isFound) {
                                                    continue;
                                                }
                                                occurrence--;
                                            } else {
                                                eventStartTime = event.getdTStartLocal();
                                            }

                                            // Writes occurrences starting from eventStartTime.
                                            // Without UNTIL, it continues while COUNT has
                                            // occurrences left, or, with no COUNT, while the
                                            // occurrence's day is not past the range end. With
                                            // UNTIL, it continues while the occurrence starts no
                                            // later than untilLong, or, when untilLong is 0, while
                                            // its day is not past the range end.
                                            Calendar oldCal = Calendar.getInstance();
                                            oldCal.setTimeInMillis(eventStartTime);

                                            do {
                                                if ((TextUtils.isEmpty(until) && ((count != -1 && occurrence < count) || (count == -1 && AppConstants.getOnlyDateMillis(oldCal.getTimeInMillis()) <= endTime)))
                                                        || (!TextUtils.isEmpty(until) && ((untilLong != 0 && oldCal.getTimeInMillis() <= untilLong) || (untilLong == 0 && AppConstants.getOnlyDateMillis(oldCal.getTimeInMillis()) <= endTime)))) {
                                                    occurrence++;
                                                    // Each occurrence is filed on every day from its
                                                    // start up to, but not including, its end. A timed
                                                    // occurrence at 22:00 lasting 10800 seconds ends at
                                                    // 01:00, which rounds to the midnight after the next
                                                    // day, so it is filed on two days. One lasting 7200
                                                    // seconds ends exactly at midnight and is filed on
                                                    // one day.
                                                    Calendar dayCal = Calendar.getInstance();
                                                    dayCal.setTimeInMillis(oldCal.getTimeInMillis());
                                                    String trimDuration = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");
                                                    long endMilli;
                                                    if (event.allDay) {
                                                        endMilli = AppConstants.addDays(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                    } else {
                                                        endMilli = AppConstants.addSeconds(oldCal.getTimeInMillis(), Integer.parseInt(trimDuration));
                                                    }
                                                    if (!event.allDay) {
                                                        Calendar endCal = Calendar.getInstance();
                                                        endCal.setTimeInMillis(endMilli);

                                                        if (endCal.get(Calendar.HOUR_OF_DAY) != 0 || endCal.get(Calendar.MINUTE) != 0) {
                                                            endCal.set(Calendar.HOUR_OF_DAY, 0);
                                                            endCal.set(Calendar.MINUTE, 0);
                                                            endCal.add(Calendar.DATE, 1);
                                                        }
                                                        endMilli = endCal.getTimeInMillis();
                                                    }

                                                    while (dayCal.getTimeInMillis() < endMilli) {
                                                        List<Event> dailyEvent = eventsMap.get(new SimpleMonthAdapter.CalendarDay(dayCal.getTimeInMillis()));
                                                        // A day without a list gets a new one. The put after
                                                        // sorting stores that list, or stores the same list
                                                        // again.
                                                        if (dailyEvent == null) {
                                                            dailyEvent = new ArrayList<Event>();
                                                        }
                                                        // Each day gets its own copy of the event, whose
                                                        // dTStart is the occurrence start converted with the
                                                        // event's time zone. The day's list is re-sorted by
                                                        // that start after every insert.
                                                        Event event1 = new Event(event);
                                                        long timeZoneDate = AppConstants.convertLocalToTimezone(oldCal.getTimeInMillis(), event.eventTimeZone);
                                                        event1.dTStart = timeZoneDate;
                                                        dailyEvent.add(event1);
                                                        Collections.sort(dailyEvent, new Comparator<Event>() {
                                                            @Override
                                                            public int compare(Event o1, Event t1) {
                                                                return Long.compare(o1.dTStart, t1.dTStart);
                                                            }
                                                        });
                                                        eventsMap.put(new SimpleMonthAdapter.CalendarDay(dayCal.getTimeInMillis()), dailyEvent);
                                                        dayCal.add(Calendar.DATE, 1);
                                                    }

                                                    // After filing, the occurrence moves to the next one
                                                    // by the same rules the search used: interval days
                                                    // for DAILY, the next listed weekday for WEEKLY, and
                                                    // the BYDAY or BYMONTHDAY step for MONTHLY and
                                                    // YEARLY.
                                                    if (frequency.equals("DAILY")) {
                                                        oldCal.add(Calendar.DATE, interval);
                                                    }

                                                    if (frequency.equals("WEEKLY")) {
                                                        String byDays = AppConstants.getRuleData(rrule, "BYDAY=");
                                                        String wkST = AppConstants.getRuleData(rrule, "WKST=");
                                                        // Without BYDAY or WKST there is no next weekday to
                                                        // reach, so only the current occurrence is filed.
                                                        if (byDays == null || wkST == null) {
                                                            break;
                                                        }
                                                        int wkStDay = AppConstants.getWeekDayFromName(wkST);

                                                        List<String> myList = new ArrayList<String>(Arrays.asList(byDays.split("\\s*,\\s*")));
                                                        oldCal.setFirstDayOfWeek(wkStDay);
                                                        int currentDay = oldCal.get(Calendar.DAY_OF_WEEK);

                                                        if (myList.size() > 1 && AppConstants.getWeekDayFromName(myList.get(0)) < wkStDay) {
                                                            while (AppConstants.getWeekDayFromName(myList.get(0)) < wkStDay) {
                                                                String firstDay = String.valueOf(myList.get(0));
                                                                myList.remove(0);
                                                                myList.add(firstDay);
                                                            }
                                                        }
                                                        int currentDayPosition = myList.indexOf(AppConstants.getWeekDayName(currentDay));
                                                        if (currentDayPosition == myList.size() - 1) {
                                                            oldCal.set(Calendar.DAY_OF_WEEK, wkStDay);
                                                            oldCal.add(Calendar.DATE, interval * 7);
                                                            oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(myList.get(0)));
                                                        } else {
                                                            currentDayPosition += 1;
                                                            oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(myList.get(currentDayPosition)));
                                                        }
                                                    }
                                                    if (frequency.equals("MONTHLY")) {
                                                        String byDay1 = AppConstants.getRuleData(rrule, "BYDAY=");
                                                        String byMonthDay1 = AppConstants.getRuleData(rrule, "BYMONTHDAY=");
                                                        if (!TextUtils.isEmpty(byDay1)) {
                                                            oldCal.add(Calendar.MONTH, interval);
                                                            int weekNum;
                                                            String day;
                                                            if (byDay1.length() == 4) {
                                                                weekNum = Integer.parseInt(byDay1.substring(0, 2));
                                                                day = byDay1.substring(2, 4);
                                                            } else {
                                                                weekNum = Integer.parseInt(byDay1.substring(0, 1));
                                                                day = byDay1.substring(1, 3);
                                                            }

                                                            if (weekNum == -1) {
                                                                oldCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                                oldCal.setTimeInMillis(AppConstants.getLastWeekDayOfMonth(oldCal.get(Calendar.MONTH), oldCal.get(Calendar.YEAR), AppConstants.getWeekDayFromName(day)));
                                                            } else {
                                                                oldCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, weekNum);
                                                                oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(day));
                                                            }
                                                        } else if (!TextUtils.isEmpty(byMonthDay1)) {
                                                            int monthDate = Integer.parseInt(byMonthDay1);
                                                            if (monthDate == -1) {
                                                                oldCal.add(Calendar.MONTH, interval);
                                                                oldCal.set(Calendar.DAY_OF_MONTH, oldCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                                            } else {
                                                                oldCal.add(Calendar.MONTH, interval);
                                                                while (Integer.parseInt(byMonthDay1) > oldCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                                                    oldCal.add(Calendar.MONTH, interval);
                                                                }
                                                                oldCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(byMonthDay1));
                                                            }
                                                        } else {
                                                            // Neither BYDAY nor BYMONTHDAY: no next occurrence to step to (the search above skips such
                                                            // rules too), so the loop ends here instead of writing the same one for ever.
                                                            break;
                                                        }
                                                    }

                                                    if (frequency.equals("YEARLY")) {
                                                        String byDay1 = AppConstants.getRuleData(rrule, "BYDAY=");
                                                        String byMonthDay1 = AppConstants.getRuleData(rrule, "BYMONTHDAY=");
                                                        String byMonth1 = AppConstants.getRuleData(rrule, "BYMONTH=");

                                                        if (!TextUtils.isEmpty(byDay1)) {
                                                            oldCal.add(Calendar.YEAR, interval);
                                                            if (byMonth1 != null) {
                                                                oldCal.set(Calendar.MONTH, Integer.parseInt(byMonth1) - 1);
                                                            }

                                                            int weekNum;
                                                            String day;
                                                            if (byDay1.length() == 4) {
                                                                weekNum = Integer.parseInt(byDay1.substring(0, 2));
                                                                day = byDay1.substring(2, 4);
                                                            } else {
                                                                weekNum = Integer.parseInt(byDay1.substring(0, 1));
                                                                day = byDay1.substring(1, 3);
                                                            }

                                                            if (weekNum == -1) {
                                                                oldCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                                oldCal.setTimeInMillis(AppConstants.getLastWeekDayOfMonth(oldCal.get(Calendar.MONTH), oldCal.get(Calendar.YEAR), AppConstants.getWeekDayFromName(day)));
                                                            } else {
                                                                oldCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, weekNum);
                                                                oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(day));
                                                            }
                                                        } else if (!TextUtils.isEmpty(byMonthDay1)) {
                                                            int monthDate = Integer.parseInt(byMonthDay1);
                                                            if (monthDate == -1) {
                                                                oldCal.add(Calendar.YEAR, interval);
                                                                oldCal.set(Calendar.DAY_OF_MONTH, oldCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                                            } else {
                                                                oldCal.add(Calendar.YEAR, interval);
                                                                while (Integer.parseInt(byMonthDay1) > oldCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                                                    oldCal.add(Calendar.YEAR, interval);
                                                                }
                                                                oldCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(byMonthDay1));
                                                            }
                                                        } else {
                                                            // Neither BYDAY nor BYMONTHDAY: no next occurrence to step to (the search above skips such
                                                            // rules too), so the loop ends here instead of writing the same one for ever.
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    break;
                                                }
                                            } while (true);
                                        } else {
                                            // A single event is filed only when it starts inside
                                            // the grid range and has an end. One without dTend
                                            // appears only through eventFilterList.
                                            if (event.getdTStartLocal() >= startTime && event.getdTStartLocal() <= endTime) {
                                                if (event.dTend != 0) {
                                                    long eventStartTimee = event.getdTStartLocal();
                                                    long eventEndTimee = event.getdTendLocal();
                                                    Calendar oldCal = Calendar.getInstance();
                                                    oldCal.setTimeInMillis(eventStartTimee);
                                                    // Timed events are filed on every day up to and
                                                    // including the day of their end instant. All-day
                                                    // events are filed up to but not including their
                                                    // exclusive end. Every copy keeps the event's own
                                                    // start, converted with its time zone.
                                                    while ((!event.allDay && oldCal.getTimeInMillis() <= eventEndTimee) || (event.allDay && oldCal.getTimeInMillis() < eventEndTimee)) {

                                                        List<Event> dailyEvent = eventsMap.get(new SimpleMonthAdapter.CalendarDay(oldCal.getTimeInMillis()));
                                                        if (dailyEvent == null) {
                                                            dailyEvent = new ArrayList<Event>();
                                                        }

                                                        Event event1 = new Event(event);
                                                        long timeZoneDate = AppConstants.convertLocalToTimezone(eventStartTimee, event.eventTimeZone);
                                                        event1.dTStart = timeZoneDate;

                                                        dailyEvent.add(event1);
                                                        // Kept sorted by start after each insert, as in the
                                                        // recurring branch.
                                                        dailyEvent.sort(Comparator.comparingLong(o -> o.dTStart));

                                                        eventsMap.put(new SimpleMonthAdapter.CalendarDay(oldCal.getTimeInMillis()), dailyEvent);
                                                        oldCal.add(Calendar.DATE, 1);
                                                    }
                                                }
                                            } else {
                                                continue;
                                            }
                                        }

                                    }
                                }

                            } else {
                                continue;
                            }

                        }
                    }
                    // The subscriber does not read this result; completion only signals that the
                    // list and the map are filled.
                    return false;
                }).subscribeOn(
                        Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Builds the comma-separated title line for mainCalendar's day. The event row
                    // is shown only when at least one title matched.
                    StringBuilder eventTitle = new StringBuilder();
                    boolean isEventAvailable = false;
                    List<String> shownTitles = new ArrayList<>();
                    for (int i = 0; i < eventFilterList.size(); i++) {
                        // An event matches when its start formats to the same date as
                        // mainCalendar.
                        boolean isSameDate = AppConstants.simpleDateFormat.format(eventFilterList.get(i).getdTStartLocal()).equals(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()));
                        // A title ending in 's birthday, in any letter case, matches on month and
                        // day alone, so a birthday stored in an earlier year still shows on its
                        // anniversary.
                        boolean isBirthDay = eventFilterList.get(i).title.toLowerCase().endsWith("'s birthday");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(eventFilterList.get(i).getdTStartLocal());
                        boolean isSameBirthDay = false;
                        // Month and day are compared as the device calendar reads the event's
                        // local start.
                        if (calendar.get(Calendar.MONTH) == mainCalendar.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == mainCalendar.get(Calendar.DAY_OF_MONTH)) {
                            isSameBirthDay = true;
                        }
                        if (isSameDate || (isBirthDay && isSameBirthDay)) {
                            if (eventTitle.length() > 0) {
                                eventTitle.append(", ");
                            }
                            isEventAvailable = true;
                            String temp = eventFilterList.get(i).title;
                            eventTitle.append(temp);
                            shownTitles.add(temp);
                        }
                    }
                    // Later days of recurring and multi-day events come from eventsMap; titles
                    // already listed above are not repeated.
                    List<Event> dayEvents = eventsMap.get(new SimpleMonthAdapter.CalendarDay(mainCalendar.getTimeInMillis()));
                    if (dayEvents != null) {
                        for (Event dayEvent : dayEvents) {
                            if (shownTitles.contains(dayEvent.title)) {
                                continue;
                            }
                            if (eventTitle.length() > 0) {
                                eventTitle.append(", ");
                            }
                            isEventAvailable = true;
                            eventTitle.append(dayEvent.title);
                            shownTitles.add(dayEvent.title);
                        }
                    }
                    dailyWorkBinding.eventNoteLL.setVisibility(isEventAvailable ? View.VISIBLE : View.GONE);
                    dailyWorkBinding.eventNote.setText(eventTitle.toString());
                }, throwable -> Log.e("CalendarEves", "Could not read calendar events", throwable)));
    }
    /**
     * Returns the first cell of the month grid: the 1st of the shown month moved back to the start
     * of its week under the stored week start. With Monday first and the 1st on a Thursday,
     * DAY_OF_WEEK 5 becomes index 4 through getWeekIndex, and the calendar steps back 3 days to
     * the Monday. The time of day is left as in currentCalendar.
     */
    private Calendar getFirstDayFromCurrentCalender() {
        Calendar calendar = Calendar.getInstance(requireContext().getResources().getConfiguration().getLocales().get(0));
        calendar.setTime(MainActivity.currentCalendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int firstWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
        Log.d("WeekDay", "getFirstDayFromCurrentCalender: "+firstWeekDay);
        firstWeekDay = getWeekIndex(firstWeekDay, calendar);
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar previousDaysCalendar = (Calendar) calendar.clone();
        // Step back to the first cell of the month grid
        previousDaysCalendar.add(Calendar.DAY_OF_MONTH, -(firstWeekDay - 1));
        return previousDaysCalendar;
    }

    /**
     * Returns the last grid cell: the first cell with hour, minute and millisecond cleared, plus 6
     * * 7 - 1 = 41 days. The range therefore holds 42 cells, six full weeks.
     */
    private Calendar getLastDayFromCurrentCalender() {
        Calendar firstDay = getFirstDayFromCurrentCalender();
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        Calendar lastday = (Calendar) firstDay.clone();
        lastday.add(Calendar.DAY_OF_MONTH, 6 * 7 - 1);
        return lastday;
    }


    /**
     * Opens the system document picker for an image. ACTION_OPEN_DOCUMENT returns a URI whose
     * access can be kept with takePersistableUriPermission, so the picked file can still be read
     * later, when saveImage compresses it. The result comes back through MainActivity's launcher.
     */
    private void selectImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        ((MainActivity) requireActivity()).activityLauncher.launch(Intent.createChooser(intent, "Select Image"), result -> {
            // A cancelled picker returns no data and leaves the editor unchanged.
            if (result.getData() != null) {
                imgUri = result.getData().getData();
                mContext.getContentResolver().takePersistableUriPermission(imgUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The change is marked at once; the preview appears when decoding finishes.
                isImageChanged = true;
                dailyWorkBinding.ivImage.setVisibility(View.GONE);
                dailyWorkBinding.progressBar.setVisibility(View.VISIBLE);
                // Decoding runs on a one-off single-thread executor, and the result is posted back
                // to the main looper. shutdown after execute lets the queued task finish before
                // the thread ends. A null bitmap leaves the image view showing what it had.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executorService.execute(() -> {
                    Bitmap bitmap = resizeImage(mContext, imgUri);
                    handler.post(() -> {
                        dailyWorkBinding.progressBar.setVisibility(View.GONE);
                        dailyWorkBinding.ivImage.setVisibility(View.VISIBLE);
                        if (bitmap != null) {
                            dailyWorkBinding.ivImage.setImageBitmap(bitmap);
                        }
                    });
                });
                executorService.shutdown();
            }
        });
    }

    /**
     * Decodes the image in two passes. The first reads only its size; the second decodes with
     * inSampleSize set to max(width / 800, height / 800). A 3200 x 2400 image gives max(4, 3) = 4
     * and decodes at about 800 x 600. Images under 800 px on both sides give 0, which the decoder
     * treats as 1, and the decoder may round a value down to a power of two. Any failure returns
     * null.
     */
    private Bitmap resizeImage(Context context, Uri imageUri) {
        try {
            int targetWidth = 800;
            int targetHeight = 800;
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, bitmapOption);
            if (input != null) {
                input.close();
            }
            int originalWidth = bitmapOption.outWidth;
            int originalHeight = bitmapOption.outHeight;
            int sampleSize = Math.max(originalWidth / targetWidth, originalHeight / targetHeight);
            bitmapOption.inJustDecodeBounds = false;
            bitmapOption.inSampleSize = sampleSize;
            input = context.getContentResolver().openInputStream(imageUri);
            Bitmap resizedBitmap = BitmapFactory.decodeStream(input, null, bitmapOption);

            if (input != null) {
                input.close();
            }
            return resizedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * saveImage runs first, so the image name it sets is part of the row saveDailyWork writes.
     * setAlarms then reads the alarm flags just saved.
     */
    private void saveAction() {
        saveImage();
        saveDailyWork(dailyWorkSng);
        setAlarms(dailyWorkSng);
    }

    /**
     * Asks whether to keep the editor's changes. Save runs the same save and refresh steps as the
     * done button, without the ad callback. Discard clears the selected shifts and closes the
     * editor, leaving the unsaved edits only in dailyWorkSng, which the next tap reloads from the
     * database. An exception while saving is swallowed, and both dialogs then stay open.
     */
    private void openConfirmDialog() {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());

        // Set width to full screen
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        binding.txtTitle.setText("Confirm");
        binding.bottomBtn.txtOk.setText("Save");
        binding.bottomBtn.txtCancel.setText("Discard");
        binding.txtMessage.setText("There are changes in this day.\n\nDo you want to save changes? ");
        binding.bottomBtn.llOk.setOnClickListener(v -> {
            try {
                saveAction();
                dialog.dismiss();
                dailyWorkDialog.dismiss();
                refreshCalendar();
                refreshStatistics();
                updateWidget(dailyWorkSng);
            } catch (Exception e) {
            }
        });

        binding.bottomBtn.llCancel.setOnClickListener(v -> {
            cancelAction();
            dialog.dismiss();
            dailyWorkDialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Confirms erasing all shifts in the selected range. The shown range covers myDay days from
     * the tapped day, backward when isReverse is set: myDay 3 forward covers the tapped day and
     * the two after it. A range of more than one day is erased on the IO thread by
     * deleteListDailyWorkShift; a single day loses its shift rows directly.
     */
    private void openEraseConfirmDialog(final Calendar mCalendar, int myDay, boolean isReverse) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());

        // Set width to full screen
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        binding.txtTitle.setText("Erase Confirm");
        binding.bottomBtn.txtOk.setText("Yes, Erase!");
        binding.bottomBtn.llOk.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7087")));
        binding.bottomBtn.txtCancel.setText("No, Keep it.");

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(mCalendar.getTimeInMillis());
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(startCal.getTimeInMillis());
        if (isReverse) {
            startCal.add(Calendar.DAY_OF_MONTH, -(myDay - 1));
        } else {
            endCal.add(Calendar.DAY_OF_MONTH, myDay - 1);
        }
        if (myDay == 1)
            binding.txtMessage.setText("Are you sure want to erase all shifts of the day '" + AppConstants.simpleDateFormat1.format(startCal.getTimeInMillis()) + "' ?");
        else
            binding.txtMessage.setText("Are you sure want to erase all shifts of the days '" + AppConstants.simpleDateFormat1.format(startCal.getTimeInMillis()) + "' to '" + AppConstants.simpleDateFormat1.format(endCal.getTimeInMillis()) + "' ?");

        binding.bottomBtn.llOk.setOnClickListener(v -> {
            try {
                if (myDay > 1)
                    deleteListDailyWorkShift(mCalendar, myDay, isReverse);
                else
                    deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                dialog.dismiss();
                dialogEdit.dismiss();
                refreshCalendar();
                updateWidget(dailyWorkSng);
            } catch (Exception e) {
            }
        });

        binding.bottomBtn.llCancel.setOnClickListener(v -> {
            refreshCalendar();
            dialog.dismiss();
            dialogEdit.dismiss();
        });
        dialog.show();
    }

    /**
     * Lets the user fill, replace or erase one slot of the editor. The shift list is fetched again
     * and the day's current shifts are removed from it. That removal relies on ShiftMast.equals,
     * and it keeps the dialog from offering a shift the day already holds. Erase is offered only
     * when the slot being edited is filled.
     */
    private void openShiftDialog() {
        DialogShiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_shift, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
            shiftMastList.remove(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
        }
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
            shiftMastList.remove(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
        }

        if (isFirst) {
            if (dailyWorkSng.isFirstShiftAvailable())
                binding.llErase.setVisibility(View.VISIBLE);
            else
                binding.llErase.setVisibility(View.GONE);
        } else {
            if (dailyWorkSng.isSecondShiftAvailable())
                binding.llErase.setVisibility(View.VISIBLE);
            else
                binding.llErase.setVisibility(View.GONE);
        }

        binding.rvShift.setLayoutManager(new LinearLayoutManager(mContext));
        DialogShiftAdapter adapter = new DialogShiftAdapter(mContext, shiftMastList, i -> {
            // Selecting a shift puts it in the slot named by isFirst and copies the shift's
            // default alarm flags into that slot's row.
            if (isFirst) {
                isVisible = true;
                selectedFShift = shiftMastList.get(i);
                dailyWorkBinding.setShift1(selectedFShift);
                if (dailyWorkSng.isFirstShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel())
                            .getDailyWorkShifts().setRefShiftId(selectedFShift.getShiftId());
                    dailyWorkSng.getFirstDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                    dailyWorkSng.getFirstDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                    dailyWorkSng.getFirstDailyWorkShiftModel()
                            .setShiftMast(selectedFShift);
                    // A row that is still unsaved keeps A, because saveDailyWork inserts A rows
                    // and only updates U rows. A row that is already saved becomes U.
                    if (dailyWorkSng.getFirstDailyWorkShiftModel()
                            .getAction().equals("A")) {
                        dailyWorkSng.getFirstDailyWorkShiftModel()
                                .setAction("A");

                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel()
                                .setAction("U");
                    }
                } else {
                    // An empty slot gets a new row marked A. Its day reference may be null until
                    // saveDailyWork fills it.
                    dailyWorkShifts = new DailyWorkShifts();
                    dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                    dailyWorkShifts.setRefShiftId(selectedFShift.getShiftId());
                    dailyWorkShifts.setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                    dailyWorkShifts.setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                    DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                    dailyWorkShiftModel.setShiftMast(selectedFShift);
                    dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                    dailyWorkShiftModel.setAction("A");
                    dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                }

                if (dailyWorkSng.isFirstShiftAvailable()) {
                    dailyWorkBinding.shiftFirstBtn.setVisibility(View.GONE);
                    dailyWorkBinding.txtShift1.setVisibility(View.VISIBLE);
                    dailyWorkBinding.editShiftFirst.setVisibility(View.VISIBLE);
                    dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                isVisible = false;
                selectedSShift = shiftMastList.get(i);
                dailyWorkBinding.setShift2(selectedSShift);
                if (dailyWorkSng.isSecondShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel())
                            .getDailyWorkShifts().setRefShiftId(selectedSShift.getShiftId());
                    dailyWorkSng.getSecondDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                    dailyWorkSng.getSecondDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                    dailyWorkSng.getSecondDailyWorkShiftModel()
                            .setShiftMast(selectedSShift);
                    if (dailyWorkSng.getSecondDailyWorkShiftModel()
                            .getAction().equals("A")) {
                        dailyWorkSng.getSecondDailyWorkShiftModel()
                                .setAction("A");
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel()
                                .setAction("U");
                    }
                } else {
                    dailyWorkShifts = new DailyWorkShifts();
                    dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                    dailyWorkShifts.setRefShiftId(selectedSShift.getShiftId());
                    dailyWorkShifts.setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                    dailyWorkShifts.setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                    DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                    dailyWorkShiftModel.setShiftMast(selectedSShift);
                    dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                    dailyWorkShiftModel.setAction("A");
                    dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                }

                if (dailyWorkSng.isSecondShiftAvailable()) {
                    dailyWorkBinding.shiftSecondBtn.setVisibility(View.GONE);
                    dailyWorkBinding.txtShift2.setVisibility(View.VISIBLE);
                    dailyWorkBinding.rlSShiftData.setVisibility(View.VISIBLE);
                    dailyWorkBinding.editShiftSecond.setVisibility(View.VISIBLE);
                    dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);
                }
            }
            dialog.dismiss();
        });
        binding.rvShift.setAdapter(adapter);

        // Erasing marks the slot's row D and hides it. The row stays in the model list so that
        // saveDailyWork can delete it on save. The slots are then rebound from the models that
        // remain, and when neither slot has one the editor returns to its empty state.
        binding.llErase.setOnClickListener(v -> {
            backCheckErase = true;
            DailyWorkShiftModel dailyWorkShiftModel;
            if (isFirst) {
                dailyWorkShiftModel = dailyWorkSng.getFirstDailyWorkShiftModel();
            } else {
                dailyWorkShiftModel = dailyWorkSng.getSecondDailyWorkShiftModel();
            }
            if (dailyWorkShiftModel != null) {
                dailyWorkShiftModel.setAction("D");
                dailyWorkShiftModel.setVisible(false);
            }

            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                dailyWorkBinding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
            } else {
                dailyWorkBinding.setShift1(null);
                dailyWorkBinding.rlFShiftData.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                dailyWorkBinding.shiftFirstBtn.setVisibility(View.VISIBLE);
                dailyWorkBinding.txtFShiftName.setText("");
                dailyWorkBinding.txtFShiftTime.setText("");
                dailyWorkBinding.editShiftFirst.setVisibility(View.GONE);

            }

            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                dailyWorkBinding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
            } else {
                dailyWorkBinding.setShift2(null);
                dailyWorkBinding.rlSShiftData.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                dailyWorkBinding.shiftSecondBtn.setVisibility(View.VISIBLE);
                dailyWorkBinding.txtSShiftName.setText("");
                dailyWorkBinding.txtSShiftTime.setText("");
                dailyWorkBinding.editShiftSecond.setVisibility(View.GONE);
            }

            if (dailyWorkSng.getFirstDailyWorkShiftModel() == null && dailyWorkSng.getSecondDailyWorkShiftModel() == null) {
                dailyWorkBinding.shiftFirstBtn.setVisibility(View.VISIBLE);
                dailyWorkBinding.txtShift1.setVisibility(View.GONE);
                dailyWorkBinding.editShiftFirst.setVisibility(View.GONE);
                dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.GONE);
            }
            isVisible = true;
            dialog.dismiss();
            isChange = true;
        });
    }



    /**
     * Lists the files under the ringtone assets folder as sound choices. A file named default or
     * default.mp3, in any letter case, is moved to the front. If the folder cannot be listed, the
     * result is empty.
     */
    public ArrayList<MusicModel> getMusicList(Context context) {
        ArrayList<MusicModel> list = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        MusicModel defaultMusic = null;
        try {
            String[] files = assetManager.list("ringtone");
            if (files != null) {
                for (String file : files) {
                    String audioName = file;
                    String audioPath = "ringtone/" + file;
                    MusicModel musicModel = new MusicModel(audioName, audioPath, false);

                    if (audioName.equalsIgnoreCase("default") || audioName.equalsIgnoreCase("default.mp3")) {
                        defaultMusic = musicModel;
                    } else {
                        list.add(musicModel);
                    }
                }
            }
        } catch (IOException e) {
        }

        if (defaultMusic != null) {
            list.add(0, defaultMusic);
        }

        return list;
    }

    /**
     * Edits the two note alarms of dailyWorkSng for the given day. Two separate lists let each
     * alarm keep its own sound selection. Stored alarm times keep their clock time but move onto
     * the given day, one day earlier when their day-before flag is set. The checkboxes are set
     * before their listeners are attached, so the initial state triggers none of them. OK writes
     * flags, sounds and times into dailyWorkSng in memory, and the day editor saves them.
     */
    private void openAlarmDialog(Calendar calendar) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogAlarmsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alarms, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // Dismissing pauses any sound preview. The adapters are assigned later in this method, but
        // a dismissal can only be handled after this method has returned on the main thread.
        dialog.setOnDismissListener(dialog1 -> {
            if (musicAdapter2.getMusicPlayerHelper().isPlaying()) {
                musicAdapter2.getMusicPlayerHelper().pauseMusic();
            }
            if (musicAdapter1.getMusicPlayerHelper().isPlaying()) {
                musicAdapter1.getMusicPlayerHelper().pauseMusic();
            }
        });
        musicString1 = getMusicList(mContext);
        musicString2 = getMusicList(mContext);
        // A stored sound name marks the matching entry as selected; a name that matches nothing
        // leaves the list unmarked.
        firstNoteAlarmSound = dailyWorkSng.getFirstNoteAlarmSound();
        secondNoteAlarmSound = dailyWorkSng.getSecondNoteAlarmSound();
        for (int j = 0; j < musicString1.size(); j++) {
            if (musicString1.get(j).getMusicName().equals(firstNoteAlarmSound)) {
                musicString1.get(j).setSelected(true);
                break;
            }
        }
        for (int j = 0; j < musicString2.size(); j++) {
            if (musicString2.get(j).getMusicName().equals(secondNoteAlarmSound)) {
                musicString2.get(j).setSelected(true);
                break;
            }
        }
        if (dailyWorkSng != null) {
            mainFirstAlarm.setTimeInMillis(dailyWorkSng.getFirstNoteAlarmTime());
            mainSecondAlarm.setTimeInMillis(dailyWorkSng.getSecondNoteAlarmTime());
            mainFirstAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            mainFirstAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            mainFirstAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                mainFirstAlarm.add(Calendar.DATE, -1);
            }
            mainSecondAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            mainSecondAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            mainSecondAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                mainSecondAlarm.add(Calendar.DATE, -1);
            }
            if (dailyWorkSng.isFirstNoteAlarm() == 1) {
                binding.cbFirstAlarm.setChecked(true);
                binding.llFirstAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.cbFirstAlarm.setChecked(false);
                binding.llFirstAlarm.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                binding.cbFirstBefore.setChecked(true);
            } else {
                binding.cbFirstBefore.setChecked(false);
            }
            if (dailyWorkSng.isSecondNoteAlarm() == 1) {
                binding.cbSecondAlarm.setChecked(true);
                binding.llSecondAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.cbSecondAlarm.setChecked(false);
                binding.llSecondAlarm.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                binding.cbSecondBefore.setChecked(true);
            } else {
                binding.cbSecondBefore.setChecked(false);
            }
            binding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getFirstNoteAlarmTime()));
            binding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getSecondNoteAlarmTime()));
        }
        binding.musicRV1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.musicRV2.setLayoutManager(new LinearLayoutManager(mContext));
        // Each adapter's play callback pauses the other adapter's player, so only one preview
        // plays at a time. Tapping an entry records its name for the matching alarm.
        musicAdapter1 = new MusicAdapter(requireActivity(), musicString1, new MusicAdapter.MyAdapterClick() {
            @Override
            public void onClick(int position) {
                firstNoteAlarmSound = musicString1.get(position).getMusicName();
            }

            @Override
            public void playPause(MusicPlayerHelper musicPlayerHelper) {
                try {
                    if (musicAdapter2.getMusicPlayerHelper().isPlaying()) {
                        musicAdapter2.getMusicPlayerHelper().pauseMusic();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        musicAdapter2 = new MusicAdapter(requireActivity(), musicString2, new MusicAdapter.MyAdapterClick() {
            @Override
            public void onClick(int position) {
                secondNoteAlarmSound = musicString2.get(position).getMusicName();
            }

            @Override
            public void playPause(MusicPlayerHelper musicPlayerHelper) {
                try {
                    if (musicAdapter1.getMusicPlayerHelper().isPlaying()) {
                        musicAdapter1.getMusicPlayerHelper().pauseMusic();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        binding.musicRV1.setAdapter(musicAdapter1);
        binding.musicRV2.setAdapter(musicAdapter2);
        binding.rlFirstAlarm.setOnClickListener(v -> binding.cbFirstAlarm.setChecked(!binding.cbFirstAlarm.isChecked()));
        binding.cbFirstAlarm.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected)
                binding.llFirstAlarm.setVisibility(View.VISIBLE);
            else
                binding.llFirstAlarm.setVisibility(View.GONE);
        });
        binding.llFirstBefore.setOnClickListener(v -> binding.cbFirstBefore.setChecked(!binding.cbFirstBefore.isChecked()));
        // Toggling day-before rebuilds the working alarm time from the stored time on the given
        // day, one day earlier when checked. A time picked earlier in this dialog is therefore
        // replaced by the stored one.
        binding.cbFirstBefore.setOnCheckedChangeListener((compoundButton, b) -> {
            if (dailyWorkSng != null) {
                mainAlarmTime.setTimeInMillis(dailyWorkSng.getFirstNoteAlarmTime());
                mainAlarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                mainAlarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                mainAlarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                if (b)
                    mainAlarmTime.add(Calendar.DATE, -1);
                mainFirstAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
            }
        });
        // The picker opens at the working alarm's time in 12-hour mode. The chosen hour and minute
        // replace those of the working alarm, its date is kept, and seconds are cleared.
        binding.txtFirstAlarmTime.setOnClickListener(view -> {
            mainAlarmTime.setTimeInMillis(mainFirstAlarm.getTimeInMillis());
            mMinute = mainAlarmTime.get(Calendar.MINUTE);
            mHour = mainAlarmTime.get(Calendar.HOUR_OF_DAY);
            TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                mainAlarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                mainAlarmTime.set(Calendar.MINUTE, mMinute);
                mainAlarmTime.set(Calendar.SECOND, 0);
                mainAlarmTime.set(Calendar.MILLISECOND, 0);
                binding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(mainAlarmTime.getTime()));
                try {
                    mainFirstAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
                } catch (Exception ignored) {
                }
            }, mHour, mMinute, false);
            timePickerDialog.show();
        });
        binding.rlSecondAlarm.setOnClickListener(v -> binding.cbSecondAlarm.setChecked(!binding.cbSecondAlarm.isChecked()));
        binding.cbSecondAlarm.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected)
                binding.llSecondAlarm.setVisibility(View.VISIBLE);
            else
                binding.llSecondAlarm.setVisibility(View.GONE);
        });
        binding.llSecondBefore.setOnClickListener(v -> binding.cbSecondBefore.setChecked(!binding.cbSecondBefore.isChecked()));
        binding.cbSecondBefore.setOnCheckedChangeListener((compoundButton, b) -> {
            if (dailyWorkSng != null) {
                mainAlarmTime.setTimeInMillis(dailyWorkSng.getSecondNoteAlarmTime());
                mainAlarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                mainAlarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                mainAlarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                if (b)
                    mainAlarmTime.add(Calendar.DATE, -1);
                mainSecondAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
            }
        });
        binding.txtSecondAlarmTime.setOnClickListener(view -> {
            mainAlarmTime.setTimeInMillis(mainSecondAlarm.getTimeInMillis());
            mMinute = mainAlarmTime.get(Calendar.MINUTE);
            mHour = mainAlarmTime.get(Calendar.HOUR_OF_DAY);
            TimePickerDialog timePickerDialog2 = new TimePickerDialog(mContext, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                mainAlarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                mainAlarmTime.set(Calendar.MINUTE, mMinute);
                mainAlarmTime.set(Calendar.SECOND, 0);
                mainAlarmTime.set(Calendar.MILLISECOND, 0);
                binding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(mainAlarmTime.getTime()));
                try {
                    mainSecondAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
                } catch (Exception ignored) {
                }
            }, mHour, mMinute, false);
            timePickerDialog2.show();
        });
        // A disabled alarm also clears its day-before flag and keeps its old sound. Both times are
        // written whether or not their alarm is enabled.
        binding.bottomBtn.llOk.setOnClickListener(view -> {
            if (binding.cbFirstAlarm.isChecked()) {
                dailyWorkSng.setIsFirstNoteAlarm(1);
                if (binding.cbFirstBefore.isChecked()) {
                    dailyWorkSng.setIsFirstNoteDayBefore(1);
                } else {
                    dailyWorkSng.setIsFirstNoteDayBefore(0);
                }
                dailyWorkSng.setFirstNoteAlarmSound(firstNoteAlarmSound);
            } else {
                dailyWorkSng.setIsFirstNoteAlarm(0);
                dailyWorkSng.setIsFirstNoteDayBefore(0);
            }
            if (binding.cbSecondAlarm.isChecked()) {
                dailyWorkSng.setIsSecondNoteAlarm(1);
                if (binding.cbSecondBefore.isChecked()) {
                    dailyWorkSng.setIsSecondNoteDayBefore(1);
                } else {
                    dailyWorkSng.setIsSecondNoteDayBefore(0);
                }
                dailyWorkSng.setSecondNoteAlarmSound(secondNoteAlarmSound);
            } else {
                dailyWorkSng.setIsSecondNoteAlarm(0);
                dailyWorkSng.setIsSecondNoteDayBefore(0);
            }
            dailyWorkSng.setFirstNoteAlarmTime(mainFirstAlarm.getTimeInMillis());
            dailyWorkSng.setSecondNoteAlarmTime(mainSecondAlarm.getTimeInMillis());
            dialog.dismiss();
        });
        binding.bottomBtn.llCancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Edits the extra income and, for each filled slot, the early exit, the extra time and the
     * paid flag. OK parses the income as a float, which is 0 when the field is empty or not a
     * number, and shows it in the editor. Hours and minutes become minutes as 60 * hours +
     * minutes, so 1 and 30 give 90. A pair is applied only when both of its fields are filled;
     * otherwise the value last kept in the field is written.
     */
    private void openTimeIncomeDialog() {
        DialogTimeIncomesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_time_incomes, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        if (AppPref.getCoinSymbol() != null) {
            binding.txtSymbol.setText("(" + AppPref.getCoinSymbol() + ")");
        }
        binding.setModel(dailyWorkSng);
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null)
            binding.setWorkShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null)
            binding.setWorkShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
        if (dailyWorkSng.getDailyWorkShiftModels() != null) {
            if (dailyWorkSng.isFirstShiftAvailable()) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    binding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
                } else {
                    binding.llFirstShift.setVisibility(View.GONE);
                }
            }
            if (dailyWorkSng.isSecondShiftAvailable()) {
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    binding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
                } else {
                    binding.llSecondShift.setVisibility(View.GONE);
                }
            }
        }
        binding.llPaid.setOnClickListener(view -> binding.cbPaid.setChecked(!binding.cbPaid.isChecked()));
        binding.llSecondPaid.setOnClickListener(view -> binding.cbSecondPaid.setChecked(!binding.cbSecondPaid.isChecked()));
        binding.bottomBtn.llOk.setOnClickListener(view -> {
            if (dailyWorkSng != null) {
                float extraAmount = 0;
                if (!binding.etIncome.getText().toString().trim().isEmpty()) {
                    try {
                        extraAmount = Float.parseFloat(binding.etIncome.getText().toString());
                    } catch (NumberFormatException ignored) {
                    }
                }
                dailyWorkSng.setExtraAmount(extraAmount);
                dailyWorkBinding.incomeExtra.setText(String.valueOf(extraAmount));
                closeKeyboard(dailyWorkBinding.incomeExtra);
                // A slot's row stays A while unsaved and otherwise becomes U, so that
                // saveDailyWork writes the new times.
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    if (!(binding.etHour.getText().toString().trim().isEmpty()) && !(binding.etMinute.getText().toString().trim().isEmpty())) {
                        firstEarlyExit = 60L * Integer.parseInt(binding.etHour.getText().toString()) + Integer.parseInt(binding.etMinute.getText().toString());
                    }
                    if (!(binding.etExtraHour.getText().toString().trim().isEmpty()) && !(binding.etExtraMinute.getText().toString().trim().isEmpty())) {
                        firstExtraHour = 60L * Integer.parseInt(binding.etExtraHour.getText().toString()) + Integer.parseInt(binding.etExtraMinute.getText().toString());
                    }
                    if (binding.cbPaid.isChecked()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                    }
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(firstEarlyExit);
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(firstExtraHour);
                    if (dailyWorkSng.getFirstDailyWorkShiftModel().getAction().equals("A")) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().setAction("A");
                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel().setAction("U");
                    }
                }
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    if (!(binding.etSecondHour.getText().toString().trim().isEmpty()) && !(binding.etSecondMinute.getText().toString().trim().isEmpty())) {
                        secondEarlyExit = 60L * Integer.parseInt(binding.etSecondHour.getText().toString()) + Integer.parseInt(binding.etSecondMinute.getText().toString());
                    }
                    if (!(binding.etSecondExtraHour.getText().toString().trim().isEmpty()) && !(binding.etSecondExtraMinute.getText().toString().trim().isEmpty())) {
                        secondExtraHour = 60L * Integer.parseInt(binding.etSecondExtraHour.getText().toString()) + Integer.parseInt(binding.etSecondExtraMinute.getText().toString());
                    }
                    if (binding.cbSecondPaid.isChecked()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                    }
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(secondEarlyExit);
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(secondExtraHour);
                    if (dailyWorkSng.getSecondDailyWorkShiftModel().getAction().equals("A")) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().setAction("A");
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel().setAction("U");
                    }
                }
            }
            dialog.dismiss();
        });
        binding.bottomBtn.llCancel.setOnClickListener(view -> {
            closeKeyboard(dailyWorkBinding.incomeExtra);
            dialog.dismiss();
        });
    }

    /**
     * Hides the soft keyboard for the window of the given view; any failure is ignored.
     */
    public void closeKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
    /**
     * Edits the holiday flag of dailyWorkSng. OK sets the flag to 1 or 0, swaps the editor's icon
     * to match, and copies the entered note into the editor's note field.
     */
    private void openHolidayDialog() {
        holidayNotes = "";
        DialogHolidayBinding holidayBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_holiday, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(holidayBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        holidayBinding.setDaily(dailyWorkSng);
        holidayBinding.cbHoliday.setChecked(dailyWorkSng.isHoliday() == 1);
        holidayBinding.activeHoliday.setOnClickListener(view -> holidayBinding.cbHoliday.setChecked(!holidayBinding.cbHoliday.isChecked()));
        holidayBinding.etHolidayNotes.setText(holidayNotes);
        holidayBinding.bottomBtn.llOk.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                dailyWorkBinding.etHolidayNotes.setText(holidayBinding.etHolidayNotes.getText().toString());
                if (holidayBinding.cbHoliday.isChecked()) {
                    dailyWorkSng.setIsHoliday(1);
                    dailyWorkBinding.llDay.setImageResource(R.drawable.tick_icon);
                } else {
                    dailyWorkSng.setIsHoliday(0);
                    dailyWorkBinding.llDay.setImageResource(R.drawable.holiday_not_added_icon);
                }
            }
            dialog.dismiss();
        });
        holidayBinding.bottomBtn.llCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Starts paint mode. It loads all shifts into a horizontal strip and selects the first one as
     * the paint shift. Picking another shift clears erase mode and hides the done button. With no
     * shifts, the adapter field stays null and any adapter already on the strip is emptied.
     */
    public void openPaintShift() {
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        paintShiftAdapter = null;
        if (!shiftMastList.isEmpty()) {
            selectedPaintShift = shiftMastList.get(0);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvShift.setLayoutManager(manager);
            paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, i -> {
                selectedPaintShift = shiftMastList.get(i);
                isErase = false;
                shiftPos = i;
                if (i == -1) {
                    ivDone.setVisibility(View.VISIBLE);
                } else {
                    ivDone.setVisibility(View.GONE);
                }
            });
            rvShift.setAdapter(paintShiftAdapter);
            paintShiftAdapter.setPos(shiftPos);
        } else {
            if (rvShift.getAdapter() != null) {
                ((PaintShiftAdapter) rvShift.getAdapter()).getList().clear();
                rvShift.getAdapter().notifyDataSetChanged();
            }
        }
    }


    /**
     * Opens the edit sheet for myDay days from the tapped day, backward when isReverse is set.
     * Picking a shift paints it over the range. The buttons swap or erase slots, erase the range,
     * and cut, copy or paste through tempListDailyWork. Others repeat the day or the range 10, 20,
     * 30 or 40 times, or open the from and to pickers for repeating the day. Cancelling the sheet
     * redraws the grid and forgets a picked start date.
     */
    private void openEditDialog(final Calendar mCalendar, final int myDay, final boolean isReverse) {
        if (dialogEdit != null && dialogEdit.isShowing()) {
            return;
        }
        editModeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_edit_mode, null, false);
        dialogEdit = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialogEdit.setContentView(editModeBinding.getRoot());
        if (dialogEdit.getWindow() != null) {
            dialogEdit.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogEdit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogEdit.show();
        dialogEdit.setCanceledOnTouchOutside(true);
        dialogEdit.setOnCancelListener(dialogInterface -> {
            refreshCalendar();
            isStartSelected = false;
        });

        editModeBinding.txtDate.setText(AppConstants.simpleDateFormat1.format(mCalendar.getTimeInMillis()));
        this.isReverse = isReverse;

        // Erasing both slots and swapping need two shifts on a single selected day.
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            if (myDay <= 1)
                editModeBinding.llEraseShifts.setVisibility(View.VISIBLE);
        } else {
            editModeBinding.llEraseShifts.setVisibility(View.GONE);
        }
        shiftMastList = dbHelper.shiftDAO().getShiftMast();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        editModeBinding.rvShift.setLayoutManager(manager);
        PaintShiftAdapter paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, i -> {
            shiftMastForAdd = shiftMastList.get(i);
            // For a range, painting asks for confirmation first; for a single day it paints
            // directly. The sheet closes and the grid redraws at once, while the painting runs on
            // the IO thread and redraws again when it is done.
            if (myDay > 1)
                openPasteDialog2(mCalendar, isReverse, myDay);
            else
                copyDailyWorkShift2(mCalendar, myDay, isReverse);
            dialogEdit.dismiss();
            refreshCalendar();
        });
        editModeBinding.rvShift.setAdapter(paintShiftAdapter);
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            if (myDay <= 1)
                editModeBinding.llSwapShift.setVisibility(View.VISIBLE);
            else
                editModeBinding.llSwapShift.setVisibility(View.GONE);
        } else {
            editModeBinding.llSwapShift.setVisibility(View.GONE);
        }
        // Swapping exchanges only the referenced shift ids of the two rows, then saves and
        // redraws.
        editModeBinding.llSwapShift.setOnClickListener(v -> {
            String firstItem = Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId();
            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId());
            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(firstItem);
            saveDailyWork(dailyWorkSng);
            MainActivity.showRateUs = true;
            refreshCalendar();
            updateWidget(dailyWorkSng);
            dialogEdit.dismiss();
        });
        editModeBinding.llErase.setOnClickListener(v -> {
            openEraseConfirmDialog(mCalendar, myDay, isReverse);
        });
        // Erasing one slot runs takeAction, which cancels that slot's ringer changes, before
        // deleting its row.
        editModeBinding.llEraseFirst.setOnClickListener(v -> {
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                dailyWorkSng.getFirstDailyWorkShiftModel().setAction("D");
                takeAction(dailyWorkSng);
                deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                updateWidget(dailyWorkSng);
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llEraseSecond.setOnClickListener(v -> {
            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                dailyWorkSng.getSecondDailyWorkShiftModel().setAction("D");
                takeAction(dailyWorkSng);
                deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                updateWidget(dailyWorkSng);
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llCut.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                tempDailyWork = new DailyWork();
                // Cut is a copy followed by a delete of the same range. The delete runs once the
                // copy has finished reading the range.
                afterMultiCopy = () -> deleteListDailyWorkShift(mCalendar, myDay, isReverse);
                openMultiCopy(mCalendar, isReverse, myDay);
                refreshCalendar();
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llCopy.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                tempDailyWork = new DailyWork();
                openMultiCopy(mCalendar, isReverse, myDay);
            }
            dialogEdit.dismiss();
        });
        // For a single day the paste runs forward, and openSinglePasteDialog widens it to the
        // number of copied days. For a range it pastes myDay days in the range's own direction.
        editModeBinding.llPaste.setOnClickListener(v -> {
            if (tempDailyWork != null) {
                if (myDay != 1) {
                    openSinglePasteDialog(mCalendar, myDay, isReverse);
                } else {
                    openSinglePasteDialog(mCalendar, myDay, false);
                }
            } else {
                AppConstants.toastShort(mContext, "Clipboard is empty.");
                refreshCalendar();
            }
            dialogEdit.dismiss();
        });

        // For a single day with a first shift, the day is repeated over the next 10 days. For a
        // range, the range is copied, and afterMultiCopy then offers to paste it over myDay * 10
        // days after the range: a 3-day range is pasted over 30 days. tempDailyWork is cleared
        // right after the copy starts, so the Paste button reports an empty clipboard afterwards.
        editModeBinding.llTimes1.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 10);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    afterMultiCopy = () -> openSinglePasteDialog2(mCalendar, isReverse, myDay * 10, myDay);
                    openMultiCopy(mCalendar, isReverse, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        // Same as the 10-day button, with 20 days for a single day or myDay * 20 days for a range.
        editModeBinding.llTimes2.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 20);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    afterMultiCopy = () -> openSinglePasteDialog2(mCalendar, isReverse, myDay * 20, myDay);
                    openMultiCopy(mCalendar, isReverse, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        // Same as the 10-day button, with 30 days for a single day or myDay * 30 days for a range.
        editModeBinding.llTimes3.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 30);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    afterMultiCopy = () -> openSinglePasteDialog2(mCalendar, isReverse, myDay * 30, myDay);
                    openMultiCopy(mCalendar, isReverse, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        // Same as the 10-day button, with 40 days for a single day or myDay * 40 days for a range.
        editModeBinding.llTimes4.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 40);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    afterMultiCopy = () -> openSinglePasteDialog2(mCalendar, isReverse, myDay * 40, myDay);
                    openMultiCopy(mCalendar, isReverse, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        // Both range buttons need a first shift on the tapped day. This one opens the start date
        // picker. The next one opens the end date picker, whose pick then repeats the day over the
        // range.
        editModeBinding.llTo.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                    Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                    return;
                }
                openFromDatePicker();
            }
        });
        editModeBinding.llFromTo.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                    Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                    return;
                }
                openToDatePicker();
            }
        });
    }

    /**
     * Removes every shift row from myDay days starting at the given day, or ending there when
     * isReverse is set. The work runs on the IO thread behind the progress dialog. Each day's id
     * is looked up by date and all its shift rows are deleted; the day rows stay.
     */
    private void deleteListDailyWorkShift(Calendar myCalendar, int mDay, boolean isReverse) {
        dialog = new Dialog(mContext);
        // The progress layout is set on the window and the dialog is not cancelable, so it stays
        // up until the completion handler dismisses it.
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();

        Observable<Boolean> observable = Observable.fromCallable(() -> {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(myCalendar.getTimeInMillis());
            Calendar toCal = Calendar.getInstance();
            toCal.setTimeInMillis(fromCal.getTimeInMillis());
            if (isReverse)
                fromCal.add(Calendar.DAY_OF_MONTH, -(mDay - 1));
            else
                toCal.add(Calendar.DAY_OF_MONTH, mDay - 1);
            DailyWork dailyWork1 = new DailyWork();
            dailyWork1.copyObject(dailyWorkSng);
            dailyWork1.setImageName(null);
            boolean isFirstTime = true;
            while (true) {
                if (!isFirstTime) {
                    fromCal.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    isFirstTime = false;
                }
                // The loop ends once the day passes the range end. The first pass skips the step,
                // so the range's first day is included.
                if (fromCal.getTimeInMillis() > toCal.getTimeInMillis()) {
                    return true;
                } else {
                    if (dailyWorkSng != null) {
                        String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate
                                (AppConstants.simpleDateFormat.format(fromCal.getTimeInMillis()), MainActivity.calendarId);
                        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShifts(dwId);
                    }
                }
            }
        });
        // Completion redraws the grid only while the progress dialog is still showing. The
        // statistics line is not reloaded here.
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {

                    }
                }));
    }


    /**
     * Pastes tempListDailyWork over mDay days starting right after the copied range. That is one
     * day after the given day when the range ran backward to it, and fromDate days after it
     * otherwise. With a 3-day range copied forward and fromDate 3, pasting 30 days starts on the
     * fourth day and uses copied days 0, 1, 2, 0, 1, 2 and so on.
     */
    private void pasteMultiShift2(final Calendar myCalendar, final boolean isReverse, final int mDay, final int fromDate) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(myCalendar.getTimeInMillis());
            if (isReverse)
                fromCal.add(Calendar.DAY_OF_MONTH, 1);
            else
                fromCal.add(Calendar.DAY_OF_MONTH, fromDate);
            Calendar toCal = Calendar.getInstance();
            toCal.setTimeInMillis(fromCal.getTimeInMillis());
            if (isReverse) {
                toCal.add(Calendar.DAY_OF_MONTH, (mDay - 1));
            } else {
                toCal.add(Calendar.DAY_OF_MONTH, mDay - 1);
            }
            DailyWork dailyWork;
            boolean isFirstTime = true;
            int counter = 0;
            int copiedCounter = 0;
            int totalSize = tempListDailyWork.size();
            while (true) {
                if (!isFirstTime) {
                    fromCal.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    isFirstTime = false;
                }
                if (fromCal.getTimeInMillis() > toCal.getTimeInMillis()) {
                    return true;
                } else {
                    // Each target day is loaded or created and its model list emptied.
                    // saveDailyWork1 then saves the day row and returns the day id. The current
                    // count of the day's rows caps how many copied shifts are added, at most two
                    // per day.
                    dailyWork = dbHelper.dailyWorkDAO().getDailyWorkByDate(
                            AppConstants.simpleDateFormat.format(fromCal.getTimeInMillis()), MainActivity.calendarId);
                    String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(
                            AppConstants.simpleDateFormat.format(fromCal.getTimeInMillis()), MainActivity.calendarId);
                    if (dailyWork != null) {
                        dailyWork.setDwId(dwId);
                        dailyWork.setDwDate(fromCal.getTimeInMillis());
                    } else {
                        dailyWork = new DailyWork();
                        dailyWork.setDwId(dwId);
                        dailyWork.setDwDate(fromCal.getTimeInMillis());
                        dailyWork.setCalenderId(MainActivity.calendarId);
                    }
                    // The model list is emptied before saving, so saveDailyWork1 writes only the
                    // day row. Shifts already saved stay in the database and are counted by
                    // getNoOfWorkShifts.
                    dailyWork.setDailyWorkShiftModels(null);
                    dailyWork.getDailyWorkShiftModels();
                    String newDwId = saveDailyWork1(dailyWork);
                    int sizeData = dbHelper.dailyWorkDAO().getNoOfWorkShifts(newDwId);
                    DailyWork tempInnerHour = tempListDailyWork.get(counter);
                    Log.d(TAG, "pasteMultiShift: " + (sizeData < 2));
                    // Each copied shift is placed at the index it had in the copied day. Its row
                    // id is cleared, so saveDailyWorkShift inserts a new row under the target day.
                    for (int c = 0; c < tempInnerHour.getDailyWorkShiftModels().size() && sizeData < 2; c++) {
                        DailyWorkShiftModel pastedWorkShift = tempInnerHour.getDailyWorkShiftModels().get(c);
                        // A shift the day already has is not pasted again
                        boolean canInsert = true;
                        for (DailyWorkShiftModel dailyWorkShiftModel : dailyWork.getDailyWorkShiftModels()) {
                            if (dailyWorkShiftModel.getDailyWorkShifts().getRefShiftId()
                                    .equals(pastedWorkShift.getDailyWorkShifts().getRefShiftId())) {
                                canInsert = false;
                                break;
                            }
                        }
                        if (canInsert) {
                            if (dailyWork.getDailyWorkShiftModels().size() <= c) {
                                DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                                dailyWork.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                            }
                            dailyWork.getDailyWorkShiftModels().get(c).copyObject(pastedWorkShift);
                            dailyWork.getDailyWorkShiftModels().get(c).getDailyWorkShifts().setDwShiftId(null);
                            dailyWork.getDailyWorkShiftModels().get(c).getDailyWorkShifts().setRefDwId(newDwId);
                            saveDailyWorkShift(dailyWork.getDailyWorkShiftModels().get(c).getDailyWorkShifts());
                            sizeData += 1;
                        }
                    }
                    // counter wraps at the size of tempListDailyWork, so the copied days repeat in
                    // order over the target range.
                    copiedCounter++;
                    counter++;
                    counter = counter % totalSize;
                    updateWidget(dailyWork);
                    if (copiedCounter >= mDay)
                        break;
                }
            }
            return true;
        });
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {

                    }
                }));
    }

    /**
     * Pastes tempListDailyWork over totalDays days starting at the given day, or ending there when
     * isReverse is set. The copied days are used in turn and wrap around: with 2 copied days and 5
     * target days the sources are 0, 1, 0, 1, 0. Each day keeps at most two shift rows, counting
     * those already saved.
     */
    private void pasteMultiShift(final Calendar fromDate, final int totalDays, final boolean isReverse) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();

        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    if (isReverse) {
                        startDate.add(Calendar.DATE, -(totalDays - 1));
                    } else {
                        endDate.add(Calendar.DATE, totalDays - 1);
                    }
                    // totalIndex cycles through the copied days, pastedDays counts the days already pasted
                    int totalIndex = 0, pastedDays = 0, tempListDailyWorkSize = tempListDailyWork.size();
                    boolean isFirst = true;
                    while (true) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            startDate.add(Calendar.DATE, 1);
                        }
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        DailyWork dailyWorkData = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        String newDailyWorkId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        if (dailyWorkData != null) {
                            dailyWorkData.setDwId(newDailyWorkId);
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                        } else {
                            dailyWorkData = new DailyWork();
                            dailyWorkData.setDwId(newDailyWorkId);
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                            dailyWorkData.setCalenderId(MainActivity.calendarId);
                        }
                        dailyWorkData.setDailyWorkShiftModels(null);
                        dailyWorkData.getDailyWorkShiftModels();
                        String str = saveDailyWork1(dailyWorkData);
                        int totalNoOfShifts = dbHelper.dailyWorkDAO().getNoOfWorkShifts(str);

                        // The same day loading, emptying and capping as in pasteMultiShift2, with
                        // totalIndex choosing the copied day.
                        DailyWork tempDailyWork = tempListDailyWork.get(totalIndex);
                        Log.d(TAG, "pasteMultiShift: " + (totalNoOfShifts < 2));
                        int totalNoOfShiftForCopy = 0;
                        while (totalNoOfShiftForCopy < tempDailyWork.getDailyWorkShiftModels().size() && totalNoOfShifts < 2) {
                            DailyWorkShiftModel dailyWorkShiftModel = tempDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy);

                            boolean isAlreadyAvailable = false;

                            // A copied shift whose id already appears among the models built for
                            // this day in this pass is not added again.
                            for (DailyWorkShiftModel dailyWorkShiftModel2 : dailyWorkData.getDailyWorkShiftModels()) {
                                if (dailyWorkShiftModel2.getDailyWorkShifts().getRefShiftId().equals(dailyWorkShiftModel.getDailyWorkShifts().getRefShiftId())) {
                                    isAlreadyAvailable = true;
                                    break;
                                }
                            }

                            if (!isAlreadyAvailable) {

                                if (dailyWorkData.getDailyWorkShiftModels().size() <= totalNoOfShiftForCopy) {
                                    DailyWorkShiftModel dailyWorkShiftModel2 = new DailyWorkShiftModel();
                                    dailyWorkData.getDailyWorkShiftModels().add(dailyWorkShiftModel2);
                                }
                                dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).copyObject(dailyWorkShiftModel);
                                dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setDwShiftId(null);
                                dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setRefDwId(str);

                                saveDailyWorkShift(dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts());
                                totalNoOfShifts++;
                            }
                            totalNoOfShiftForCopy++;
                        }
                        pastedDays++;
                        totalIndex++;
                        totalIndex = totalIndex % tempListDailyWorkSize;
                        updateWidget(dailyWorkData);
                        if (pastedDays >= totalDays) {
                            break;
                        }
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Copies totalDays days starting at the given day into a fresh tempListDailyWork on the IO
     * thread. Copies have extra time, early exit and image cleared. A day without a row is kept as
     * an empty DailyWork, so pasting preserves its position. afterMultiCopy is taken and cleared
     * before the work starts, so each follow-up runs once, on the main thread, after the list is
     * filled.
     */
    private void openMultiCopy(final Calendar fromDate, final boolean isReverse, final int totalDays) {
        final Runnable onCopied = afterMultiCopy;
        afterMultiCopy = null;

        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        // The new list is assigned on the main thread before the background fill starts, so any
        // paste started later reads this copy's list.
        tempListDailyWork = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    if (isReverse) {
                        startDate.add(Calendar.DATE, -(totalDays - 1));
                    } else {
                        endDate.add(Calendar.DATE, totalDays - 1);
                    }

                    boolean isFirst = true;
                    while (true) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            startDate.add(Calendar.DATE, 1);
                        }
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        // The loaded day is changed only in memory; none of these changes are
                        // saved back to the database.
                        DailyWork dailyWorkData = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        if (dailyWorkData != null) {
                            if (dailyWorkData.isFirstShiftAvailable()) {
                                Objects.requireNonNull(dailyWorkData.getFirstDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                                dailyWorkData.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                            }

                            if (dailyWorkData.isSecondShiftAvailable()) {
                                Objects.requireNonNull(dailyWorkData.getSecondDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                                dailyWorkData.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                            }
                            dailyWorkData.setImageName(null);
                        } else {
                            String newDailyWorkId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                            dailyWorkData = new DailyWork();
                            dailyWorkData.setDwId(newDailyWorkId);
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                            dailyWorkData.setCalenderId(MainActivity.calendarId);
                            dailyWorkData.setImageName(null);
                        }
                        tempListDailyWork.add(dailyWorkData);
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                    // The follow-up runs after the dialog handling, whether or not the dialog was
                    // still showing.
                    if (onCopied != null) {
                        onCopied.run();
                    }
                }));
    }


    /**
     * Repeats dailyWorkSng's shifts on the totalDays days after the given day. The day is advanced
     * before the first check, so a totalDays of 10 covers the 1st to the 10th day after it. One
     * DailyWork object is reused for every target day, with its id, date and model list reset each
     * time.
     */
    private void copyDailyWorkShift(final Calendar fromDate, final int totalDays) {

        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    endDate.add(Calendar.DATE, totalDays);
                    DailyWork newDailyWork = new DailyWork();
                    newDailyWork.copyObject(dailyWorkSng);
                    newDailyWork.setImageName(null);
                    while (true) {
                        startDate.add(Calendar.DATE, 1);
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        if (dailyWorkSng != null) {
                            // The target day's id, or null when it has none, decides whether
                            // saveDailyWork1 inserts or updates the row.
                            newDailyWork.setDwId (dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId));
                            newDailyWork.setDwDate(startDate.getTimeInMillis());

                            newDailyWork.setDailyWorkShiftModels(null);
                            newDailyWork.getDailyWorkShiftModels();

                            String str = saveDailyWork1(newDailyWork);

                            int totalNoOfShifts = dbHelper.dailyWorkDAO().getNoOfWorkShifts(str);
                            // Days that already hold two shift rows are skipped, apart from the
                            // widget refresh.
                            if (totalNoOfShifts >= 2) {
                                updateWidget(newDailyWork);
                                continue;
                            }
                            int totalNoOfShiftForCopy = 0;
                            // Source models are copied by index until the day reaches two rows.
                            // Copied rows get a cleared id and the target day's reference, so
                            // saveDailyWorkShift inserts them as new rows.
                            while (totalNoOfShiftForCopy < dailyWorkSng.getDailyWorkShiftModels().size() && totalNoOfShifts < 2) {
                                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && newDailyWork.getDailyWorkShiftModels() != null) {
                                    if (newDailyWork.getDailyWorkShiftModels().size() <= totalNoOfShiftForCopy || !dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId().equals(newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().getRefShiftId())) {
                                        if (newDailyWork.getDailyWorkShiftModels().size() <= totalNoOfShiftForCopy) {
                                            DailyWorkShiftModel dailyWorkShiftModel2 = new DailyWorkShiftModel();
                                            newDailyWork.getDailyWorkShiftModels().add(dailyWorkShiftModel2);
                                        }
                                        newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).copyObject(dailyWorkSng.getDailyWorkShiftModels().get(totalNoOfShiftForCopy));
                                        newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setDwShiftId(null);
                                        newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setRefDwId(str);
                                        saveDailyWorkShift(newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts());
                                        totalNoOfShiftForCopy++;
                                        totalNoOfShifts++;
                                    } else {
                                        totalNoOfShiftForCopy++;
                                    }
                                } else {
                                    totalNoOfShiftForCopy++;
                                }

                            }
                            updateWidget(newDailyWork);
                        }
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Paints shiftMastForAdd over totalDays days starting at the given day, or ending there when
     * isReverse is set. Days already holding the shift are left alone. Days whose two slots hold
     * other shifts set showToast. Other days get a new A row and are saved in place, with
     * takeAction scheduling ringer changes after each row.
     */
    private void copyDailyWorkShift2(final Calendar fromDate, final int totalDays, final boolean isReverse) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    showToast = false;

                    if (isReverse) {
                        startDate.add(Calendar.DATE, -(totalDays - 1));
                    } else {
                        endDate.add(Calendar.DATE, totalDays - 1);
                    }

                    boolean isFirst = true;
                    while (true) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            startDate.add(Calendar.DATE, 1);
                        }
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        DailyWork dailyWorkData = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        if (dailyWorkData == null) {
                            dailyWorkData = new DailyWork();
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                            dailyWorkData.setCalenderId(MainActivity.calendarId);
                        }
                        // The day is changed only when the shift is in neither slot.
                        if ((dailyWorkData.getFirstDailyWorkShiftModel() == null || !shiftMastForAdd.getShiftId().equals(dailyWorkData.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) && (dailyWorkData.getSecondDailyWorkShiftModel() == null || !shiftMastForAdd.getShiftId().equals(dailyWorkData.getSecondDailyWorkShiftModel().getShiftMast().getShiftId()))) {
                            if (dailyWorkData.getDailyWorkShiftModels().size() == 2) {
                                showToast = true;
                            } else {
                                DailyWorkShifts dailyWorkShifts = new DailyWorkShifts();
                                dailyWorkShifts.setRefDwId(dailyWorkData.getDwId());
                                dailyWorkShifts.setRefShiftId(shiftMastForAdd.getShiftId());

                                DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                                dailyWorkShiftModel.setShiftMast(shiftMastForAdd);
                                dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                                dailyWorkShiftModel.setAction("A");

                                dailyWorkData.getDailyWorkShiftModels().add(dailyWorkShiftModel);

                                // A day without an id gets a new UUID and is inserted; an existing
                                // one is updated. Rows without a day reference then take that id.
                                String dwId = "";
                                if (dailyWorkData.getDwId() == null || dailyWorkData.getDwId().isEmpty()) {
                                    dwId = UUID.randomUUID().toString();
                                    dailyWorkData.setDwId(dwId);
                                    dbHelper.dailyWorkDAO().addDailyWork(dailyWorkData);
                                } else {
                                    dwId = dailyWorkData.getDwId();
                                    dbHelper.dailyWorkDAO().updateDailyWork(dailyWorkData);
                                }
                                // The loop writes every model of the day by its action, as
                                // saveDailyWork does. Rows loaded from the database are written
                                // according to the action they carry.
                                for (int i = 0; i < dailyWorkData.getDailyWorkShiftModels().size(); i++) {
                                    DailyWorkShifts dailyWorkShifts2 = dailyWorkData.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
                                    if (dailyWorkShifts2.getRefDwId() == null) {
                                        dailyWorkShifts2.setRefDwId(dwId);
                                    }
                                    if (dailyWorkData.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                                        dailyWorkShifts2.setDwShiftId(UUID.randomUUID().toString());
                                        dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts2);
                                        takeAction(dailyWorkData);
                                    } else if (dailyWorkData.getDailyWorkShiftModels().get(i).getAction().equals("U")) {
                                        dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts2);
                                        takeAction(dailyWorkData);
                                    } else if (dailyWorkData.getDailyWorkShiftModels().get(i).getAction().equals("D")) {
                                        takeAction(dailyWorkData);         // first take action then delete because takeAction() used InModel obj
                                        dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts2);
                                    }
                                }
                            }
                        }
                        updateWidget(dailyWorkData);
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                            if (showToast) {
                                // The toast wording depends on whether a single day or a range was
                                // painted.
                                if (totalDays == 1) {
                                    Toast.makeText(mContext, "The Two available cell are filled with other shift", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "Some cell could not be painted because they are filled with other Shift", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }


    /**
     * Start date picker seeded with the tapped day. A pick stores the date in mainFromCalendar,
     * shows it in the sheet, and unlocks the end date picker.
     */
    private void openFromDatePicker() {
        mainFromCalendar.setTimeInMillis(mainCalendar.getTimeInMillis());
        mYear = mainFromCalendar.get(Calendar.YEAR);
        mMonth = mainFromCalendar.get(Calendar.MONTH);
        mDay = mainFromCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            mainFromCalendar.set(year, monthOfYear, dayOfMonth);
            editModeBinding.txtTO.setText(AppConstants.simpleDateFormat1.format(mainFromCalendar.getTime()));
            isStartSelected = true;
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * End date picker seeded with the start date and limited to dates from the start onward. A
     * pick computes the range through findDays and requires a new start for the next range.
     */
    private void openToDatePicker() {
        if (!isStartSelected) {
            Toast.makeText(mContext, "First select start date", Toast.LENGTH_SHORT).show();
            return;
        }
        mainToCalendar.setTimeInMillis(mainFromCalendar.getTimeInMillis());
        mYear = mainToCalendar.get(Calendar.YEAR);
        mMonth = mainToCalendar.get(Calendar.MONTH);
        mDay = mainToCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            mainToCalendar.set(year, monthOfYear, dayOfMonth);
            findDays();
            isStartSelected = false;
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(mainFromCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Both dates are reduced to their formatted day before comparison, so the time of day plays no
     * part. Equal days are refused with a toast. Otherwise the day difference becomes the repeat
     * count, and the paste dialog copies the tapped day onto that many days after the start: an
     * end 5 days after the start repeats the day over those 5 days.
     */
    private void findDays() {
        try {
            Date d1 = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(mainFromCalendar.getTimeInMillis()));
            Date d2 = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(mainToCalendar.getTimeInMillis()));

            if (d1 != null && d2 != null) {
                if (d1.getTime() == d2.getTime()) {
                    Toast.makeText(mContext, "Select correct from and to dates", Toast.LENGTH_SHORT).show();
                } else {
                    int repeat = AppConstants.getDayDifference(d1.getTime(), d2.getTime());
                    openPasteDialog(mainFromCalendar, true, repeat);
                    dialogEdit.dismiss();
                }
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Inserts a shift row under a new UUID when it has no id; otherwise updates it.
     */
    private void saveDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        if (dailyWorkShifts.getDwShiftId() == null || dailyWorkShifts.getDwShiftId().isEmpty()) {
            dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
            dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
        } else {
            dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
        }
    }

    /**
     * Inserts the day row under a new UUID when it has no id, otherwise updates it, and returns
     * the id. Shift rows are not touched.
     */
    private String saveDailyWork1(DailyWork dailyWork) {
        String dw_id;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dw_id = UUID.randomUUID().toString();
            dailyWork.setDwId(dw_id);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dw_id = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }
        return dw_id;
    }

    /**
     * Writes the day row, then applies each model's action to its shift row: A inserts under a new
     * id, U updates and D deletes. takeAction follows each insert and update, so ringer changes
     * are scheduled from the saved rows. It precedes each delete, so it can still read the row
     * being removed. Rows without a day reference get the day id. Afterwards the editor's
     * per-shift state is cleared.
     */
    private void saveDailyWork(DailyWork dailyWork) {
        String dw_id;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dw_id = UUID.randomUUID().toString();
            dailyWork.setDwId(dw_id);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dw_id = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }


        for (int i = 0; i < dailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
            if (dailyWorkShifts.getRefDwId() == null) {
                dailyWorkShifts.setRefDwId(dw_id);
            }
            if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
                takeAction(dailyWork);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("U")) {
                dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
                takeAction(dailyWork);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("D")) {
                takeAction(dailyWork);
                dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
            }
        }

        firstEarlyExit = 0;
        firstExtraHour = 0;
        secondEarlyExit = 0;
        secondExtraHour = 0;

        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

    /**
     * Schedules or cancels the ringer-mode changes at the start and end of each shift saved for
     * the day. For every shift id the day has in the database, the shift's clock times are placed
     * on the day's date; a split shift ends at its split end. The model at the same index decides
     * what happens: D cancels both changes and returns without handling any later shift, and U
     * cancels them before they are scheduled again.
     */
    private void takeAction(DailyWork dailyWork) {
        Calendar calStartDate = Calendar.getInstance();
        Calendar calEndDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(dailyWork.getDwDate());
        calEndDate.setTimeInMillis(dailyWork.getDwDate());

        // This lookup formats the date with the literal dd/MM/yyyy pattern, while the other
        // lookups use AppConstants.simpleDateFormat. The two patterns must agree for the id to be
        // found.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(dailyWork.getDwDate()));
        String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(date, MainActivity.calendarId);
        Log.d(TAG, "saveDailyWork: start->->->->");

        for (int i = 0; i < dbHelper.dailyWorkShiftsDAO().getShiftId(dwId).size(); i++) {
            for (ShiftMast shiftmast : dbHelper.shiftDAO().getSelectedShiftMast(dbHelper.dailyWorkShiftsDAO().getShiftId(dwId).get(i))) {


                Calendar startDate = (Calendar) calStartDate.clone();
                Calendar endDate = (Calendar) calEndDate.clone();


                long startTime = shiftmast.getStartTime();
                // A split shift's end time is taken from its split end; otherwise the plain end
                // time is used.
                long endTime = shiftmast.isSplitShift() == 0 ? shiftmast.getEndTime() : shiftmast.getSplitEndTime();


                Calendar tempCalStart = Calendar.getInstance();
                tempCalStart.setTimeInMillis(startTime);
                Calendar tempCalEnd = Calendar.getInstance();
                tempCalEnd.setTimeInMillis(endTime);

                startDate.set(Calendar.HOUR_OF_DAY, tempCalStart.get(Calendar.HOUR_OF_DAY));
                startDate.set(Calendar.MINUTE, tempCalStart.get(Calendar.MINUTE));
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);

                endDate.set(Calendar.HOUR_OF_DAY, tempCalEnd.get(Calendar.HOUR_OF_DAY));
                endDate.set(Calendar.MINUTE, tempCalEnd.get(Calendar.MINUTE));
                endDate.set(Calendar.SECOND, 0);
                endDate.set(Calendar.MILLISECOND, 0);

                Log.d(TAG, "Start Alarm Set: " + AppConstants.simpleDateTimeFormat1.format(startDate.getTime()));
                Log.d(TAG, "End Alarm Set: " + AppConstants.simpleDateTimeFormat1.format(endDate.getTime()));

                // The index pairs database rows with the model list, so both are expected in the
                // same order.
                if (dailyWork.getDailyWorkShiftModels() != null && i < dailyWork.getDailyWorkShiftModels().size()) {
                    String action = dailyWork.getDailyWorkShiftModels().get(i).getAction();
                    if (action != null) {
                        if (action.equals("D")) {
                            // Cancel existing alarms if deleting
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), startDate);
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), endDate);
                            return; // No need to search for more
                        } else if (action.equals("U")) {
                            // Cancel existing alarms on update to avoid duplicates
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), startDate);
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), endDate);
                        }
                    }
                }

                // Check permissions before scheduling
                if (!RingerModeScheduler.canScheduleExactAlarms(requireActivity())) {
                    RingerModeScheduler.requestExactAlarmPermission(requireActivity());
                }

                Log.d(TAG, "Scheduling Start Alarm for mode: " + shiftmast.getSoundStartMode());
                // The stored modes are compared with SoundMode ordinals, so reordering that enum
                // changes what saved shifts mean. A mode other than ring, silence or vibration
                // cancels the change at that time.
                if (shiftmast.getSoundStartMode() == SoundMode.RING_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_NORMAL, startDate);
                } else if (shiftmast.getSoundStartMode() == SoundMode.SILENCE_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_SILENT, startDate);
                } else if (shiftmast.getSoundStartMode() == SoundMode.VIBRATION_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_VIBRATE, startDate);
                } else {
                    RingerModeScheduler.cancelRingerModeChange(requireActivity(), startDate);
                }
                Log.d(TAG, "Scheduling End Alarm for mode: " + shiftmast.getSoundEndMode());


                if (shiftmast.getSoundEndMode() == SoundMode.RING_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_NORMAL, endDate);
                } else if (shiftmast.getSoundEndMode() == SoundMode.SILENCE_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_SILENT, endDate);
                } else if (shiftmast.getSoundEndMode() == SoundMode.VIBRATION_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_VIBRATE, endDate);
                } else {
                    RingerModeScheduler.cancelRingerModeChange(requireActivity(), endDate);
                }
            }
        }

        Log.d(TAG, "saveDailyWork: end<-<-<-");
    }

    /**
     * Inserts a day row only when the day has no id, then inserts every shift row marked A under a
     * new id. The context menu's paste clears the ids first, so the clipboard always becomes a new
     * day row.
     */
    private void saveDailyWorkShift(DailyWork tempDailyWork) {
        String dw_id = null;
        if (tempDailyWork.getDwId() == null || tempDailyWork.getDwId().isEmpty()) {
            dw_id = UUID.randomUUID().toString();
            tempDailyWork.setDwId(dw_id);
            dbHelper.dailyWorkDAO().addDailyWork(tempDailyWork);
        }

        for (int i = 0; i < tempDailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = tempDailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
            if (dailyWorkShifts.getRefDwId() == null)
                dailyWorkShifts.setRefDwId(dw_id);
            if (tempDailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
            }
        }
    }


    private void deleteDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
    }

    private void deleteAllDailyWorkShift(String dw_id) {
        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShifts(dw_id);
    }

    /**
     * Deletes the day's image file if it has one, then its shift rows, then the day row.
     */
    private void deleteDailyWork(DailyWork dailyWork) {
        if (dailyWork != null) {
            if (dailyWork.getImageName() != null && !dailyWork.getImageName().isEmpty()) {
                // The result of the file delete is only logged; the rows are removed either way.
                boolean isDeleted = new File(dailyWork.getImageWithPath(mContext)).delete();
                Log.d("TAG", "deleteDailyWork:delete successfully " + isDeleted);
            }
            deleteAllDailyWorkShift(dailyWork.getDwId());
            dbHelper.dailyWorkDAO().deleteDailyWork(dailyWork);
        }
    }

    /**
     * Confirms repeating dailyWorkSng over repeatDay days. The shown range starts the day after
     * the given day, or on it when isReverse is set, and ends repeatDay days after it: a repeatDay
     * of 10 forward shows the next 10 days. OK runs copyDailyWorkShift, and cancelling redraws the
     * grid.
     */
    private void openPasteDialog(final Calendar _date, final boolean isReverse, final int repeatDay) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");


        dialog.setOnCancelListener(dialog1 -> refreshCalendar());

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());
        calEndDate.add(Calendar.DATE, repeatDay);


        if (!isReverse) {
            calStartDate.add(Calendar.DATE, 1);
        }
        binding.txtMessage.setText("All Shifts in the range (" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                + "-" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + ") of days will be overwritten.\n\nDo you want to continue? ");


        binding.bottomBtn.llOk.setOnClickListener(view1 -> {
            dialog.dismiss();
            copyDailyWorkShift(_date, repeatDay);
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> {
            refreshCalendar();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Confirms painting the chosen shift over repeatDay days starting at the given day, or ending
     * there when isReverse is set. OK runs copyDailyWorkShift2.
     */
    private void openPasteDialog2(final Calendar _date, final boolean isReverse, final int repeatDay) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Set Shift");

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());
        if (isReverse) {
            calStartDate.add(Calendar.DATE, -(repeatDay - 1));
        } else {
            calEndDate.add(Calendar.DATE, repeatDay - 1);
        }
        binding.txtMessage.setText("All Shifts in the range (" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                + "-" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + ") of days will be overwritten.\n\nDo you want to continue? ");
        binding.bottomBtn.llOk.setOnClickListener(view1 -> {
            dialog.dismiss();
            copyDailyWorkShift2(_date, repeatDay, isReverse);
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Confirms pasting the copied days. A repeatDay of 1 is widened to the number of copied days,
     * so pasting onto one day lays down the whole copied block: 4 copied days pasted forward cover
     * the tapped day and the three after it.
     */
    private void openSinglePasteDialog(final Calendar _date, int repeatDay, boolean isReverse) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        if (repeatDay == 1) {
            repeatDay = tempListDailyWork.size();
        }

        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());

        if (isReverse) {
            calStartDate.add(Calendar.DATE, -(repeatDay - 1));
        } else {
            calEndDate.add(Calendar.DATE, repeatDay - 1);
        }
        if (repeatDay == 1)
            binding.txtMessage.setText("Shifts of the day '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' will be overwritten.\n\nDo you want to continue? ");
        else
            binding.txtMessage.setText("Shifts of the days '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' to '" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + "' will be overwritten." +
                    "\n\nDo you want to continue? ");


        int finalRepeatDay = repeatDay;
        binding.bottomBtn.llOk.setOnClickListener(view1 -> {
            pasteMultiShift(_date, finalRepeatDay, isReverse);
            dialog.dismiss();
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Confirms the repeat paste of pasteMultiShift2. The shown range starts the day after the
     * given day when isReverse is set, or dayNo days after it otherwise, and spans repeatDay days,
     * the same days that pasteMultiShift2 writes.
     */
    private void openSinglePasteDialog2(final Calendar _date, boolean isReverse, int repeatDay, int dayNo) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());

        if (isReverse) {
            calStartDate.add(Calendar.DATE, 1);
        } else {
            calStartDate.add(Calendar.DATE, dayNo);
        }

        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());
        calEndDate.add(Calendar.DATE, repeatDay - 1);

        if (repeatDay == 1)
            binding.txtMessage.setText("Shifts of the day '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' will be overwritten.\n\nDo you want to continue? ");
        else
            binding.txtMessage.setText("Shifts of the days '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' to '" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + "' will be overwritten." +
                    "\n\nDo you want to continue? ");


        binding.bottomBtn.llOk.setOnClickListener(view1 -> {

            pasteMultiShift2(_date, isReverse, repeatDay, dayNo);
            dialog.dismiss();
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Walks the days from startCal to endCal inclusive and returns true if any of them has a
     * visible first shift. startCal is advanced in place, so a caller must pass a calendar it no
     * longer needs.
     */
    private boolean check(Calendar startCal, Calendar endCal) {
        boolean isExist = false;
        boolean isFirstTime = true;
        do {
            if (!isFirstTime) {
                startCal.add(Calendar.DATE, 1);
            } else {
                isFirstTime = false;
            }
            if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                break;
            }
            String date = AppConstants.simpleDateFormat.format(startCal.getTimeInMillis());
            DailyWork dailyWork = dbHelper.dailyWorkDAO().getDailyWorkByDate(date, MainActivity.calendarId);
            if (dailyWork != null && dailyWork.getFirstDailyWorkShiftModel() != null && dailyWork.getFirstDailyWorkShiftModel().isVisible()) {
                isExist = true;
            }
        } while (true);
        return isExist;
    }

    /**
     * Builds the day's context menu from dailyWorkSng. Erasing one slot and swapping need two
     * shifts; erasing notes and erasing shifts need a non-empty note. Paste appears only while
     * selectedDailyWork holds a clipboard. With a clipboard and an empty day, the erase, swap,
     * copy and cut items are all hidden.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        requireActivity().getMenuInflater().inflate(R.menu.actoin_menu, menu);
        menu.setHeaderTitle(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()));
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            AppConstants.applyFontToMenuItem(item, mContext);
        }
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            menu.findItem(R.id.action_erase_first).setVisible(true);
            menu.findItem(R.id.action_erase_second).setVisible(true);
            menu.findItem(R.id.action_swap).setVisible(true);
        } else {
            menu.findItem(R.id.action_erase_first).setVisible(false);
            menu.findItem(R.id.action_erase_second).setVisible(false);
            menu.findItem(R.id.action_swap).setVisible(false);
        }
        if (dailyWorkSng.getNotes() != null && !dailyWorkSng.getNotes().trim().isEmpty()) {
            menu.findItem(R.id.action_erase_notes).setVisible(true);
            menu.findItem(R.id.action_erase_shift).setVisible(dailyWorkSng.isFirstShiftAvailable());
        } else {
            menu.findItem(R.id.action_erase_notes).setVisible(false);
            menu.findItem(R.id.action_erase_shift).setVisible(false);
        }
        if (selectedDailyWork != null) {
            if (dailyWorkSng.getDailyWorkShiftModels().isEmpty()) {
                menu.findItem(R.id.action_erase).setVisible(false);
                menu.findItem(R.id.action_erase_first).setVisible(false);
                menu.findItem(R.id.action_erase_second).setVisible(false);
                menu.findItem(R.id.action_swap).setVisible(false);
                menu.findItem(R.id.action_erase_notes).setVisible(false);
                menu.findItem(R.id.action_erase_shift).setVisible(false);
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_cut).setVisible(false);
            }
            menu.findItem(R.id.action_paste).setVisible(true);
        } else {
            menu.findItem(R.id.action_paste).setVisible(false);
        }
    }

    /**
     * Runs the chosen menu action against dailyWorkSng and always reports the item as handled.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_erase) {
            deleteDailyWork(dailyWorkSng);
            refreshCalendar();
            refreshStatistics();
        } else if (item.getItemId() == R.id.action_erase_first) {
            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("D");
            takeAction(dailyWorkSng);
            deleteDailyWorkShift(Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts());
            refreshCalendar();
            refreshStatistics();
        } else if (item.getItemId() == R.id.action_erase_second) {
            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("D");
            takeAction(dailyWorkSng);
            deleteDailyWorkShift(Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts());
            refreshCalendar();
            refreshStatistics();
        } else if (item.getItemId() == R.id.action_swap) {
            String temp = Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId();
            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId());
            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(temp);
            saveDailyWork(dailyWorkSng);
            refreshCalendar();
        } else if (item.getItemId() == R.id.action_erase_shift) {
            deleteAllDailyWorkShift(dailyWorkSng.getDwId());
            refreshCalendar();
        } else if (item.getItemId() == R.id.action_erase_notes) {
            dailyWorkSng.setNotes("");
            saveDailyWork(dailyWorkSng);
            refreshCalendar();
        } else if (item.getItemId() == R.id.action_copy) {
            // Copy and cut zero the extra time and early exit on dailyWorkSng itself before
            // copying, so the clipboard holds the shifts and their settings without the day's
            // extras. The image name is dropped from the copy.
            if (dailyWorkSng != null) {
                selectedDailyWork = new DailyWork();
                if (dailyWorkSng.isFirstShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                if (dailyWorkSng.isSecondShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                selectedDailyWork.copyObject(dailyWorkSng);
                selectedDailyWork.setImageName(null);
            }
        } else if (item.getItemId() == R.id.action_cut) {
            if (dailyWorkSng != null) {
                selectedDailyWork = new DailyWork();
                if (dailyWorkSng.isFirstShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                if (dailyWorkSng.isSecondShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                selectedDailyWork.copyObject(dailyWorkSng);
                selectedDailyWork.setImageName(null);
                // Cut deletes the whole day, image file included, after the clipboard has been
                // filled.
                deleteDailyWork(dailyWorkSng);
                refreshCalendar();
                refreshStatistics();
            }
        } else if (item.getItemId() == R.id.action_paste) {
            // Paste targets mainCalendar's day. The clipboard's ids and day references are cleared
            // and every row is marked A. If a row exists for the date, the current day is deleted,
            // and the clipboard is then inserted as a new day.
            if (selectedDailyWork != null) {
                String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()), MainActivity.calendarId);
                selectedDailyWork.setDwDate(mainCalendar.getTimeInMillis());
                selectedDailyWork.setDwId(null);
                for (int i = 0; i < selectedDailyWork.getDailyWorkShiftModels().size(); i++) {
                    selectedDailyWork.getDailyWorkShiftModels().get(i).setAction("A");
                    selectedDailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(null);
                }
                if (dwId != null) {
                    deleteDailyWork(dailyWorkSng);
                }
                saveDailyWorkShift(selectedDailyWork);
                refreshCalendar();
                refreshStatistics();
                MainActivity.showRateUs = true;
            }
        }
        return true;
    }

    /**
     * Image options for a day that has an image: choose another, view it in NoteImageActivity by
     * URI, or remove it. Removal only clears imgUri and marks the change; saveImage deletes the
     * file when the day is saved.
     */
    private void openNoteImageDialog() {
        DialogImageBinding dialogImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_image, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(dialogImageBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogImageBinding.txtChooseImage.setOnClickListener(v -> {
            selectImage();
            dialog.dismiss();
        });
        dialogImageBinding.txtViewImage.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NoteImageActivity.class);
            intent.putExtra("noteImageUri", imgUri.toString());
            startActivity(intent);
            dialog.dismiss();
        });
        dialogImageBinding.txtDeleteImage.setOnClickListener(v -> {
            imgUri = null;
            isImageChanged = true;
            dailyWorkBinding.ivImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera, null));
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Resets the daily alarm through AlarmUtil in two cases. The saved day is today and has a
     * same-day note alarm, or the saved day is tomorrow and has a day-before note alarm. && binds
     * before ||, so each alarm is tested as enabled together with the matching day-before setting.
     */
    private void setAlarms(DailyWork dailyWork) {
        if (AppConstants.simpleDateFormat.format(dailyWork.getDwDate()).equals(AppConstants.simpleDateFormat.format(System.currentTimeMillis()))) {
            if (dailyWork.isFirstNoteAlarm() == 1 && dailyWork.isFirstNoteDayBefore() != 1 || dailyWork.isSecondNoteAlarm() == 1 && dailyWork.isSecondNoteDayBefore() != 1) {
                AlarmUtil.cancelAlarm(mContext);
                AlarmUtil.setAlarm(mContext);
            }
        }
        Calendar tomorrowDate = Calendar.getInstance();
        tomorrowDate.add(Calendar.DATE, 1);
        if (AppConstants.simpleDateFormat.format(dailyWork.getDwDate()).equals(AppConstants.simpleDateFormat.format(tomorrowDate.getTimeInMillis()))) {
            if (dailyWork.isFirstNoteAlarm() == 1 && dailyWork.isFirstNoteDayBefore() == 1 || dailyWork.isSecondNoteAlarm() == 1 && dailyWork.isSecondNoteDayBefore() == 1) {
                AlarmUtil.cancelAlarm(mContext);
                AlarmUtil.setAlarm(mContext);
            }
        }
    }

    /**
     * Disposing drops every pending background job and image compression, so their subscribers
     * never run after this point.
     */
    @Override
    public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * A new image makes saveImage delete the old file and compress the picked URI asynchronously
     * into the image folder under a timestamp name. That name is stored in dailyWorkSng right
     * away, so the saved row names the file. With no image, any stored file is deleted and the
     * name cleared. An unchanged image is left as it is.
     */
    private void saveImage() {
        if (imgUri != null) {
            if (isImageChanged) {
                if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                    boolean deleted = new File(dailyWorkSng.getImageWithPath(mContext)).delete();
                    Log.d("TAG", "saveImage: " + deleted);
                }
                String imageName = System.currentTimeMillis() + ".jpg";
                File file = new File(AppConstants.getImageFileDir(mContext), imageName);
                disposable.add(new ImageCompressionDispose().getDisposeInstance(mContext, imgUri, file.getPath(), (success, compressedFile) -> {
                }));
                if (dailyWorkSng != null) {
                    dailyWorkSng.setImageName(imageName);
                }
            }
        } else {
            if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                boolean deleted = new File(dailyWorkSng.getImageWithPath(mContext)).delete();
                Log.d("TAG", "saveImage: " + deleted);
            }
            if (dailyWorkSng != null) {
                dailyWorkSng.setImageName(null);
            }
        }
    }

    /**
     * Reloads the shown month's per-shift statistics and extra amount for the active calendar, as
     * the year view does for its year, then redraws the range and the totals line.
     */
    public void refreshStatistics() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        // The adapter gets the new rows before the totals are recomputed from the same list.
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        setTextForRangeDates();
        calculateGlobalStatistics();
    }

    /**
     * Loads the shift summaries for the visible grid and hands them to the view. The grid start is
     * the 1st of the shown month moved back weekDay - 1 days, so a weekDay of 4 steps back 3 days.
     * The query runs from that day to 43 days later, in yyyy-MM-dd, which covers all 42 cells.
     */
    public void refreshCalendar() {
        Calendar calendarCopy = Calendar.getInstance(locale);

        calendarCopy.setTime(MainActivity.currentCalendar.getTime());
        calendarCopy.set(Calendar.DAY_OF_MONTH, 1);
        calendarCopy.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int firstDay = calendarCopy.get(Calendar.DAY_OF_WEEK);
        int weekDay = getWeekIndex(firstDay, calendarCopy);
        calendarCopy.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar startDateOfMonth = (Calendar) calendarCopy.clone();

        for (int i = 1; i < weekDay; i++) {
            startDateOfMonth.add(Calendar.DAY_OF_MONTH, -1);
        }

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startDateOfMonth.getTimeInMillis());
        // The end bound is 43 days after the grid start, one day past the 42 cells.
        startDate.add(Calendar.DAY_OF_MONTH, 43);

        String startX = convertToSQLiteDate(AppConstants.simpleDateFormat.format(startDateOfMonth.getTimeInMillis()));
        String endX = convertToSQLiteDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()));

        dailyShifts = dbHelper.daoAccess().getDailyShiftsForDateRange(MainActivity.calendarId, startX, endX);
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dayShiftModel = new HashMap<>();
        for (int i = 0; i < dailyShifts.size(); i++) {
            // Summaries are keyed by CalendarDay, so one entry is kept per day.
            dayShiftModel.put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));
        }

        monthBinding.calendarView.setDayShiftList(dayShiftModel);
        monthBinding.calendarView.refreshCalendar(MainActivity.currentCalendar);
    }

    /**
     * The statistics cover the shown month, from its first to its last day. The range is written
     * in the chosen date format, so a format change only needs this call.
     */
    public void setTextForRangeDates() {
        mainFromStatCalendar.setTime(MainActivity.currentCalendar.getTime());
        mainFromStatCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mainToStatCalendar.setTime(mainFromStatCalendar.getTime());
        mainToStatCalendar.set(Calendar.DAY_OF_MONTH, mainToStatCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        ((TextView) monthBinding.getRoot().findViewById(R.id.txtFromTO)).setText(AppConstants.simpleDateFormat1.format(mainFromStatCalendar.getTime())
                + " - " + AppConstants.simpleDateFormat1.format(mainToStatCalendar.getTime()));
    }


    /**
     * Returns the 1-based column of dayOfWeek in a week that starts on the calendar's first day.
     * With Sunday first it is DAY_OF_WEEK itself. Otherwise diff is the distance of the first day
     * from Sunday. With Monday first diff is 1, so Wednesday (4) gives 3, and Sunday (1), being
     * below the start, gives 1 + 7 - 1 = 7.
     */
    private int getWeekIndex(int dayOfWeek, Calendar calendar) {
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        if (firstDayOfWeek == Calendar.SUNDAY) { // Sunday is the first day of the week
            return dayOfWeek;
        } else { // Other day is the first day of the week
            int diff = firstDayOfWeek - Calendar.SUNDAY; // Calculate difference between firstDayOfWeek and Sunday
            int daysInWeek = 7; // Number of days in the week
            if (dayOfWeek < firstDayOfWeek) {
                return dayOfWeek + daysInWeek - diff;
            } else {
                return dayOfWeek - diff;
            }
        }
    }

    /**
     * Redraws every home-screen widget bound to the day's calendar, but only when
     * AppConstants.isUpdateWidget accepts the day's date. The bulk operations call it from the IO
     * thread.
     */
    public void updateWidget(DailyWork dwShift) {
        if (AppPref.getWorkshiftWidgetDataList() != null && AppConstants.isUpdateWidget(dwShift.getDwDate())) {
            for (int i = 0; i < AppPref.getWorkshiftWidgetDataList().size(); i++) {
                WorkshiftWidgetModel d = AppPref.getWorkshiftWidgetDataList().get(i);
                if (dwShift.getCalenderId().equals(String.valueOf(d.getCalanderId()))) {
                    WorkShiftConfigurableWidget.updateAppWidget(getActivity(), widgetManager, d.getAppWidgetId(), d.getCalanderId());
                }
            }
        }
    }

    /**
     * Hides the adapter's sum column and waits 5 ms for the change. It then draws the view into a
     * bitmap on a white background, restores the column, writes the bitmap as PNG data and shares
     * the file. A write failure is ignored, and the share still starts.
     */
    public void takeScreenshot(final View view) {
        try {
            statisticsAdapter.setShowSumColumn(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.setBackgroundColor(Color.WHITE);
                view.draw(canvas);
                statisticsAdapter.setShowSumColumn(true);
                File file = new File(AppConstants.getImageFileDir(mContext), "ShiftSync_monthly.jpg");
                try {
                    FileOutputStream outStream = new FileOutputStream(file);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    bitmap.compress(format, 100, outStream);
                    outStream.flush();
                    outStream.close();
                } catch (IOException ignored) {

                }
                openScreenshot(file);
            }, 5);
        } catch (Throwable e) {
            // Errors while capturing the view are ignored
        }
    }

    /**
     * Shares the file through this app's FileProvider authority with read permission granted,
     * adding the app title and a fixed link as text.
     */
    private void openScreenshot(File imageFile) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        Uri uri = FileProvider.getUriForFile(mContext, "com.lanletec.shiftsync.myFileProvider", imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.APP_TITLE + "\nhttps://play.google.com/store/apps/details?id=com.lanletec.shiftsync");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Clears the shifts selected in the editor without saving. dailyWorkSng keeps any edits until
     * the next tap reloads it from the database.
     */
    private void cancelAction() {
        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }}
