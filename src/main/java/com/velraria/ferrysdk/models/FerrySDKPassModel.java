/*
 * A rider's pass: its ids, validity, usability flags, the device it is locked to, the time and
 * place of its activation, and its product. Only the activation fields have setters, so the only
 * local change to a pass is recording its activation.
 */
package com.velraria.ferrysdk.models;

/** A pass of CustomerPassQuery's pass fragment (Gson), also kept on the device. Times are epoch seconds. */
public class FerrySDKPassModel extends ParcelableModel {
    private String id;
    private String productId;
    private String orderId;
    private String bookingTypeId;
    private String tourName;
    private int date;
    private Long validUntil;
    private boolean isUsable;
    private boolean isActive;
    private boolean cancelled;
    /**
     * Null when the pass is locked to no device; the passes manager compares it with this device's
     * Android id.
     */
    private String deviceId;
    /**
     * Epoch seconds, null until activation; the passes manager counts a pass as active for 90
     * minutes from this value and treats null as not active.
     */
    private Integer activationTimestamp;
    /**
     * Boxed, so both stay null when no location is recorded.
     */
    private Double activationLat;
    private Double activationLon;
    private ProductModel product;

    public String getId() { return id; }
    public String getProductId() { return productId; }
    public String getOrderId() { return orderId; }
    public String getBookingTypeId() { return bookingTypeId; }
    public String getTourName() { return tourName; }
    public int getDate() { return date; }
    public Long getValidUntil() { return validUntil; }
    public boolean getIsUsable() { return isUsable; }
    public boolean getIsActive() { return isActive; }
    public boolean getCancelled() { return cancelled; }
    public String getDeviceId() { return deviceId; }
    public Integer getActivationTimestamp() { return activationTimestamp; }
    public void setActivationTimestamp(Integer activationTimestamp) { this.activationTimestamp = activationTimestamp; }
    public void setActivationLat(Double activationLat) { this.activationLat = activationLat; }
    public void setActivationLon(Double activationLon) { this.activationLon = activationLon; }
    public ProductModel getProduct() { return product; }
}
