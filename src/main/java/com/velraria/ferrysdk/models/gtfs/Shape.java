/*
 * Holds one point of a shape: a latitude and longitude plus its place in the shape. Room keys it
 * by shape id plus sequence, so each point of a shape is stored separately. There are no setters,
 * so values are set by code that writes the fields directly, as Gson does.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A point of shapes.txt.
 */
@Entity(tableName = "shapes", primaryKeys = {"shape_id", "shape_pt_sequence"})
public class Shape {
    @NonNull
    @ColumnInfo(name = "shape_id")
    @SerializedName("shape_id")
    private String shapeId;

    @ColumnInfo(name = "shape_pt_lat")
    @SerializedName("shape_pt_lat")
    private double shapePtLat;

    @ColumnInfo(name = "shape_pt_lon")
    @SerializedName("shape_pt_lon")
    private double shapePtLon;

    // Together with shape_id this forms the key, so inserting the same pair again replaces the
    // earlier point.
    @ColumnInfo(name = "shape_pt_sequence")
    @SerializedName("shape_pt_sequence")
    private int shapePtSequence;

    public String getShapeId() { return shapeId; }
    public double getShapePtLat() { return shapePtLat; }
    public double getShapePtLon() { return shapePtLon; }
    public int getShapePtSequence() { return shapePtSequence; }
}
