package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.TabAdapter;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.StopRoute;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.WebModel;

import org.junit.ClassRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J28 compass wallets and J29 tour lists, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompassAndToursTest {
    @ClassRule
    public static final Backend backend = new Backend();
    private FerryApp app;

    @Before
    public void app() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
    }

    /** The list's rows once the tours have come, laid out. */
    private static RecyclerView rows(CsdkTourListActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvTitle)).getText().toString();
    }

    private static Intent tap(CsdkTourListActivity activity, RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * J28: the unscanned season pass is available; the one-way tickets past their 30-day wallet rule and the scanned
     * ticket are used, each with its remaining uses, last valid day and QR; signed out, there are no tickets.
     */
    @Test
    public void compassWalletSplitsAvailableAndUsedTickets() throws Exception {
        Backend.signIn(app);
        CsdkCompassWalletActivity activity = Robolectric.setupActivity(CsdkCompassWalletActivity.class);
        RecyclerView available = activity.findViewById(R.id.rvTickets), used = activity.findViewById(R.id.rvUsedTicket);
        await(() -> available.getAdapter() != null);
        assertEquals(1, available.getAdapter().getItemCount());
        assertEquals(3, used.getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, used.getVisibility());
        assertEquals(View.GONE, available.getVisibility());
        View ticket = laidOut(used).getChildAt(0);
        assertEquals("CF-4001", ((TextView) ticket.findViewById(R.id.tvBookingId)).getText().toString());
        assertEquals("1", ((TextView) ticket.findViewById(R.id.tvRemainingUse)).getText().toString());
        assertEquals("04/12/2026", ((TextView) ticket.findViewById(R.id.tvExpiresOn)).getText().toString());
        assertNotNull(((ImageView) ticket.findViewById(R.id.ivQRCode)).getDrawable());

        app.setRunnable(null);
        CsdkCompassWalletActivity signedOut = Robolectric.setupActivity(CsdkCompassWalletActivity.class);
        // signed out: no products and no orders are asked for, and the state says there are no tickets
        TextView message = (TextView) ((ViewGroup) ((ViewGroup) signedOut.findViewById(R.id.stateful)).getChildAt(0)).getChildAt(2);
        await(() -> signedOut.getString(R.string.fsdk_no_ticket_available).contentEquals(message.getText()));
    }

    /**
     * J28: tickets grouped by the config's stop routes; a route opens its tickets, unscanned under Available and scanned
     * under Used, and still shows them after a rotation.
     */
    @Test
    public void routeSelectionOpensTheRoutesTickets() throws Exception {
        Backend.signIn(app);
        CsdkCompassWalletRouteSelectionActivity activity = Robolectric.setupActivity(CsdkCompassWalletRouteSelectionActivity.class);
        RecyclerView routes = activity.findViewById(R.id.rvTickets);
        await(() -> routes.getAdapter() != null);
        assertEquals(2, routes.getAdapter().getItemCount());
        View first = laidOut(routes).getChildAt(0);
        assertEquals("You have 2 ticket", ((TextView) first.findViewById(R.id.tvTicketCount)).getText().toString());
        first.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("Harbor Terminal", open.<StopRoute>getParcelableExtra("stop_route").getStopOrigin().getName());
        ActivityController<CsdkCompassTabbarWalletActivity> controller = Robolectric.buildActivity(CsdkCompassTabbarWalletActivity.class, open).setup();
        CsdkCompassTabbarWalletActivity wallet = controller.get();
        TabAdapter tabs = (TabAdapter) ((ViewPager) wallet.findViewById(R.id.viewPager)).getAdapter();
        await(() -> tabs.getItem(1).getView() != null);
        assertEquals(2, ((RecyclerView) tabs.getItem(0).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNull(((RecyclerView) tabs.getItem(1).getView().findViewById(R.id.recyclerView)).getAdapter());
        Fragment restored = controller.recreate().get().getSupportFragmentManager().getFragments().get(0);
        await(() -> restored.getView() != null);
        assertEquals(2, ((RecyclerView) restored.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** J29: tours heaviest first; a pass of a booking type without timed ticketing goes to the store, a timed tour to the web store. */
    @Test
    public void tourListRoutesToStoreOrWebStore() throws Exception {
        CsdkTourListActivity activity = Robolectric.setupActivity(CsdkTourListActivity.class);
        RecyclerView list = rows(activity, 3);
        assertEquals("Season pass", title(list, 0));
        assertEquals("Harbor walk", title(list, 1));
        Intent store = tap(activity, list, 0);
        assertEquals(FerrySDKTicketStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(Integer.valueOf(3), store.<Tour>getParcelableExtra("tour").getBookingTypeId());
        Intent web = tap(activity, list, 2);
        assertEquals(FerrySDKWebstoreActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Integer.valueOf(1), web.<Tour>getParcelableExtra("tour").getBookingTypeId());
    }

    /** J29: a tour heavier than another by less than 0.01 still comes before it. */
    @Test
    public void tourListSortsCloseWeights() throws Exception {
        backend.setTourWeight(3, "2.005");
        RecyclerView list = rows(Robolectric.setupActivity(CsdkTourListActivity.class), 3);
        backend.setTourWeight(3, "3");
        assertEquals("Season pass", title(list, 0));
        assertEquals("Harbor walk", title(list, 1));
    }

    /** J29: the schedule list groups the config's tours into one row that opens the group's page; a tour opens its web schedule, one without a schedule nothing. */
    @Test
    public void scheduleTourListGroupsAndOpensWebSchedule() throws Exception {
        CsdkScheduleTourListActivity activity = Robolectric.setupActivity(CsdkScheduleTourListActivity.class);
        RecyclerView list = rows(activity, 3);
        assertEquals("Walks and tours", title(list, 1));
        WebModel group = tap(activity, list, 1).getParcelableExtra("web_key");
        assertEquals(backend.baseUrl() + "walks", group.getUrl());
        assertEquals("Walks and tours", group.getTitle());
        assertEquals(backend.baseUrl() + "schedule", tap(activity, list, 2).<WebModel>getParcelableExtra("web_key").getUrl());
        assertNull(tap(activity, list, 0));
    }
}
