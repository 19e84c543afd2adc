/*
 * Maps a calendar_dates row for both Gson and Room. The three-column key lets one service carry an
 * add and a remove on the same date as two separate rows.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A row of calendar_dates.txt: exception_type 1 adds the service on date, 2 removes it.
 */
@Entity(tableName = "calendar_dates", primaryKeys = {"service_id", "exception_type", "date"})
public class CalendarDates {
    @NonNull
    @ColumnInfo(name = "service_id")
    @SerializedName("service_id")
    private String serviceId;

    // A primitive int, so if the source omits it the value is 0. The queries test only for 1 and
    // 2, so 0 matches neither.
    @ColumnInfo(name = "exception_type")
    @SerializedName("exception_type")
    private int exceptionType;

    @NonNull
    @ColumnInfo(name = "date")
    @SerializedName("date")
    private String date;

    public String getServiceId() { return serviceId; }
    public void setServiceId(String serviceId) { this.serviceId = serviceId; }
    public int getExceptionType() { return exceptionType; }
    public void setExceptionType(int exceptionType) { this.exceptionType = exceptionType; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
