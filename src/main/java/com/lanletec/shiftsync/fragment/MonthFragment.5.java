package com.lanletec.shiftsync.fragment;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.MusicAdapter;
import com.lanletec.shiftsync.databinding.DialogAlarmsBinding;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.databinding.DialogTimeIncomesBinding;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.MusicModel;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.MusicPlayerHelper;
import java.util.ArrayList;
import java.util.Calendar;

public class MonthFragment extends Fragment {

    DailyWork dailyWorkSng;
    DialogDailyWorkBinding dailyWorkBinding;
    ArrayList<MusicModel> musicString1, musicString2;
    MusicAdapter musicAdapter1, musicAdapter2;
    String firstNoteAlarmSound, secondNoteAlarmSound;
    /**
     * Hour and minute last used to seed or read back a time picker.
     */
    int mHour, mMinute;
    /**
     * Working alarm times for the two notes, plus one scratch calendar shared by both.
     */
    Calendar mainFirstAlarm, mainSecondAlarm, mainAlarmTime;
    /**
     * Early-exit and extra-time totals, in minutes, kept between openings of the income dialog.
     */
    long firstEarlyExit, secondEarlyExit, firstExtraHour, secondExtraHour;
    Context mContext;

    /**
     * Edits the two note alarms for the date in calendar. Changes reach dailyWorkSng only when OK
     * is pressed.
     */
    private void openAlarmDialog(Calendar calendar) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        DialogAlarmsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alarms, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Use a transparent window background so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // Stop any preview still playing when the dialog closes by any route, whether OK, cancel
        // or an outside touch.
        dialog.setOnDismissListener(dialog1 -> {
            if (musicAdapter2.getMusicPlayerHelper().isPlaying()) {
                musicAdapter2.getMusicPlayerHelper().pauseMusic();
            }
            if (musicAdapter1.getMusicPlayerHelper().isPlaying()) {
                musicAdapter1.getMusicPlayerHelper().pauseMusic();
            }
        });
        // Each adapter gets its own list, so the two sounds are marked separately.
        musicString1 = getMusicList(mContext);
        musicString2 = getMusicList(mContext);
        firstNoteAlarmSound = dailyWorkSng.getFirstNoteAlarmSound();
        secondNoteAlarmSound = dailyWorkSng.getSecondNoteAlarmSound();
        // Mark only the first entry whose name matches the saved sound. With no match, nothing is
        // preselected.
        for (int j = 0; j < musicString1.size(); j++) {
            if (musicString1.get(j).getMusicName().equals(firstNoteAlarmSound)) {
                musicString1.get(j).setSelected(true);
                break;
            }
        }
        for (int j = 0; j < musicString2.size(); j++) {
            if (musicString2.get(j).getMusicName().equals(secondNoteAlarmSound)) {
                musicString2.get(j).setSelected(true);
                break;
            }
        }
        if (dailyWorkSng != null) {
            mainFirstAlarm.setTimeInMillis(dailyWorkSng.getFirstNoteAlarmTime());
            mainSecondAlarm.setTimeInMillis(dailyWorkSng.getSecondNoteAlarmTime());
            // Keep the stored hour and minute but move them onto the date of the day being edited.
            // Example: stored 07:30 and a calendar on the 15th give the 15th at 07:30, or the 14th
            // at 07:30 when the day-before flag is 1.
            mainFirstAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            mainFirstAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            mainFirstAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                mainFirstAlarm.add(Calendar.DATE, -1);
            }
            mainSecondAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            mainSecondAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            mainSecondAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                mainSecondAlarm.add(Calendar.DATE, -1);
            }
            if (dailyWorkSng.isFirstNoteAlarm() == 1) {
                binding.cbFirstAlarm.setChecked(true);
                binding.llFirstAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.cbFirstAlarm.setChecked(false);
                binding.llFirstAlarm.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                binding.cbFirstBefore.setChecked(true);
            } else {
                binding.cbFirstBefore.setChecked(false);
            }
            if (dailyWorkSng.isSecondNoteAlarm() == 1) {
                binding.cbSecondAlarm.setChecked(true);
                binding.llSecondAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.cbSecondAlarm.setChecked(false);
                binding.llSecondAlarm.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                binding.cbSecondBefore.setChecked(true);
            } else {
                binding.cbSecondBefore.setChecked(false);
            }
            binding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getFirstNoteAlarmTime()));
            binding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getSecondNoteAlarmTime()));
        }
        binding.musicRV1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.musicRV2.setLayoutManager(new LinearLayoutManager(mContext));
        musicAdapter1 = new MusicAdapter(requireActivity(), musicString1, new MusicAdapter.MyAdapterClick() {
            @Override
            public void onClick(int position) {
                firstNoteAlarmSound = musicString1.get(position).getMusicName();
            }

            @Override
            public void playPause(MusicPlayerHelper musicPlayerHelper) {
                try {
                    // Starting a preview in the first list pauses the second one, so only one
                    // sound plays at a time.
                    if (musicAdapter2.getMusicPlayerHelper().isPlaying()) {
                        musicAdapter2.getMusicPlayerHelper().pauseMusic();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        musicAdapter2 = new MusicAdapter(requireActivity(), musicString2, new MusicAdapter.MyAdapterClick() {
            @Override
            public void onClick(int position) {
                secondNoteAlarmSound = musicString2.get(position).getMusicName();
            }

            @Override
            public void playPause(MusicPlayerHelper musicPlayerHelper) {
                try {
                    // Starting a preview in the second list pauses the first one, for the same
                    // reason.
                    if (musicAdapter1.getMusicPlayerHelper().isPlaying()) {
                        musicAdapter1.getMusicPlayerHelper().pauseMusic();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        binding.musicRV1.setAdapter(musicAdapter1);
        binding.musicRV2.setAdapter(musicAdapter2);
        // Tapping the row toggles the checkbox, and the checkbox listener then shows or hides the
        // alarm settings.
        binding.rlFirstAlarm.setOnClickListener(v -> binding.cbFirstAlarm.setChecked(!binding.cbFirstAlarm.isChecked()));
        binding.cbFirstAlarm.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected)
                binding.llFirstAlarm.setVisibility(View.VISIBLE);
            else
                binding.llFirstAlarm.setVisibility(View.GONE);
        });
        binding.llFirstBefore.setOnClickListener(v -> binding.cbFirstBefore.setChecked(!binding.cbFirstBefore.isChecked()));
        binding.cbFirstBefore.setOnCheckedChangeListener((compoundButton, b) -> {
            if (dailyWorkSng != null) {
                // Toggling rebuilds the first alarm from the stored time of day, not from a time
                // picked earlier in this dialog, so a pick made before the toggle is replaced.
                // Example: stored 07:30, picked 09:00, then toggled on for the 15th, gives the
                // 14th at 07:30.
                mainAlarmTime.setTimeInMillis(dailyWorkSng.getFirstNoteAlarmTime());
                mainAlarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                mainAlarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                mainAlarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                if (b)
                    mainAlarmTime.add(Calendar.DATE, -1);
                // mainAlarmTime is shared scratch for both notes, so the result is copied out at
                // once.
                mainFirstAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
            }
        });
        binding.txtFirstAlarmTime.setOnClickListener(view -> {
            // Seed the picker from the current first alarm, so its date, including any day-before
            // shift, is kept and only the hour and minute change.
            mainAlarmTime.setTimeInMillis(mainFirstAlarm.getTimeInMillis());
            mMinute = mainAlarmTime.get(Calendar.MINUTE);
            mHour = mainAlarmTime.get(Calendar.HOUR_OF_DAY);
            // The false argument opens the picker in 12-hour mode.
            TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                mainAlarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                mainAlarmTime.set(Calendar.MINUTE, mMinute);
                // Zero seconds and milliseconds so the alarm fires exactly on the picked minute.
                mainAlarmTime.set(Calendar.SECOND, 0);
                mainAlarmTime.set(Calendar.MILLISECOND, 0);
                binding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(mainAlarmTime.getTime()));
                try {
                    mainFirstAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
                } catch (Exception ignored) {
                }
            }, mHour, mMinute, false);
            timePickerDialog.show();
        });
        binding.rlSecondAlarm.setOnClickListener(v -> binding.cbSecondAlarm.setChecked(!binding.cbSecondAlarm.isChecked()));
        binding.cbSecondAlarm.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected)
                binding.llSecondAlarm.setVisibility(View.VISIBLE);
            else
                binding.llSecondAlarm.setVisibility(View.GONE);
        });
        binding.llSecondBefore.setOnClickListener(v -> binding.cbSecondBefore.setChecked(!binding.cbSecondBefore.isChecked()));
        binding.cbSecondBefore.setOnCheckedChangeListener((compoundButton, b) -> {
            if (dailyWorkSng != null) {
                mainAlarmTime.setTimeInMillis(dailyWorkSng.getSecondNoteAlarmTime());
                mainAlarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                mainAlarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                mainAlarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                if (b)
                    mainAlarmTime.add(Calendar.DATE, -1);
                mainSecondAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
            }
        });
        binding.txtSecondAlarmTime.setOnClickListener(view -> {
            mainAlarmTime.setTimeInMillis(mainSecondAlarm.getTimeInMillis());
            mMinute = mainAlarmTime.get(Calendar.MINUTE);
            mHour = mainAlarmTime.get(Calendar.HOUR_OF_DAY);
            TimePickerDialog timePickerDialog2 = new TimePickerDialog(mContext, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                mainAlarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                mainAlarmTime.set(Calendar.MINUTE, mMinute);
                mainAlarmTime.set(Calendar.SECOND, 0);
                mainAlarmTime.set(Calendar.MILLISECOND, 0);
                binding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(mainAlarmTime.getTime()));
                try {
                    mainSecondAlarm.setTimeInMillis(mainAlarmTime.getTimeInMillis());
                } catch (Exception ignored) {
                }
            }, mHour, mMinute, false);
            timePickerDialog2.show();
        });
        binding.bottomBtn.llOk.setOnClickListener(view -> {
            if (binding.cbFirstAlarm.isChecked()) {
                dailyWorkSng.setIsFirstNoteAlarm(1);
                if (binding.cbFirstBefore.isChecked()) {
                    dailyWorkSng.setIsFirstNoteDayBefore(1);
                } else {
                    dailyWorkSng.setIsFirstNoteDayBefore(0);
                }
                dailyWorkSng.setFirstNoteAlarmSound(firstNoteAlarmSound);
            } else {
                dailyWorkSng.setIsFirstNoteAlarm(0);
                dailyWorkSng.setIsFirstNoteDayBefore(0);
            }
            if (binding.cbSecondAlarm.isChecked()) {
                dailyWorkSng.setIsSecondNoteAlarm(1);
                if (binding.cbSecondBefore.isChecked()) {
                    dailyWorkSng.setIsSecondNoteDayBefore(1);
                } else {
                    dailyWorkSng.setIsSecondNoteDayBefore(0);
                }
                dailyWorkSng.setSecondNoteAlarmSound(secondNoteAlarmSound);
            } else {
                dailyWorkSng.setIsSecondNoteAlarm(0);
                dailyWorkSng.setIsSecondNoteDayBefore(0);
            }
            // Both alarm times are written back even when their checkbox is off, so an edited time
            // is kept for later use.
            dailyWorkSng.setFirstNoteAlarmTime(mainFirstAlarm.getTimeInMillis());
            dailyWorkSng.setSecondNoteAlarmTime(mainSecondAlarm.getTimeInMillis());
            dialog.dismiss();
        });
        binding.bottomBtn.llCancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Edits extra income, early exit, extra time and paid state for up to two shifts of
     * dailyWorkSng. Changes apply only when OK is pressed.
     */
    private void openTimeIncomeDialog() {
        DialogTimeIncomesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_time_incomes, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Resize the window for the keyboard so the number fields stay reachable while typing.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // The currency symbol is shown in parentheses only when one is set.
        if (AppPref.getCoinSymbol() != null) {
            binding.txtSymbol.setText("(" + AppPref.getCoinSymbol() + ")");
        }
        binding.setModel(dailyWorkSng);
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null)
            binding.setWorkShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null)
            binding.setWorkShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
        // A shift row is hidden only when the shift list exists and the shift is flagged available
        // but has no model. In every other case the row keeps its layout visibility.
        if (dailyWorkSng.getDailyWorkShiftModels() != null) {
            if (dailyWorkSng.isFirstShiftAvailable()) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    binding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
                } else {
                    binding.llFirstShift.setVisibility(View.GONE);
                }
            }
            if (dailyWorkSng.isSecondShiftAvailable()) {
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    binding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
                } else {
                    binding.llSecondShift.setVisibility(View.GONE);
                }
            }
        }
        binding.llPaid.setOnClickListener(view -> binding.cbPaid.setChecked(!binding.cbPaid.isChecked()));
        binding.llSecondPaid.setOnClickListener(view -> binding.cbSecondPaid.setChecked(!binding.cbSecondPaid.isChecked()));
        binding.bottomBtn.llOk.setOnClickListener(view -> {
            if (dailyWorkSng != null) {
                float extraAmount = 0;
                // An empty or unparsable income saves as 0.
                if (!binding.etIncome.getText().toString().trim().isEmpty()) {
                    try {
                        extraAmount = Float.parseFloat(binding.etIncome.getText().toString());
                    } catch (NumberFormatException ignored) {
                    }
                }
                dailyWorkSng.setExtraAmount(extraAmount);
                dailyWorkBinding.incomeExtra.setText(String.valueOf(extraAmount));
                // This hides the keyboard using the window token of the daily work view, not the
                // token of this dialog.
                closeKeyboard(dailyWorkBinding.incomeExtra);
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    // Both the hour and the minute field must be filled in. Otherwise the value
                    // from an earlier save is reused, because these totals are fragment fields.
                    // Example: 1 h 45 min gives 60 * 1 + 45 = 105.
                    if (!(binding.etHour.getText().toString().trim().isEmpty()) && !(binding.etMinute.getText().toString().trim().isEmpty())) {
                        // The 60L makes the sum long arithmetic, matching the long field.
                        firstEarlyExit = 60L * Integer.parseInt(binding.etHour.getText().toString()) + Integer.parseInt(binding.etMinute.getText().toString());
                    }
                    if (!(binding.etExtraHour.getText().toString().trim().isEmpty()) && !(binding.etExtraMinute.getText().toString().trim().isEmpty())) {
                        firstExtraHour = 60L * Integer.parseInt(binding.etExtraHour.getText().toString()) + Integer.parseInt(binding.etExtraMinute.getText().toString());
                    }
                    if (binding.cbPaid.isChecked()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                    }
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(firstEarlyExit);
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(firstExtraHour);
                    // An action of "A" stays "A"; any other value becomes "U".
                    if (dailyWorkSng.getFirstDailyWorkShiftModel().getAction().equals("A")) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().setAction("A");
                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel().setAction("U");
                    }
                }
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    if (!(binding.etSecondHour.getText().toString().trim().isEmpty()) && !(binding.etSecondMinute.getText().toString().trim().isEmpty())) {
                        secondEarlyExit = 60L * Integer.parseInt(binding.etSecondHour.getText().toString()) + Integer.parseInt(binding.etSecondMinute.getText().toString());
                    }
                    if (!(binding.etSecondExtraHour.getText().toString().trim().isEmpty()) && !(binding.etSecondExtraMinute.getText().toString().trim().isEmpty())) {
                        secondExtraHour = 60L * Integer.parseInt(binding.etSecondExtraHour.getText().toString()) + Integer.parseInt(binding.etSecondExtraMinute.getText().toString());
                    }
                    if (binding.cbSecondPaid.isChecked()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                    }
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(secondEarlyExit);
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(secondExtraHour);
                    if (dailyWorkSng.getSecondDailyWorkShiftModel().getAction().equals("A")) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().setAction("A");
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel().setAction("U");
                    }
                }
            }
            dialog.dismiss();
        });
        binding.bottomBtn.llCancel.setOnClickListener(view -> {
            closeKeyboard(dailyWorkBinding.incomeExtra);
            dialog.dismiss();
        });
    }

    /**
     * Hides the soft keyboard for the window holding the view. Any failure, such as a view with no
     * window, is ignored.
     */
    public void closeKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

}
