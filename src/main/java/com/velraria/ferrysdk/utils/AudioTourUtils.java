/*
 * Finds the audio tour chapter nearest a location. Chapters with no closest coordinate for that
 * location are dropped, the rest are sorted by distance, and the first one is returned.
 */
package com.velraria.ferrysdk.utils;

import android.location.Location;

import com.google.common.collect.Collections2;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.audiotours.AudioTour;
import com.velraria.ferrysdk.models.audiotours.AudioTourChapter;
import com.velraria.ferrysdk.models.audiotours.AudioTourLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioTourUtils {

    public static AudioTourLocation getClosestAudioTour(FerryApp ferryApp) {
        return null;
    }
    public static AudioTourChapter getClosestAudioTourChapter(AudioTour audioTour, Location currentLocation) {
        // The filter runs before sorting, so distanceFrom is only compared for chapters that
        // reported a closest coordinate. Copying the filtered view into an ArrayList gives a
        // mutable list that can be sorted.
        List<AudioTourChapter> closestChapter = new ArrayList<>(Collections2.filter(audioTour.getChapters(), audioTourChapter1 -> audioTourChapter1.getClosestCoordinate(currentLocation) != null));
        // Sorts nearest first; chapters at the same distance keep their filtered order.
        Collections.sort(closestChapter, (audioTourChapter, t1) ->
                Double.compare(audioTourChapter.distanceFrom(currentLocation), t1.distanceFrom(currentLocation)));
        // If no chapter survives the filter, the empty list yields null.
        return closestChapter.stream().findFirst().orElse(null);
    }
}
