package calendar;

/**
 * Changes how one day cell of CustomCalendarView looks after it is bound to its date.
 */
public interface DayDecorator {

    void decorate(DayView dayView);
}
