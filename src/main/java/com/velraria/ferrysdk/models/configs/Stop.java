/*
 * Describes one config stop: its numeric id, name, booking type id held as text, property id and a
 * timed-ticketing flag.
 */
package com.velraria.ferrysdk.models.configs;

import com.velraria.ferrysdk.models.ParcelableModel;

/** A stop of the SDK config JSON ("stops"). */
public class Stop extends ParcelableModel {
    private Integer id;
    private String name;
    private String bookingTypeId;
    private String propertyId;
    /**
     * Primitive, so a missing flag reads as false.
     */
    private boolean isTimedTicketing;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getBookingTypeId() { return bookingTypeId; }
    public String getPropertyId() { return propertyId; }
    public boolean getIsTimedTicketing() { return isTimedTicketing; }
}
