package com.lanletec.shiftsync.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.lanletec.LocalCalendar.calendar.CalendarProvider;
import com.lanletec.LocalCalendar.calendar.Event;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import zcalenderview.SimpleMonthAdapter;

public class MonthFragment extends Fragment {
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Day to events, each list sorted by dTStart. Written on the IO thread by
     * GetEventFromExternalCalendar.
     */
    HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> eventsMap;

    List<Event> eventFilterList;
    Calendar mainCalendar;
    DialogDailyWorkBinding dailyWorkBinding;
    DBHelper dbHelper;
    CalendarProvider provider;

    /**
     * Loads events from the selected external calendars on an IO thread, for the range from
     * getFirstDayFromCurrentCalender to getLastDayFromCurrentCalender. They are filed by day into
     * eventsMap. Then, on the main thread, the titles of events falling on mainCalendar's date are
     * shown. eventsMap must already exist, and entries are only added to it here, never removed.
     */
    private void GetEventFromExternalCalendar() {
        disposable.add(Observable.fromCallable(() -> {

                    List<CalenderMast> calenderMastList = dbHelper.calenderDAO().getSelectedCalendarList();
                    // Replaced on the IO thread. The subscriber reads it on the main thread only
                    // after the callable has returned.
                    eventFilterList = new ArrayList<>();
                    // With no selection list, eventFilterList stays empty and the note is hidden.
                    if (calenderMastList != null) {
                        long startTime = getFirstDayFromCurrentCalender().getTimeInMillis();
                        long endTime = getLastDayFromCurrentCalender().getTimeInMillis();

                        for (int i = 0; i < calenderMastList.size(); i++) {
                            if (calenderMastList.get(i).isSelected()) {
                                // The system calendar entry is skipped, so only external calendars
                                // are read.
                                if (!calenderMastList.get(i).getCalenderId().equals(AppConstants.SYSTEM_CALENDAR)) {

                                    // A non-numeric stored calendar id makes parseInt throw. That
                                    // ends the whole callable and leaves eventsMap partly filled.
                                    for (Event event : provider.getEventsOfCalendarMonth(Integer.parseInt(calenderMastList.get(i).getCalenderId()) - 10, startTime, endTime).getList()) {
                                        // Every provider event goes into eventFilterList before
                                        // any range or recurrence check. The list therefore holds
                                        // each series once, at its own start, not its expanded
                                        // occurrences.
                                        eventFilterList.add(event);
                                        Log.d("CalendarEves", "timezone:" + event.eventTimeZone + " || name:" + event.title + ": startdate:" + AppConstants.simpleDateTimeFormat1.format(event.getdTStartLocal()));
                                        Log.d("CalendarEves", "isAllday:" + event.allDay);
                                        // Stays 0 until one of the branches below picks where
                                        // writing starts.
                                        long eventStartTime = 0;

                                        if (event.rRule == null) {
                                            Log.d("CalendarEves", event.title + ": endDate:" + AppConstants.simpleDateTimeFormat1.format(event.getdTendLocal()));
                                        } else {
                                            Log.d("CalendarEves", event.title + ": LastDate:" + AppConstants.simpleDateTimeFormat1.format(event.getLastDateLocal()) + " :: " + event.lastDate);
                                            Log.d("CalendarEves", event.title + ": LastDate UTC:" + AppConstants.simpleDateTimeFormat1.format(event.getLastDateLocalUTC()));
                                            Log.d("CalendarEves", "duration:" + event.duration);
                                            Log.d("CalendarEves", event.title + ": rrule:" + event.rRule);
                                        }
                                        String rrule = event.rRule;

                                        //Recurring event: expand the rule over the month
                                        if (!TextUtils.isEmpty(rrule)) {
                                            String frequency, until, byDay, byMonthDay, byMonth;
                                            long untilLong;
                                            String duration;
                                            int count, interval;
                                            // Number of occurrences already passed
                                            int occurrence = 0;
                                            // A recurring event without a duration cannot be
                                            // spread over days, so it is left out of eventsMap. It
                                            // stays in eventFilterList, which was filled above.
                                            if (TextUtils.isEmpty(event.duration)) {
                                                continue;
                                            } else {
                                                frequency = AppConstants.getRuleData(rrule, "FREQ=");
                                                until = AppConstants.getRuleData(rrule, "UNTIL=");
                                                String countStr = AppConstants.getRuleData(rrule, "COUNT=");
                                                String intervalStr = AppConstants.getRuleData(rrule, "INTERVAL=");
                                                duration = event.duration;

                                                // -1 marks a rule without COUNT. INTERVAL defaults
                                                // to 1 when absent or empty.
                                                count = (countStr != null) ? Integer.parseInt(countStr) : -1;
                                                interval = (!TextUtils.isEmpty(intervalStr) ? Integer.parseInt(intervalStr) : 1);
                                                // Without UNTIL, the event's last local date is used
                                                // as the end. A value of 0 from either source is
                                                // treated below as having no end.
                                                untilLong = (!TextUtils.isEmpty(until)) ? AppConstants.getMilliFromDate(until, AppConstants.untilFormat) : event.getLastDateLocal();
                                            }

                                            if (event.getdTStartLocal() >= startTime &&
                                                    event.getdTStartLocal() <= endTime) {
                                                eventStartTime = event.getdTStartLocal();
                                            } else if (event.getdTStartLocal() >= startTime || (untilLong != 0 && (untilLong == 0 || untilLong < startTime))) {
                                                // Starts after this month or ended before it
                                                continue;
                                            } else if (frequency.equals("DAILY")) {
                                                // With interval 1 every day is an occurrence, so
                                                // writing starts at startTime itself and no earlier
                                                // occurrences are counted.
                                                eventStartTime = startTime;
                                                if (interval != 1) {
                                                    // For intervals above 1 the first written occurrence
                                                    // is lined up with the series. With interval 3 and
                                                    // diff 10, remainder is 1 and nextOccurrence is 2,
                                                    // giving month start + 2 days (series day 12).
                                                    // Stepping back one interval gives series day 9, and
                                                    // occurrence = 10 / 3 = 3 counts days 0, 3 and 6
                                                    // before it. A remainder of 0 gives nextOccurrence =
                                                    // interval, so the step back lands on the month
                                                    // start itself.
                                                    int diff = AppConstants.getDayDifference(event.getdTStartLocal(), startTime);
                                                    int remainder = diff % interval;
                                                    int nextOccurrence = interval - remainder;
                                                    Calendar oldCal = Calendar.getInstance();
                                                    oldCal.setTimeInMillis(event.getdTStartLocal());

                                                    Calendar todayCal = Calendar.getInstance();
                                                    todayCal.setTimeInMillis(startTime);
                                                    todayCal.add(Calendar.DATE, nextOccurrence);

                                                    // The event's clock time is added on top of
                                                    // startTime's own time of day, so the result matches
                                                    // the event's time only when startTime is at
                                                    // midnight.
                                                    todayCal.add(Calendar.HOUR_OF_DAY, oldCal.get(Calendar.HOUR_OF_DAY));
                                                    todayCal.add(Calendar.MINUTE, oldCal.get(Calendar.MINUTE));
                                                    todayCal.add(Calendar.SECOND, oldCal.get(Calendar.SECOND));
                                                    todayCal.add(Calendar.MILLISECOND, oldCal.get(Calendar.MILLISECOND));

                                                    // Stepping back one interval keeps an occurrence
                                                    // that began before the month but may still cover
                                                    // its first day. If that lands before the series
                                                    // start, the step is undone and one more occurrence
                                                    // is counted.
                                                    todayCal.add(Calendar.DATE, -(interval));
                                                    occurrence = (diff / interval);
                                                    if (todayCal.getTimeInMillis() < event.getdTStartLocal()) {
                                                        todayCal.add(Calendar.DATE, interval);
                                                        occurrence += 1;
                                                    }
                                                    eventStartTime = todayCal.getTimeInMillis();
                                                }
                                            } else if (frequency.equals("WEEKLY")) {
                                                Calendar oldCal = Calendar.getInstance();
                                                oldCal.setTimeInMillis(event.getdTStartLocal());

                                                // Only the number between "P" and the unit letter is
                                                // kept: "P2D" gives 2 days for all-day events, and
                                                // "P3600S" gives 3600 seconds otherwise. Anything
                                                // that is not a plain integer there makes parseInt
                                                // throw.
                                                String trimDuration = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");

                                                boolean isFound = false;
                                                do {
                                                    occurrence++;
                                                    if (!TextUtils.isEmpty(until) || (count == -1 || occurrence <= count)) {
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

                                                            // A timed occurrence's end is rounded up to the next
                                                            // midnight unless it is already at hour 0 and minute
                                                            // 0, so every day it touches counts. With a Monday
                                                            // 22:00 start and "P10800S", the Tuesday 01:00 end
                                                            // becomes Wednesday 00:00, and both Monday and
                                                            // Tuesday count. An end of exactly Tuesday 00:00 is
                                                            // kept, and only Monday counts.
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
                                                            // The found occurrence can start before startTime
                                                            // when only its rounded end reaches into the month,
                                                            // so the fill loop below may also write days that
                                                            // come before the month.
                                                            eventStartTime = oldCal.getTimeInMillis();
                                                            isFound = true;
                                                            break;
                                                        } else if (oldCal.getTimeInMillis() <= endTime) {
                                                            byDay = AppConstants.getRuleData(rrule, "BYDAY=");
                                                            if (byDay != null) {
                                                                String wkST = AppConstants.getRuleData(rrule, "WKST=");
                                                                if (wkST != null) {
                                                                    int wkStDay = AppConstants.getWeekDayFromName(wkST);
                                                                    List<String> myList = new ArrayList<String>(Arrays.asList(byDay.split("\\s*,\\s*")));
                                                                    int currentDay = oldCal.get(Calendar.DAY_OF_WEEK);
                                                                    // With the week starting on the WKST day, setting
                                                                    // DAY_OF_WEEK below moves within that week rather
                                                                    // than the locale's default week.
                                                                    oldCal.setFirstDayOfWeek(wkStDay);

                                                                    // Days numbered below the WKST day are rotated to
                                                                    // the end, so the list runs in week order from WKST.
                                                                    // In Calendar numbering Sunday is 1 and Monday 2, so
                                                                    // BYDAY=SU,TU,TH with WKST=MO becomes TU,TH,SU. A
                                                                    // single-day list is left as it is.
                                                                    if (myList.size() > 1 && AppConstants.getWeekDayFromName(myList.get(0)) < wkStDay) {
                                                                        while (AppConstants.getWeekDayFromName(myList.get(0)) < wkStDay) {
                                                                            String firstDay = String.valueOf(myList.get(0));
                                                                            myList.remove(0);
                                                                            myList.add(firstDay);
                                                                        }
                                                                    }
                                                                    int currentDayPosition = myList.indexOf(AppConstants.getWeekDayName(currentDay));
                                                                    // After the last listed day, the walk goes to the
                                                                    // WKST day, forward interval weeks, then to the
                                                                    // first listed day. Otherwise it moves to the next
                                                                    // listed day in the same week. With TU,TH,SU,
                                                                    // interval 2 and a Sunday, this gives the Tuesday
                                                                    // two weeks after that week's Monday. A day missing
                                                                    // from the list gives index -1 and moves to the
                                                                    // first listed day of the same week.
                                                                    if (currentDayPosition == myList.size() - 1) {
                                                                        oldCal.set(Calendar.DAY_OF_WEEK, wkStDay);
                                                                        oldCal.add(Calendar.DATE, interval * 7);
                                                                        oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(myList.get(0)));
                                                                    } else {
                                                                        currentDayPosition += 1;
                                                                        oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(myList.get(currentDayPosition)));
                                                                    }
                                                                    // In a do-while, continue jumps to the while (true)
                                                                    // test, so this moves on to the next occurrence.
                                                                    // Falling through to the break below ends the search
                                                                    // instead. That happens when the rule lacks BYDAY or
                                                                    // WKST, when the stepped start is past endTime, or
                                                                    // when COUNT is used up with no UNTIL.
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                while (true);
                                                // No occurrence touched the month, so nothing of
                                                // this series is filed.
                                                if (!isFound) {
                                                    continue;
                                                }
                                            } else if (frequency.equals("MONTHLY")) {
                                                Calendar oldCal = Calendar.getInstance();
                                                oldCal.setTimeInMillis(event.getdTStartLocal());

                                                String trimDuration = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");

                                                boolean isFound = false;
                                                do {
                                                    occurrence++;
                                                    // The COUNT limit applies only when the rule has no
                                                    // UNTIL. With an UNTIL, the search runs until the
                                                    // stepped start passes endTime.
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
                                                            // The month is advanced before the weekday is
                                                            // resolved, so the position is taken within the
                                                            // target month.
                                                            oldCal.add(Calendar.MONTH, interval);

                                                            int weekNum;
                                                            String day;
                                                            // A single BYDAY entry is expected. "-1SU" or "+2TU"
                                                            // (4 characters) put the sign into weekNum, while
                                                            // "2TU" (3 characters) has none. A weekNum of -1
                                                            // asks for the last such weekday of the month.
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
                                                                // weekNum is used as a WEEK_OF_MONTH row, whose
                                                                // numbering follows the Calendar's first day of
                                                                // week. The weekday is then set inside that row.
                                                                oldCal.set(Calendar.WEEK_OF_MONTH, weekNum);
                                                                oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(day));
                                                            }
                                                        } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                            int monthDate = Integer.parseInt(byMonthDay);
                                                            if (monthDate == -1) {
                                                                oldCal.add(Calendar.MONTH, interval);
                                                                // BYMONTHDAY=-1 means the last day of the advanced
                                                                // month.
                                                                oldCal.set(Calendar.DAY_OF_MONTH, oldCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                                            } else {
                                                                oldCal.add(Calendar.MONTH, interval);
                                                                // Calendar.add clamps the day to a shorter month, so
                                                                // months lacking the wanted day are skipped by
                                                                // further steps of interval months. BYMONTHDAY=31
                                                                // from a 31 January start gives 28 February, then 28
                                                                // March, which is then set to the 31st.
                                                                while (Integer.parseInt(byMonthDay) > oldCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                                                    oldCal.add(Calendar.MONTH, interval);
                                                                }
                                                                oldCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(byMonthDay));
                                                            }
                                                        } else {
                                                            // Without BYDAY or BYMONTHDAY there is no way to
                                                            // step, so the search ends and the event is skipped.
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
                                                                // BYMONTH is 1-based while Calendar.MONTH is
                                                                // 0-based, so 3 becomes 2 (March).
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
                                                                oldCal.set(Calendar.WEEK_OF_MONTH, weekNum);
                                                                oldCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(day));
                                                            }
                                                        } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                            int monthDate = Integer.parseInt(byMonthDay);
                                                            if (monthDate == -1) {
                                                                oldCal.add(Calendar.YEAR, interval);
                                                                oldCal.set(Calendar.DAY_OF_MONTH, oldCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                                            } else {
                                                                oldCal.add(Calendar.YEAR, interval);
                                                                // The same skipping works by whole years. With
                                                                // interval 1, BYMONTHDAY=29 on a February start
                                                                // steps on until a leap year.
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
                                            } else {
                                                eventStartTime = event.getdTStartLocal();
                                            }

                                            Calendar oldCal = Calendar.getInstance();
                                            oldCal.setTimeInMillis(eventStartTime);

                                            do {
                                                // An occurrence is written in four cases. With no
                                                // UNTIL, either fewer than COUNT have been counted,
                                                // or, with no COUNT, its date is not after endTime.
                                                // With an UNTIL, either its start is not after
                                                // untilLong, or, when untilLong is 0, its date is
                                                // not after endTime. Only the cases without COUNT,
                                                // or with an UNTIL of 0, stop at the month end. The
                                                // others keep writing days into eventsMap past the
                                                // month until COUNT or UNTIL is reached.
                                                if ((TextUtils.isEmpty(until) && ((count != -1 && occurrence < count) || (count == -1 && AppConstants.getOnlyDateMillis(oldCal.getTimeInMillis()) <= endTime)))
                                                        || (!TextUtils.isEmpty(until) && ((untilLong != 0 && oldCal.getTimeInMillis() <= untilLong) || (untilLong == 0 && AppConstants.getOnlyDateMillis(oldCal.getTimeInMillis()) <= endTime)))) {
                                                    occurrence++;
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

                                                    // Each day from the occurrence start up to its
                                                    // rounded end gets a copy. An all-day "P2D"
                                                    // occurrence fills two days.
                                                    while (dayCal.getTimeInMillis() < endMilli) {
                                                        List<Event> dailyEvent = eventsMap.get(new SimpleMonthAdapter.CalendarDay(dayCal.getTimeInMillis()));
                                                        if (dailyEvent == null) {
                                                            dailyEvent = new ArrayList<Event>();
                                                        }
                                                        // Each copy keeps the series data but carries this
                                                        // occurrence's start, converted from local time to
                                                        // the event's zone. All copies of one multi-day
                                                        // occurrence therefore share the same dTStart.
                                                        Event event1 = new Event(event);
                                                        long timeZoneDate = AppConstants.convertLocalToTimezone(oldCal.getTimeInMillis(), event.eventTimeZone);
                                                        event1.dTStart = timeZoneDate;
                                                        dailyEvent.add(event1);
                                                        // Sorting after every insert keeps each day's list
                                                        // ordered by dTStart.
                                                        Collections.sort(dailyEvent, new Comparator<Event>() {
                                                            @Override
                                                            public int compare(Event o1, Event t1) {
                                                                return Long.compare(o1.dTStart, t1.dTStart);
                                                            }
                                                        });
                                                        eventsMap.put(new SimpleMonthAdapter.CalendarDay(dayCal.getTimeInMillis()), dailyEvent);
                                                        dayCal.add(Calendar.DATE, 1);
                                                    }

                                                    // DAILY steps by interval days from the lined-up
                                                    // start.
                                                    if (frequency.equals("DAILY")) {
                                                        oldCal.add(Calendar.DATE, interval);
                                                    }

                                                    // Same stepping as in the search loop above, reading
                                                    // BYDAY and WKST from the rule again.
                                                    if (frequency.equals("WEEKLY")) {
                                                        String byDays = AppConstants.getRuleData(rrule, "BYDAY=");
                                                        String wkST = AppConstants.getRuleData(rrule, "WKST=");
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
                                                                oldCal.set(Calendar.WEEK_OF_MONTH, weekNum);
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
                                                                oldCal.set(Calendar.WEEK_OF_MONTH, weekNum);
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
                                                        }
                                                    }
                                                } else {
                                                    break;
                                                }
                                            } while (true);
                                        } else {
                                            // Single events are filed only when they start inside
                                            // the month. One that began earlier is not added to
                                            // eventsMap even if it runs into the month, and a
                                            // dTend of 0 adds nothing.
                                            if (event.getdTStartLocal() >= startTime && event.getdTStartLocal() <= endTime) {
                                                if (event.dTend != 0) {
                                                    long eventStartTimee = event.getdTStartLocal();
                                                    long eventEndTimee = event.getdTendLocal();
                                                    Calendar oldCal = Calendar.getInstance();
                                                    oldCal.setTimeInMillis(eventStartTimee);
                                                    // Days are walked at the event's start time. A timed
                                                    // event fills each day whose start-time point is not
                                                    // after its end: 22:00 to 01:00 the next day lands
                                                    // only on the first day, while 09:00 to 09:00 the
                                                    // next day lands on both. All-day events use a
                                                    // strict bound, so an end exactly one day later
                                                    // gives one day.
                                                    while ((!event.allDay && oldCal.getTimeInMillis() <= eventEndTimee) || (event.allDay && oldCal.getTimeInMillis() < eventEndTimee)) {

                                                        List<Event> dailyEvent = eventsMap.get(new SimpleMonthAdapter.CalendarDay(oldCal.getTimeInMillis()));
                                                        if (dailyEvent == null) {
                                                            dailyEvent = new ArrayList<Event>();
                                                        }

                                                        Event event1 = new Event(event);
                                                        // Every copy carries the event's own start, not the
                                                        // day it is filed under.
                                                        long timeZoneDate = AppConstants.convertLocalToTimezone(eventStartTimee, event.eventTimeZone);
                                                        event1.dTStart = timeZoneDate;

                                                        dailyEvent.add(event1);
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
                                // Unselected calendars add nothing.
                                continue;
                            }

                        }
                    }
                    // fromCallable needs a non-null value, so a placeholder is returned. The
                    // subscriber ignores it and reads the fields filled above.
                    return false;
                }).subscribeOn(
                        Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    StringBuilder eventTitle = new StringBuilder();
                    boolean isEventAvailable = false;
                    for (int i = 0; i < eventFilterList.size(); i++) {
                        // An event matches when its start formats to the same date as
                        // mainCalendar. Recurring events other than birthdays therefore match only
                        // on the date they started.
                        boolean isSameDate = AppConstants.simpleDateFormat.format(eventFilterList.get(i).getdTStartLocal()).equals(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()));
                        // Titles ending in "'s birthday" also match on month and day alone. A
                        // yearly birthday series thus shows every year even though the list holds
                        // only its first occurrence.
                        boolean isBirthDay = eventFilterList.get(i).title.toLowerCase().endsWith("'s birthday");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(eventFilterList.get(i).getdTStartLocal());
                        boolean isSameBirthDay = false;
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
                        }
                    }
                    // The note is hidden when no event matched. Otherwise it shows the matching
                    // titles joined with ", ".
                    dailyWorkBinding.eventNoteLL.setVisibility(isEventAvailable ? View.VISIBLE : View.GONE);
                    dailyWorkBinding.eventNote.setText(eventTitle.toString());
                }));
    }



}
