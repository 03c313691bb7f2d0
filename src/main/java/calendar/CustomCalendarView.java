/*
 * Draws a month of shift data as a grid of 42 day cells and reports taps, long presses and drag
 * selections to a CalendarListener. refreshCalendar drives each redraw. It stores the month and
 * locale, then sends the localized title through dateSelected, fills the weekday header, and
 * rebinds every cell from the DailyShiftModel map set by setDayShiftList. While
 * MonthFragment.isEdit2 is true, touch listeners on the grid children track a drag between two
 * child indices. They walk those indices in a fixed column-major table, repaint the tiles, and
 * leave the count in day and the direction in isReverse. The click listeners later pass both
 * fields to onDateSelected. Shift data and a new first weekday only show after the next
 * refreshCalendar call; the constructor's own refresh runs while the map is still null.
 */
package calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import calendar.utils.CalendarUtils;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.fragment.MonthFragment;
import com.lanletec.shiftsync.model.DailyShiftModel;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import zcalenderview.SimpleMonthAdapter;

public class CustomCalendarView extends LinearLayout {
    /**
     * Prefixes for the view tags inside the inflated layout; each cell's views are found as prefix
     * plus cell number 1 to 42, and header labels as dayOfWeek plus column 1 to 7.
     */
    private static final String DAY_OF_MONTH_CONTAINER = "dayOfMonthContainer";
    private static final String OVERLAY_LAYOUT = "overlayLayout";
    private static final String DAY_OF_MONTH_TEXT = "dayOfMonthText";
    private static final String FIRST_SHIFT_VIEW = "topView";
    private static final String SECOND_SHIFT_VIEW = "bottomView";
    private static final String DAY_OF_WEEK = "dayOfWeek";
    private static final String FIRST_SHIFT_NAME = "firstShift";
    private static final String SECOND_SHIFT_NAME = "secondShift";
    private static final String DAY_MSG = "dayMsg";
    private static final String DAY_TAG = "dayTag";
    private static final String DAY_VIEW_BG = "dayViewBG";
    private static final String DAY_NOTE = "dayNote";
    private static final String DAY_ALARM = "dayAlarm";
    private static final String EXTRA_INCOME = "extraIncome";

    private final Context mContext;
    private Calendar currentCalendar;
    /**
     * Holds a colour, not a day: it is read with getColor from the currentDayOfMonthColor
     * attribute, and markDayAsCurrentDay paints today's number with it.
     */
    private int currentDayOfMonth;

    private int calendarBackgroundColor;
    int calendarTitleBackgroundColor;
    int calendarTitleTextColor;
    int weekLayoutBackgroundColor;
    private int dayOfWeekTextColor;
    int dayOfMonthTextColor;
    private int enabledDayBackgroundColor;
    int disabledDayBackgroundColor;
    int disabledDayTextColor;
    int selectedDayBackground;
    int selectedDayTextColor;
    Typeface customTypeface;
    /**
     * Child indices in gridLayout of the cell where the drag began and the cell last dragged over;
     * -1 until a drag sets them.
     */
    int startIdx = -1, endIdx = -1;
    boolean isDragging = false;
    /**
     * Grid child indices of the most recent range; only its size is read, by showSelectedCount.
     */
    Set<Integer> selectedViews = new HashSet<>();
    /**
     * Number of cells in the last drag range; it is reset to 1 on each press and on any touch
     * outside edit mode, and sent to the listener with every click.
     */
    int day = 1;
    /**
     * True when the last drag ended before its start cell in the column-major order used by
     * isReverseSelection.
     */
    boolean isReverse = false;


    GridLayout gridLayout;

    private CalendarListener calendarListener;
    /**
     * Per-day records keyed by CalendarDay built from Calendar.YEAR, Calendar.MONTH and
     * Calendar.DAY_OF_MONTH, so the month in each key is zero-based as Calendar returns it.
     */
    private HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> DailyShiftList;
    /**
     * Root returned by inflate with attachToRoot true, which is this view itself, so tag lookups
     * search the whole inflated hierarchy.
     */
    private View view;
    /**
     * Set from the configuration's first locale on every refreshCalendar; used for month names,
     * weekday names and click dates.
     */
    private Locale locale;

    /**
     * Applied to the working calendars on each refresh; changing it through the setter redraws
     * nothing by itself.
     */
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean isOverflowDateVisible = true;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // In the layout editor preview, attributes, inflation and the grid are all skipped, so
        // gridLayout stays null.
        if (isInEditMode()) return;

