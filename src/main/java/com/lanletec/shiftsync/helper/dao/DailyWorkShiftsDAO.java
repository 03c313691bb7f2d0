/*
 * Declares whole-object insert, delete and update for DailyWorkShifts, lookups of shift models and
 * shift ids by a single id, and bulk deletes either by that id or by a shift id.
 */
package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.DailyWorkShifts;

import java.util.List;

public interface DailyWorkShiftsDAO
{
    void addDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    void deleteDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    void updateDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    List<DailyWorkShiftModel> getDailyWorkShiftModelList(String id);

    List<String> getShiftId(String dailyShiftId);

    void deleteAllDailyWorkShifts(String id);

    void deleteAllDailyWorkShiftsOfShift(String shiftId);
}
