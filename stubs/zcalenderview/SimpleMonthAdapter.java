// Stand-in for the year-view library's SimpleMonthAdapter; the app uses only its CalendarDay, a
// day (year, month 0-11, day of month) that serves as a map key.
package zcalenderview;

import java.util.Calendar;
import java.util.Objects;

public class SimpleMonthAdapter {

    public static class CalendarDay {
        int year;
        int month;
        int day;

        public CalendarDay(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CalendarDay)) return false;
            CalendarDay other = (CalendarDay) o;
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            return Objects.hash(year, month, day);
        }
    }
}
