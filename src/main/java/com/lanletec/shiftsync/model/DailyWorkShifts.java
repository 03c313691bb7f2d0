/*
 * Holds one shift entry of a day: its own id, the ids of the day record and the shift it refers
 * to, two alarm flags, early-exit and extra time, and a paid flag that defaults to 1. The two time
 * values are split into hour and minute strings by dividing by 60. The int flags also have boolean
 * views that treat any non-zero value as set.
 */
package com.lanletec.shiftsync.model;

public class DailyWorkShifts {

    String dwShiftId;
    String refDwId;
    String refShiftId;
    int isShiftFirstAlarm;
    int isShiftSecondAlarm;
    long earlyExit;
    long extraTime;
    int isPaid = 1;

    public DailyWorkShifts() {
    }

    /**
     * Copies all eight fields from the source, which must be non-null.
     */
    public void copyObject(DailyWorkShifts dailyWorkShifts) {

        dwShiftId = dailyWorkShifts.dwShiftId;
        refDwId = dailyWorkShifts.refDwId;
        refShiftId = dailyWorkShifts.refShiftId;
        isShiftFirstAlarm = dailyWorkShifts.isShiftFirstAlarm;
        isShiftSecondAlarm = dailyWorkShifts.isShiftSecondAlarm;
        earlyExit = dailyWorkShifts.earlyExit;
        extraTime = dailyWorkShifts.extraTime;
        isPaid = dailyWorkShifts.isPaid;

    }


    /**
     * All eight fields must match. The three ids compare null-safely and the rest with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof DailyWorkShifts) {
            DailyWorkShifts compareObj = (DailyWorkShifts) obj;
            if ((dwShiftId == null && compareObj.dwShiftId == null) || (dwShiftId != null && dwShiftId.equals(compareObj.dwShiftId))) {
                if ((refDwId == null && compareObj.refDwId == null) || (refDwId != null && refDwId.equals(compareObj.refDwId))) {
                    if ((refShiftId == null && compareObj.refShiftId == null) || (refShiftId != null && refShiftId.equals(compareObj.refShiftId))) {
                        if (isShiftFirstAlarm == compareObj.isShiftFirstAlarm &&
                                isShiftSecondAlarm == compareObj.isShiftSecondAlarm &&
                                earlyExit == compareObj.earlyExit &&
                                extraTime == compareObj.extraTime &&
                                isPaid == compareObj.isPaid) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Integer division truncates toward zero, so 135 gives "2" and -75 gives "-1".
     */
    public String workEarlyHour() {
        int eHour = (int) (earlyExit / 60);
        return String.valueOf(eHour);
    }


    /**
     * Takes what is left after removing whole hours, by parsing the hour string back. 135 gives
     * 135 - 120 = "15", and -75 gives -75 + 60 = "-15".
     */
    public String workEarlyMinute() {

        int eMinute = (int) (earlyExit - (Integer.parseInt(workEarlyHour()) * 60));
        return String.valueOf(eMinute);
    }


    public String workExtraHour() {
        int extraHour = (int) (extraTime / 60);
        return String.valueOf(extraHour);
    }


    /**
     * Same split as workEarlyMinute, applied to extraTime: 90 gives hour "1" and minute "30".
     */
    public String workExtraMinute() {
        int extraMinute = (int) (extraTime - (Integer.parseInt(workExtraHour()) * 60));
        return String.valueOf(extraMinute);
    }

    public String getDwShiftId() {
        return dwShiftId;
    }

    public void setDwShiftId(String dwShiftId) {
        this.dwShiftId = dwShiftId;
    }

    public String getRefDwId() {
        return refDwId;
    }

    public void setRefDwId(String refDwId) {
        this.refDwId = refDwId;
    }

    public String getRefShiftId() {
        return refShiftId;
    }

    public void setRefShiftId(String refShiftId) {
        this.refShiftId = refShiftId;
    }

    public int isShiftFirstAlarm() {
        return isShiftFirstAlarm;
    }

    /**
     * Any non-zero value counts as checked, not only 1.
     */
    public boolean isShiftFirstAlarmChecked() {
        return isShiftFirstAlarm != 0;
    }

    public void setIsShiftFirstAlarm(int isShiftFirstAlarm) {
        this.isShiftFirstAlarm = isShiftFirstAlarm;
    }

    public int isShiftSecondAlarm() {
        return isShiftSecondAlarm;
    }

    public boolean isShiftSecondAlarmChecked() {
        return isShiftSecondAlarm != 0;
    }

    public void setIsShiftSecondAlarm(int isShiftSecondAlarm) {
        this.isShiftSecondAlarm = isShiftSecondAlarm;
    }

    public long getEarlyExit() {
        return earlyExit;
    }

    public void setEarlyExit(long earlyExit) {
        this.earlyExit = earlyExit;
    }

    public long getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(long extraTime) {
        this.extraTime = extraTime;
    }

    public int isPaid() {
        return isPaid;
    }

    /**
     * Any non-zero value counts as paid. New objects start paid because isPaid defaults to 1.
     */
    public boolean isWorkShiftPaid() {
        return isPaid != 0;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }


}
