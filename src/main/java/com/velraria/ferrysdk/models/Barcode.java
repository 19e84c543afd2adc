/*
 * Holds a ticket's scan state, with order and trip fields copied onto it through the setters.
 * Given a product's wallet rule and a time-zone id, it works out the uses left, whether the ticket
 * has expired and its last valid day. isExpired and getExpiresIn both build on expiry, the
 * purchase date moved forward by validDays in that zone, so the two answers always agree.
 */
package com.velraria.ferrysdk.models;

import com.velraria.rlutils.RLDateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** A ticket of the order history: CustomerOrderHistoryQuery.Barcode (Gson) stamped with its order's fields. */
public class Barcode extends ParcelableModel {
    private String ticketNumber;
    private String productName;
    private Boolean scanned;
    /**
     * A null count reads as 0 through getCount.
     */
    private Integer count;
    private Integer productId;

    private String bookingId;
    private String orderId;
    private String purchaseDate;
    private String propertyId;
    private Integer fromStopId;
    private Integer toStopId;
    private Integer bookingTypeId;
    private String tourName;
    private String departure;
    private String destination;
    private String tourDate;
    private String tourTimeStart;
    /**
     * A primitive, so it reads as false when absent.
     */
    private boolean returnTrip;

    public String getTicketNumber() { return ticketNumber; }
    public String getProductName() { return productName; }
    public Boolean getScanned() { return scanned; }
    public int getCount() { return count == null ? 0 : count; }
    public Integer getProductId() { return productId; }

    public String getBookingId() { return bookingId; }
    public void setBookingId(String bookingId) { this.bookingId = bookingId; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getPurchaseDate() { return purchaseDate; }
    public void setPurchaseDate(String purchaseDate) { this.purchaseDate = purchaseDate; }
    public void setPropertyId(String propertyId) { this.propertyId = propertyId; }
    public Integer getFromStopId() { return fromStopId; }
    public void setFromStopId(Integer fromStopId) { this.fromStopId = fromStopId; }
    public Integer getToStopId() { return toStopId; }
    public void setToStopId(Integer toStopId) { this.toStopId = toStopId; }
    public Integer getBookingTypeId() { return bookingTypeId; }
    public void setBookingTypeId(Integer bookingTypeId) { this.bookingTypeId = bookingTypeId; }
    public String getTourName() { return tourName; }
    public void setTourName(String tourName) { this.tourName = tourName; }
    public String getDeparture() { return departure; }
    public void setDeparture(String departure) { this.departure = departure; }
    public String getDestination() { return destination; }
    public void setDestination(String destination) { this.destination = destination; }
    public String getTourDate() { return tourDate; }
    public void setTourDate(String tourDate) { this.tourDate = tourDate; }
    public String getTourTimeStart() { return tourTimeStart; }
    public void setTourTimeStart(String tourTimeStart) { this.tourTimeStart = tourTimeStart; }
    public boolean getReturnTrip() { return returnTrip; }
    public void setReturnTrip(boolean returnTrip) { this.returnTrip = returnTrip; }

    /** Uses left under the rule: maxUse less the scans so far, never below 0. */
    public int getRemainingUse(AppWalletRule rule) {
        // The count is charged only when scanned is true. Example: with maxUse 3, a scanned ticket
        // with count 2 has 1 use left, count 5 clamps to 0, and an unscanned ticket keeps all 3.
        int used = scanned != null && scanned ? getCount() : 0;
        return Math.max(rule.getMaxUse() - used, 0);
    }

    /** The first day (in tz) on which the ticket no longer holds: purchase date + validDays; null without either. */
    private Calendar expiry(AppWalletRule rule, String tz) {
        // The purchase date is parsed as "MM/dd/yyyy" in tz; a date that does not parse gives no
        // expiry, so the ticket then never expires.
        Date purchase = RLDateUtils.getDate(purchaseDate, "MM/dd/yyyy", tz);
        if (purchase == null || rule.getValidDays() == null) return null;
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(tz));
        c.setTime(purchase);
        // With validDays 0 the expiry is the purchase moment itself, so the ticket counts as
        // expired at once.
        c.add(Calendar.DAY_OF_YEAR, rule.getValidDays());
        return c;
    }

    public boolean isExpired(AppWalletRule rule, String tz) {
        Calendar c = expiry(rule, tz);
        // Expired from the expiry moment onwards (now is not before it); a ticket without an
        // expiry is never expired.
        return c != null && !new Date().before(c.getTime());
    }

    /** The last valid day, "MM/dd/yyyy" in tz; empty when the ticket does not expire. */
    public CharSequence getExpiresIn(AppWalletRule rule, String tz) {
        Calendar c = expiry(rule, tz);
        if (c == null) return "";
        // One day back from the first invalid day gives the last valid day; with validDays 1 that
        // is the purchase day.
        c.add(Calendar.DAY_OF_YEAR, -1);
        return RLDateUtils.getDateString(c, "MM/dd/yyyy", false, tz);
    }
}
