/*
 * Plain holder for one stored alarm. AlarmUtil.setAlarm reads its package-private fields directly
 * and passes the message and sound name on to AlarmReceiver as intent extras.
 */
package com.lanletec.shiftsync.dailyAlarm;

public class AlarmModel {
    String dwId;

    String calenderId;

    long dwDate;

    /**
     * Epoch milliseconds. setAlarm uses only its time of day in the default time zone and takes
     * the date from the current day.
     */
    long alarmTime;

    String alarmMsg;

    String alarmSound;


    public String getAlarmMsg() {
        return alarmMsg;
    }

    public String getAlarmSound() {
        return alarmSound;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getCalenderId() {
        return calenderId;
    }

    public long getDwDate() {
        return dwDate;
    }

    public String getDwId() {
        return dwId;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public void setAlarmSound(String alarmSound) {
        this.alarmSound = alarmSound;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }
}
