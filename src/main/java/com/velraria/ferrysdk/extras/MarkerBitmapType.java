package com.velraria.ferrysdk.extras;

/**
 * The kind of map marker an icon is drawn for.
 */
public enum MarkerBitmapType {
    MARKER_BITMAP_TYPE_DOCK, MARKER_BITMAP_TYPE_VESSEL
}
