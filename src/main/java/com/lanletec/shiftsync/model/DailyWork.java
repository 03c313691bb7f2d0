/*
 * Holds one day's work record for data binding: calendar id, date, extra amount, a holiday flag
 * and note, a note with an optional image, a tag id, and two note alarms. Each alarm has on/off
 * and day-before flags, a time and a sound. The day's shifts are loaded from the database on first
 * access through getDailyWorkShiftModels and then cached in the object. The visible-shift helpers
 * filter that cached list afresh on each call, so they follow the current isVisible flags.
 * copyObject and equals work on the raw fields, including the cached list, rather than on the
 * getters.
 */
package com.lanletec.shiftsync.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class DailyWork extends BaseObservable {

    String calenderId;
    long dwDate;

    String dwId;
    float extraAmount;
    int isHoliday;

    String notes;
    String imageName;

    String tagId1;

    /**
     * Cache for the shift list, where null means not yet loaded. equals and copyObject read this
     * field directly, so an unloaded list differs from a loaded one even when the database holds
     * the same rows.
     */
    List<DailyWorkShiftModel> dailyWorkShiftModels;

    public List<DailyWorkShiftModel> getDailyWorkShiftModels() {
        if (dailyWorkShiftModels == null) {
            // Queried by dwId through the app-wide context. The result is kept, so later database
            // changes are not seen until the list is replaced with setDailyWorkShiftModels. If the
            // query result is null, the query runs again on the next call.
            dailyWorkShiftModels = DBHelper.getInstance(MyApp.getContext()).dailyWorkShiftsDAO().getDailyWorkShiftModelList(dwId);
        }
        return dailyWorkShiftModels;
    }

    /**
     * Builds a new list on every call, keeping only shifts whose isVisible is true, in cached
     * order. With three shifts where the middle one is hidden, the result holds the first and
     * third.
     */
    public List<DailyWorkShiftModel> getVisibleShifts() {
        List<DailyWorkShiftModel> dailyWorkShiftModels = new ArrayList<>();
        for (DailyWorkShiftModel dailyWorkShiftModel : getDailyWorkShiftModels()) {
            if (dailyWorkShiftModel.isVisible) {
                dailyWorkShiftModels.add(dailyWorkShiftModel);
            }
        }
        return dailyWorkShiftModels;
    }


    /**
     * Returns the first shift of the full list, hidden or not. With no shifts it returns a new
     * empty model that is not added to the list, so changes to it are not kept here.
     */
    public DailyWorkShiftModel getDailyWorkShiftModel() {
        for (DailyWorkShiftModel dailyWorkShiftModel : getDailyWorkShiftModels()) {
            return dailyWorkShiftModel;
        }
        return new DailyWorkShiftModel();
    }

    public boolean isFirstShiftAvailable() {
        return getVisibleShifts().size() > 0;
    }

    /**
     * Counts only visible shifts: with one visible and one hidden shift this is false.
     */
    public boolean isSecondShiftAvailable() {
        return getVisibleShifts().size() > 1;
    }

    /**
     * Null when no shift is visible. The visible list is rebuilt twice here, once for the check
     * and once for the get.
     */
    public DailyWorkShiftModel getFirstDailyWorkShiftModel() {
        if (isFirstShiftAvailable()) {
            return getVisibleShifts().get(0);
        } else {
            return null;
        }
    }

    /**
     * Index 1 of the visible list, which is the second shift left after hidden ones are removed.
     * Null when fewer than two are visible.
     */
    public DailyWorkShiftModel getSecondDailyWorkShiftModel() {
        if (isSecondShiftAvailable()) {
            return getVisibleShifts().get(1);
        } else {
            return null;
        }
    }


    // alert settings
    int isFirstNoteAlarm;
    int isFirstNoteDayBefore;
    /**
     * Both alarm times default to 00:00:00.000 of the day the object is created, in the device's
     * default time zone.
     */
    long firstNoteAlarmTime = todayMidnightMillis();
    String firstNoteAlarmSound;

    int isSecondNoteAlarm;
    int isSecondNoteDayBefore;
    long secondNoteAlarmTime = todayMidnightMillis();
    String secondNoteAlarmSound;

    String countryHoliday;
    String HolidayNote;

    /**
     * Runs during field initialisation, before any constructor body. It works from the current
     * time, so an object created at 14:35:12.250 gets that day's 00:00:00.000 in milliseconds
     * since the epoch.
     */
    private long todayMidnightMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); //set hours to midnight,
        calendar.set(Calendar.MINUTE, 0); //set minutes to zero
        calendar.set(Calendar.SECOND, 0); //set seconds to zero
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
        // Only this setter calls notifyChange, so bound views refresh on an image change but not
        // when other fields are set.
        notifyChange();
    }

    /**
     * Joins the app's image directory and the stored name with the platform separator. Returns an
     * empty string when the name is null or empty, the same test isNoteImageFound uses.
     */
    public String getImageWithPath(Context ctx) {
        if (imageName != null && !imageName.equals("")) {
            return AppConstants.getImageFileDir(ctx) + File.separator + getImageName();
        } else {
            return "";
        }
    }

    public boolean isNoteImageFound() {
        return imageName != null && !imageName.equals("");
    }

    /**
     * Any non-zero amount is formatted by String.valueOf, so 12.5f gives "12.5". Zero, including
     * -0.0f, gives "0.0".
     */
    public String getDailyExtraAmount() {
        if (extraAmount != 0) {
            return String.valueOf(extraAmount);
        } else {
            return "0.0";
        }
    }

    /**
     * Falls back to "default.mp3" only when read; the field keeps its null or empty value, so
     * equals and copyObject still see what was stored. getSecondNoteAlarmSound does the same for
     * the second alarm.
     */
    public String getFirstNoteAlarmSound() {
        if (firstNoteAlarmSound != null && !firstNoteAlarmSound.isEmpty()) {
            return firstNoteAlarmSound;
        } else {
            return "default.mp3";
        }
    }

    public String getSecondNoteAlarmSound() {
        if (secondNoteAlarmSound != null && !secondNoteAlarmSound.isEmpty()) {
            return secondNoteAlarmSound;
        } else {
            return "default.mp3";
        }
    }

    /**
     * Returns whatever the tag DAO's getTagIcon gives for tagId1, looked up again on each call.
     */
    public String getTagName(Context ctx) {
        return DBHelper.getInstance(ctx).tagDAO().getTagIcon(tagId1);
    }


    /**
     * Copies the calendar id, notes and both alarm groups. dwId, dwDate, extraAmount, isHoliday,
     * imageName, tagId1, HolidayNote and countryHoliday keep this object's own values.
     */
    public void copyObject(DailyWork dailyWork) {

        calenderId = dailyWork.calenderId;
        notes = dailyWork.notes;
        isFirstNoteAlarm = dailyWork.isFirstNoteAlarm;
        isFirstNoteDayBefore = dailyWork.isFirstNoteDayBefore;
        firstNoteAlarmTime = dailyWork.firstNoteAlarmTime;
        firstNoteAlarmSound = dailyWork.firstNoteAlarmSound;
        isSecondNoteAlarm = dailyWork.isSecondNoteAlarm;

        isSecondNoteDayBefore = dailyWork.isSecondNoteDayBefore;
        secondNoteAlarmTime = dailyWork.secondNoteAlarmTime;
        secondNoteAlarmSound = dailyWork.secondNoteAlarmSound;

        // Reads the source's cached list, so an unloaded source leaves this object's list as it
        // was. Otherwise each shift gets a new model filled by its own copyObject, so the two
        // objects hold separate shift models.
        if (dailyWork.dailyWorkShiftModels != null) {
            dailyWorkShiftModels = new ArrayList<>();
            for (int i = 0; i < dailyWork.dailyWorkShiftModels.size(); i++) {
                DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                dailyWorkShiftModel.copyObject(dailyWork.dailyWorkShiftModels.get(i));
                dailyWorkShiftModels.add(dailyWorkShiftModel);
            }
        }
    }


    /**
     * Every stored field except countryHoliday takes part. Strings compare null-safely and numbers
     * with ==, so a NaN extraAmount is never equal. Shift lists compare element by element in
     * order through DailyWorkShiftModel.equals, and an unloaded list equals only another unloaded
     * one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }
        if (obj instanceof DailyWork) {
            DailyWork compareObj = (DailyWork) obj;

            if ((dwId == null && compareObj.dwId == null) || (dwId != null && dwId.equals(compareObj.dwId))) {
                if ((calenderId == null && compareObj.calenderId == null) || (calenderId != null && calenderId.equals(compareObj.calenderId))) {
                    if (dwDate == compareObj.dwDate) {
                        if ((imageName == null && compareObj.imageName == null) || (imageName != null && imageName.equals(compareObj.imageName))) {
                            if ((notes == null && compareObj.notes == null) || (notes != null && notes.equals(compareObj.notes))) {
                                if (extraAmount == compareObj.extraAmount) {
                                    if (isFirstNoteAlarm == compareObj.isFirstNoteAlarm && isFirstNoteDayBefore == compareObj.isFirstNoteDayBefore && firstNoteAlarmTime == compareObj.firstNoteAlarmTime && (
                                            (firstNoteAlarmSound == null && compareObj.firstNoteAlarmSound == null) || (firstNoteAlarmSound != null && firstNoteAlarmSound.equals(compareObj.firstNoteAlarmSound)))) {
                                        if (isSecondNoteAlarm == compareObj.isSecondNoteAlarm && isSecondNoteDayBefore == compareObj.isSecondNoteDayBefore && secondNoteAlarmTime == compareObj.secondNoteAlarmTime && (
                                                (secondNoteAlarmSound == null && compareObj.secondNoteAlarmSound == null) || (secondNoteAlarmSound != null && secondNoteAlarmSound.equals(compareObj.secondNoteAlarmSound)))) {

                                            if (isHoliday == compareObj.isHoliday) {

                                                if ((HolidayNote == null && compareObj.HolidayNote == null) || (HolidayNote != null && HolidayNote.equals(compareObj.HolidayNote))) {
                                                    if ((tagId1 == null && compareObj.tagId1 == null) || (tagId1 != null && tagId1.equals(compareObj.tagId1))) {
                                                        if ((dailyWorkShiftModels == null && compareObj.dailyWorkShiftModels == null) || (dailyWorkShiftModels != null && dailyWorkShiftModels.equals(compareObj.dailyWorkShiftModels))) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            // Objects of other types are left to the superclass's equals.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals compares exactly, so records that are equal hash the same.
        return Objects.hash(dwId, calenderId, dwDate);
    }


    public float getExtraAmount() {
        return extraAmount;
    }

    public String getCalenderId() {
        return calenderId;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public long getDwDate() {
        return dwDate;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public void setExtraAmount(float extraAmount) {
        this.extraAmount = extraAmount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * Replaces the cache. Passing null makes the next getDailyWorkShiftModels call query the
     * database again.
     */
    public void setDailyWorkShiftModels(List<DailyWorkShiftModel> dailyWorkShiftModels) {
        this.dailyWorkShiftModels = dailyWorkShiftModels;
    }

    /**
     * The alarm, day-before and holiday flags are ints, and these accessors return them as stored,
     * with no conversion to boolean.
     */
    public int isFirstNoteAlarm() {
        return isFirstNoteAlarm;
    }

    public void setIsFirstNoteAlarm(int isFirstNoteAlarm) {
        this.isFirstNoteAlarm = isFirstNoteAlarm;
    }

    public int isFirstNoteDayBefore() {
        return isFirstNoteDayBefore;
    }

    public void setIsFirstNoteDayBefore(int isFirstNoteDayBefore) {
        this.isFirstNoteDayBefore = isFirstNoteDayBefore;
    }

    public long getFirstNoteAlarmTime() {
        return firstNoteAlarmTime;
    }

    public void setFirstNoteAlarmTime(long firstNoteAlarmTime) {
        this.firstNoteAlarmTime = firstNoteAlarmTime;
    }

    public int isSecondNoteAlarm() {
        return isSecondNoteAlarm;
    }

    public void setIsSecondNoteAlarm(int isSecondNoteAlarm) {
        this.isSecondNoteAlarm = isSecondNoteAlarm;
    }

    public int isSecondNoteDayBefore() {
        return isSecondNoteDayBefore;
    }

    public void setIsSecondNoteDayBefore(int isSecondNoteDayBefore) {
        this.isSecondNoteDayBefore = isSecondNoteDayBefore;
    }

    public long getSecondNoteAlarmTime() {
        return secondNoteAlarmTime;
    }

    public void setSecondNoteAlarmTime(long secondNoteAlarmTime) {
        this.secondNoteAlarmTime = secondNoteAlarmTime;
    }

    public void setFirstNoteAlarmSound(String firstNoteAlarmSound) {
        this.firstNoteAlarmSound = firstNoteAlarmSound;
    }

    public void setSecondNoteAlarmSound(String secondNoteAlarmSound) {
        this.secondNoteAlarmSound = secondNoteAlarmSound;
    }

    public String getCountryHoliday() {
        return countryHoliday;
    }

    public void setCountryHoliday(String countryHoliday) {
        this.countryHoliday = countryHoliday;
    }

    public int isHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public String getHolidayNote() {
        return HolidayNote;
    }

    public void setHolidayNote(String HolidayNote) {
        this.HolidayNote = HolidayNote;
    }

    public String getTagId1() {
        return tagId1;
    }

    public void setTagId1(String tagId1) {
        this.tagId1 = tagId1;
    }


}
