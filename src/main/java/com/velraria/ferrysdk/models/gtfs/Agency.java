package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A row of agency.txt. agency_id may be left out of a one-agency feed, so it defaults to "".
 */
@Entity(tableName = "agency")
public class Agency {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "agency_id")
    @SerializedName("agency_id")
    private String agencyId = "";

    @ColumnInfo(name = "agency_name")
    @SerializedName("agency_name")
    private String agencyName;

    public String getAgencyId() { return agencyId; }
    public String getAgencyName() { return agencyName; }
}
