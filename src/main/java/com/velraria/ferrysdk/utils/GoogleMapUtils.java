/*
 * Thin helpers over a GoogleMap: they move the camera to a point, with or without a new zoom, and
 * add a marker.
 */
package com.velraria.ferrysdk.utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMapUtils {

    public static void animateToLocation(GoogleMap googleMap, LatLng latLng, float zoom) {
        // A null map or point does nothing, so callers need not check either first.
        if (googleMap == null || latLng == null) return;
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /** Keeps the current zoom. */
    public static void animateToLocation(GoogleMap googleMap, LatLng latLng) {
        if (googleMap == null || latLng == null) return;
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    public static Marker setMarker(GoogleMap googleMap, MarkerOptions markerOptions) {
        // Returns the Marker the map adds, which is the handle for any later change to it.
        return googleMap.addMarker(markerOptions);
    }
}
