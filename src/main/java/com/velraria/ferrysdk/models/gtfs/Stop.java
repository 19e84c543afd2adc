/*
 * Carries one stop through Gson, Room and Android parcels. Parcel writing and reading go field by
 * field in the same order: stopId, stopCode, stopLat, stopLon, stopName. The CREATOR rebuilds a
 * Stop through the protected Parcel constructor. writeValue and readValue carry nulls across, so a
 * stop without coordinates comes back with null lat and lon.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A row of stops.txt. Gson reads the GTFS header names; Room stores the short column names.
 */
@Entity(tableName = "stops")
public class Stop implements Parcelable {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    @SerializedName("stop_id")
    public String stopId;

    @ColumnInfo(name = "code")
    @SerializedName("stop_code")
    public String stopCode;

    /**
     * A boxed Double rather than a double, so a missing coordinate stays null instead of becoming
     * 0.0.
     */
    @ColumnInfo(name = "lat")
    @SerializedName("stop_lat")
    public Double stopLat;

    @ColumnInfo(name = "lon")
    @SerializedName("stop_lon")
    public Double stopLon;

    @ColumnInfo(name = "name")
    @SerializedName("stop_name")
    public String stopName;

    public Stop() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping two reads would, for example,
     * put the stop code into stopId.
     */
    protected Stop(Parcel in) {
        stopId = (String) in.readValue(String.class.getClassLoader());
        stopCode = (String) in.readValue(String.class.getClassLoader());
        stopLat = (Double) in.readValue(Double.class.getClassLoader());
        stopLon = (Double) in.readValue(Double.class.getClassLoader());
        stopName = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };

    public String getStopId() {
        return stopId;
    }

    public Double getStopLat() {
        return stopLat;
    }

    public Double getStopLon() {
        return stopLon;
    }

    public String getStopName() {
        return stopName;
    }

    /**
     * flags is not used here. The write order below is the contract that the Parcel constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stopId);
        dest.writeValue(stopCode);
        dest.writeValue(stopLat);
        dest.writeValue(stopLon);
        dest.writeValue(stopName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
