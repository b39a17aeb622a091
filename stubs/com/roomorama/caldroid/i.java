// Stand-in for Caldroid's CalendarHelper (obfuscated as com.roomorama.caldroid.i).
package com.roomorama.caldroid;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class i {
    public static Date a(b.a.a_2 day) {
        return new GregorianCalendar(day.a(), day.b() - 1, day.c()).getTime();
    }

    static b.a.a_2 cell(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new b.a.a_2(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
