/*
 * Turns a date into day flags: the weekday is read once, and each getter returns 1 only for that
 * weekday.
 */
package com.velraria.ferrysdk.models;

import java.util.Calendar;
import java.util.Date;

/** GTFS calendar flags for one day: 1 on its weekday, 0 on the others. */
public class CalendarDayModel {
    private final int day;

    private CalendarDayModel(int day) {
        this.day = day;
    }

    public static CalendarDayModel generateCalendarDay(Date date) {
        // The weekday is taken in the device's default time zone.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new CalendarDayModel(c.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Compares against the Calendar DAY_OF_WEEK constants, so exactly one of the seven getters
     * returns 1.
     */
    private int is(int weekday) { return day == weekday ? 1 : 0; }

    public int getMonday() { return is(Calendar.MONDAY); }
    public int getTuesday() { return is(Calendar.TUESDAY); }
    public int getWednesday() { return is(Calendar.WEDNESDAY); }
    public int getThursday() { return is(Calendar.THURSDAY); }
    public int getFriday() { return is(Calendar.FRIDAY); }
    public int getSaturday() { return is(Calendar.SATURDAY); }
    public int getSunday() { return is(Calendar.SUNDAY); }
}
