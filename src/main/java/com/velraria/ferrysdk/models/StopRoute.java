/*
 * Describes a route between two Stop objects, with its property id, two colour strings and an icon
 * filename. The colours are exposed only as ints.
 */
package com.velraria.ferrysdk.models;

import com.velraria.ferrysdk.models.configs.Stop;
import com.velraria.rlutils.RLUtils;

/** A route between two config stops ("stopRoutes"), with its colours and icon. */
public class StopRoute extends ParcelableModel {
    private String propertyId;
    private Stop stopOrigin;
    private Stop stopDestination;
    private String primaryColor;
    private String secondaryColor;
    private String iconFilename;

    public String getPropertyId() { return propertyId; }
    public Stop getStopOrigin() { return stopOrigin; }
    public Stop getStopDestination() { return stopDestination; }
    /**
     * Each call converts the stored colour string again through RLUtils.getColor, and nothing is
     * cached.
     */
    public int getPrimaryColorInt() { return RLUtils.getColor(primaryColor); }
    public int getSecondaryColorInt() { return RLUtils.getColor(secondaryColor); }
    public String getIconFilename() { return iconFilename; }
}
