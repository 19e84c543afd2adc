package com.velraria.ferrysdk.models.gtfs.realtime;

/**
 * A GTFS-realtime VehiclePosition: the trip, the vessel, where it is and the stop sequence it is at
 * or heading to.
 */
public class Vehicle {
    private TripDescriptor trip;
    private VehicleDescriptor vehicle;
    private Position position;
    private int currentStopSequence;

    public TripDescriptor getTrip() { return trip; }
    public VehicleDescriptor getVehicle() { return vehicle; }
    public Position getPosition() { return position; }
    public int getCurrentStopSequence() { return currentStopSequence; }

    public static class TripDescriptor {
        private String tripId;

        public String getTripId() { return tripId; }
    }

    public static class VehicleDescriptor {
        private String id;
        private String label;

        public String getId() { return id; }
        public String getLabel() { return label; }
    }
}
