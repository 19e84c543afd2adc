/*
 * Wraps one Mapbox walking DirectionsRoute from origin to destination. It is only Serializable,
 * not a ParcelableModel, so ParcelableModel's Gson parcelling never applies to it.
 */
package com.velraria.ferrysdk.models;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.io.Serializable;

public class NavigationResultModel implements Serializable {
    private DirectionsRoute originToDestinationWalkingRoute;

    public DirectionsRoute getOriginToDestinationWalkingRoute() { return originToDestinationWalkingRoute; }
    public void setOriginToDestinationWalkingRoute(DirectionsRoute route) { this.originToDestinationWalkingRoute = route; }
}
