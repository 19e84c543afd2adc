package com.velraria.ferrysdk.utils;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.ferrysdk.activities.CsdkCompassWalletRouteSelectionActivity;
import com.velraria.ferrysdk.activities.FerrySDKDepartureSelectionActivity;
import com.velraria.ferrysdk.activities.FerrySDKHBWalletActivity;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.activities.FerrySDKWebstoreActivity;
import com.velraria.ferrysdk.activities.FerryWalletActivity;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.extras.TicketAvailabilityManager;
import com.velraria.ferrysdk.extras.VesselManager;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.AppWalletRule;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.disposables.CompositeDisposable;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J30: the SDK's public calls through the first commit's code, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SdkCallsTest {
    /** A fresh stand-in per test: a test may stop it or add to it. */
    @Rule
    public final Backend backend = new Backend();
    private static final UserSessionModel AVA = new UserSessionModel("ava@example.com", "12", "c", "d", "ava@example.com");
    private FerryApp app;

    @Before
    public void app() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
    }

    /** The config from its JSON: the backend's address filled in, its stop routes' property named once; without routes, the one property. */
    @Test
    public void configIsReadFromItsJson() {
        FerrySDKConfig config = app.getConfig();
        assertEquals(backend.baseUrl() + "gtfs.zip", config.getGtfsUrl());
        assertEquals(List.of("12"), config.getPropertyIds());
        assertEquals(2, config.getTimedTicketingStops().size());
        assertEquals(40.701, config.getZoomLatLng().latitude, 1e-9);
        FerrySDKConfig plain = new Gson().fromJson("{\"propertyId\": \"7\", \"includeAllBusStops\": true}", FerrySDKConfig.class);
        assertEquals(List.of("7"), plain.getPropertyIds());
        assertArrayEquals(new int[]{3, 4}, plain.getRouteTypes());
    }

    /** getOrderBy with the stored orders: fetched first and nothing stored; or stored, then listed after the others. */
    @Test
    public void orderByIncludesTheStoredOrders() throws Exception {
        List<List<OrderModel>> answers = new ArrayList<>();
        app.getSdkOrderManager().getOrderBy(null, null, "4002", false, true, answers::add);
        await(() -> answers.size() == 1);
        app.getSdkOrderManager().getOrderBy("CF-4001", "ava@example.com", null, true, false, answers::add);
        await(() -> answers.size() == 2);
        assertEquals("CF-4001", answers.get(1).get(0).getBookingId());
        assertEquals("CF-4002", answers.get(1).get(1).getBookingId());
        assertEquals(1, app.getSdkOrderManager().getOrders().size());
        app.getSdkOrderManager().getOrderBy("CF-4001", "ava@example.com", null, true, true, answers::add);
        await(() -> answers.size() == 3);
        assertEquals("CF-4001", answers.get(2).get(1).getBookingId());
        assertEquals(2, app.getSdkOrderManager().getOrders().size());
    }

    /** Without a session the products fail; a booking type with nothing on sale gives no products. */
    @Test
    public void productsNeedASessionAndAvailability() throws Exception {
        List<Object> failed = new ArrayList<>(), answers = new ArrayList<>();
        TicketAvailabilityManager.fetchProducts(null, new CompositeDisposable(), app, "12", "1", answers::add, failed::add);
        assertEquals(1, failed.size());
        TicketAvailabilityManager.fetchProducts(AVA, new CompositeDisposable(), app, "12", "9", answers::add, failed::add);
        await(() -> !answers.isEmpty());
        assertNull(answers.get(0));
    }

    /** A route's vessel is the one whose abbreviation is the route id, in any case. */
    @Test
    public void vesselNameIsFoundByRouteId() throws Exception {
        List<String> names = new ArrayList<>();
        new VesselManager(app).fetchVesselNameByRouteId("eh", names::add);
        await(() -> !names.isEmpty());
        assertEquals("Harbor Star", names.get(0));
    }

    /** A vessel without an abbreviation is passed over and one without an English name is named "", neither failing the lookup. */
    @Test
    public void vesselsWithoutDetailsFailNoLookup() throws Exception {
        backend.addVessel(Map.of("details", List.of(Map.of("id", "abbreviation", "value", "NP"))));
        backend.addVessel(Map.of());
        List<String> names = new ArrayList<>();
        VesselManager vessels = new VesselManager(app);
        vessels.fetchVesselNameByRouteId("eh", names::add);
        await(() -> !names.isEmpty());
        vessels.fetchVesselNameByRouteId("np", names::add);
        assertEquals(List.of("Harbor Star", ""), names);
    }

    /** With the backend down, the enabled dates and the property config answer null. */
    @Test
    public void datesAndPropertyConfigAnswerNullOnANetworkError() throws Exception {
        backend.stop();
        List<Object> answers = new ArrayList<>();
        CsdkUtils.getEnabledDates(new CompositeDisposable(), app, AVA, "1", "05/31/2021", "5", "05/01/2021", answers::add);
        CsdkUtils.getPropertyConfigs(app, AVA, answers::add);
        await(() -> answers.size() == 2);
        assertEquals(Arrays.asList(null, null), answers);
    }

    /** Order history: every page's barcodes, each with its order's booking, oldest purchase first; no token or no session, no history. */
    @Test
    public void orderHistoryJoinsItsPagesOldestFirst() throws Exception {
        List<List<Barcode>> answers = new ArrayList<>();
        CsdkUtils.getOrderHistory(app, AVA, new CompositeDisposable(), null, null, false, answers::add);
        await(() -> !answers.isEmpty());
        List<String> bookings = new ArrayList<>();
        for (Barcode b : answers.get(0)) bookings.add(b.getBookingId());
        assertEquals(List.of("CF-4001", "CF-4001", "CF-4002", "CF-4003"), bookings);
        CsdkUtils.getOrderHistory(app, new UserSessionModel(null, "12", "c", "d", null), new CompositeDisposable(), null, null, false, answers::add);
        assertNull(answers.get(1));
        CsdkUtils.getOrderHistory(app, null, new CompositeDisposable(), null, null, false, answers::add);
        assertNull(answers.get(2));
    }

    /** The wallet and the store follow the config's flags, the first that is set winning. */
    @Test
    public void walletAndStoreFollowTheConfigFlags() {
        assertEquals(FerryWalletActivity.class, CsdkUtils.getWalletActivity(app));
        assertEquals(FerrySDKTicketStoreActivity.class, CsdkUtils.getTicketStoreActivity(app));
        app.getConfig().setCompassTicketing(true);
        app.getConfig().setHybridTicketing(true);
        assertEquals(CsdkCompassWalletRouteSelectionActivity.class, CsdkUtils.getWalletActivity(app));
        assertEquals(FerrySDKDepartureSelectionActivity.class, CsdkUtils.getTicketStoreActivity(app));
        app.getConfig().setVelrariaTicketStyle(true);
        assertEquals(FerrySDKHBWalletActivity.class, CsdkUtils.getWalletActivity(app));
        assertEquals(FerrySDKWebstoreActivity.class, CsdkUtils.getTicketStoreActivity(app));
    }

    /** A holiday vessel is off from the start day to the end day included, in any case of its name; other vessels sail. */
    @Test
    public void vesselHolidayCoversItsDays() {
        AppConfig config = new Gson().fromJson("{\"startTime\": " + Instant.parse("2026-12-24T12:00:00Z").getEpochSecond() + ", \"endTime\": "
                + Instant.parse("2026-12-26T12:00:00Z").getEpochSecond() + ", \"holidayVesselNames\": [\"Harbor Star\"]}", AppConfig.class);
        assertTrue(config.isVesselHoliday("harbor star", Date.from(Instant.parse("2026-12-26T13:00:00Z"))));
        assertFalse(config.isVesselHoliday("harbor star", Date.from(Instant.parse("2026-12-27T12:00:00Z"))));
        assertFalse(config.isVesselHoliday("Clearwater Spirit", Date.from(Instant.parse("2026-12-25T12:00:00Z"))));
    }

    /** Minutes as hours and minutes, "ago" once departed, "Now" when late at 0; a departure as 12-hour time; metres as feet, then miles. */
    @Test
    public void timeAndDistanceLabels() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertEquals("2 hr 5 mins", AssetUtils.getSpannableStringTimeFromMinutes(activity, 125, true, false).toString());
        assertEquals("1 min ago", AssetUtils.getSpannableStringTimeFromMinutes(app, activity, 1, true, true).toString());
        assertEquals("Now", AssetUtils.getSpannableStringTimeFromMinutes(app, activity, 0, false, false).toString());
        assertEquals("2:05 PM", AssetUtils.getSpannableStringTimeFromDepartureText(activity, "14:05:00").toString());
        assertEquals("328 ft", AssetUtils.getMetricToImperialString(100));
        assertEquals("1.2 mi", AssetUtils.getMetricToImperialString(2000));
        assertEquals("", AssetUtils.getMetricToImperialString(0.2));
    }

    /** The uses left show only for a product whose wallet rule allows more than one. */
    @Test
    public void maxUseShowsForMultiUseRulesOnly() throws Exception {
        app.getFerryApi();
        await(() -> !app.getPropertyConfigManager().getAppWalletRules().isEmpty());
        Gson gson = new Gson();
        app.getPropertyConfigManager().getAppWalletRules().put(301, gson.fromJson("{\"productId\": 301, \"maxUse\": 3}", AppWalletRule.class));
        assertFalse(BarcodeUtils.shouldShowMaxUse(gson.fromJson("{\"productId\": 101}", Barcode.class), app));
        assertFalse(BarcodeUtils.shouldShowMaxUse(gson.fromJson("{\"productId\": 999}", Barcode.class), app));
        assertTrue(BarcodeUtils.shouldShowMaxUse(gson.fromJson("{\"productId\": 301}", Barcode.class), app));
    }
}
