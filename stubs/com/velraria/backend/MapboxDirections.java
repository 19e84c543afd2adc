// Stands in for the Mapbox Directions API (walking profile): one route, a straight walk from the origin to the destination.
package com.velraria.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/** GET /directions/v5/mapbox/walking/{lon},{lat};{lon},{lat} answers as Mapbox does, at 1.4 m/s. */
class MapboxDirections {

    static void handle(HttpExchange ex) throws IOException {
        String[] points = ex.getRequestURI().getPath().replaceAll(".*/", "").split(";");
        // Waypoints between the first and the last are ignored, as are query parameters such as
        // the access token. Mapbox routes through each waypoint with one leg per pair, needs a
        // valid token, and returns one waypoint object per coordinate, where this stub returns
        // none.
        double[] from = lonLat(points[0]), to = lonLat(points[points.length - 1]);
        double lat = Math.toRadians((from[1] + to[1]) / 2), dx = Math.toRadians(to[0] - from[0]) * Math.cos(lat), dy = Math.toRadians(to[1] - from[1]);
        double metres = Math.round(Math.hypot(dx, dy) * 6371000), seconds = Math.round(metres / 1.4);
        double bearing = (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
        String heading = new String[]{"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"}[(int) Math.round(bearing / 45) % 8];
        List<Object> steps = List.of(step(metres, seconds, from, "depart", "Head " + heading), step(0, 0, to, "arrive", "You have arrived at your destination"));
        Map<String, Object> leg = Map.of("summary", "", "distance", metres, "duration", seconds, "steps", steps);
        Map<String, Object> route = Map.of("distance", metres, "duration", seconds, "weight", seconds, "weight_name", "duration", "legs", List.of(leg));
        byte[] body = BackendServer.JSON.writeValueAsBytes(Map.of("code", "Ok", "routes", List.of(route), "waypoints", List.of()));
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static double[] lonLat(String point) {
        String[] parts = point.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static Map<String, Object> step(double metres, double seconds, double[] at, String type, String instruction) {
        return Map.of("distance", metres, "duration", seconds, "weight", seconds, "name", "", "mode", "walking", "driving_side", "right",
                "maneuver", Map.of("location", at, "type", type, "instruction", instruction));
    }
}
