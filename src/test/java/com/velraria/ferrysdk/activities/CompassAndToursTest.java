package com.velraria.ferrysdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.backend.BackendServer;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.WebModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28 compass wallets and J29 tour lists, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompassAndToursTest {
    private static BackendServer server;
    private FerryApp app;

    @BeforeClass
    public static void start() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("ferry.backend", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("ferry.backend");
        server.stop();
    }

    @Before
    public void config() throws Exception {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        List<Object> loaded = new ArrayList<>();
        app.getPropertyConfigManager().fetchPropertyConfigs(loaded::add);
        await(() -> !loaded.isEmpty());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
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

    /** J29: the schedule list groups the config's tours into one row that opens the group's page; a tour opens its web schedule, one without a schedule nothing. */
    @Test
    public void scheduleTourListGroupsAndOpensWebSchedule() throws Exception {
        CsdkScheduleTourListActivity activity = Robolectric.setupActivity(CsdkScheduleTourListActivity.class);
        RecyclerView list = rows(activity, 3);
        assertEquals("Walks and tours", title(list, 1));
        WebModel group = tap(activity, list, 1).getParcelableExtra("web_key");
        assertEquals(server.baseUrl() + "walks", group.getUrl());
        assertEquals("Walks and tours", group.getTitle());
        assertEquals(server.baseUrl() + "schedule", tap(activity, list, 2).<WebModel>getParcelableExtra("web_key").getUrl());
        assertNull(tap(activity, list, 0));
    }
}
