/*
 * Exercises the map screen, the audio tours and the walking-route journey under Robolectric,
 * against a class-wide Backend that serves a GTFS zip, realtime vessels, tours, audio and routes.
 * appWithFeed loads the zip into the app's Room database. map obtains the GoogleMap from the map
 * fragment, started drains intents until one for a wanted screen appears, and tap sends a raw down
 * and up touch pair. Each test builds the next screen from the intent the previous screen started.
 * Where a screen was started for a result, the test passes that result back by hand.
 */
package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.MappingIterator;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.fragments.MapWrapperFragment;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.gtfs.GtfsDatabaseTest;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.DaoUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J8 map, J14 audio tours, J15 journey navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * Applied once around the class, so every test reads from the same server and feed.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** The stand-in's GTFS zip imported into the app's Room database, as the splash screen does. */
    private static FerryApp appWithFeed() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        // The zip is read entry by entry, and each entry is a CSV file with a header row;
        // readAllBytes on a ZipInputStream returns only the current entry's bytes.
        try (ZipInputStream zip = new ZipInputStream(new URL(backend.baseUrl() + "gtfs.zip").openStream())) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Each row becomes a map keyed by header name, so column order does not matter; a
                // header route_id,service_id,trip_id,trip_headsign with row HI,DAILY,HI9,Island
                // Landing gives {route_id=HI, service_id=DAILY, trip_id=HI9, trip_headsign=Island
                // Landing}.
                MappingIterator<Map<String, String>> rows = new CsvMapper().readerFor(Map.class).with(CsvSchema.emptySchema().withHeader()).readValues(zip.readAllBytes());
                // The rows are serialized again as JSON for DaoUtils.inserts, which is keyed by
                // the entry's file name; entries for which it returns null add nothing.
                Completable insert = DaoUtils.inserts(entry.getName(), new Gson().toJson(rows.readAll()), app.getSdkDatabase());
                // Blocking on each insert finishes it before the next entry is read, so the
                // database is complete when the method returns.
                if (insert != null) insert.subscribeOn(Schedulers.io()).blockingAwait();
            }
        }
        return app;
    }

    private static GoogleMap map(FerrySdkMapActivity activity) {
        // The map page is the MapWrapperFragment tagged MapFragment, which holds the
        // SupportMapFragment under R.id.map as a child fragment.
        MapWrapperFragment fragment = (MapWrapperFragment) activity.getSupportFragmentManager().findFragmentByTag("MapFragment");
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers its callback through the main looper, so idling the looper fills
        // map[0]; the one-element array lets the lambda store a value that the method then
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The next screen of that class that the activity starts (10 s at most), skipping others such as the permission prompt. */
    private static Intent started(android.app.Activity activity, Class<?> screen) throws InterruptedException {
        // The match is kept in an array because the lambda may only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each poll pops queued intents until it finds a match or the queue is empty;
            // non-matching intents are thrown away, so later calls do not see them.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Intents without a component are skipped, because only component class names are
                // compared.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void tap(View view) {
        // Both events carry the same time and sit at the view's origin (0,0), so views that act on
        // touch events get a complete down-then-up gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * J8: a marker per ferry stop from Room (Harbor Terminal and North Pier grouped as the property config says) and per
     * vessel of the realtime feed; the vessel's info window names it and opens its trip; the group's second next-departures button opens the
     * schedule screen on its second stop, which lists that stop's departures on the routes serving it; a customer with passes gets Use tickets,
     * which open the wallet.
     */
    @Test
    public void mapShowsStopsAndVesselsAndOpensTheStopsSchedule() throws Exception {
        // Room is filled before sign-in and before the map starts, so the stop markers come from
        // the imported feed.
        FerryApp app = appWithFeed();
        // A later HI trip leaves North Pier at 24:05 of the service day, so a departure is still to come at any time of day.
        GtfsDatabaseTest.importFeed(new String[][]{{"trips.txt", "route_id,service_id,trip_id,trip_headsign", "HI,DAILY,HI9,Island Landing"},
                {"stop_times.txt", "trip_id,arrival_time,departure_time,stop_id,stop_sequence", "HI9,24:05:00,24:05:00,21,1", "HI9,24:25:00,24:25:00,34,2"}}, app.getSdkDatabase());
        // Signing in gives the customer the passes that later make Use tickets appear.
        Backend.signIn(app);
        // Set before the activity starts, so its setup reads the flag that makes a grouped stop
        // show the popout with next-departure buttons.
        app.getConfig().setEnableCustomActionMapPopout(true);
        FerrySdkMapActivity activity = Robolectric.setupActivity(FerrySdkMapActivity.class);
        GoogleMap map = map(activity);
        List<Marker> stops = new ArrayList<>(), vessels = new ArrayList<>();
        // Stop and vessel markers arrive asynchronously, so both lists are rebuilt on every poll
        // until there are 3 stops and 2 vessels.
        await(() -> {
            stops.clear();
            vessels.clear();
            // Any marker whose tag is not a Stop is counted as a vessel.
            for (Marker m : map.markers) (m.getTag() instanceof Stop ? stops : vessels).add(m);
            return stops.size() == 3 && vessels.size() == 2;
        });
        assertEquals(3, stops.size());
        assertEquals(2, vessels.size());
        // Vessel order is not fixed, so the marker whose snippet is HI1 is chosen, and otherwise
        // the other one.
        Marker spirit = vessels.get(0).getSnippet().equals("HI1") ? vessels.get(0) : vessels.get(1);
        // The adapter is called directly to get the view the map would show for this marker.
        View window = map.infoWindowAdapter.getInfoWindow(spirit);
        assertEquals("Clearwater Spirit", ((TextView) window.findViewById(R.id.tvVesselName)).getText().toString());
        assertEquals("North Pier", ((VesselInfo) spirit.getTag()).getStopName());
        map.onInfoWindowClickListener.onInfoWindowClick(spirit);
        // The trip screen receives the vessel as a Parcelable VesselInfo under vessel_info; its
        // trip id must match the clicked marker's.
        assertEquals("HI1", ((VesselInfo) started(activity, FerrySDKTripOverviewActivity.class).getParcelableExtra("vessel_info")).getTripId());

        Marker piers = null;
        // The grouped marker is the one tagged with the config's StopsGrouping; if there are
        // several, the last one wins.
        for (Marker m : stops) if (m.getTag() instanceof AppConfig.StopsGrouping) piers = m;
        // For a grouping, getInfoContents builds the popout rather than getInfoWindow.
        View popout = map.infoWindowAdapter.getInfoContents(piers);
        assertEquals("Harbor piers", ((TextView) popout.findViewById(R.id.tvStop)).getText().toString());
        // btnNextDepartures1 is the group's second button (counting from 0), labelled with its
        // second stop.
        assertEquals("North Pier", ((TextView) popout.findViewById(R.id.btnNextDepartures1)).getText().toString());
        // A raw touch is sent instead of performClick, so the button's touch handling runs.
        tap(popout.findViewById(R.id.btnNextDepartures1));
        Intent schedule = started(activity, FerrySDKScheduleActivity.class);
        // Stop id 21 is also the stop of the HI9 row imported above, so that departure must be in
        // the schedule.
        assertEquals("21", ((StopWithRouteColor) schedule.getParcelableExtra("stop")).getId());
        ListView departures = Robolectric.buildActivity(FerrySDKScheduleActivity.class, schedule).setup().get().findViewById(R.id.lvSchedule);
        await(() -> departures.getCount() > 0);
        // The last row is the HI9 departure at 24:05, past midnight of the service day, so it
        // sorts after the other departures; a row reads time, two spaces, stop name, then
        // headsign.
        assertEquals("24:05  North Pier to Island Landing", departures.getAdapter().getItem(departures.getCount() - 1));

        // The ticket buttons change only after the customer's passes load, so the test waits
        // before checking that Buy tickets became INVISIBLE rather than GONE.
        await(() -> activity.findViewById(R.id.llUseTickets).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.llBuyTickets).getVisibility());
        activity.findViewById(R.id.llUseTickets).performClick();
        // The wallet class is looked up through CsdkUtils for this app, so the check follows
        // whatever class that returns.
        assertNotNull(started(activity, CsdkUtils.getWalletActivity(app)));
    }

    /** J14: the menu's Audio tours opens the closest location's tours by language; the chosen tour's chapter closest to the rider plays. */
    @Test
    public void audioTourPlaysTheChosenTourNearestChapter() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        Location here = new Location("test");
        here.setLatitude(40.6894);
        here.setLongitude(-74.0462);
        // Written straight into the location manager's field, so no location provider is needed.
        app.getSdkLocationManager().location = here;
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer created adds its shadow here in creation order, so players.get(0)
        // belongs to the first chapter played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Each data source reports 60000 ms of audio and a preparation delay of 0, so prepare
        // completes and playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        FerrySDKHomeActivity home = Robolectric.setupActivity(FerrySDKHomeActivity.class);
        home.findViewById(R.id.tvAudioTours).performClick();
        // The tour screen is built from the intent the home screen started, so it gets the same
        // extras.
        FerrySDKAudioTourActivity tour = Robolectric.buildActivity(FerrySDKAudioTourActivity.class, started(home, FerrySDKAudioTourActivity.class)).setup().get();
        assertEquals("Island Landing", ((TextView) tour.findViewById(R.id.tvTitle)).getText().toString());

        // The tour opens language selection for a result; that intent builds the language screen
        // and later routes its result back.
        Intent languages = shadowOf(tour).getNextStartedActivityForResult().intent;
        FerrySDKLanguageSelectionActivity language = Robolectric.buildActivity(FerrySDKLanguageSelectionActivity.class, languages).setup().get();
        RecyclerView list = language.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not pass results between activities, so the language screen's result
        // code and intent are handed to the tour by hand.
        shadowOf(tour).receiveResult(languages, shadowOf(language).getResultCode(), shadowOf(language).getResultIntent());
        await(() -> players.get(0).isReallyPlaying());
        assertTrue(players.get(0).isReallyPlaying());
        // The data source shows which chapter was chosen: the island-en-2 track, the chapter
        // nearest the rider.
        assertEquals(DataSource.toDataSource(backend.baseUrl() + "audio/island-en-2.mp3"), players.get(0).getDataSource());
        assertEquals("Fort walls", ((TextView) tour.findViewById(R.id.tvChapter)).getText().toString());
    }

    /** J14: a chapter still preparing when its screen closes never plays, its player released; one whose audio cannot be opened does not show as playing. */
    @Test
    public void audioTourPlaysNoLeftOrFailedChapter() throws Exception {
        Location here = new Location("test");
        here.setLatitude(40.6894);
        here.setLongitude(-74.0462);
        ((FerryApp) RuntimeEnvironment.getApplication()).getSdkLocationManager().location = here;
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        FerrySDKHomeActivity home = Robolectric.setupActivity(FerrySDKHomeActivity.class);
        // The first pass closes the tour while its chapter prepares; the second pass lets the
        // chapter try to play after its audio was made to fail at the end of the first pass.
        for (boolean left : new boolean[]{true, false}) {
            home.findViewById(R.id.tvAudioTours).performClick();
            ActivityController<FerrySDKAudioTourActivity> tour = Robolectric.buildActivity(FerrySDKAudioTourActivity.class, started(home, FerrySDKAudioTourActivity.class)).setup();
            Intent languages = shadowOf(tour.get()).getNextStartedActivityForResult().intent;
            FerrySDKLanguageSelectionActivity language = Robolectric.buildActivity(FerrySDKLanguageSelectionActivity.class, languages).setup().get();
            ((RecyclerView) language.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(tour.get()).receiveResult(languages, shadowOf(language).getResultCode(), shadowOf(language).getResultIntent());
            // Destroying the screen before preparation finishes is the case in which the chapter
            // must never start.
            if (left) tour.destroy();
            // Queues a marker task on AsyncTask's serial executor and waits for it, so any task
            // queued there earlier has already run.
            CountDownLatch prepared = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(prepared::countDown);
            prepared.await();
            // The main looper then runs the callbacks posted by that work.
            shadowOf(Looper.getMainLooper()).idle();
            // The latest shadow belongs to this pass's chapter.
            ShadowMediaPlayer player = players.get(players.size() - 1);
            assertFalse(player.isReallyPlaying());
            // END is the state a MediaPlayer enters after release, so the closed screen's player
            // was released, not just paused.
            if (left) assertEquals(ShadowMediaPlayer.State.END, player.getState());
            else assertEquals(tour.get().getString(R.string.fsdk_play), ((TextView) tour.get().findViewById(R.id.btnPlay)).getText().toString());
            // Registered after the first pass, so only the second pass's setDataSource for this
            // url throws; registering it earlier would make the first pass fail too.
            ShadowMediaPlayer.addException(DataSource.toDataSource(backend.baseUrl() + "audio/island-en-2.mp3"), new IOException("not found"));
        }
    }

    /**
     * J15: a stop's info window (the plain one) opens the walking routes from the rider to it; so does the search field, once the rider has
     * chosen the stop among the ferry stops by typed name; a route opens the journey with its leg and walking steps.
     */
    @Test
    public void stopOrSearchedDestinationOpensTheWalkingJourneyToIt() throws Exception {
        FerryApp app = appWithFeed();
        Location here = new Location("test");
        // A different rider position from the audio tests; the routes computed from it must give
        // the 1 min walk checked below.
        here.setLatitude(40.6890);
        here.setLongitude(-74.0450);
        app.getSdkLocationManager().location = here;
        FerrySdkMapActivity activity = Robolectric.setupActivity(FerrySdkMapActivity.class);
        GoogleMap map = map(activity);
        Marker[] island = new Marker[1];
        await(() -> {
            // Stop id 34 is the marker whose window is then expected to read Island Landing.
            for (Marker m : map.markers) if (m.getTag() instanceof Stop && ((Stop) m.getTag()).getStopId().equals("34")) island[0] = m;
            return island[0] != null;
        });
        assertEquals("Island Landing", ((TextView) map.infoWindowAdapter.getInfoWindow(island[0]).findViewById(R.id.tvStop)).getText().toString());
        map.onInfoWindowClickListener.onInfoWindowClick(island[0]);
        // The screen built from the clicked stop's intent has that stop as its destination.
        FerrySDKSelectLocationActivity fromStop = Robolectric.buildActivity(FerrySDKSelectLocationActivity.class, started(activity, FerrySDKSelectLocationActivity.class)).setup().get();
        assertEquals("Walk to Island Landing", ((TextView) fromStop.findViewById(R.id.tvDestination)).getText().toString());

        activity.findViewById(R.id.etSearchDestination).performClick();
        FerrySDKSelectLocationActivity select = Robolectric.buildActivity(FerrySDKSelectLocationActivity.class, started(activity, FerrySDKSelectLocationActivity.class)).setup().get();
        ListView stops = select.findViewById(R.id.lvStops);
        // All four stops are listed before the typed filter leaves one.
        await(() -> stops.getCount() == 4);
        ((EditText) select.findViewById(R.id.etSearch)).setText("land");
        await(() -> stops.getCount() == 1);
        assertEquals("Island Landing", stops.getAdapter().getItem(0));
        // performItemClick takes the list, the position and the row id, and runs the item listener
        // as a tap would.
        stops.performItemClick(stops, 0, 0);
        assertEquals("Walk to Island Landing", ((TextView) select.findViewById(R.id.tvDestination)).getText().toString());
        RecyclerView routes = select.findViewById(R.id.rvRoutes);
        // Routes load asynchronously; the first view holder exists only after the adapter is set
        // and a layout pass has run.
        await(() -> routes.getAdapter() != null && routes.findViewHolderForAdapterPosition(0) != null);
        // The text is trimmed, so only 1 min itself is compared.
        assertEquals("1 min", ((TextView) routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTime)).getText().toString().trim());
        routes.findViewHolderForAdapterPosition(0).itemView.performClick();

        FerrySDKJourneyNavigationActivity journey = Robolectric.buildActivity(FerrySDKJourneyNavigationActivity.class, started(select, FerrySDKJourneyNavigationActivity.class)).setup().get();
        RecyclerView legs = journey.findViewById(R.id.rvLegsList);
        assertEquals(1, legs.getAdapter().getItemCount());
        // Each leg row holds its own nested RecyclerView of steps; the single walking leg has two
        // steps.
        RecyclerView steps = legs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvSteps);
        assertEquals(2, steps.getAdapter().getItemCount());
        assertEquals("Head north", ((TextView) steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvWalkTitle)).getText().toString());
    }

    /** J15: with the rider's location unknown no route is asked for, and the screen says why. */
    @Test
    public void unknownLocationGetsNoWalkingRoute() {
        // Gson reads this lenient JSON (unquoted keys, single quotes) into a Stop with stop id 16.
        Stop stop = new Gson().fromJson("{stop_id: '16', stop_name: 'Harbor Terminal', stop_lat: 40.701, stop_lon: -74.011}", Stop.class);
        // No location is set in this test, so the location manager has none when the screen asks
        // for one.
        FerrySDKSelectLocationActivity select = Robolectric.buildActivity(FerrySDKSelectLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FerrySDKSelectLocationActivity.class).putExtra("stop", stop)).setup().get();
        assertEquals("Your location is unknown", ((TextView) select.findViewById(R.id.tvInfo)).getText().toString());
        // A null adapter shows that no route list was built.
        assertNull(((RecyclerView) select.findViewById(R.id.rvRoutes)).getAdapter());
    }
}
