/*
 * Shows a time picker that opens on a given instant or the current time, and reports the picked
 * time to a DatePickerClickListener as epoch milliseconds. onCreateDialog reads the starting hour
 * and minute, and onTimeSet combines the picked hour and minute with a day taken from mili or from
 * when the fragment was built.
 */
package com.lanletec.notes.FragmentDialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanletec.notes.CallbackListener.DatePickerClickListener;

import java.util.Calendar;

public class TimePickerDialogFragment extends AppCompatDialogFragment implements TimePickerDialog.OnTimeSetListener {
    private static final String TAG = "DatePickerFragment";
    private final DatePickerClickListener listener;
    /**
     * Starting instant in epoch milliseconds; zero means none, so the picker opens on the current
     * time.
     */
    private final Long mili;
    Calendar calendar;

    public TimePickerDialogFragment(Long millisecond, DatePickerClickListener mList) {
        this.listener = mList;
        this.mili = millisecond;
        // Holds the construction date, which onTimeSet reports as the day only when mili is
        // zero; otherwise the reported day is mili's.
        this.calendar = Calendar.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mili != 0 ? mili : System.currentTimeMillis());
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        final int hour = cal.get(Calendar.HOUR_OF_DAY);
        final int minute = cal.get(Calendar.MINUTE);
        // Passing false selects the 12-hour clock with AM/PM rather than the 24-hour view.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), this, hour,
                minute, false);
        dialog.updateTime(hour, minute);
        return dialog;

    }

    @Override
    public void onTimeSet(TimePicker view, final int hour, final int min) {
        // The Calendar is reset to mili on every call, so a second pick starts from the same day
        // rather than from the previous result. For example, with mili at 10:30:45 on 5 March and
        // 14:05 picked, the listener gets 14:05:00.000 on 5 March.
        if (mili != 0) {
            calendar.setTimeInMillis(mili);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        // Seconds and milliseconds are zeroed so the result falls exactly on the picked minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        listener.onDateTimePickerListener(calendar.getTimeInMillis());//pass the chosen time to listener
    }
}
