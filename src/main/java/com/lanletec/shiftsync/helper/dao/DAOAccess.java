/*
 * Declares query methods across daily shifts, statistics, extra amounts, alarms and daily work.
 * Statistics and extra amounts each come in month and year variants keyed by a String date and a
 * range variant keyed by long start and end values, all scoped by a calendar id. getTodaysAlarms,
 * getDailyShiftsForWeek and getDailyWorkByMonthYear take no calendar id.
 */
package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.dailyAlarm.AlarmModel;
import com.lanletec.shiftsync.model.DailyShift;
import com.lanletec.shiftsync.model.DailyShiftModel;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.StatisticsMast;

import java.util.List;

public interface DAOAccess
{
    List<DailyShift> getDailyShifts(String calId,String shiftId);

    List<StatisticsMast> getStatisticsForMonth(String calId,String date);

    List<StatisticsMast> getStatisticsForRange(String calId,long startDate,long endDate);

    List<StatisticsMast> getStatisticsForYear(String calId,String date);

    double getExtraAmountForRange(String calId,long startDate,long endDate);

    double getExtraAmountForMonth(String calId,String date);

    double getExtraAmountForYear(String calId,String date);

    List<AlarmModel> getTodaysAlarms(long currentTime);

    List<DailyShiftModel> getDailyShiftsForWeek(String date);

    List<DailyShiftModel> getDailyShiftsForDateRange(String calId, String startDate, String endDate);

    List<DailyShiftModel> getDailyShiftsForMonth(String calId,String date);

    List<DailyWork> getDailyWorkByMonthYear(long date);

}
