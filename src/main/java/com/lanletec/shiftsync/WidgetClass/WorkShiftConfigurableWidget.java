/*
 * Draws a seven-day home-screen widget for one stored calendar, starting at the current date, and
 * keeps it in step with widget lifecycle events. onEnabled and onUpdate read the saved
 * widget-to-calendar list from AppPref and call updateAppWidget for each matching widget id.
 * onDeleted drops a widget's saved entry through the configuration activity. updateAppWidget loads
 * the calendar's daily shifts and keys them by day. It then fills numbered layout views, one set
 * per day column, whose ids it finds by name through reflection on R.id. A tap anywhere on the
 * widget opens MainActivity with the calendar id.
 */
package com.lanletec.shiftsync.WidgetClass;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import calendar.utils.CalendarUtils;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyShiftModel;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import zcalenderview.SimpleMonthAdapter;

/**
 * Implementation of App Widget functionality.
 */
public class WorkShiftConfigurableWidget extends AppWidgetProvider {
    static String TAG = "CHECKTAGFORWIDGERT";
    /**
     * Prefixes of view ids in the widget layout. A digit from 1 to 7 is appended to address one
     * day column; for example, DAY_TAG + 3 gives "dayTag3".
     */
    private static final String DAY_TAG = "dayTag";
    private static final String DAY_ALARM = "dayAlarm";
    private static final String DAY_MSG = "dayMsg";
    private static final String DAY_INCOMES = "dayIncomes";
    private static final String DAY_VIEW_BG = "dayViewBG";
    private static final String DAY_OF_WEEK = "dayOfWeek";
    private static final String DAY_OF_MONTH_TEXT = "dayOfMonthText";
    private static final String FIRST_SHIFT_NAME = "firstShift";
    private static final String SECOND_SHIFT_NAME = "secondShift";


    /**
     * Prefixes for the colour views of the first and second shift slots. The LL variants are the
     * containers that are hidden when a slot has no shift.
     */
    private static final String FIRST_SHIFT_VIEW = "topView";
    private static final String SECOND_SHIFT_VIEW = "bottomView";

    private static final String FIRST_SHIFT_VIEW_LL = "topViewLL";
    private static final String SECOND_SHIFT_VIEW_LL = "bottomViewLL";

    private static final String DAY_NOTE = "dayNote";


