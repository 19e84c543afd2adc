/*
 * Replaces the tour tap handling of the tour list screen so that every choice opens a web page
 * instead of a store. A group opens its own URL, titled with its group name. Any other tour opens
 * the schedule URL from its tour config, with an empty title.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.rlutils.RLUtils;

public class CsdkScheduleTourListActivity extends CsdkTourListActivity {
    @Override
    public void redirectToTour(Tour tour, AppTourConfig appTourConfig){
        if(tour instanceof AppConfig.ToursGrouping){
            AppConfig.ToursGrouping toursGrouping = (AppConfig.ToursGrouping) tour;
            WebModel webModel = new WebModel(toursGrouping.getUrl(), toursGrouping.getGroupName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            // Uses the activity field that the base class sets in onCreate.
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        }else {
            // With no tour config or no schedule URL, the tap does nothing.
            if(appTourConfig!=null && appTourConfig.getWebScheduleUrl()!=null) {
                WebModel webModel = new WebModel(appTourConfig.getWebScheduleUrl(), "");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            }
        }
    }
}
