/*
 * Reads the top scroll offset out of the web page's message. Because top is a primitive double, a
 * missing top key reads as 0.0, while a missing payload or position is null.
 */
package com.velraria.ferrysdk.models;

/** The web page's scroll message: {"payload":{"position":{"top"}}}. */
public class ScrollChange {
    private Payload payload;

    public Payload getPayload() { return payload; }

    public static class Payload {
        private Position position;

        public Position getPosition() { return position; }
    }

    public static class Position {
        private double top;

        public double getTop() { return top; }
    }
}