        // Colours must be loaded before initializeCalendar, because its first refresh already
        // paints cells with them.
        getAttributes(attrs);
        initializeCalendar();
    }

    /**
     * Each colour falls back to an app colour resource when the XML leaves the attribute out; the
     * TypedArray is recycled once all values are copied into fields.
     */
    private void getAttributes(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView, 0, 0);

        calendarBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_calendarBackgroundColor, ContextCompat.getColor(getContext(), R.color.trans));
        calendarTitleBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_titleLayoutBackgroundColor, ContextCompat.getColor(getContext(), R.color.background_color));
        calendarTitleTextColor = typedArray.getColor(R.styleable.CustomCalendarView_calendarTitleTextColor, ContextCompat.getColor(getContext(), R.color.colorDarkNavy));
        weekLayoutBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_weekLayoutBackgroundColor, ContextCompat.getColor(getContext(), R.color.background_color));
        dayOfWeekTextColor = typedArray.getColor(R.styleable.CustomCalendarView_dayOfWeekTextColor, ContextCompat.getColor(getContext(), R.color.color_of_text));
        dayOfMonthTextColor = typedArray.getColor(R.styleable.CustomCalendarView_dayOfMonthTextColor, ContextCompat.getColor(getContext(), R.color.colorDarkNavy));
        enabledDayBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_enabledDayBackgroundColor, ContextCompat.getColor(getContext(), R.color.day_enabled_background_color));
        disabledDayBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_disabledDayBackgroundColor, ContextCompat.getColor(getContext(), R.color.day_disabled_background_color));
        disabledDayTextColor = typedArray.getColor(R.styleable.CustomCalendarView_disabledDayTextColor, ContextCompat.getColor(getContext(), R.color.day_disabled_text_color));
        selectedDayBackground = typedArray.getColor(R.styleable.CustomCalendarView_selectedDayBackgroundColor, ContextCompat.getColor(getContext(), R.color.selected_day_background));
        selectedDayTextColor = typedArray.getColor(R.styleable.CustomCalendarView_selectedDayTextColor, ContextCompat.getColor(getContext(), R.color.colorWhite));
        // Read with getColor, so this field ends up holding the highlight colour for today.
        currentDayOfMonth = typedArray.getColor(R.styleable.CustomCalendarView_currentDayOfMonthColor, ContextCompat.getColor(getContext(), R.color.current_day_of_month));
        typedArray.recycle();
    }

    /**
     * Marks the cell pressed at the start of a drag before any range exists.
     */
    private void changeViewColor(View view) {
            view.setBackgroundColor(Color.GRAY);
    }
    /**
     * Converts the two drag ends to positions in the column-major table and takes every table
     * entry between them as the selection. For example, start 0 and end 13 sit at positions 0 and
     * 9, which selects children 0, 6, 12, 18, 24, 30, 36, 1, 7 and 13.
     */
    private void updateSelection() {
        // Until a press and at least one move have set both ends there is nothing to repaint.
        if (startIdx == -1 || endIdx == -1) return;

        // Grid indices listed column by column (week day by week day)
        int[] originalArray = {0, 6, 12, 18, 24, 30, 36, 1, 7, 13, 19, 25, 31, 37, 2, 8, 14, 20, 26, 32, 38, 3, 9, 15, 21, 27, 33, 39, 4, 10, 16, 22, 28, 34, 40, 5, 11, 17, 23, 29, 35, 41};

        int startIndex = findIndex(originalArray, startIdx);
        int endIndex = findIndex(originalArray, endIdx);


        Log.d("TAG", "updateSelection: " + startIndex + " || " + endIndex);
        // Child indices outside 0 to 41 are not in the table, so such a drag changes neither the
        // selection nor the colours.
        if (startIndex == -1 || endIndex == -1) return;

        // Calculate indices between startIdx and endIdx (inclusive)
        int[] selectedIndices = calculateSelectedIndices(originalArray, startIndex, endIndex);


        // The set is rebuilt on every move, so shrinking the drag also drops cells from the count.
        selectedViews.clear();
        for (int index : selectedIndices) {
            selectedViews.add(index);
        }
        // Color the selected range
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View tile = gridLayout.getChildAt(i);
            boolean isSelected = isInArray(selectedIndices, i);
            if (isSelected) {
                tile.setBackgroundColor(Color.GRAY); // Selected color
            } else {
                tile.setBackgroundColor(Color.WHITE); // Default color
            }
        }
    }

    /**
     * Copies the range size into day; the 0-to-13 range above gives 10.
     */
    private void showSelectedCount() {
        day = selectedViews.size();
    }

    /**
     * Compares positions in the same column-major table, not raw child indices. Start 13 (position
     * 9) and end 0 (position 0) give true. If either end is missing from the table the result is
     * false.
     */
    private boolean isReverseSelection(int startIdx, int endIdx) {

        int[] originalArray = {0, 6, 12, 18, 24, 30, 36, 1, 7, 13, 19, 25, 31, 37, 2, 8, 14, 20, 26, 32, 38, 3, 9, 15, 21, 27, 33, 39, 4, 10, 16, 22, 28, 34, 40, 5, 11, 17, 23, 29, 35, 41};

        int startIndex = findIndex(originalArray, startIdx);
        int endIndex = findIndex(originalArray, endIdx);


        if (startIndex == -1 || endIndex == -1) return false;

        return endIndex < startIndex;
    }
    /**
     * Works in either direction by ordering the two positions first. Both ends are inclusive, and
     * the result lists child indices in table order.
     */
    private int[] calculateSelectedIndices(int[] originalArray, int startIndex, int endIndex) {
        int min = Math.min(startIndex, endIndex);
        int max = Math.max(startIndex, endIndex);

        List<Integer> selectedIndices = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            selectedIndices.add(originalArray[i]);
        }

        int[] selectedIndicesArray = new int[selectedIndices.size()];
        for (int i = 0; i < selectedIndices.size(); i++) {
            selectedIndicesArray[i] = selectedIndices.get(i);
        }

        return selectedIndicesArray;
    }

    /**
     * Linear search that returns the first matching position, or -1 when the value is absent.
     */
    private int findIndex(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1; // Value not found
    }

    /**
     * Linear membership test; updateSelection calls it once per grid child.
     */
    private boolean isInArray(int[] array, int value) {
        for (int i : array) {
            if (i == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hit-tests raw screen coordinates against each child's on-screen rectangle with inclusive
     * edges, so a point on a shared border resolves to the lower child index. Returns null when
     * the point is over no child.
     */
    private View findViewAtPosition(int x, int y) {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View tile = gridLayout.getChildAt(i);
            int[] location = new int[2];
            tile.getLocationOnScreen(location);
            if (x >= location[0] && x <= location[0] + tile.getWidth() &&
                    y >= location[1] && y <= location[1] + tile.getHeight()) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Inflates the layout, sizes the grid rows once layout has run, installs the drag touch
     * listeners, and draws the current month.
     */
    private void initializeCalendar() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's views become children of this LinearLayout.
        view = layoutInflater.inflate(R.layout.custom_calendar_layout, this, true);

        gridLayout = view.findViewById(R.id.daysContainer);
        // Posted so it runs after layout, when getHeight is known. The height is split evenly
        // after subtracting one pixel per row: 600 px over 6 rows gives (600 - 6) / 6 = 99 px per
        // RelativeLayout cell, with 1 px margins.
        gridLayout.post(() -> {
            final int rows = gridLayout.getRowCount();
            final int desiredHeight = (gridLayout.getHeight() - rows) / rows;

            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (child instanceof RelativeLayout) {
                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) child.getLayoutParams();
                    params.height = desiredHeight;
                    params.setMargins(1, 1, 1, 1);
                    child.setLayoutParams(params);
                }
            }
        });
        // currentIndex is captured per child so each listener knows which tile received the
        // initial press.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            final int currentIndex = i;
            View tile = gridLayout.getChildAt(i);
            tile.getParent().requestDisallowInterceptTouchEvent(true);

            tile.setOnTouchListener((v, event) -> {
                // Outside edit mode the cell handles its own touches, so a click counts one day.
                if (!MonthFragment.isEdit2) {
                    day = 1;
                    return false;
                }
                // In edit mode the whole gesture goes to the tile that got ACTION_DOWN, so moves
                // are located by screen position rather than by which listener fires.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Start drag selection
                        if (MonthFragment.isEdit2) {
                            day =1;
                            isDragging = true;

                            // Only the start changes on a press; endIdx keeps the previous drag's
                            // value, and tiles painted by that drag stay grey until the next move
                            // repaints the grid.
                            startIdx = currentIndex;
                            changeViewColor(v);
                        }
                        // Down, move and up are consumed in edit mode.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Handle drag selection
                        if (MonthFragment.isEdit2) {
                            if (isDragging) {
                                // Raw coordinates are needed because event coordinates are
                                // relative to the pressed tile, not to the cell under the finger.
                                View targetView = findViewAtPosition((int) event.getRawX(), (int) event.getRawY());
                                if (targetView != null) {
                                    int viewIndex = gridLayout.indexOfChild(targetView);
                                    if (viewIndex != -1) {
                                        // The direction is computed from the new target before
                                        // endIdx is overwritten, so both describe the same cell.
                                        isReverse = isReverseSelection(startIdx, viewIndex);
                                        endIdx = viewIndex;
                                        updateSelection();
                                        showSelectedCount();
                                    }
                                }
                            }
                        }
                        return true;

                    // Performing the click here fires the cell's click listener on every release
                    // in edit mode, including after a drag.
                    case MotionEvent.ACTION_UP:
                        // End drag selection
                        isDragging = false;
                        // By now day and isReverse hold the result of this drag, so the click
                        // listener forwards them to the calendar listener.
                        v.performClick();
                        return true;
                }
                // Any other action, ACTION_CANCEL included, lands here without clearing
                // isDragging.
                return false;
            });
        }


        // Draws the current month for the device's first locale; no shift map has been set yet, so
        // no cells show shift data.
        final Calendar localeCal = Calendar.getInstance(mContext.getResources().getConfiguration().getLocales().get(0));
        refreshCalendar(localeCal);
    }

    /**
     * Picks the month name from DateFormatSymbols, whose getMonths order matches the zero-based
     * Calendar.MONTH. It upper-cases the first character and sends the month name plus a space and
     * the year to dateSelected. No title view is set here; only the listener receives the text.
     */
    private void initializeTitleLayout() {
        final String[] months = new DateFormatSymbols(locale).getMonths();
        String monthName = months[currentCalendar.get(Calendar.MONTH)];
        monthName = monthName.substring(0, 1).toUpperCase() + monthName.subSequence(1, monthName.length()).toString();

        if (calendarListener != null) {
            calendarListener.dateSelected(monthName + " " + currentCalendar.get(Calendar.YEAR));
        }
    }

    /**
     * Index 0 of getShortWeekdays is unused, so the loop covers the Calendar constants 1 (Sunday)
     * to 7 (Saturday). Names longer than three characters are cut to three and upper-cased;
     * shorter names keep their case. Each name goes to the header column from getWeekIndex, so
     * with Monday first, Sunday lands in column 7.
     */
    private void initializeWeekLayout() {
        final String[] shortWeekdays = new DateFormatSymbols(locale).getShortWeekdays();

        for (int i = 1; i < shortWeekdays.length; i++) {
            String weekDayName = shortWeekdays[i];
            if (weekDayName.length() > 3) {
                weekDayName = weekDayName.substring(0, 3).toUpperCase();
            }
            TextView dayOfWeek = view.findViewWithTag(DAY_OF_WEEK + getWeekIndex(i, currentCalendar));
            dayOfWeek.setText(weekDayName);
            dayOfWeek.setTextColor(dayOfWeekTextColor);
            if (getCustomTypeface() != null) {
                dayOfWeek.setTypeface(getCustomTypeface());
            }
        }
    }

    /**
     * Fills all 42 cells starting from the first visible date and advances one day per drawn cell.
     * Days of the displayed month get notes, icons, shift bars and click handlers; leading and
     * trailing days get only shift bars and the overflow click handler.
     */
    private void setDaysInCalendar() {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(currentCalendar.getTime());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.setFirstDayOfWeek(getFirstDayOfWeek());

        final int firstDayOfTheMonth = cal.get(Calendar.DAY_OF_WEEK);
        // One-based column of day 1 under the chosen first weekday.
        final int firstDayIndex = getWeekIndex(firstDayOfTheMonth, cal);
        final int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar dateToday = (Calendar) cal.clone();
        // Steps back to the date shown in cell 1. With Sunday first and a month starting on
        // Wednesday, the index is 4, so the calendar steps back 3 days and cells 1 to 3 show the
        // previous month.
        dateToday.add(Calendar.DAY_OF_MONTH, -(firstDayIndex - 1));

        for (int i = 1; i < 43; i++) {
            ViewGroup dayOfMonthContainer = view.findViewWithTag(DAY_OF_MONTH_CONTAINER + i);
            ViewGroup overlayLayout = view.findViewWithTag(OVERLAY_LAYOUT + i);
            DayView dayOfMonthText = view.findViewWithTag(DAY_OF_MONTH_TEXT + i);
            RelativeLayout topBar = view.findViewWithTag(FIRST_SHIFT_VIEW + i);
            RelativeLayout bottomBar = view.findViewWithTag(SECOND_SHIFT_VIEW + i);
            TextView tvDayNote = view.findViewWithTag(DAY_NOTE + i);
            TextView tvFirstShift = view.findViewWithTag(FIRST_SHIFT_NAME + i);
            TextView tvSecondShift = view.findViewWithTag(SECOND_SHIFT_NAME + i);
            ImageView ivDayMsg = view.findViewWithTag(DAY_MSG + i);
            ImageView ivDayAlarm = view.findViewWithTag(DAY_ALARM + i);
            ImageView ivDayTag = view.findViewWithTag(DAY_TAG + i);
            ImageView ivDayBG = view.findViewWithTag(DAY_VIEW_BG + i);
            ImageView ivExtraIncome = view.findViewWithTag(EXTRA_INCOME + i);


            // A cell lacking any of these views is left as it was by this refresh.
            if (dayOfMonthText == null || topBar == null || bottomBar == null || tvDayNote == null || tvFirstShift == null || tvSecondShift == null || ivDayMsg == null || ivDayAlarm == null || ivDayBG == null)
                continue;

            // Views are reused on every refresh, so background, overlay and click handler are
            // reset before this cell's state is applied.
            dayOfMonthContainer.setBackgroundColor(enabledDayBackgroundColor);
            overlayLayout.setVisibility(View.GONE);
            dayOfMonthContainer.setOnClickListener(null);

            // getDecorators returns null, so the cell is bound with no decorators.
            dayOfMonthText.bind(dateToday.getTime(), getDecorators());
            dayOfMonthText.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            tvFirstShift.setVisibility(View.GONE);
            tvSecondShift.setVisibility(View.GONE);
            if (getCustomTypeface() != null) {
                dayOfMonthText.setTypeface(getCustomTypeface());
            }
            // A cell without an extra-income icon is tolerated by this catch.
            try {
                ivExtraIncome.setVisibility(View.GONE);
            } catch (Exception ignore) {
            }

            // Days of the previous or next month shown in the grid
            if (!CalendarUtils.isSameMonth(cal, dateToday)) {
                // Overflow cells show the overlay and, when a record exists, the shift bars, but
                // no notes, tag, alarm, message or holiday views.
                dayOfMonthContainer.setBackgroundColor(enabledDayBackgroundColor);
                overlayLayout.setVisibility(View.VISIBLE);
                dayOfMonthText.setBackgroundColor(calendarBackgroundColor);
                dayOfMonthText.setTextColor(dayOfWeekTextColor);
                topBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                tvDayNote.setVisibility(View.GONE);
                tvFirstShift.setVisibility(View.GONE);
                tvSecondShift.setVisibility(View.GONE);
                ivDayMsg.setVisibility(View.GONE);
                ivDayBG.setVisibility(View.GONE);
                ivDayAlarm.setVisibility(View.GONE);
                ivDayTag.setVisibility(View.GONE);
                // Built with the zero-based month so it matches the keys described for
                // DailyShiftList.
                SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay(dateToday.get(Calendar.YEAR), dateToday.get(Calendar.MONTH), dateToday.get(Calendar.DAY_OF_MONTH));
                if (DailyShiftList != null && DailyShiftList.containsKey(calendarDay)) {
                    DailyShiftModel model = DailyShiftList.get(calendarDay);

                    // When a shift colour is set, its abbreviation must be non-null and its text
                    // colour empty or parseable. Otherwise trim() or Color.parseColor throws.
                    if (model != null && model.getfBgColor() != null) {
                        topBar.setVisibility(View.VISIBLE);
                        // SRC_ATOP tints the bar's background drawable while keeping its shape. An
                        // empty colour string falls back to a fixed default, and any other value
                        // must be a colour string Color.parseColor accepts.
                        topBar.getBackground().setColorFilter(Color.parseColor(model.getfBgColor().trim().isEmpty() ? "#EC6969" : model.getfBgColor()), PorterDuff.Mode.SRC_ATOP);
                        if (!model.getfShiftAbbrev().trim().isEmpty()) {
                            tvFirstShift.setVisibility(View.VISIBLE);
                            tvFirstShift.setText(model.getfShiftAbbrev());
                            tvFirstShift.setTextColor(Color.parseColor(model.getfTextColor().trim().isEmpty() ? "#FFFFFF" : model.getfTextColor()));
                            // TextView.setTextSize(float) takes scaled-pixel units, so the stored
                            // size is read as sp.
                            tvFirstShift.setTextSize(model.getfShiftTextSize());
                        }
                    }
                    if (model != null && model.getsBgColor() != null) {
                        bottomBar.setVisibility(View.VISIBLE);
                        bottomBar.getBackground().setColorFilter(Color.parseColor(model.getsBgColor().trim().isEmpty() ? "#EC6969" : model.getsBgColor()), PorterDuff.Mode.SRC_ATOP);
                        if (!model.getsShiftAbbrev().trim().isEmpty()) {
                            tvSecondShift.setVisibility(View.VISIBLE);
                            tvSecondShift.setText(model.getsShiftAbbrev());
                            tvSecondShift.setTextColor(Color.parseColor(model.getsTextColor().trim().isEmpty() ? "#FFFFFF" : model.getsTextColor()));
                            tvSecondShift.setTextSize(model.getsShiftTextSize());
                        }
                    }

                }
                dayOfMonthContainer.setOnClickListener(onOverflowDayClickListener);
                dayOfMonthText.decorate();

                // Advanced here because the continue skips the increment at the end of the loop.
                dateToday.add(Calendar.DAY_OF_MONTH, 1);
                continue;
            }

            // Cells of the displayed month: every indicator is set from the record, or hidden when
            // there is none.
            SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay(dateToday.get(Calendar.YEAR), dateToday.get(Calendar.MONTH), dateToday.get(Calendar.DAY_OF_MONTH));
            if (DailyShiftList != null && DailyShiftList.containsKey(calendarDay)) {
                DailyShiftModel model = DailyShiftList.get(calendarDay);
                // A note is shown only when it is non-null and not just whitespace.
                if (model != null && model.getNotes() != null && !model.getNotes().trim().isEmpty()) {
                    tvDayNote.setVisibility(View.VISIBLE);
                    tvDayNote.setText(model.getNotes());
                } else tvDayNote.setVisibility(View.GONE);
                // The message icon marks a day that has a non-blank note or a non-blank image
                // name.
                if (model != null && ((model.getNotes() != null && !model.getNotes().trim().isEmpty()) || (model.getImageName() != null && !model.getImageName().trim().isEmpty())))
                    ivDayMsg.setVisibility(View.VISIBLE);
                else ivDayMsg.setVisibility(View.GONE);
                // The alarm icon shows when either note-alarm flag is exactly 1.
                if (model != null && (model.isFirstNoteAlarm() == 1 || model.isSecondNoteAlarm() == 1))
                    ivDayAlarm.setVisibility(View.VISIBLE);
                else ivDayAlarm.setVisibility(View.GONE);
                // Any amount other than exactly 0.0, negatives included, shows the extra-income
                // icon.
                if (model != null && model.getExtraAmount() != 0.0)
                    ivExtraIncome.setVisibility(View.VISIBLE);
                else ivExtraIncome.setVisibility(View.GONE);
                if (model != null && model.getfBgColor() != null) {
                    topBar.setVisibility(View.VISIBLE);
                    topBar.getBackground().setColorFilter(Color.parseColor(model.getfBgColor().trim().isEmpty() ? "#EC6969" : model.getfBgColor()), PorterDuff.Mode.SRC_ATOP);
                    if (!model.getfShiftAbbrev().trim().isEmpty()) {
                        tvFirstShift.setVisibility(View.VISIBLE);
                        tvFirstShift.setText(model.getfShiftAbbrev());
                        tvFirstShift.setTextColor(Color.parseColor(model.getfTextColor().trim().isEmpty() ? "#FFFFFF" : model.getfTextColor()));
                        tvFirstShift.setTextSize(model.getfShiftTextSize());
                    }
                }
                if (model != null && model.getsBgColor() != null) {
                    bottomBar.setVisibility(View.VISIBLE);
                    bottomBar.getBackground().setColorFilter(Color.parseColor(model.getsBgColor().trim().isEmpty() ? "#EC6969" : model.getsBgColor()), PorterDuff.Mode.SRC_ATOP);
                    if (!model.getsShiftAbbrev().trim().isEmpty()) {
                        tvSecondShift.setVisibility(View.VISIBLE);
                        tvSecondShift.setText(model.getsShiftAbbrev());
                        tvSecondShift.setTextColor(Color.parseColor(model.getsTextColor().trim().isEmpty() ? "#FFFFFF" : model.getsTextColor()));
                        tvSecondShift.setTextSize(model.getsShiftTextSize());
                    }
                }
                // A visible note takes the place of both shift abbreviations; the coloured bars
                // stay.
                if (tvDayNote.getVisibility() == View.VISIBLE) {
                    tvFirstShift.setVisibility(View.GONE);
                    tvSecondShift.setVisibility(View.GONE);
                }
                // The tag icon is an asset file name, and "none.png" means no tag. The icon is
                // tinted white over a first-shift colour and a fixed dark colour otherwise, and a
                // file that cannot be opened hides the icon.
                if (model != null && model.getTagIcon() != null && !model.getTagIcon().equals("none.png")) {
                    ivDayTag.setVisibility(View.VISIBLE);
                    try {
                        InputStream is = mContext.getAssets().open(model.getTagIcon());
                        ivDayTag.setImageBitmap(BitmapFactory.decodeStream(is));
                        if (model.getfBgColor() != null)
                            ivDayTag.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                        else ivDayTag.setColorFilter(Color.parseColor("#243453"), PorterDuff.Mode.SRC_ATOP);
                        is.close();
                    } catch (IOException ignore) {
                        ivDayTag.setVisibility(View.GONE);
                    }
                } else {
                    ivDayTag.setVisibility(View.GONE);
                }
            } else {
                // Without a record every indicator is hidden, so nothing carries over from an
                // earlier month in the same cell.
                topBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                tvDayNote.setVisibility(View.GONE);
                tvFirstShift.setVisibility(View.GONE);
                tvSecondShift.setVisibility(View.GONE);
                ivDayMsg.setVisibility(View.GONE);
                ivDayAlarm.setVisibility(View.GONE);
                ivDayTag.setVisibility(View.GONE);
                ivDayBG.setVisibility(View.GONE);
            }

            // Only in-month cells get the long-press handler; overflow cells receive the overflow
            // click handler instead.
            dayOfMonthContainer.setOnClickListener(onDayOfMonthClickListener);

            dayOfMonthContainer.setOnLongClickListener(onDayOfMonthClick);

            dayOfMonthText.setBackgroundColor(calendarBackgroundColor);

            // The holiday background needs a stored record: requireNonNull throws if the key maps
            // to null. Days without a record already hid it above.
            if (DailyShiftList != null && DailyShiftList.containsKey(calendarDay)) {
                if (Objects.requireNonNull(DailyShiftList.get(calendarDay)).isHoliday() == 1)
                    ivDayBG.setVisibility(View.VISIBLE);
                else ivDayBG.setVisibility(View.GONE);
            }

            // The day colour is reset before the today check, so today's colour overrides it
            // rather than the reverse.
            dayOfMonthText.setTextColor(dayOfWeekTextColor);

            // Called for each in-month date; only a date CalendarUtils treats as today changes
            // colour, in the cell located through getDayIndexByDate.
            markDayAsCurrentDay(dateToday);
            dayOfMonthText.decorate();
            dateToday.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * The tagged view is cast to DayView, so the layout's dayOfMonthText views must be DayView
     * instances.
     */
    private DayView getDayOfMonthText(Calendar date) {
        return (DayView) getView(date);
    }

    /**
     * Every month case computes the same sum: day of month plus the number of leading cells,
     * giving the one-based cell number. With Sunday first and a month starting on Wednesday, the
     * offset is 3, so day 10 maps to cell 13, matching setDaysInCalendar.
     */
    private int getDayIndexByDate(Calendar date) {
        int currentDay = 0;
        final int monthOffset = getMonthOffset(date);
        final int currentMonth = date.get(Calendar.MONTH);

        switch (currentMonth) {
            case Calendar.JANUARY:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.MARCH:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.MAY:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.JULY:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.AUGUST:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.OCTOBER:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.DECEMBER:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;

            case Calendar.APRIL:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.JUNE:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.SEPTEMBER:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
            case Calendar.NOVEMBER:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;

            case Calendar.FEBRUARY:
                currentDay = date.get(Calendar.DAY_OF_MONTH) + monthOffset;
                break;
        }

        return currentDay;
    }

    /**
     * Counts the cells before day 1, which equals getWeekIndex of day 1 minus one. With Monday
     * first, a month starting on Sunday gives 1 + (8 - 2) - 1 = 6, and one starting on Wednesday
     * gives 4 - 1 - 1 = 2. The Calendar here uses the default locale and time zone, with the first
     * weekday set explicitly.
     */
    private int getMonthOffset(Calendar date) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.setFirstDayOfWeek(getFirstDayOfWeek());
        tempCal.setTime(date.getTime());
        tempCal.set(Calendar.DAY_OF_MONTH, 1);

        int firstWeekOfTheMonth = tempCal.getFirstDayOfWeek();
        int firstDayOfTheMonthIndex = tempCal.get(Calendar.DAY_OF_WEEK);

        if (firstWeekOfTheMonth == Calendar.SUNDAY) {
            return firstDayOfTheMonthIndex - 1;
        }

        if (firstDayOfTheMonthIndex < firstWeekOfTheMonth) {
            return (firstDayOfTheMonthIndex + (8 - firstWeekOfTheMonth)) - 1;
        } else {
            return (firstDayOfTheMonthIndex - (firstWeekOfTheMonth - 1)) - 1;
        }
    }

    /**
     * Maps a Calendar day constant (1 = Sunday to 7 = Saturday) to its one-based column under the
     * date's first weekday. With Monday first, Monday goes to 1 and Sunday to 1 + 6 = 7. With
     * Saturday first, Saturday goes to 1, Sunday to 2 and Friday to 7.
     */
    private int getWeekIndex(int index, Calendar date) {
        final int firstWeekOfTheMonth = date.getFirstDayOfWeek();

        if (firstWeekOfTheMonth == Calendar.SUNDAY) {
            return index;
        }

        final int offset = firstWeekOfTheMonth - 1;
        final int firstWeekIndex = (8 - firstWeekOfTheMonth);

        if (index < firstWeekOfTheMonth) {
            return index + firstWeekIndex;
        } else {
            return index - offset;
        }
    }

    /**
     * Resolves a date to its dayOfMonthText cell by cell number; for a date outside the displayed
     * grid the lookup may find no view.
     */
    private View getView(Calendar date) {
        final int dayOfMonthIndex = getDayIndexByDate(date);
        return view.findViewWithTag(DAY_OF_MONTH_TEXT + dayOfMonthIndex);
    }


    //---------------------------------------------------- Public APIs ---------------------------------------------
    public void refreshCalendar(Calendar cal) {
        // Keeps the caller's Calendar object itself, so setting the first weekday here also
        // changes the caller's instance. The locale is refreshed before the title, header and
        // cells, because all three read it.
        currentCalendar = cal;
        currentCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        locale = mContext.getResources().getConfiguration().getLocales().get(0);

        initializeTitleLayout();
        initializeWeekLayout();
        setDaysInCalendar();
    }

    /**
     * A null date is ignored. Only today's cell is recoloured, and other cells keep the colour set
     * during the fill.
     */
    public void markDayAsCurrentDay(Calendar date) {
        if (date == null) {
            return;
        }
        if (CalendarUtils.isToday(date)) {
            DayView dayTextView = getDayOfMonthText(date);
            dayTextView.setTextColor(currentDayOfMonth);
        }
    }

    public Typeface getCustomTypeface() {
        return customTypeface;
    }

    /**
     * Returns null, which is what every cell's bind receives.
     */
    public List<DayDecorator> getDecorators() {
        return null;
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public boolean isOverflowDateVisible() {
        return isOverflowDateVisible;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Stores the map reference without redrawing; the cells reflect it only after the next
     * refreshCalendar.
     */
    public void setDayShiftList(HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dailyShiftList) {
        this.DailyShiftList = dailyShiftList;
    }

    /**
     * Takes effect on the next refreshCalendar, which applies it to the working calendars.
     */
    public void setFirstDayOfWeek(int day) {
        firstDayOfWeek = day;
    }

    /**
     * Only stored here and returned by isOverflowDateVisible; setDaysInCalendar draws overflow
     * cells either way.
     */
    public void setShowOverflowDate(boolean isOverFlowEnabled) {
        isOverflowDateVisible = isOverFlowEnabled;
    }

    /**
     * The container tag must be a String. Its first 19 characters are the length of
     * "dayOfMonthContainer", so "dayOfMonthContainer12" yields "12" and finds the cell text tagged
     * "dayOfMonthText12".
     */
    private final OnClickListener onDayOfMonthClickListener = new OnClickListener() {
        @Override
        public void onClick(View currentView) {
            TextView dateText = currentView.findViewWithTag(DAY_OF_MONTH_TEXT + ((String) ((ViewGroup) currentView).getTag()).substring(19));
            Calendar date = Calendar.getInstance(locale);
            date.setFirstDayOfWeek(getFirstDayOfWeek());
            date.setTime(currentCalendar.getTime());
            // The date is the displayed month with the number read from the cell text. day and
            // isReverse come from the last drag; outside edit mode day is 1.
            date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateText.getText().toString()));
            // This recolours a cell only when currentCalendar itself falls on today.
            markDayAsCurrentDay(currentCalendar);

            if (calendarListener != null) {
                calendarListener.onDateSelected(date.getTime(), day, isReverse);
            }
        }
    };

    /**
     * An overflow cell shows a day of the previous or next month, so its number alone does not
     * give the date; the month is chosen from the number and the first visible cell.
     */
    private final OnClickListener onOverflowDayClickListener = new OnClickListener() {
        @Override
        public void onClick(View currentView) {
            TextView dateText = currentView.findViewWithTag(DAY_OF_MONTH_TEXT + ((String) ((ViewGroup) currentView).getTag()).substring(19));
            int selectedDay = Integer.parseInt(dateText.getText().toString());

            Calendar displayedMonth = (Calendar) currentCalendar.clone();

            displayedMonth.set(Calendar.DAY_OF_MONTH, 1);
            int firstDayOfMonth = displayedMonth.get(Calendar.DAY_OF_WEEK);
            int firstDayIndex = getWeekIndex(firstDayOfMonth, displayedMonth);
            int daysInMonth = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

            Calendar firstCellDate = (Calendar) displayedMonth.clone();
            firstCellDate.add(Calendar.DAY_OF_MONTH, -(firstDayIndex - 1));

            // Leading cells belong to the previous month, trailing cells to the next one
            if (selectedDay > 20 && firstCellDate.get(Calendar.MONTH) != displayedMonth.get(Calendar.MONTH)) {
                displayedMonth.add(Calendar.MONTH, -1);
            } else if (selectedDay < 15) {
                displayedMonth.add(Calendar.MONTH, 1);
            }
            // The day is set after the month shift, so the date lands inside the adjacent month.
            displayedMonth.set(Calendar.DAY_OF_MONTH, selectedDay);

            markDayAsCurrentDay(currentCalendar);
            if (calendarListener != null) {
                calendarListener.onDateSelected(displayedMonth.getTime(), day, isReverse);
            }
        }
    };


    /**
     * Builds the date from the displayed month and the cell's number like the click handler, but
     * with a default-locale Calendar. Returning false leaves the long press unconsumed, so the
     * framework can still deliver the click when the finger lifts.
     */
    private final OnLongClickListener onDayOfMonthClick = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View currentView) {
            TextView dateText = currentView.findViewWithTag(DAY_OF_MONTH_TEXT + ((String) ((ViewGroup) currentView).getTag()).substring(19));
            Calendar currentTime = Calendar.getInstance();
            currentTime.setFirstDayOfWeek(getFirstDayOfWeek());
            currentTime.setTime(currentCalendar.getTime());
            currentTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateText.getText().toString()));
            markDayAsCurrentDay(currentCalendar);

            if (calendarListener != null) {
                calendarListener.onLongPress(currentTime.getTime(), currentView);
            }
            return false;
        }
    };
}
