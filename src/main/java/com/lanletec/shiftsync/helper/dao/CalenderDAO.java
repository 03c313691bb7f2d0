/*
 * Declares the operations on CalenderMast rows: insert, delete and update of a whole row, clearing
 * the table, changing one row's color, and several reads that differ in their filter on
 * accountName or isSelected and in calOrder ordering.
 */
package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.model.CalenderMast;

import java.util.List;

public interface CalenderDAO
{
    void addCalenderMast(CalenderMast calenderMast);

    void deletecalenderMast(CalenderMast calenderMast);

    void updateCalendarMast(CalenderMast calenderMast);

    void UpdateCalendarMast(CalenderMast calenderMast);

    void deleteAllcalenderMast();

    List<CalenderMast> getCalenderMasts();

    List<CalenderMast> getCalenderMastsList();

    CalenderMast getCalenderNameById(String calenderId);

    void UpdateCalendarColor(String calenderId,int color);

    List<String> getCalIdList();

    List<CalenderMast> getImportList();

    List<CalenderMast> getSelectedCalendarList();
}
