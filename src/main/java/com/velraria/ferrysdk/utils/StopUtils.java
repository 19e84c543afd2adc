/*
 * Looks up a GTFS stop among the config's stops and returns an exception model only when the
 * config gives that stop a different name.
 */
package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.StopExceptionModel;
import com.velraria.ferrysdk.models.gtfs.Stop;

public class StopUtils {

    /** The name the config's stops give this GTFS stop where it differs from the feed's, else null. */
    public static StopExceptionModel getStopException(FerryApp app, Stop stop) {
        if (stop == null || stop.getStopId() == null || app.getConfig().getStops() == null) return null;
        for (com.velraria.ferrysdk.models.configs.Stop configStop : app.getConfig().getStops()) {
            // Config ids are turned into strings before comparing, so stop id "12" matches config
            // id 12; a config stop with the same name as the feed yields no exception, and the
            // first differing match wins.
            if (configStop.getId() != null && stop.getStopId().equals(String.valueOf(configStop.getId()))
                    && configStop.getName() != null && !configStop.getName().equals(stop.getStopName())) {
                return new StopExceptionModel(stop.getStopId(), configStop.getName());
            }
        }
        return null;
    }
}
