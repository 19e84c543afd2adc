/*
 * Sorts a list of barcodes into groups in one of two ways. By booking id or booking type id,
 * through one shared grouper. Or by matching each barcode's from and to stops to a stop route's
 * origin and destination. Key groups keep the order in which each key first appears; route groups
 * follow the order of the stop routes.
 */
package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.models.RouteGroupedTicket;
import com.velraria.ferrysdk.models.StopRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/** Groups the wallet's barcodes by booking, by tour or by stop route. */
public class RouteTicketUtils {

    public static List<GroupedBarcode> getTicketGroupedByBookingId(List<Barcode> barcodes) {
        return group(barcodes, Barcode::getBookingId);
    }

    public static List<GroupedBarcode> getTicketGroupedByBookingTypeId(List<Barcode> barcodes) {
        return group(barcodes, Barcode::getBookingTypeId);
    }

    /** One group per stop route that has barcodes from its origin to its destination, in route order. */
    public static List<RouteGroupedTicket> getGroupedTicketsByRoute(List<Barcode> barcodes, List<StopRoute> stopRoutes) {
        List<RouteGroupedTicket> groups = new ArrayList<>();
        if (stopRoutes == null) return groups;
        for (StopRoute route : stopRoutes) {
            List<Barcode> list = new ArrayList<>();
            for (Barcode b : barcodes) {
                // A route missing its origin or destination matches no barcode; ids are compared
                // with Objects.equals, so a null stop id matches only a null one.
                if (route.getStopOrigin() != null && route.getStopDestination() != null
                        && Objects.equals(b.getFromStopId(), route.getStopOrigin().getId())
                        && Objects.equals(b.getToStopId(), route.getStopDestination().getId())) list.add(b);
            }
            // Routes with no matching barcode are left out, and a barcode that matches two routes
            // appears in both.
            if (!list.isEmpty()) groups.add(new RouteGroupedTicket(route, list, null));
        }
        return groups;
    }

    private static List<GroupedBarcode> group(List<Barcode> barcodes, Function<Barcode, Object> key) {
        Map<Object, List<Barcode>> map = new LinkedHashMap<>();
        // LinkedHashMap keeps first-seen key order: keys A, B, A give the groups [A, A] and [B]; a
        // null key forms a group of its own.
        for (Barcode b : barcodes) map.computeIfAbsent(key.apply(b), k -> new ArrayList<>()).add(b);
        List<GroupedBarcode> groups = new ArrayList<>();
        for (List<Barcode> list : map.values()) groups.add(new GroupedBarcode(list));
        return groups;
    }
}
