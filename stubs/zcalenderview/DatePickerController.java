// Stand-in for the year-view library's DatePickerController: told which day of ZCalenderView was tapped.
package zcalenderview;

public interface DatePickerController {

    void onDayOfMonthSelected(int year, int month, int day);
}
