/*
 * Interpolates between two map positions. Spherical follows the great-circle arc on a unit sphere,
 * so a moving marker takes the shortest path over the globe.
 */
package com.velraria.ferrysdk.extras;

import com.google.android.gms.maps.model.LatLng;

/**
 * A position between two positions, for a fraction of the way from a to b.
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Along the great circle through a and b.
     */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude), fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude), toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat), cosToLat = Math.cos(toLat);
            // The central angle between the points in radians, from the haversine formula.
            double angle = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((fromLat - toLat) / 2), 2)
                    + cosFromLat * cosToLat * Math.pow(Math.sin((fromLng - toLng) / 2), 2)));
            // For coincident points sin(angle) is near 0 and the weights below would divide by it,
            // so the start point is returned instead.
            if (angle < 1e-9) {
                return from;
            }
            // Slerp weights: fraction 0 gives a=1, b=0 (from), and fraction 1 gives a=0, b=1 (to).
            double a = Math.sin((1 - fraction) * angle) / Math.sin(angle);
            double b = Math.sin(fraction * angle) / Math.sin(angle);
            // The weighted sum of both unit vectors in Cartesian form, turned back into latitude
            // and longitude below.
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);
            return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
        }
    }
}
