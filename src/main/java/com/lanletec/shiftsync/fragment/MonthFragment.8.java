package com.lanletec.shiftsync.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.DialogDeleteBinding;
import com.lanletec.shiftsync.enum_classes.SoundMode;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.receiver_files.Utils.RingerModeScheduler;
import com.lanletec.shiftsync.utils.AppConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class MonthFragment extends Fragment {
    long firstEarlyExit;
    long secondEarlyExit;
    long firstExtraHour;
    long secondExtraHour;

    String TAG;

    boolean isVisible;
    DailyWorkShifts dailyWorkShifts;

    Context mContext;
    DBHelper dbHelper;

    BottomSheetDialog dialogEdit;
    List<DailyWork> tempListDailyWork;
    ShiftMast selectedFShift, selectedSShift;
    Calendar mainFromCalendar, mainToCalendar;

    /**
     * Opens the range paste dialog for the whole days between mainFromCalendar and mainToCalendar.
     * Equal dates show a toast and nothing else. A parse failure is swallowed, so then nothing at
     * all happens.
     */
    private void findDays() {
        try {
            // Formatting and then parsing with the same pattern drops any field the pattern leaves
            // out. This lets two instants on the same date compare as equal.
            Date d1 = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(mainFromCalendar.getTimeInMillis()));
            Date d2 = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(mainToCalendar.getTimeInMillis()));

            if (d1 != null && d2 != null) {
                if (d1.getTime() == d2.getTime()) {
                    Toast.makeText(mContext, "Select correct from and to dates", Toast.LENGTH_SHORT).show();
                } else {
                    // Integer division gives whole days. For example, dates three days apart give
                    // 259200000 / 86400000 = 3. A fraction left by a DST shift is truncated.
                    int repeat = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
                    // The edit dialog is dismissed only after the paste dialog has been opened.
                    openPasteDialog(mainFromCalendar, true, repeat);
                    dialogEdit.dismiss();
                }
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * A null or empty id means a new row. It gets a fresh UUID and is inserted; any other id is
     * updated in place.
     */
    private void saveDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        if (dailyWorkShifts.getDwShiftId() == null || dailyWorkShifts.getDwShiftId().isEmpty()) {
            dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
            dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
        } else {
            dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
        }
    }

    /**
     * Same insert-or-update rule as saveDailyWork, without touching shifts or alarms. It returns
     * the id the row ends up with.
     */
    private String saveDailyWork1(DailyWork dailyWork) {
        String dw_id;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dw_id = UUID.randomUUID().toString();
            dailyWork.setDwId(dw_id);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dw_id = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }
        return dw_id;
    }

    /**
     * Saves the day, then applies each shift model's action code: "A" adds, "U" updates, "D"
     * deletes. It also reschedules or cancels the ringer alarms for each change.
     */
    private void saveDailyWork(DailyWork dailyWork) {
        String dw_id;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dw_id = UUID.randomUUID().toString();
            dailyWork.setDwId(dw_id);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dw_id = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }


        for (int i = 0; i < dailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
            // Only shifts not yet linked take this day's id, so existing links are kept.
            if (dailyWorkShifts.getRefDwId() == null) {
                dailyWorkShifts.setRefDwId(dw_id);
            }
            if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
                // This runs after the insert so that takeAction's lookup by day already includes
                // the new shift.
                takeAction(dailyWork);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("U")) {
                dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
                takeAction(dailyWork);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("D")) {
                // This runs before the delete because takeAction finds shift times through the
                // stored rows. After the delete it could no longer find the alarm times it has to
                // cancel.
                takeAction(dailyWork);
                dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
            }
        }

        // These reset the edit state so the next dialog starts with no early exit, extra hour or
        // selected shifts.
        firstEarlyExit = 0;
        firstExtraHour = 0;
        secondEarlyExit = 0;
        secondExtraHour = 0;

        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

    /**
     * Rebuilds the ringer-mode alarms for every shift stored on this day. The date comes from
     * getDwDate; only the hour and minute come from the shift's times.
     */
    private void takeAction(DailyWork dailyWork) {
        Calendar calStartDate = Calendar.getInstance();
        Calendar calEndDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(dailyWork.getDwDate());
        calEndDate.setTimeInMillis(dailyWork.getDwDate());

        // The day's id is looked up by this "dd/MM/yyyy" string, so the stored date text must use
        // the same pattern.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(dailyWork.getDwDate()));
        String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(date, MainActivity.calendarId);
        Log.d(TAG, "saveDailyWork: start->->->->");

        // Position i in the stored shift list is paired with position i in
        // getDailyWorkShiftModels(). Their actions only line up if both lists keep the same order.
        for (int i = 0; i < dbHelper.dailyWorkShiftsDAO().getShiftId(dwId).size(); i++) {
            for (ShiftMast shiftmast : dbHelper.shiftDAO().getSelectedShiftMast(dbHelper.dailyWorkShiftsDAO().getShiftId(dwId).get(i))) {


                Calendar startDate = (Calendar) calStartDate.clone();
                Calendar endDate = (Calendar) calEndDate.clone();


                long startTime = shiftmast.getStartTime();
                // Split shifts end their alarm window at the split end time, not at the end time.
                long endTime = shiftmast.isSplitShift() == 0 ? shiftmast.getEndTime() : shiftmast.getSplitEndTime();


                Calendar tempCalStart = Calendar.getInstance();
                tempCalStart.setTimeInMillis(startTime);
                Calendar tempCalEnd = Calendar.getInstance();
                tempCalEnd.setTimeInMillis(endTime);

                startDate.set(Calendar.HOUR_OF_DAY, tempCalStart.get(Calendar.HOUR_OF_DAY));
                startDate.set(Calendar.MINUTE, tempCalStart.get(Calendar.MINUTE));
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);

                // The end alarm is placed on the same calendar day as the start alarm.
                endDate.set(Calendar.HOUR_OF_DAY, tempCalEnd.get(Calendar.HOUR_OF_DAY));
                endDate.set(Calendar.MINUTE, tempCalEnd.get(Calendar.MINUTE));
                endDate.set(Calendar.SECOND, 0);
                endDate.set(Calendar.MILLISECOND, 0);

                Log.d(TAG, "Start Alarm Set: " + AppConstants.simpleDateTimeFormat1.format(startDate.getTime()));
                Log.d(TAG, "End Alarm Set: " + AppConstants.simpleDateTimeFormat1.format(endDate.getTime()));

                if (dailyWork.getDailyWorkShiftModels() != null && i < dailyWork.getDailyWorkShiftModels().size()) {
                    String action = dailyWork.getDailyWorkShiftModels().get(i).getAction();
                    if (action != null) {
                        if (action.equals("D")) {
                            // Cancel existing alarms if deleting
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), startDate);
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), endDate);
                            // This leaves the whole method, not just the inner loop, so shifts
                            // after this one are not rescheduled.
                            return; // No need to search for more
                        } else if (action.equals("U")) {
                            // Cancel existing alarms on update to avoid duplicates
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), startDate);
                            RingerModeScheduler.cancelRingerModeChange(requireActivity(), endDate);
                        }
                    }
                }

                // Check permissions before scheduling
                if (!RingerModeScheduler.canScheduleExactAlarms(requireActivity())) {
                    RingerModeScheduler.requestExactAlarmPermission(requireActivity());
                }

                Log.d(TAG, "Scheduling Start Alarm for mode: " + shiftmast.getSoundStartMode());
                // Sound modes are stored as SoundMode ordinals, so reordering that enum changes
                // what saved shifts mean.
                if (shiftmast.getSoundStartMode() == SoundMode.RING_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_NORMAL, startDate);
                } else if (shiftmast.getSoundStartMode() == SoundMode.SILENCE_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_SILENT, startDate);
                } else if (shiftmast.getSoundStartMode() == SoundMode.VIBRATION_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_VIBRATE, startDate);
                } else {
                    RingerModeScheduler.cancelRingerModeChange(requireActivity(), startDate);
                }
                Log.d(TAG, "Scheduling End Alarm for mode: " + shiftmast.getSoundEndMode());


                if (shiftmast.getSoundEndMode() == SoundMode.RING_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_NORMAL, endDate);
                } else if (shiftmast.getSoundEndMode() == SoundMode.SILENCE_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_SILENT, endDate);
                } else if (shiftmast.getSoundEndMode() == SoundMode.VIBRATION_MODE.ordinal()) {
                    RingerModeScheduler.scheduleRingerModeChange(requireActivity(), AudioManager.RINGER_MODE_VIBRATE, endDate);
                } else {
                    RingerModeScheduler.cancelRingerModeChange(requireActivity(), endDate);
                }
            }
        }

        Log.d(TAG, "saveDailyWork: end<-<-<-");
    }

    /**
     * Only inserts. A day row is created only when it has no id, and only "A" shift models are
     * written. Updates and deletes are ignored here.
     */
    private void saveDailyWorkShift(DailyWork tempDailyWork) {
        String dw_id = null;
        if (tempDailyWork.getDwId() == null || tempDailyWork.getDwId().isEmpty()) {
            dw_id = UUID.randomUUID().toString();
            tempDailyWork.setDwId(dw_id);
            dbHelper.dailyWorkDAO().addDailyWork(tempDailyWork);
        }

        for (int i = 0; i < tempDailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = tempDailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
            // When the day already existed, dw_id is still null here, so an unlinked shift stays
            // unlinked.
            if (dailyWorkShifts.getRefDwId() == null)
                dailyWorkShifts.setRefDwId(dw_id);
            if (tempDailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
            }
        }
    }


    private void deleteDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
    }

    private void deleteAllDailyWorkShift(String dw_id) {
        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShifts(dw_id);
    }

    /**
     * Null is ignored. The image file is removed first, and its result is only logged. Then the
     * child shifts are deleted before the day row.
     */
    private void deleteDailyWork(DailyWork dailyWork) {
        if (dailyWork != null) {
            if (dailyWork.getImageName() != null && !dailyWork.getImageName().isEmpty()) {
                boolean isDeleted = new File(dailyWork.getImageWithPath(mContext)).delete();
                Log.d("TAG", "deleteDailyWork:delete successfully " + isDeleted);
            }
            deleteAllDailyWorkShift(dailyWork.getDwId());
            dbHelper.dailyWorkDAO().deleteDailyWork(dailyWork);
        }
    }

    /**
     * Confirms overwriting repeatDay days counted from _date. Cancel, either by the button or by
     * touching outside, refreshes the calendar.
     */
    private void openPasteDialog(final Calendar _date, final boolean isReverse, final int repeatDay) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");


        dialog.setOnCancelListener(dialog1 -> refreshCalendar());

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());
        calEndDate.add(Calendar.DATE, repeatDay);


        // A forward paste keeps the source day out of the label. For example, from the 10th with
        // repeatDay 3 the label reads 11th–13th, while reverse reads 10th–13th.
        if (!isReverse) {
            calStartDate.add(Calendar.DATE, 1);
        }
        binding.txtMessage.setText("All Shifts in the range (" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                + "-" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + ") of days will be overwritten.\n\nDo you want to continue? ");


        binding.bottomBtn.llOk.setOnClickListener(view1 -> {
            dialog.dismiss();
            copyDailyWorkShift(_date, repeatDay);
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> {
            refreshCalendar();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The label shows an inclusive range of repeatDay days ending at _date when reversed, or
     * starting at it otherwise. With repeatDay 5 from the 10th, that is 6th–10th reversed or
     * 10th–14th forward.
     */
    private void openPasteDialog2(final Calendar _date, final boolean isReverse, final int repeatDay) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Set Shift");

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());
        if (isReverse) {
            calStartDate.add(Calendar.DATE, -(repeatDay - 1));
        } else {
            calEndDate.add(Calendar.DATE, repeatDay - 1);
        }
        binding.txtMessage.setText("All Shifts in the range (" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                + "-" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + ") of days will be overwritten.\n\nDo you want to continue? ");
        binding.bottomBtn.llOk.setOnClickListener(view1 -> {
            dialog.dismiss();
            copyDailyWorkShift2(_date, repeatDay, isReverse);
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    private void openSinglePasteDialog(final Calendar _date, int repeatDay, boolean isReverse) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // A repeat of 1 is widened to the number of copied days held in tempListDailyWork.
        if (repeatDay == 1) {
            repeatDay = tempListDailyWork.size();
        }

        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());

        if (isReverse) {
            calStartDate.add(Calendar.DATE, -(repeatDay - 1));
        } else {
            calEndDate.add(Calendar.DATE, repeatDay - 1);
        }
        if (repeatDay == 1)
            binding.txtMessage.setText("Shifts of the day '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' will be overwritten.\n\nDo you want to continue? ");
        else
            binding.txtMessage.setText("Shifts of the days '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' to '" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + "' will be overwritten." +
                    "\n\nDo you want to continue? ");


        // The lambda needs an effectively final copy because repeatDay is reassigned above.
        int finalRepeatDay = repeatDay;
        binding.bottomBtn.llOk.setOnClickListener(view1 -> {
            pasteMultiShift(_date, finalRepeatDay, isReverse);
            dialog.dismiss();
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    private void openSinglePasteDialog2(final Calendar _date, boolean isReverse, int repeatDay, int dayNo) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogDeleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTimeInMillis(_date.getTimeInMillis());

        // A reversed paste starts the day after _date; otherwise it starts dayNo days after. The
        // range then runs repeatDay days inclusive.
        if (isReverse) {
            calStartDate.add(Calendar.DATE, 1);
        } else {
            calStartDate.add(Calendar.DATE, dayNo);
        }

        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTimeInMillis(calStartDate.getTimeInMillis());
        calEndDate.add(Calendar.DATE, repeatDay - 1);

        if (repeatDay == 1)
            binding.txtMessage.setText("Shifts of the day '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' will be overwritten.\n\nDo you want to continue? ");
        else
            binding.txtMessage.setText("Shifts of the days '" + AppConstants.simpleDateFormat1.format(calStartDate.getTimeInMillis())
                    + "' to '" + AppConstants.simpleDateFormat1.format(calEndDate.getTimeInMillis()) + "' will be overwritten." +
                    "\n\nDo you want to continue? ");


        binding.bottomBtn.llOk.setOnClickListener(view1 -> {

            pasteMultiShift2(_date, isReverse, repeatDay, dayNo);
            dialog.dismiss();
            MainActivity.showRateUs = true;
        });
        binding.bottomBtn.llCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Returns true if any day from startCal to endCal inclusive has a visible first shift. It
     * scans every day rather than stopping at the first match. It advances the caller's startCal,
     * so pass a clone if the start is still needed.
     */
    private boolean check(Calendar startCal, Calendar endCal) {
        boolean isExist = false;
        boolean isFirstTime = true;
        do {
            if (!isFirstTime) {
                startCal.add(Calendar.DATE, 1);
            } else {
                isFirstTime = false;
            }
            // The comparison is in milliseconds, so a startCal later in the day than endCal skips
            // the last date. A start already after the end returns false.
            if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                break;
            }
            String date = AppConstants.simpleDateFormat.format(startCal.getTimeInMillis());
            DailyWork dailyWork = dbHelper.dailyWorkDAO().getDailyWorkByDate(date, MainActivity.calendarId);
            if (dailyWork != null && dailyWork.getFirstDailyWorkShiftModel() != null && dailyWork.getFirstDailyWorkShiftModel().isVisible()) {
                isExist = true;
            }
        } while (true);
        return isExist;
    }


}
