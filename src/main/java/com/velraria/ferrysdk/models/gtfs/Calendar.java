/*
 * Maps one service's weekly pattern and validity range from feed JSON by the Gson names and to the
 * calendar table by the Room column names.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A row of calendar.txt: the weekdays (1 or 0) a service runs between start_date and end_date
 * (yyyyMMdd).
 */
@Entity(tableName = "calendar")
public class Calendar {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "service_id")
    @SerializedName("service_id")
    private String serviceId;

    private int monday;
    private int tuesday;
    private int wednesday;
    private int thursday;
    private int friday;
    private int saturday;
    private int sunday;

    /**
     * Kept as text, not as a date type. The range check is therefore a string comparison, which
     * stays in date order only while every value is fixed-width yyyyMMdd.
     */
    @ColumnInfo(name = "start_date")
    @SerializedName("start_date")
    private String startDate;

    @ColumnInfo(name = "end_date")
    @SerializedName("end_date")
    private String endDate;

    /**
     * Read-only getters: Gson and Room fill the fields by reflection.
     */
    public String getServiceId() { return serviceId; }
    public int getMonday() { return monday; }
    public int getTuesday() { return tuesday; }
    public int getWednesday() { return wednesday; }
    public int getThursday() { return thursday; }
    public int getFriday() { return friday; }
    public int getSaturday() { return saturday; }
    public int getSunday() { return sunday; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
}