    /**
     * Rebuilds the whole RemoteViews for one widget from the database and pushes it, so it can be
     * called again whenever data changes. The calendar id selects which shifts are shown and
     * travels in the click intent.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String calanderId) {

        Log.e(TAG, "updateWidgetView2: " + appWidgetId);
        DBHelper database = DBHelper.getInstance(context);
        // Lookups below succeed only if two CalendarDay objects for the same date are equal as
        // HashMap keys.
        Map<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dailyShiftsDataList = new HashMap<>();

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("CalanderId", calanderId);
        intent.putExtra("fromWidget", true);
        intent.setAction(String.valueOf(appWidgetId)); // Set the action to a unique value
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        // The request code is 0 for every widget, so the per-widget action set above is what keeps
        // their PendingIntents apart. Without it, FLAG_UPDATE_CURRENT would overwrite one widget's
        // extras with another's.
        int uniqueId = 0;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, uniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Locale currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        // Starts at now and is advanced one day per column in the cell loop.
        Calendar currentCalendar = Calendar.getInstance(currentLocale);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.configurable_calendar);
        // If two rows share a date, the later one in the list wins, because put replaces the
        // earlier value.
        List<DailyShiftModel> dailyShiftModels = database.daoAccess().getDailyShiftsForWeek(String.valueOf(calanderId));
        for (int i = 0; i < dailyShiftModels.size(); i++) {
            dailyShiftsDataList.put(new SimpleMonthAdapter.CalendarDay(dailyShiftModels.get(i).getDwDate()), dailyShiftModels.get(i));
        }
        // Separate calendar for the header row, so currentCalendar still starts at today when the
        // cell loop begins.
        final Calendar dwCalendar = Calendar.getInstance(currentLocale);
        // Columns 1 to 7. Column 1 is labelled "Today"; each other column shows its formatted
        // weekday, so column 2 shows tomorrow's weekday.
        for (int i = 1; i < 8; i++) {
            if (i == 1)
                views.setTextViewText(getItemIdFromName(DAY_OF_WEEK + i), "Today");
            else
                views.setTextViewText(getItemIdFromName(DAY_OF_WEEK + i), AppConstants.simpleDayOfWeekFormat.format(dwCalendar.getTime()));
            dwCalendar.add(Calendar.DATE, 1);
        }

        AssetManager assetManager = context.getAssets();

        // Per-column pass: resolve every view id for column i, then either show that day's shift
        // data or hide all markers.
        for (int i = 1; i < 8; i++) {
            int dayOfMonthText = getItemIdFromName(DAY_OF_MONTH_TEXT + i);
            int topView = getItemIdFromName(FIRST_SHIFT_VIEW + i);
            int topViewLL = getItemIdFromName(FIRST_SHIFT_VIEW_LL + i);
            int bottomView = getItemIdFromName(SECOND_SHIFT_VIEW + i);
            int bottomViewLL = getItemIdFromName(SECOND_SHIFT_VIEW_LL + i);
            int dayNote = getItemIdFromName(DAY_NOTE + i);
            int txtFirstShift = getItemIdFromName(FIRST_SHIFT_NAME + i);
            int txtSecondShift = getItemIdFromName(SECOND_SHIFT_NAME + i);
            int ivMsg = getItemIdFromName(DAY_MSG + i);
            int ivIncome = getItemIdFromName(DAY_INCOMES + i);
            int ivAlarm = getItemIdFromName(DAY_ALARM + i);
            int ivTag = getItemIdFromName(DAY_TAG + i);
            int ivDayViewBG = getItemIdFromName(DAY_VIEW_BG + i);

            views.setViewVisibility(dayOfMonthText, View.VISIBLE);
            views.setTextViewText(dayOfMonthText, AppConstants.simpleDayFormat.format(currentCalendar.getTime()));

            // The month comes from Calendar.MONTH and so is zero-based; for example, March is 2.
            SimpleMonthAdapter.CalendarDay monthDay = new SimpleMonthAdapter.CalendarDay(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));

            if (dailyShiftsDataList.containsKey(monthDay)) {
                DailyShiftModel model = dailyShiftsDataList.get(monthDay);

                if (model != null) {
                    // && binds tighter than ||, so blank or null notes still let the image-name
                    // test decide.
                    if (model.getNotes() != null && !model.getNotes().trim().isEmpty() || (model.getImageName() != null && !model.getImageName().trim().isEmpty())) {
                        views.setViewVisibility(ivMsg, View.VISIBLE);
                    } else {
                        views.setViewVisibility(ivMsg, View.GONE);
                    }

                    // Either alarm flag equal to 1 shows the alarm icon.
                    if (model.isFirstNoteAlarm() == 1 || model.isSecondNoteAlarm() == 1) {
                        views.setViewVisibility(ivAlarm, View.VISIBLE);
                    } else {
                        views.setViewVisibility(ivAlarm, View.GONE);
                    }

                    // Both abbreviations start hidden. They are shown below only when the slot has
                    // a colour and a non-blank abbreviation.
                    views.setViewVisibility(txtFirstShift, View.GONE);
                    views.setViewVisibility(txtSecondShift, View.GONE);
                    // A null background colour means no shift in this slot. When it is set, the
                    // abbreviation must be non-null and both colours must be empty or parse, or
                    // Color.parseColor throws and the whole update fails.
                    if (model.getfBgColor() != null) {
                        views.setViewVisibility(topViewLL, View.VISIBLE);
                        // A blank background colour falls back to a fixed red, and a blank text
                        // colour falls back to white.
                        views.setInt(topView, "setColorFilter", Color.parseColor(model.getfBgColor().trim().isEmpty() ? "#EC6969" : model.getfBgColor()));
                        if (!model.getfShiftAbbrev().trim().isEmpty()) {
                            views.setViewVisibility(txtFirstShift, View.VISIBLE);
                            views.setTextViewText(txtFirstShift, model.getfShiftAbbrev());
                            views.setTextColor(txtFirstShift, Color.parseColor(model.getfTextColor().trim().isEmpty() ? "#FFFFFF" : model.getfTextColor()));
                        }
                    } else {
                        views.setViewVisibility(topViewLL, View.GONE);
                    }
                    // The second slot follows the same rules as the first.
                    if (model.getsBgColor() != null) {
                        views.setViewVisibility(bottomViewLL, View.VISIBLE);
                        views.setInt(bottomView, "setColorFilter", Color.parseColor(model.getsBgColor().trim().isEmpty() ? "#EC6969" : model.getsBgColor()));
                        if (!model.getsShiftAbbrev().trim().isEmpty()) {
                            views.setViewVisibility(txtSecondShift, View.VISIBLE);
                            views.setTextViewText(txtSecondShift, model.getsShiftAbbrev());
                            views.setTextColor(txtSecondShift, Color.parseColor(model.getsTextColor().trim().isEmpty() ? "#FFFFFF" : model.getsTextColor()));
                        }
                    } else {
                        views.setViewVisibility(bottomViewLL, View.GONE);
                    }

                    // A note takes over the cell's text area. It hides both abbreviations even if
                    // they were shown above, so the note wins over the shift names.
                    if (model.getNotes() != null && !model.getNotes().trim().isEmpty()) {
                        views.setViewVisibility(dayNote, View.VISIBLE);
                        views.setTextViewText(dayNote, model.getNotes());
                        views.setViewVisibility(txtFirstShift, View.GONE);
                        views.setViewVisibility(txtSecondShift, View.GONE);
                    } else {
                        views.setViewVisibility(dayNote, View.GONE);
                    }

                    // "none.png" marks "no tag". Any other value is opened as a file path in the
                    // app's assets.
                    if (model.getTagIcon() != null && !model.getTagIcon().equals("none.png")) {
                        views.setViewVisibility(ivTag, View.VISIBLE);
                        // try-with-resources closes the stream. On a read failure the tag view is
                        // hidden, though the tint below is still applied.
                        try (InputStream tagStream = assetManager.open(model.getTagIcon())) {
                            views.setImageViewBitmap(ivTag, BitmapFactory.decodeStream(tagStream));
                        } catch (IOException e) {
                            views.setViewVisibility(ivTag, View.GONE);
                        }
                        // The tint prefers the second shift's text colour, then the first's, then
                        // black. A whitespace-only colour passes isEmpty and so becomes white.
                        if (!TextUtils.isEmpty(model.getsTextColor())) {
                            views.setInt(ivTag, "setColorFilter", Color.parseColor(model.getsTextColor().trim().isEmpty() ? "#FFFFFF" : model.getsTextColor()));
                        } else if (!TextUtils.isEmpty(model.getfTextColor())) {
                            views.setInt(ivTag, "setColorFilter", Color.parseColor(model.getfTextColor().trim().isEmpty() ? "#FFFFFF" : model.getfTextColor()));
                        } else {
                            views.setInt(ivTag, "setColorFilter", Color.parseColor("#000000"));
                        }
                    } else {
                        views.setViewVisibility(ivTag, View.GONE);
                    }

                }

            } else {
                // No data for this day, so every marker is hidden. The background uses INVISIBLE
                // rather than GONE, so it keeps its space in the layout.
                views.setViewVisibility(topViewLL, View.GONE);
                views.setViewVisibility(bottomViewLL, View.GONE);
                views.setViewVisibility(dayNote, View.GONE);
                views.setViewVisibility(txtFirstShift, View.GONE);
                views.setViewVisibility(txtSecondShift, View.GONE);
                views.setViewVisibility(ivMsg, View.GONE);
                views.setViewVisibility(ivIncome, View.GONE);
                views.setViewVisibility(ivAlarm, View.GONE);
                views.setViewVisibility(ivTag, View.GONE);
                views.setViewVisibility(ivDayViewBG, View.INVISIBLE);
            }

            // A holiday flag of 1 reveals the day background; otherwise the background stays
            // INVISIBLE.
            if (dailyShiftsDataList.containsKey(monthDay)) {
                boolean isHoliday = Objects.requireNonNull(dailyShiftsDataList.get(monthDay))
                        .isHoliday() == 1;
                if (isHoliday) {
                    views.setViewVisibility(ivDayViewBG, View.VISIBLE);
                    views.setTextColor(dayOfMonthText, context.getResources().getColor(R.color.color_of_text, null));
                } else {
                    views.setViewVisibility(ivDayViewBG, View.INVISIBLE);
                    views.setTextColor(dayOfMonthText, context.getResources().getColor(R.color.color_of_text, null));
                }
            } else {
                views.setTextColor(dayOfMonthText, context.getResources().getColor(R.color.color_of_text, null));
            }
            // Today's cell gets the highlight colour.
            if (CalendarUtils.isToday(currentCalendar)) {
                // Runs after the colours set above, so today's colour overrides them.
                views.setTextColor(dayOfMonthText, context.getResources().getColor(R.color.current_day_of_month, null));
            }
            // Moves to the next column's date, crossing month ends; for example, 31 January
            // becomes 1 February.
            currentCalendar.add(Calendar.DATE, 1);
        }
        // One click target covers the whole widget root.
        views.setOnClickPendingIntent(R.id.rlWideget, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    /**
     * Maps a view name such as "dayNote4" to its R.id value by reflection. Any failure, including
     * an unknown name, yields -1.
     */
    public static int getItemIdFromName(String findName) {
        try {
            Class<R.id> idClassObj = R.id.class;
            Field field = idClassObj.getDeclaredField(findName);
            return field.getInt(null);
        } catch (Exception e) {
            return -1; // Invalid ID or error occurred
        }
    }


