/*
 * Mirrors the three nesting levels of the order-complete message. Nothing in the class sets a
 * field, so values come only from reflective deserialization of that JSON.
 */
package com.velraria.ferrysdk.models;

/** The web store's order-complete message: {"payload":{"order":{"bookingId","email"}}}. */
public class OrderCompleteResponse {
    /**
     * Stays null when the message has no payload key, so callers must check each level (payload,
     * then order) before reading bookingId or email.
     */
    private Payload payload;

    public Payload getPayload() { return payload; }

    public static class Payload {
        private Order order;

        public Order getOrder() { return order; }
    }

    public static class Order {
        private String bookingId;
        private String email;

        public String getBookingId() { return bookingId; }
        public String getEmail() { return email; }
    }
}
