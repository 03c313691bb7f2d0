/*
 * Callback that receives a picked date or time as epoch milliseconds.
 */
package com.lanletec.notes.CallbackListener;

public interface DatePickerClickListener {
    void onDateTimePickerListener(long millisecond);
}
