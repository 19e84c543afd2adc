/*
 * Builds a tour's display texts from its localized info through the SDK's TourUtils, and its image
 * URL from its "image" setting joined to the session manager's image prefix.
 */
package com.velraria.clearwaterferry.utility;

import com.velraria.clearwaterferry.extras.Application;
import com.velraria.clearwaterferry.model.Tour;
import com.velraria.ferrysdk.models.Value;

/**
 * A tour's texts (its localized info) and image (its "image" setting on the app's image host).
 */
public class TourUtils {

    public static String getTourTitle(Tour tour) {
        return getTourLocalizedInfo(tour, "title", "en");
    }

    /**
     * Takes the first setting whose id is "image": with prefix P and value "a.png" the result is P
     * + "a.png"; null when there are no settings or no such setting.
     */
    public static String getTourImageUrl(Application app, Tour tour) {
        if (tour.getSettings() != null) {
            for (Value setting : tour.getSettings()) {
                if ("image".equals(setting.getId())) return app.getSessionManager().getImagePrefix() + setting.getValue();
            }
        }
        return null;
    }

    public static String getTourLocalizedInfo(Tour tour, String key, String lang) {
        return com.velraria.ferrysdk.utils.TourUtils.getLocalizedInfo(tour.getLocalizedInfo(), key, lang);
    }
}
