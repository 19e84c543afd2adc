/*
 * Drives the stop list, a stop's departures and a trip's overview under Robolectric, on a
 * three-stop daily feed imported into the app's SDK database before every test. Each test opens a
 * screen, waits with await until its list has loaded, reads rows that the row helper lays out, and
 * follows the intent a tap starts into the next screen. Favourites are checked through a new
 * favourites manager over the app's storage, so a star must be stored, not only drawn. The second
 * test grants the location permission and simulates a fix before it builds the stop list.
 */
package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKFavoritesManager;
import com.velraria.ferrysdk.models.gtfs.GtfsDatabaseTest;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;

import org.junit.ClassRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: stop list, a stop's departures, a departure's trip, favourites, on a small daily feed in the SDK's Room database. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    // One daily ferry route: T1 left at midnight, T2 leaves after midnight (24:05 of the same service day), so it is always still to come.
    private static final String[][] FEED = {
            {"stops.txt", "stop_id,stop_name,stop_lat,stop_lon", "1,North Pier,40.1,-73.1", "2,Island Dock,40.2,-73.2", "3,South Pier,40.3,-73.3"},
            {"routes.txt", "route_id,route_short_name,route_long_name,route_type,route_color", "F1,F1,North Line,4,0055AA"},
            {"calendar.txt", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date", "D,1,1,1,1,1,1,1,20200101,20991231"},
            {"trips.txt", "route_id,service_id,trip_id,trip_headsign", "F1,D,T1,Island Dock", "F1,D,T2,South Pier"},
            {"stop_times.txt", "trip_id,arrival_time,departure_time,stop_id,stop_sequence", "T1,00:00:00,00:00:00,1,1", "T1,00:20:00,00:20:00,2,2",
                    "T2,24:05:00,24:05:00,1,1", "T2,24:10:00,24:10:00,2,2", "T2,24:30:00,24:30:00,3,3"},
    };
    /**
     * As a class rule the backend is started once and shared by both tests.
     */
    @ClassRule
    public static final Backend backend = new Backend();
    private FerryApp app;

    @Before
    public void feed() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        // Running before every test gives each test's screens this feed to read.
        GtfsDatabaseTest.importFeed(FEED, app.getSdkDatabase());
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out in a fixed 1000 by 2000 box makes the RecyclerView bind its
        // rows; without it findViewHolderForAdapterPosition returns null for rows not yet laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String stopName(View row) {
        // The stop's name is the first child of the row's custom layout.
        return ((TextView) ((android.view.ViewGroup) row.findViewById(R.id.customLayout)).getChildAt(0)).getText().toString();
    }

    /** Stops served today by name; a starred stop moves first and stays starred; it opens its departures, a departure its trip. */
    @Test
    public void stopListOpensDeparturesAndTrip() throws Exception {
        FerrySDKStopListActivity list = Robolectric.setupActivity(FerrySDKStopListActivity.class);
        RecyclerView stops = list.findViewById(R.id.recyclerView);
        await(() -> stops.getAdapter().getItemCount() == 3);
        // Unstarred and with no location, the rows come by name: Island Dock, North Pier, South
        // Pier.
        assertEquals("Island Dock", stopName(row(stops, 0)));
        // South Pier's star is taken now, while it is still at position 2.
        View southStar = row(stops, 2).findViewById(R.id.ivFavorite);
        // Stars North Pier, stop_id 1, which moves it to the top.
        row(stops, 1).findViewById(R.id.ivFavorite).performClick();
        // A second star tapped before the re-sorted list is laid out again has no position yet: the tap is ignored.
        southStar.performClick();
        assertEquals("North Pier", stopName(row(stops, 0)));
        // The star is stored under the stop_id, and the ignored tap left stop 3 unstarred.
        assertTrue(new FerrySDKFavoritesManager(app.getSdkStorageManager()).isFavorite("1"));
        assertFalse(new FerrySDKFavoritesManager(app.getSdkStorageManager()).isFavorite("3"));

        // The first row is now North Pier, so its departures open.
        row(stops, 0).findViewById(R.id.clMain).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FerrySDKScheduleActivity.class.getName(), open.getComponent().getClassName());
        FerrySDKScheduleActivity schedule = Robolectric.buildActivity(FerrySDKScheduleActivity.class, open).setup().get();
        ListView departures = schedule.findViewById(R.id.lvSchedule);
        await(() -> departures.getCount() > 0);
        // T1 left North Pier at midnight and has passed, so only T2 is listed, with its feed time
        // 24:05 and its last stop.
        assertEquals(1, departures.getCount());
        assertEquals("24:05  North Pier to South Pier", departures.getAdapter().getItem(0));

        // The tap passes the trip on as a parcelable ScheduleItem with an is_today flag.
        departures.performItemClick(departures, 0, 0);
        Intent trip = shadowOf(schedule).getNextStartedActivity();
        assertEquals("T2", trip.<ScheduleItem>getParcelableExtra("schedule_item").getTripId());
        assertTrue(trip.getBooleanExtra("is_today", false));
        FerrySDKTripOverviewActivity overview = Robolectric.buildActivity(FerrySDKTripOverviewActivity.class, trip).setup().get();
        RecyclerView tripStops = overview.findViewById(R.id.rvRoute);
        // T2 calls at all three stops, so the overview lists three.
        await(() -> tripStops.getAdapter().getItemCount() == 3);
        assertEquals("North Line", ((TextView) overview.findViewById(R.id.tvRouteName)).getText().toString());
    }

    /** With the rider's location known, the stops come nearest first, each with its distance in miles. */
    @Test
    public void stopsNearestFirstWithDistance() throws Exception {
        // The permission and the fix must be in place before the list is built for the distances
        // to apply.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.3);
        here.setLongitude(-73.3);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        RecyclerView stops = Robolectric.setupActivity(FerrySDKStopListActivity.class).findViewById(R.id.recyclerView);
        await(() -> stops.getAdapter().getItemCount() == 3);
        // The fix is at South Pier's coordinates, so it comes first; North Pier, twice as far in
        // each direction, comes last.
        assertEquals("South Pier", stopName(row(stops, 0)));
        assertEquals("Island Dock", stopName(row(stops, 1)));
        // Island Dock is 0.1 degrees off in each direction: about 6.9 mi north-south and 5.3 mi
        // east-west at latitude 40, which gives about 8.7 mi.
        assertEquals("8.7 mi", ((TextView) row(stops, 1).findViewById(R.id.tvDistance)).getText().toString());
    }
}
