package calendar;

import android.view.View;

import java.util.Date;

/**
 * Callbacks of CustomCalendarView: a day tapped (with the size and direction of the last drag
 * selection), a day long-pressed, the month shown, the title text and a drag over the grid.
 */
public interface CalendarListener {

    void onDateSelected(Date date, int day, boolean isReverse);

    void onLongPress(Date date, View view);

    void onMonthChanged(Date monthStartDate);

    void dateSelected(String dateName);

    void onDrag(int i);
}
