package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.fragments.FerryPastAlertsFragment;
import com.velraria.ferrysdk.fragments.FerryRecentAlertsFragment;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.ferrysdk.utils.ServiceAlertUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J11: the service alerts screen and the stop list's alerts, against the backend stand-in's realtime paths. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAlertsTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The active alert in its dates shows under Recent, the expired inactive one under Past; a tab's view made again shows its last alerts. */
    @Test
    public void recentAndPastAlertsAreListed() throws Exception {
        FerrySDKServiceAlertsActivity activity = Robolectric.setupActivity(FerrySDKServiceAlertsActivity.class);
        RecyclerView recent = null, past = null;
        for (int i = 0; i < 500 && (recent == null || recent.getAdapter() == null || past == null || past.getAdapter() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            recent = activity.findViewById(R.id.rvRecentAlerts);
            past = activity.findViewById(R.id.rvPastAlerts);
        }
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(1, past.getAdapter().getItemCount());

        // A later read finds no alerts while the tabs are shown; then each tab's view is made again, as the pager does.
        FragmentManager pages = activity.getSupportFragmentManager();
        for (Fragment page : pages.getFragments()) {
            if (page instanceof FerryRecentAlertsFragment) ((FerryRecentAlertsFragment) page).setAlerts(activity, new ArrayList<>());
            else ((FerryPastAlertsFragment) page).setAlerts(activity, new ArrayList<>());
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
            ArrayList<View> said = new ArrayList<>();
            page.requireView().findViewsWithText(said, activity.getString(R.string.fsdk_no_service_alert), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, said.size());
        }
    }

    /** The stop list's alerts go once the alert path holds none, when the rider comes back to the list. */
    @Test
    public void stopListDropsAlertsNoLongerThere() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        List<InAppMessageModel> kept = ServiceAlertUtils.getGeneralServiceAlerts(app);
        if (kept != null) kept.clear(); // the home screen's, kept from an earlier test, would stand in for the read
        ActivityController<FerrySDKStopListActivity> list = Robolectric.buildActivity(FerrySDKStopListActivity.class).setup();
        RecyclerView alerts = list.get().findViewById(R.id.rvAlerts);
        await(() -> rows(alerts) == 1);
        app.getConfig().setGtfsInAppAlertProd("alerts/none");
        list.pause().stop().restart().start().resume();
        await(() -> rows(alerts) == 0);
    }

    private static int rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }
}
