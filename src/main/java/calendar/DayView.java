package calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The day-of-month number of one CustomCalendarView cell. bind shows the date's day number and
 * keeps the decorators, which decorate applies.
 */
public class DayView extends TextView {

    private List<DayDecorator> decorators;

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Date date, List<DayDecorator> decorators) {
        this.decorators = decorators;
        setText(new SimpleDateFormat("d", Locale.ENGLISH).format(date));
    }

    public void decorate() {
        if (decorators != null) {
            for (DayDecorator decorator : decorators) {
                decorator.decorate(this);
            }
        }
    }
}
