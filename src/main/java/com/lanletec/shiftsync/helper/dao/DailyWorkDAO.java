/*
 * Declares storage operations for DailyWork records. These cover whole-object insert, delete and
 * update, and lookups that mostly pair a date string with a calendar id. There are also a count of
 * work shifts per id and holiday maintenance that updates, lists, clears or removes holiday notes
 * and countries by calendar id or date.
 */
package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.model.DailyWork;

import java.util.List;

public interface DailyWorkDAO
{
    void addDailyWork(DailyWork dailyWork);

    void deleteDailyWork(DailyWork dailyWork);

    void updateDailyWork(DailyWork dailyWork);

    List<DailyWork> getAllDailyWork();

    DailyWork getDailyWork(String date,String calId);

    DailyWork getDailyWorkByDate(String date,String calId);

    String getDailyWorkIdByDate(String date,String calId);

    DailyWork getSelectedDateWork(String date);

    int getNoOfWorkShifts(String id);

    String getIdFromExistDate(String existDate);

    int checkDateExists(String date,String calId,String id,String key);

    void updateHoliday(String id, int date, String note, String country);

    List<String> getAllCalenderIds();

    List<String> getAllCountryHolidaysByCalenderId(String calId);

    void clearHolidayByCalendarId(String calId);

    void removeHolidayNotesAndCountries(String note, String date,String calId);

    List<DailyWork> getDailyWorksByCalendarIdAndMonthYear(String calId, String month, String year);
}