    /**
     * Counts the blank cells before the 1st of pCalendar's month in a week that starts on the day
     * AppPref gives. For a Monday start (2) and a month beginning Wednesday (4): 4 - (2 - 1) - 1 =
     * 2. For a Monday start and a month beginning Sunday (1): 1 + (8 - 2) - 1 = 6.
     */
    private static int getMonthOffset(Calendar pCalendar) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(AppPref.getFirstDayOfWeek());
        calendar.setTime(pCalendar.getTime());
        // Moves to day 1 of the same month before reading its weekday.
        calendar.set(Calendar.DATE, 1);
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        int firstDayOfWeekOfMonth = calendar.get(Calendar.DAY_OF_WEEK);
        int offSet = 0;
        if (firstDayOfWeek == Calendar.SUNDAY) {
            offSet = firstDayOfWeekOfMonth - 1;
        } else {
            if (firstDayOfWeekOfMonth < firstDayOfWeek) {
                offSet = firstDayOfWeekOfMonth + (8 - firstDayOfWeek) - 1;
            } else {
                offSet = firstDayOfWeekOfMonth - (firstDayOfWeek - 1) - 1;
            }
        }


        return offSet;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling super keeps the standard dispatch to onUpdate, onDeleted and the other lifecycle
        // callbacks.
        super.onReceive(context, intent);
        Log.d(TAG, "onReceive: ");
    }

    /**
     * Redraws every widget that has a saved calendar mapping.
     */
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        List<WorkshiftWidgetModel> workshiftWidgetModelList = AppPref.getWorkshiftWidgetDataList();
        // A null list means no mapping has been saved yet, so nothing is drawn.
        if (workshiftWidgetModelList != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            for (WorkshiftWidgetModel dailyShiftModel : workshiftWidgetModelList) {

                updateAppWidget(context, appWidgetManager, dailyShiftModel.getAppWidgetId(), dailyShiftModel.getCalanderId());
            }
        }

    }

    @Override
    public void onDisabled(Context context) {
    }

    /**
     * Redraws each widget the system asks for that has a saved calendar mapping.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<WorkshiftWidgetModel> workshiftWidgetModelList = AppPref.getWorkshiftWidgetDataList();
        if (workshiftWidgetModelList != null) {
            for (WorkshiftWidgetModel dailyShiftModel : workshiftWidgetModelList) {
                // Each saved entry is checked against each requested id, so widgets without a
                // saved mapping are left untouched. For example, ids {4, 7} with only 7 saved
                // redraws only widget 7.
                for (int appWidgetId : appWidgetIds) {
                    if (dailyShiftModel.getAppWidgetId() == appWidgetId) {
                        updateAppWidget(context, appWidgetManager, appWidgetId, dailyShiftModel.getCalanderId());
                    }
                }
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d(TAG, "onDeleted called");
        // Removes the saved mapping for each deleted id, so later updates skip it.
        for (int appWidgetId : appWidgetIds) {
            WorkShiftConfigurableWidgetActivity.deleteCalendarPref(context, appWidgetId);
            Log.d(TAG, "onDeleted called " + appWidgetId);
        }
    }


}
