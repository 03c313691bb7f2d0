package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.model.ShiftMast;

import java.util.List;

/**
 * Shifts are listed by their orderBy value; single lookups are keyed by shiftId.
 */
public interface ShiftDAO
{
    void addShiftMast(ShiftMast shiftMast);

    void deleteShiftMast(ShiftMast shiftMast);

    void updateShiftMast(ShiftMast shiftMast);

    List<ShiftMast> getShiftMast();

    List<ShiftMast> getSelectedShiftMast(String shiftId);

    int getShiftMastLastOrder();

    ShiftMast getShiftMaster(String shiftId);
}
