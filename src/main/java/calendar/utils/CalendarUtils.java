/*
 * Static month and day checks on java.util.Calendar, where a null calendar counts as no match.
 */
package calendar.utils;

import java.util.Calendar;

/**
 * Date comparisons used by the month grid and the widget.
 */
public class CalendarUtils {

    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        if (c1 == null || c2 == null) return false;
        return c1.get(Calendar.ERA) == c2.get(Calendar.ERA)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public static boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        // isSameMonth returns false for null before any get call, so a null calendar is not today;
        // today is read in the device's default zone.
        return isSameMonth(calendar, today) && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }
}
