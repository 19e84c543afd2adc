/*
 * Holds the display settings for one booking type, with read-only getters.
 */
package com.velraria.ferrysdk.models;

/** The property config's display settings for one booking type. */
public class AppTourConfig extends ParcelableModel {
    private Integer bookingTypeId;
    private String color;
    private String webScheduleUrl;
    private String ticketNotes;
    private Boolean hideSailTime;
    private Boolean isPass;

    public Integer getBookingTypeId() { return bookingTypeId; }
    public String getColor() { return color; }
    public String getWebScheduleUrl() { return webScheduleUrl; }
    public String getTicketNotes() { return ticketNotes; }
    public Boolean getHideSailTime() { return hideSailTime; }
    /**
     * A null isPass reads as false, so callers get a plain boolean; hideSailTime, by contrast, is
     * returned as is and may be null.
     */
    public boolean getIsPass() { return isPass != null && isPass; }
}
