package com.velraria.ferrysdk.models;

/** A service alert from the realtime database; dates are epoch milliseconds as strings. */
public class InAppMessageModel {
    private String title;
    private String message;
    private String createdDate;
    private String expirationDate;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getCreatedDate() { return createdDate; }
    public String getExpirationDate() { return expirationDate; }
}
