/*
 * Holds a realtime feed URL and an int timestamp, which Gson fills from the JSON keys primaryUrl
 * and timestamp. Instances can also pass between Android components as a Parcel or go through Java
 * serialization. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them: URL first, then timestamp.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealtimeGtfsModel implements Serializable, Parcelable {
    private static final long serialVersionUID = 4844088658328355488L;

    @SerializedName("primaryUrl")
    @Expose
    private String primaryUrl;

    @SerializedName("timestamp")
    @Expose
    private int timestamp;

    protected RealtimeGtfsModel(Parcel in) {
        primaryUrl = (String) in.readValue(String.class.getClassLoader());
        timestamp = (int) in.readValue(int.class.getClassLoader());
    }

    /**
     * Required by Parcelable; Android uses it to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<RealtimeGtfsModel> CREATOR = new Creator<RealtimeGtfsModel>() {
        @Override
        public RealtimeGtfsModel createFromParcel(Parcel in) {
            return new RealtimeGtfsModel(in);
        }

        @Override
        public RealtimeGtfsModel[] newArray(int size) {
            return new RealtimeGtfsModel[size];
        }
    };

    public RealtimeGtfsModel() {
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryUrl);
        dest.writeValue(timestamp);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

}
