/*
 * Merges configured groups of stops and tours into single combined entries, and looks up per-stop
 * and per-tour override entries in an AppConfig. Each grouping function works on a copy of its
 * input and rebuilds it once per group: the group's members are removed, and the group object
 * itself, after being filled in with the fields of a plain stop or tour, is appended. Stops are
 * matched by parsing their string stopId as an integer, and tours by bookingTypeId. The lookup
 * functions return the first matching update entry. The vessel properties fall back to an empty
 * string when a detail or translation is missing.
 */
@file:JvmName("UtilsKt")

package com.velraria.ferrysdk.utils

import com.velraria.ferrysdk.VesselsQuery
import com.velraria.ferrysdk.models.AppConfig
import com.velraria.ferrysdk.models.LocalizedInfo
import com.velraria.ferrysdk.models.Tour
import com.velraria.ferrysdk.models.Value
import com.velraria.ferrysdk.models.gtfs.Stop

internal fun filterAndGroupStops(
    stops: List<Stop>,
    appConfig: AppConfig
): List<Stop> {
    // Working on a copy leaves the caller's stops list unchanged.
    val groupedStops = stops.toMutableList()
    // If stopsGrouping is null or empty, the result is the input stops.
    appConfig.stopsGrouping?.forEach { grouping ->
        val stopIds = grouping.groupOfStopIds
        // Each group takes its members out of what the groups before it left.
        val filteredStops = groupedStops.filter { stop ->
            stopIds.none {
                it.stopId == stop.stopId.toIntOrNull()
            }
        }.toMutableList()
        grouping.apply {
            stopLat = latitude
            stopLon = longitude
            stopName = groupName
            // For example, a group with member ids 12 and 40 gets the stopId "12,40".
            stopId = groupOfStopIds.joinToString(",") { it.stopId.toString() }
        }
        filteredStops.add(grouping)
        groupedStops.clear()
        // The list is declared val, so it is emptied and refilled rather than reassigned.
        groupedStops += filteredStops
    }

    return groupedStops
}

internal fun doesStopHaveAnyUpdate(appConfig: AppConfig?, stop: Stop): Boolean {
    // This is false when the config or its stopUpdate list is null.
    return appConfig?.stopUpdate?.any { it.stopId == stop.stopId.toIntOrNull() } ?: false
}

internal fun getStopNewUrl(
    appConfig: AppConfig?,
    stop: Stop
): String? =
    appConfig?.stopUpdate?.firstOrNull { it.stopId == stop.stopId.toIntOrNull() }?.url

internal fun filterAndGroupTours(
    tours: List<Tour>,
    appConfig: AppConfig
): List<Tour> {
    val groupedTours = tours.toMutableList()
    appConfig.toursGrouping?.forEach { grouping ->
        // Each group takes its members out of what the groups before it left.
        val filteredTours = groupedTours.filter { tour ->
            grouping.tours.none {
                it.bookingTypeId == tour.bookingTypeId
            }
        }.toMutableList()
        // A grouping that none of the input tours belongs to is left out.
        val originTour = tours.firstOrNull { tour ->
            grouping.tours.any { it.bookingTypeId == tour.bookingTypeId }
        } ?: return@forEach
        grouping.apply {
            weightScaled = originTour.weightScaled
            // grouping.tours is not empty here, as originTour belongs to it.
            bookingTypeId = grouping.tours.first().bookingTypeId
            settings = listOf(
                Value().apply {
                    id = "color"
                    value = grouping.color
                }
            )
            localizedInfo = listOf(
                LocalizedInfo().apply {
                    locale = "en"
                    values = listOf(
                        Value().apply {
                            id = "title"
                            value = grouping.groupName
                        }
                    )
                }
            )
        }
        filteredTours.add(grouping)
        groupedTours.clear()
        groupedTours += filteredTours
    }
    // A weight that does not parse as a number sorts as 0.
    return groupedTours.sortedByDescending { it.weightScaled.toDoubleOrNull() ?: 0.0 }
}

internal fun doesTourHaveAnyUpdate(
    appConfig: AppConfig?,
    tour: Tour
): Boolean {
    return appConfig?.tourUpdate?.any { it.bookingTypeId == tour.bookingTypeId } ?: false
}

internal fun getTourNewName(
    appConfig: AppConfig?,
    tour: Tour
): String? {
    // Both this and getTourNewColor use the first entry whose bookingTypeId matches.
    return appConfig?.tourUpdate
        ?.firstOrNull { it.bookingTypeId == tour.bookingTypeId }?.updatedName
}

internal fun getTourNewColor(
    appConfig: AppConfig?,
    tour: Tour
): String? {
    return appConfig?.tourUpdate?.firstOrNull { it.bookingTypeId == tour.bookingTypeId }?.color
}

val VesselsQuery.SearchVessel.abbreviationName: String
    get() = (details() ?: emptyList()).firstOrNull { it.id() == "abbreviation" }?.value().orEmpty()

/**
 * Only the "en" translation is read, and within it only the value with id "name".
 */
val VesselsQuery.SearchVessel.name: String
    get() = ((translations() ?: emptyList()).firstOrNull { it.locale() == "en" }?.values() ?: emptyList())
        .firstOrNull { it.id() == "name" }?.value().orEmpty()
