package com.velraria.ferrysdk.utils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * The date of a timestamp in epoch seconds.
     */
    public static Date getDateFromTimestamp(int timestamp) {
        return new Date(TimeUnit.SECONDS.toMillis(timestamp));
    }
}
