/*
 * Carries one signed-in session as five strings that the constructor sets and the getters return;
 * the class has no setters, so a session never changes after it is built.
 */
package com.velraria.rlutils;

public class UserSessionModel {
    private String token;
    private String propertyId;
    private String correlationId;
    private String deviceToken;
    private String email;

    /**
     * Values are stored as given, nulls included; the tests pass the email as both token and
     * email.
     */
    public UserSessionModel(String token, String propertyId, String correlationId, String deviceToken, String email) {
        this.token = token;
        this.propertyId = propertyId;
        this.correlationId = correlationId;
        this.deviceToken = deviceToken;
        this.email = email;
    }

    public String getToken() { return token; }
    public String getPropertyId() { return propertyId; }
    public String getCorrelationId() { return correlationId; }
    public String getDeviceToken() { return deviceToken; }
    public String getEmail() { return email; }
}
