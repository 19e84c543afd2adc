package com.velraria.ferrysdk.models.gtfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.google.gson.Gson;
import com.velraria.ferrysdk.extras.AppDatabase;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;
import com.velraria.ferrysdk.utils.DaoUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GtfsDatabaseTest {
    // Two ferry routes (type 4) and a bus (type 3) whose first stop is the hard-coded terminal 16.
    // Weekday service WK is removed on Friday 2026-12-25 and weekend service WE added instead.
    private static final String[][] FEED = {
            {"agency.txt", "agency_id,agency_name", "A,Harbor Ferries"},
            {"stops.txt", "stop_id,stop_name,stop_lat,stop_lon", "1,North Pier,40.1,-73.1", "2,Island Dock,40.2,-73.2",
                    "3,South Pier,40.3,-73.3", "16,Bus Terminal,40.4,-73.4", "20,Bus Stop,40.5,-73.5"},
            {"routes.txt", "route_id,agency_id,route_short_name,route_long_name,route_type,route_color",
                    "F1,A,F1,North Line,4,0055AA", "F2,A,F2,South Line,4,AA5500", "B1,A,B1,Shuttle,3,00AA00"},
            {"calendar.txt", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date",
                    "WK,1,1,1,1,1,0,0,20260101,20261231", "WE,0,0,0,0,0,1,1,20260101,20261231"},
            {"calendar_dates.txt", "service_id,date,exception_type", "WK,20261225,2", "WE,20261225,1"},
            {"trips.txt", "route_id,service_id,trip_id,trip_headsign,direction_id", "F1,WK,T1,Island Dock,0",
                    "F1,WK,T2,Island Dock,0", "F2,WE,T3,South Pier,0", "B1,WK,T4,Bus Stop,0"},
            {"stop_times.txt", "trip_id,arrival_time,departure_time,stop_id,stop_sequence",
                    "T1,08:00:00,08:00:00,1,1", "T1,08:20:00,08:25:00,2,2", "T2,09:00:00,09:00:00,1,1",
                    "T2,09:20:00,09:20:00,2,2", "T3,10:00:00,10:00:00,2,1", "T3,10:30:00,10:30:00,3,2",
                    "T4,11:00:00,11:00:00,16,1", "T4,11:10:00,11:10:00,20,2"},
            {"shapes.txt", "shape_id,shape_pt_lat,shape_pt_lon,shape_pt_sequence", "S1,40.1,-73.1,1"},
    };

    /** Imports a feed (each file: its name, its CSV header, its rows) as SplashActivity does: each CSV row becomes a header-to-value map, the list JSON. */
    public static void importFeed(String[][] feed, AppDatabase db) {
        for (String[] file : feed) {
            List<String> header = Arrays.asList(file[1].split(","));
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = 2; i < file.length; i++) {
                Map<String, String> row = new LinkedHashMap<>();
                String[] values = file[i].split(",");
                for (int c = 0; c < values.length; c++) row.put(header.get(c), values[c]);
                rows.add(row);
            }
            DaoUtils.inserts(file[0], new Gson().toJson(rows), db).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    @Test
    public void importedFeedAnswersTheScreensQueries() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        importFeed(FEED, db);

        // Map: ferry stops plus terminal 16; bus-only stop 20 left out.
        List<String> mapIds = new ArrayList<>();
        for (Stop stop : db.stopDao().getStopsWithTerminal(new int[]{4}).blockingGet()) mapIds.add(stop.getStopId());
        Collections.sort(mapIds);
        assertEquals(Arrays.asList("1", "16", "2", "3"), mapIds);
        // The splash's check for an empty database.
        assertEquals(5, db.stopDao().getAll().blockingGet().size());

        GeneralDao general = db.generalDao();
        assertArrayEquals(new String[]{"WK"}, general.getServiceIds("20261223", 0, 0, 1, 0, 0, 0, 0).blockingGet());
        assertArrayEquals(new String[]{"WE"}, general.getServiceIds("20261225", 0, 0, 0, 0, 1, 0, 0).blockingGet());

        // Stop list under WK: F1 serves 1 and 2, the bus serves terminal 16; F2 (WE) does not count.
        Map<String, StopWithRouteColor> stops = new TreeMap<>();
        for (StopWithRouteColor s : db.stopDao().getStopsWithTerminalRouteColors(new String[]{"WK"}, new int[]{4}).blockingGet()) {
            stops.put(s.getId(), s);
        }
        assertEquals(Arrays.asList("1", "16", "2"), new ArrayList<>(stops.keySet()));
        assertEquals("0055AA", stops.get("2").getRouteColors());
        assertEquals("North Line", stops.get("2").getRouteFilters().get(0).getRouteLongName());
        // One stop under WK (next departures, trip overview): only the weekday route's colour.
        List<StopWithRouteColor> dock = db.stopDao().getStopsWithTerminalRouteColors(new String[]{"WK"}, "2").blockingGet();
        assertEquals(1, dock.size());
        assertEquals("0055AA", dock.get(0).getRouteColors());
        // The stop list when no service runs today: every ferry stop of any service, both routes' colours, no terminal.
        stops.clear();
        for (StopWithRouteColor s : db.stopDao().getAllStopsWithRouteColors(new int[]{4}).blockingGet()) stops.put(s.getId(), s);
        assertEquals(Arrays.asList("1", "2", "3"), new ArrayList<>(stops.keySet()));
        assertEquals(new TreeSet<>(Arrays.asList("0055AA", "AA5500")), new TreeSet<>(Arrays.asList(stops.get("2").getRouteColors().split(","))));

        // Departures from North Pier after 08:30: T2 only. Island Dock is the last stop of F1 trips.
        List<ScheduleItem> schedule = general.getSchedule("1", new String[]{"F1"}, Collections.singletonList("WK"), "08:30:00", 5L).blockingGet();
        assertEquals(1, schedule.size());
        assertEquals("T2", schedule.get(0).getTripId());
        assertEquals("09:00:00", schedule.get(0).getDepartureTime());
        assertEquals("Island Dock", schedule.get(0).getHeadsign());
        assertEquals("North Pier", schedule.get(0).getName());
        assertEquals("0055AA", schedule.get(0).getRouteColor());
        assertTrue(general.getSchedule("2", new String[]{"F1"}, Collections.singletonList("WK"), "00:00:00", 5L).blockingGet().isEmpty());

        List<TripScheduleItem> trip = general.getTripSchedules("T1").blockingGet();
        assertEquals(2, trip.size());
        assertEquals("1", trip.get(0).getStopId());
        assertEquals("Island Dock", trip.get(1).getName());
        assertEquals("08:25:00", trip.get(1).getDepartureTime());
        assertEquals("North Line", general.getRouteLongNameForTripId("T1").blockingGet());

        // A vessel on T1 heading to sequence 2 is bound for Island Dock; past the last stop nothing.
        VesselInfo vessel = db.tripDao().getTripInfo("T1", 2).blockingGet();
        assertEquals("Island Dock", vessel.getStopName());
        assertEquals("08:25:00", vessel.getDepartureTime());
        assertEquals("North Line", vessel.getRouteLongName());
        assertEquals("F1", vessel.getRouteId());
        assertTrue(db.tripDao().getTripInfo("T1", 3).test().errors().get(0) instanceof EmptyResultSetException);
        db.close();
    }
}
