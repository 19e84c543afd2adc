package com.velraria.ferrysdk.models;

import java.util.ArrayList;
import java.util.List;

/** Barcodes of one tour or booking; the first barcode stands for the group. */
public class GroupedBarcode extends ParcelableModel {
    private final ArrayList<Barcode> barcodes;

    public GroupedBarcode(List<Barcode> barcodes) {
        this.barcodes = new ArrayList<>(barcodes);
    }

    public List<Barcode> getBarcodes() { return barcodes; }
    public Integer getBookingTypeId() { return barcodes.get(0).getBookingTypeId(); }
    public String getTourName() { return barcodes.get(0).getTourName(); }
    public String getBookingId() { return barcodes.get(0).getBookingId(); }
}
