package com.velraria.ferrysdk.models.gtfs.realtime;

/**
 * One entity of the GTFS-realtime vehicle positions feed (JSON field names).
 */
public class Entity {
    private String id;
    private Vehicle vehicle;

    public String getId() { return id; }
    public Vehicle getVehicle() { return vehicle; }
}
