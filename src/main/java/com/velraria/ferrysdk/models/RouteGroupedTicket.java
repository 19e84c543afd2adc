/*
 * Groups one stop route's barcodes and filters them on every read by the available flag. The
 * stored list is never changed, and getTicketCount counts the same filtered view that getBarcodes
 * returns.
 */
package com.velraria.ferrysdk.models;

import java.util.ArrayList;
import java.util.List;

/** The barcodes of one stop route: available (not scanned) for TRUE, used (scanned) for FALSE, all for null. */
public class RouteGroupedTicket extends ParcelableModel {
    private final StopRoute stopRoute;
    private final List<Barcode> barcodes;
    private final Boolean available;

    public RouteGroupedTicket(StopRoute stopRoute, List<Barcode> barcodes, Boolean available) {
        this.stopRoute = stopRoute;
        this.barcodes = barcodes;
        this.available = available;
    }

    public StopRoute getStopRoute() { return stopRoute; }

    public ArrayList<Barcode> getBarcodes() {
        // A null list stays null, which getTicketCount turns into 0; otherwise each call builds a
        // fresh ArrayList.
        if (barcodes == null) return null;
        ArrayList<Barcode> list = new ArrayList<>();
        for (Barcode b : barcodes) {
            // A null scanned flag counts as not used.
            boolean used = b.getScanned() != null && b.getScanned();
            // Keeps b when there is no filter or when available differs from used: available TRUE
            // keeps unscanned barcodes (used false), and FALSE keeps scanned ones.
            if (available == null || available != used) list.add(b);
        }
        return list;
    }

    public int getTicketCount() {
        List<Barcode> list = getBarcodes();
        return list == null ? 0 : list.size();
    }
}
