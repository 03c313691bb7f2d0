package com.lanletec.shiftsync.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.DialogEditModeBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MonthFragment extends Fragment {
    String TAG;
    Dialog dialog;
    Calendar mainCalendar, mainFromCalendar, mainToCalendar;
    DatePickerDialog datePickerDialog;

    DialogEditModeBinding editModeBinding;

    private int mYear, mMonth, mDay;
    private final CompositeDisposable disposable = new CompositeDisposable();
    DailyWork dailyWorkSng;
    DailyWorkShifts dailyWorkShifts;
    DBHelper dbHelper;
    boolean isStartSelected = false, showToast;
    List<DailyWork> tempListDailyWork;
    Context mContext;
    ShiftMast shiftMastForAdd;

    /**
     * Pastes the days gathered by openMultiCopy onto totalDays days, starting at fromDate or
     * ending there when isReverse is set. tempListDailyWork must hold at least one day, because
     * get(0) is read on the first pass. Runs on the io scheduler while a progress dialog blocks
     * the UI.
     */
    private void pasteMultiShift(final Calendar fromDate, final int totalDays, final boolean isReverse) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();

        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    // The range always spans totalDays days, fromDate included. For example,
                    // fromDate on the 10th with totalDays 3 gives the 10th to the 12th forward, or
                    // the 8th to the 10th in reverse.
                    if (isReverse) {
                        startDate.add(Calendar.DATE, -(totalDays - 1));
                    } else {
                        endDate.add(Calendar.DATE, totalDays - 1);
                    }
                    // totalIndex cycles through the copied days, pastedDays counts the days already pasted
                    int totalIndex = 0, pastedDays = 0, tempListDailyWorkSize = tempListDailyWork.size();
                    boolean isFirst = true;
                    // The date is not advanced on the first pass, so fromDate (or the shifted
                    // start) is itself processed.
                    while (true) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            startDate.add(Calendar.DATE, 1);
                        }
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        DailyWork dailyWorkData = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        // The id comes from the date lookup, so an existing row keeps its id and a
                        // fresh DailyWork gets one before it is saved.
                        String newDailyWorkId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        if (dailyWorkData != null) {
                            dailyWorkData.setDwId(newDailyWorkId);
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                        } else {
                            dailyWorkData = new DailyWork();
                            dailyWorkData.setDwId(newDailyWorkId);
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                            dailyWorkData.setCalenderId(MainActivity.calendarId);
                        }
                        // The in-memory shift list is dropped and read again through the getter.
                        // The loops below iterate over it directly, so they rely on the getter
                        // returning a usable list.
                        dailyWorkData.setDailyWorkShiftModels(null);
                        dailyWorkData.getDailyWorkShiftModels();
                        // The returned id is the parent key for every shift saved below, and it is
                        // used to count the shifts already stored for this day.
                        String str = saveDailyWork1(dailyWorkData);
                        int totalNoOfShifts = dbHelper.dailyWorkDAO().getNoOfWorkShifts(str);

                        DailyWork tempDailyWork = tempListDailyWork.get(totalIndex);
                        Log.d(TAG, "pasteMultiShift: " + (totalNoOfShifts < 2));
                        int totalNoOfShiftForCopy = 0;
                        // A day holds at most two shifts. Copying stops once the stored count
                        // reaches two, even if the copied day has more.
                        while (totalNoOfShiftForCopy < tempDailyWork.getDailyWorkShiftModels().size() && totalNoOfShifts < 2) {
                            DailyWorkShiftModel dailyWorkShiftModel = tempDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy);

                            boolean isAlreadyAvailable = false;

                            // A shift whose refShiftId is already on the target day is skipped, so
                            // the same shift is never pasted twice onto one date.
                            for (DailyWorkShiftModel dailyWorkShiftModel2 : dailyWorkData.getDailyWorkShiftModels()) {
                                if (dailyWorkShiftModel2.getDailyWorkShifts().getRefShiftId().equals(dailyWorkShiftModel.getDailyWorkShifts().getRefShiftId())) {
                                    isAlreadyAvailable = true;
                                    break;
                                }
                            }

                            if (!isAlreadyAvailable) {

                                // The slot at the copy index is reused when it exists and appended
                                // otherwise, so both lists stay aligned by index.
                                if (dailyWorkData.getDailyWorkShiftModels().size() <= totalNoOfShiftForCopy) {
                                    DailyWorkShiftModel dailyWorkShiftModel2 = new DailyWorkShiftModel();
                                    dailyWorkData.getDailyWorkShiftModels().add(dailyWorkShiftModel2);
                                }
                                dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).copyObject(dailyWorkShiftModel);
                                // The copied shift row drops its own id and is re-parented to this
                                // day, so the source row is not overwritten.
                                dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setDwShiftId(null);
                                dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setRefDwId(str);

                                saveDailyWorkShift(dailyWorkData.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts());
                                totalNoOfShifts++;
                            }
                            totalNoOfShiftForCopy++;
                        }
                        pastedDays++;
                        totalIndex++;
                        totalIndex = totalIndex % tempListDailyWorkSize;
                        updateWidget(dailyWorkData);
                        // This ends the loop after exactly totalDays pasted days, independent of
                        // the date check above.
                        if (pastedDays >= totalDays) {
                            break;
                        }
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        // The calendar refreshes only while the progress dialog is still showing.
                        // Exceptions during refresh or dismiss are swallowed.
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Loads totalDays days into tempListDailyWork for a later pasteMultiShift. The range rules
     * match pasteMultiShift. Nothing is written to the database here.
     */
    private void openMultiCopy(final Calendar fromDate, final boolean isReverse, final int totalDays) {

        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        // The list is replaced on the main thread before the background fill starts, so a paste
        // reads only this copy's days.
        tempListDailyWork = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    if (isReverse) {
                        startDate.add(Calendar.DATE, -(totalDays - 1));
                    } else {
                        endDate.add(Calendar.DATE, totalDays - 1);
                    }

                    boolean isFirst = true;
                    while (true) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            startDate.add(Calendar.DATE, 1);
                        }
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        DailyWork dailyWorkData = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        if (dailyWorkData != null) {
                            // Extra time, early exit and the image are cleared on the copies, so
                            // they are not carried over when pasted.
                            if (dailyWorkData.isFirstShiftAvailable()) {
                                Objects.requireNonNull(dailyWorkData.getFirstDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                                dailyWorkData.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                            }

                            if (dailyWorkData.isSecondShiftAvailable()) {
                                Objects.requireNonNull(dailyWorkData.getSecondDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                                dailyWorkData.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                            }
                            dailyWorkData.setImageName(null);
                        } else {
                            String newDailyWorkId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                            dailyWorkData = new DailyWork();
                            dailyWorkData.setDwId(newDailyWorkId);
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                            dailyWorkData.setCalenderId(MainActivity.calendarId);
                            dailyWorkData.setImageName(null);
                        }
                        tempListDailyWork.add(dailyWorkData);
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }


    /**
     * Repeats dailyWorkSng on the totalDays days after fromDate. fromDate itself is excluded. For
     * example, fromDate on the 10th with totalDays 3 fills the 11th, 12th and 13th.
     */
    private void copyDailyWorkShift(final Calendar fromDate, final int totalDays) {

        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    endDate.add(Calendar.DATE, totalDays);
                    DailyWork newDailyWork = new DailyWork();
                    newDailyWork.copyObject(dailyWorkSng);
                    newDailyWork.setImageName(null);
                    // The date advances before the bound check, which is what skips fromDate.
                    while (true) {
                        startDate.add(Calendar.DATE, 1);
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        if (dailyWorkSng != null) {
                            // One DailyWork object is reused for every date. Its id, date and
                            // shift list are reset on each pass so no day inherits another's
                            // values.
                            newDailyWork.setDwId (dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId));
                            newDailyWork.setDwDate(startDate.getTimeInMillis());

                            newDailyWork.setDailyWorkShiftModels(null);
                            newDailyWork.getDailyWorkShiftModels();

                            String str = saveDailyWork1(newDailyWork);

                            int totalNoOfShifts = dbHelper.dailyWorkDAO().getNoOfWorkShifts(str);
                            // Days that already store two shifts are left unchanged, but the
                            // widget is still updated for them.
                            if (totalNoOfShifts >= 2) {
                                updateWidget(newDailyWork);
                                continue;
                            }
                            int totalNoOfShiftForCopy = 0;
                            while (totalNoOfShiftForCopy < dailyWorkSng.getDailyWorkShiftModels().size() && totalNoOfShifts < 2) {
                                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && newDailyWork.getDailyWorkShiftModels() != null) {
                                    // A slot is written when the target has no shift at this
                                    // index, or when its shift differs from the source's first
                                    // shift.
                                    if (newDailyWork.getDailyWorkShiftModels().size() <= totalNoOfShiftForCopy || !dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId().equals(newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().getRefShiftId())) {
                                        if (newDailyWork.getDailyWorkShiftModels().size() <= totalNoOfShiftForCopy) {
                                            DailyWorkShiftModel dailyWorkShiftModel2 = new DailyWorkShiftModel();
                                            newDailyWork.getDailyWorkShiftModels().add(dailyWorkShiftModel2);
                                        }
                                        newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).copyObject(dailyWorkSng.getDailyWorkShiftModels().get(totalNoOfShiftForCopy));
                                        newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setDwShiftId(null);
                                        newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts().setRefDwId(str);
                                        saveDailyWorkShift(newDailyWork.getDailyWorkShiftModels().get(totalNoOfShiftForCopy).getDailyWorkShifts());
                                        // Both counters advance together, so the two-shift cap
                                        // counts only shifts actually saved.
                                        totalNoOfShiftForCopy++;
                                        totalNoOfShifts++;
                                    } else {
                                        totalNoOfShiftForCopy++;
                                    }
                                } else {
                                    totalNoOfShiftForCopy++;
                                }

                            }
                            updateWidget(newDailyWork);
                        }
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * Paints shiftMastForAdd onto totalDays days using the same range rules as pasteMultiShift. A
     * day is left unchanged when either of its shifts already uses this shift.
     */
    private void copyDailyWorkShift2(final Calendar fromDate, final int totalDays, final boolean isReverse) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        disposable.add(Observable.fromCallable(() -> {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(fromDate.getTimeInMillis());
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(startDate.getTimeInMillis());
                    // Reset per run on the io thread and read in the main-thread callback to
                    // decide on the toast.
                    showToast = false;

                    if (isReverse) {
                        startDate.add(Calendar.DATE, -(totalDays - 1));
                    } else {
                        endDate.add(Calendar.DATE, totalDays - 1);
                    }

                    boolean isFirst = true;
                    while (true) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            startDate.add(Calendar.DATE, 1);
                        }
                        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                            break;
                        }
                        DailyWork dailyWorkData = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), MainActivity.calendarId);
                        if (dailyWorkData == null) {
                            dailyWorkData = new DailyWork();
                            dailyWorkData.setDwDate(startDate.getTimeInMillis());
                            dailyWorkData.setCalenderId(MainActivity.calendarId);
                        }
                        if ((dailyWorkData.getFirstDailyWorkShiftModel() == null || !shiftMastForAdd.getShiftId().equals(dailyWorkData.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) && (dailyWorkData.getSecondDailyWorkShiftModel() == null || !shiftMastForAdd.getShiftId().equals(dailyWorkData.getSecondDailyWorkShiftModel().getShiftMast().getShiftId()))) {
                            // A day already holding two other shifts cannot take a third. It is
                            // only flagged for the toast.
                            if (dailyWorkData.getDailyWorkShiftModels().size() == 2) {
                                showToast = true;
                            } else {
                                DailyWorkShifts dailyWorkShifts = new DailyWorkShifts();
                                dailyWorkShifts.setRefDwId(dailyWorkData.getDwId());
                                dailyWorkShifts.setRefShiftId(shiftMastForAdd.getShiftId());

                                DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                                dailyWorkShiftModel.setShiftMast(shiftMastForAdd);
                                dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                                dailyWorkShiftModel.setAction("A");

                                dailyWorkData.getDailyWorkShiftModels().add(dailyWorkShiftModel);

                                String dwId = "";
                                // A day read from the database keeps its id and is updated. A new
                                // day gets a random UUID and is inserted.
                                if (dailyWorkData.getDwId() == null || dailyWorkData.getDwId().isEmpty()) {
                                    dwId = UUID.randomUUID().toString();
                                    dailyWorkData.setDwId(dwId);
                                    dbHelper.dailyWorkDAO().addDailyWork(dailyWorkData);
                                } else {
                                    dwId = dailyWorkData.getDwId();
                                    dbHelper.dailyWorkDAO().updateDailyWork(dailyWorkData);
                                }
                                // Shifts built before the day had an id get it here. Each shift is
                                // then stored according to its action: "A" inserts with a new
                                // UUID, "U" updates and "D" deletes.
                                for (int i = 0; i < dailyWorkData.getDailyWorkShiftModels().size(); i++) {
                                    DailyWorkShifts dailyWorkShifts2 = dailyWorkData.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
                                    if (dailyWorkShifts2.getRefDwId() == null) {
                                        dailyWorkShifts2.setRefDwId(dwId);
                                    }
                                    if (dailyWorkData.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                                        dailyWorkShifts2.setDwShiftId(UUID.randomUUID().toString());
                                        dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts2);
                                        takeAction(dailyWorkData);
                                    } else if (dailyWorkData.getDailyWorkShiftModels().get(i).getAction().equals("U")) {
                                        dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts2);
                                        takeAction(dailyWorkData);
                                    } else if (dailyWorkData.getDailyWorkShiftModels().get(i).getAction().equals("D")) {
                                        takeAction(dailyWorkData);         // first take action then delete because takeAction() used InModel obj
                                        dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts2);
                                    }
                                }
                            }
                        }
                        updateWidget(dailyWorkData);
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                            if (showToast) {
                                // A single-day paint gets its own message. Ranges report that only
                                // some days were skipped.
                                if (totalDays == 1) {
                                    Toast.makeText(mContext, "The Two available cell are filled with other shift", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "Some cell could not be painted because they are filled with other Shift", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }));
    }


    /**
     * Opens the start-date picker, seeded from mainCalendar. Calendar.set keeps the time of day
     * already in mainFromCalendar, so only the date changes.
     */
    private void openFromDatePicker() {
        mainFromCalendar.setTimeInMillis(mainCalendar.getTimeInMillis());
        mYear = mainFromCalendar.get(Calendar.YEAR);
        mMonth = mainFromCalendar.get(Calendar.MONTH);
        mDay = mainFromCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            mainFromCalendar.set(year, monthOfYear, dayOfMonth);
            editModeBinding.txtTO.setText(AppConstants.simpleDateFormat1.format(mainFromCalendar.getTime()));
            // This flag must be set before openToDatePicker will open.
            isStartSelected = true;
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Opens the end-date picker, seeded at and bounded below by the chosen start date, so the end
     * can never come before it.
     */
    private void openToDatePicker() {
        if (!isStartSelected) {
            Toast.makeText(mContext, "First select start date", Toast.LENGTH_SHORT).show();
            return;
        }
        mainToCalendar.setTimeInMillis(mainFromCalendar.getTimeInMillis());
        mYear = mainToCalendar.get(Calendar.YEAR);
        mMonth = mainToCalendar.get(Calendar.MONTH);
        mDay = mainToCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            mainToCalendar.set(year, monthOfYear, dayOfMonth);
            findDays();
            // Cleared after findDays, so every new range needs its start date chosen again.
            isStartSelected = false;
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(mainFromCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }
}
