/*
 * Hosts the tour list fragment and decides where a chosen tour leads. A group opens its URL in the
 * web activity, and any other tour goes to a store. redirectToTour is public and can be
 * overridden; the schedule screen does so. redirectToTourStore is static, so any activity with a
 * FerryApp can call it.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityCsdkTourListBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.fragments.CsdkTourListFragment;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.rlutils.RLUtils;

public class CsdkTourListActivity extends FerryBaseActivity {

    private ActivityCsdkTourListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_tour_list);

        // replace swaps out whatever fragment_container already holds, and commit applies the
        // transaction asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CsdkTourListFragment(), "TourList").commit();
    }

    /**
     * Groups open their URL in the web activity; a tour opens its store (redirectToTourStore).
     */
    public void redirectToTour(Tour tour, AppTourConfig appTourConfig) {
        if (tour instanceof AppConfig.ToursGrouping) {
            AppConfig.ToursGrouping toursGrouping = (AppConfig.ToursGrouping) tour;

            WebModel webModel = new WebModel(toursGrouping.getUrl(), toursGrouping.getGroupName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(this, FerrySDKWebActivity.class, false, bundle);
        } else {
            redirectToTourStore(this, app, tour);
        }
    }

    /**
     * A pass whose booking type is not timed goes to the ticket store. Every other tour goes to
     * the web store with the tour attached.
     */
    public static void redirectToTourStore(Activity activity, FerryApp app, Tour tour) {
        // The ticket store is chosen only when both checks hold. A pass with a timed booking type
        // goes to the web store, and so does a tour that is not a pass.
        if (!app.getConfig().isTimedTicketing(tour.getBookingTypeId()) && tour.isPass()) {
            // Both branches pass the tour under the same "tour" key and differ only in the target
            // activity.
            Bundle bundle = new Bundle();
            bundle.putParcelable("tour", tour);
            RLUtils.callActivityWithExtras(activity, FerrySDKTicketStoreActivity.class, false, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("tour", tour);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebstoreActivity.class, false, bundle);
        }
    }
}
