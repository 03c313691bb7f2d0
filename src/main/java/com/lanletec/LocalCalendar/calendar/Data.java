package com.lanletec.LocalCalendar.calendar;

import java.util.List;

/**
 * One answer of CalendarProvider: the rows it read, in the order of the query.
 */
public class Data<T> {

    private final List<T> list;

    Data(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
