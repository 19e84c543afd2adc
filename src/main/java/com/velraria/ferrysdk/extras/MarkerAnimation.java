/*
 * Slides a marker from where it is to a target over 3 seconds, asking the given interpolator for
 * each frame's position.
 */
package com.velraria.ferrysdk.extras;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position.
 */
public class MarkerAnimation {

    public static void animateMarkerToGB(Marker marker, LatLng finalPosition, LatLngInterpolator interpolator) {
        // The start is read once, so the path stays fixed while the listener keeps moving the
        // marker.
        LatLng startPosition = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(3000);
        // The fraction runs from 0 to 1 and is shaped by the animator's default timing curve.
        animator.addUpdateListener(animation -> marker.setPosition(interpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition)));
        animator.start();
    }
}
