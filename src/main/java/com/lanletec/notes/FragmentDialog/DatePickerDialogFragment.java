/*
 * Shows a date picker that opens on a given instant or the current time, and reports the picked
 * day to a DatePickerClickListener as epoch milliseconds. The constructor seeds a Calendar,
 * onCreateDialog builds the dialog, and onDateSet writes the picked day into that same Calendar
 * before reporting it, so only the date part changes.
 */
package com.lanletec.notes.FragmentDialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanletec.notes.CallbackListener.DatePickerClickListener;

import java.util.Calendar;

public class DatePickerDialogFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String TAG = "DatePickerFragment";
    private final DatePickerClickListener listener;
    /**
     * Starting instant in epoch milliseconds; zero means none, and the current time is used
     * instead.
     */
    private final Long mili;
    Calendar calendar;
    private int mHour;
    private int mMinute;

    public DatePickerDialogFragment(Long millisecond, DatePickerClickListener listener) {
        this.listener = listener;
        this.mili = millisecond;
        // Seeded from mili when set, so the reported time of day is the stored one.
        this.calendar = Calendar.getInstance();
        if (mili != 0) this.calendar.setTimeInMillis(mili);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Calendar cal = Calendar.getInstance();
        // A separate Calendar is used here, so building the dialog leaves the seeded one
        // untouched.
        cal.setTimeInMillis(mili != 0 ? mili : System.currentTimeMillis());
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Days earlier than the moment the dialog is built cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        return datePickerDialog;
    }//Date Picker dialog box created here with min-date

    @Override
    public void onDateSet(DatePicker view, final int year, final int month, final int day) {
        // Hour and minute keep their seeded values: with mili at 10:30 on 5 March and 7 March
        // picked, 10:30 on 7 March is reported.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        listener.onDateTimePickerListener(calendar.getTimeInMillis());
    }//pass millisecond to listener
}
