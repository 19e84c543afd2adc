// Stands in for Google Maps' Projection (play-services-maps, not served): Web Mercator pixels at the
// camera's zoom, measured from the camera's target.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) { this.camera = camera; }

    public Point toScreenLocation(LatLng location) {
        double[] p = world(location), t = world(camera.target);
        return new Point((int) Math.round(p[0] - t[0]), (int) Math.round(p[1] - t[1]));
    }

    private double[] world(LatLng l) {
        double scale = 256 * Math.pow(2, camera.zoom), sin = Math.sin(Math.toRadians(l.latitude));
        return new double[] {(l.longitude + 180) / 360 * scale, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }
}
