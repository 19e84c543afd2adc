package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.LocalizedInfo;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.Value;

import java.util.List;
import java.util.Objects;

/** A tour's texts (its localized info) and settings, and its display config. */
public class TourUtils {

    /** The "en" title (the id that filterAndGroupTours gives a group too). */
    public static String getTourTitle(Tour tour) {
        return getTourLocalizedInfo(tour, "title", "en");
    }

    /** The value with this id in the tour's info for the locale, or null. */
    public static String getTourLocalizedInfo(Tour tour, String id, String locale) {
        return tour == null ? null : getLocalizedInfo(tour.getLocalizedInfo(), id, locale);
    }

    /** The value with this id in the info for the locale, or null. */
    public static String getLocalizedInfo(List<LocalizedInfo> infos, String id, String locale) {
        if (infos == null) return null;
        for (LocalizedInfo info : infos) {
            if (locale.equals(info.getLocale())) return getValue(info.getValues(), id);
        }
        return null;
    }

    /** The tour's "image" setting, or null when it has none. */
    public static String getTourImageUrl(FerryApp app, Tour tour) {
        return tour == null ? null : getValue(tour.getSettings(), "image");
    }

    public static AppTourConfig getAppTourConfig(AppTourConfig[] configs, Tour tour) {
        return tour == null ? null : getAppTourConfig(configs, tour.getBookingTypeId());
    }

    public static AppTourConfig getAppTourConfig(AppTourConfig[] configs, Integer bookingTypeId) {
        if (configs == null || bookingTypeId == null) return null;
        for (AppTourConfig config : configs) {
            if (Objects.equals(config.getBookingTypeId(), bookingTypeId)) return config;
        }
        return null;
    }

    private static String getValue(List<Value> values, String id) {
        if (values == null) return null;
        for (Value value : values) {
            if (id.equals(value.getId())) return value.getValue();
        }
        return null;
    }
}
