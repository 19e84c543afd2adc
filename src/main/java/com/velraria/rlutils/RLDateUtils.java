package com.velraria.rlutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Time-zone arguments are ids such as "America/New_York"; the boolean picks the device locale (true) or US English (false). */
public class RLDateUtils {

    private static SimpleDateFormat format(String fmt, boolean localized, String tz) {
        SimpleDateFormat f = new SimpleDateFormat(fmt, localized ? Locale.getDefault() : Locale.US);
        if (tz != null) f.setTimeZone(TimeZone.getTimeZone(tz));
        return f;
    }

    /** Today if it is a Saturday or Sunday, otherwise the coming Saturday. */
    public static Calendar getClosestUpcomingWeekend() {
        Calendar c = Calendar.getInstance();
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return c;
    }

    public static String getDateString(Calendar calendar, String fmt, boolean localized, String tz) {
        return getDateString(calendar.getTime(), fmt, localized, tz);
    }

    public static String getDateString(Date date, String fmt, boolean localized, String tz) {
        return format(fmt, localized, tz).format(date);
    }

    /** Re-formats a date string; the source is read and written in the same time zone. Null if it does not parse. */
    public static String getDateString(String source, String inFmt, String outFmt, boolean localized, String tz) {
        Date date = getDate(source, inFmt, tz);
        return date == null ? null : getDateString(date, outFmt, localized, tz);
    }

    /** Compares the calendar days of two dates (time of day ignored). */
    public static int compareDate(Date d1, Date d2) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return f.format(d1).compareTo(f.format(d2));
    }

    public static String getTodayDateString(String fmt, String tz) {
        return getDateString(new Date(), fmt, false, tz);
    }

    public static boolean isWeekend(String date, String fmt, String tz) {
        SimpleDateFormat f = format(fmt, false, tz);
        Calendar c = f.getCalendar();
        try {
            c.setTime(f.parse(date));
        } catch (ParseException e) {
            return false;
        }
        int day = c.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    /** to - from, in the given unit. */
    public static long getDifferenceBetweentwoDates(Date from, Date to, TimeUnit unit) {
        return unit.convert(to.getTime() - from.getTime(), TimeUnit.MILLISECONDS);
    }

    /** "HH:mm:ss"; a negative count shows as 00:00:00. */
    public static String convertSecondsToCountdownString(long seconds) {
        long s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public static Date getDate(String date, String fmt) {
        return getDate(date, fmt, null);
    }

    public static Date getDate(String date, String fmt, String tz) {
        try {
            return format(fmt, false, tz).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
