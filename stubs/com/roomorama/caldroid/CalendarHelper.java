// Stand-in for Caldroid's CalendarHelper.
package com.roomorama.caldroid;

import hirondelle.date4j.DateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarHelper {
    public static Date convertDateTimeToDate(DateTime day) {
        return new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay()).getTime();
    }

    /**
     * Package-private here; Caldroid's CalendarHelper makes this conversion public.
     */
    static DateTime convertDateToDateTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return DateTime.forDateOnly(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
