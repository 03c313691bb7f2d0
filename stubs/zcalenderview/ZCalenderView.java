// Stand-in for the year-view library's ZCalenderView: draws the months between a start and an end
// date in a three-column grid; a day that has an entry in the events map is filled with its
// shift's colour, and a tapped day goes to the DatePickerController.
package zcalenderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanletec.shiftsync.model.DailyShift;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;

public class ZCalenderView extends View {

    private static final int COLUMNS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Calendar start = Calendar.getInstance();
    private Calendar end = Calendar.getInstance();
    private int firstDayOfWeek = Calendar.SUNDAY;
    private DatePickerController controller;
    private HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> events = new HashMap<>();

    public ZCalenderView(Context context) {
        this(context, null);
    }

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setStartEnd(Calendar start, Calendar end) {
        this.start = (Calendar) start.clone();
        this.end = (Calendar) end.clone();
        requestLayout();
        invalidate();
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        invalidate();
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
    }

    public void setEventsHashMap(HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> events) {
        this.events = events;
        invalidate();
    }

    public void refreshView() {
        requestLayout();
        invalidate();
    }

    private int monthCount() {
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
    }

    private Calendar month(int index) {
        Calendar month = (Calendar) start.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, index);
        return month;
    }

    private float cellSize() {
        return getWidth() / (float) (COLUMNS * 7 + COLUMNS);
    }

    // A month block: a title row, a row of day names and six week rows.
    private float blockHeight(float cell) {
        return cell * 9;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Left open, the width is the natural one: the screen's.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        float cell = width / (float) (COLUMNS * 7 + COLUMNS);
        int rows = (Math.max(monthCount(), 0) + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, (int) (rows * blockHeight(cell)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        String[] months = new DateFormatSymbols().getMonths();
        String[] days = new DateFormatSymbols().getShortWeekdays();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int m = 0; m < monthCount(); m++) {
            Calendar month = month(m);
            float left = (m % COLUMNS) * cell * 8 + cell / 2;
            float top = (m / COLUMNS) * blockHeight(cell);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(cell * 0.8f);
            paint.setFakeBoldText(true);
            canvas.drawText(months[month.get(Calendar.MONTH)], left + cell * 3.5f, top + cell * 0.9f, paint);
            paint.setFakeBoldText(false);
            paint.setTextSize(cell * 0.5f);
            for (int d = 0; d < 7; d++) {
                int dayOfWeek = (firstDayOfWeek - 1 + d) % 7 + 1;
                canvas.drawText(days[dayOfWeek].substring(0, 1), left + cell * (d + 0.5f), top + cell * 1.8f, paint);
            }
            int offset = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
            int last = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= last; day++) {
                int pos = offset + day - 1;
                float x = left + cell * (pos % 7);
                float y = top + cell * (2 + pos / 7);
                DailyShift shift = events == null ? null : events.get(new SimpleMonthAdapter.CalendarDay(
                        month.get(Calendar.YEAR), month.get(Calendar.MONTH), day));
                paint.setColor(Color.BLACK);
                if (shift != null && shift.getfBgColor() != null) {
                    paint.setColor(Color.parseColor(shift.getfBgColor()));
                    canvas.drawRect(x + 1, y + 1, x + cell - 1, y + cell - 1, paint);
                    paint.setColor(shift.getfTextColor() != null ? Color.parseColor(shift.getfTextColor()) : Color.WHITE);
                }
                canvas.drawText(String.valueOf(day), x + cell / 2, y + cell * 0.7f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float cell = cellSize();
        int column = (int) ((event.getX() - cell / 2) / (cell * 8));
        int row = (int) (event.getY() / blockHeight(cell));
        int m = row * COLUMNS + column;
        if (controller == null || column >= COLUMNS || m >= monthCount()) return true;
        Calendar month = month(m);
        int dayColumn = (int) ((event.getX() - cell / 2 - column * cell * 8) / cell);
        int pos = dayColumn + 7 * ((int) ((event.getY() - row * blockHeight(cell)) / cell) - 2);
        int day = pos - (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7 + 1;
        if (dayColumn < 7 && pos >= 0 && day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            controller.onDayOfMonthSelected(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
        }
        return true;
    }
}
