package com.velraria.ferrysdk.activities;

import static com.velraria.ferrysdk.activities.WalletJobsTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.backend.BackendServerTest;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.CouponHold;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.CheckoutUtils;
import com.velraria.ferrysdk.utils.UtilsKt;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that a rider's input goes through on the way to what the screens show and the server charges. */
@RunWith(RobolectricTestRunner.class)
public class RiderInputRulesTest {
    @ClassRule
    public static final Backend backend = new Backend();
    private FerryApp app;

    @Before
    public void app() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
    }

    /** J24: a pass activated at 23:10 in the property's time zone shows that day as activated, not its expiry's (the next day). */
    @Test
    public void activationDateIsTheActivationsOwnDay() {
        long activated = System.currentTimeMillis() / 1000 - 60, offset = Math.floorMod(23 * 3600 + 10 * 60 - activated, 86400L) / 60;
        String zone = String.format("GMT+%02d:%02d", offset / 60, offset % 60);
        app.getConfig().setTimezone(zone);
        app.getSdkPassManager().addActivePasses(List.of(new Gson().fromJson("{id: 'P1', activationTimestamp: " + activated + "}", FerrySDKPassModel.class)));
        FerrySDKTicketActivationActivity ticket = Robolectric.buildActivity(FerrySDKTicketActivationActivity.class).setup().get();
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy");
        day.setTimeZone(TimeZone.getTimeZone(zone));
        assertEquals("DATE ACTIVATED: " + day.format(new Date(activated * 1000)), ((TextView) ticket.findViewById(R.id.tvActivatedAt)).getText().toString());
    }

    /** J8, J10: only a departure 0 minutes away is "Now"; one whole hours away shows its hours, in both labels. */
    @Test
    public void onlyADepartureZeroMinutesAwayIsNow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertEquals("2 hr 0 mins", AssetUtils.getSpannableStringTimeFromMinutes(app, activity, 120, false, false).toString());
        assertEquals("3 hr 0 mins", AssetUtils.getSpannableStringTimeFromMinutes(activity, 180, false, false).toString());
        assertEquals("Now", AssetUtils.getSpannableStringTimeFromMinutes(activity, 0, false, false).toString());
    }

    /** J8, J29: each of two groups takes its members out once; a group sorts by its first member's decimal weight. */
    @Test
    public void eachGroupTakesItsMembersOutOnce() {
        Gson gson = new Gson();
        AppConfig config = gson.fromJson("{stopsGrouping: [{coordinate: '1,2', groupName: 'X', groupOfStopIds: [{stopId: 1}, {stopId: 2}]},"
                + " {coordinate: '1,2', groupName: 'Y', groupOfStopIds: [{stopId: 3}]}],"
                + " toursGrouping: [{color: '#2E9E5B', groupName: 'A', tours: [{bookingTypeId: 2}, {bookingTypeId: 3}]},"
                + " {color: '#2E9E5B', groupName: 'B', tours: [{bookingTypeId: 4}, {bookingTypeId: 5}]}]}", AppConfig.class);
        List<String> stops = new ArrayList<>();
        Stop[] stopInput = gson.fromJson("[{stop_id: '1'}, {stop_id: '2'}, {stop_id: '3'}, {stop_id: '4'}]", Stop[].class);
        for (Stop stop : UtilsKt.filterAndGroupStops(Arrays.asList(stopInput), config)) stops.add(stop.getStopId());
        assertEquals(List.of("4", "1,2", "3"), stops);
        List<Integer> tours = new ArrayList<>();
        Tour[] tourInput = gson.fromJson("[{bookingTypeId: 1, weightScaled: '0.5'}, {bookingTypeId: 2, weightScaled: '0.9'}, {bookingTypeId: 3, weightScaled: '0.2'},"
                + " {bookingTypeId: 4, weightScaled: '0.3'}, {bookingTypeId: 5, weightScaled: '0.1'}, {bookingTypeId: 6, weightScaled: '0.05'}]", Tour[].class);
        for (Tour tour : UtilsKt.filterAndGroupTours(Arrays.asList(tourInput), config)) tours.add(tour.getBookingTypeId());
        assertEquals(List.of(2, 1, 4, 6), tours);
    }

    /** J8, J29: without groupings the stops and tours stay as they are; a grouping of tours none of which is listed is left out. */
    @Test
    public void groupingsLeaveWhatTheyDoNotName() {
        Gson gson = new Gson();
        List<Stop> stops = Arrays.asList(gson.fromJson("[{stop_id: '1'}, {stop_id: '2'}]", Stop[].class));
        assertEquals(stops, UtilsKt.filterAndGroupStops(stops, gson.fromJson("{stopsGrouping: []}", AppConfig.class)));
        List<Tour> tours = Arrays.asList(gson.fromJson("[{bookingTypeId: 1, weightScaled: '0.5'}]", Tour[].class));
        AppConfig config = gson.fromJson("{toursGrouping: [{color: '#2E9E5B', groupName: 'A', tours: [{bookingTypeId: 9}]}]}", AppConfig.class);
        assertEquals(tours, UtilsKt.filterAndGroupTours(tours, config));
    }

    /** J12: a name shows with its own capitals, so Save sends it back as it was. */
    @Test
    public void namesKeepTheirOwnCapitals() throws Exception {
        Backend.signIn(app, "ben@example.com");
        FerryProfileActivity activity = Robolectric.setupActivity(FerryProfileActivity.class);
        TextView lastName = activity.findViewById(R.id.etLastName);
        await(() -> lastName.getText().length() > 0);
        assertEquals("Okafor-Haddad", lastName.getText().toString());
    }

    /** J19, J20: a percent coupon comes off the cart at the customer's own cost rate (10 % of two adults at rate 2, $2.25 each). */
    @Test
    public void percentCouponIsPricedAtTheCustomersCostRate() throws Exception {
        Backend.signIn(app, "ben@example.com");
        List<List<CouponHold>> holds = new ArrayList<>();
        CheckoutUtils.applyCoupon(app, List.of("HARBOR10"), BackendServerTest.adults(2), new CompositeDisposable(), holds::add);
        await(() -> !holds.isEmpty());
        assertEquals(0.45, holds.get(0).get(0).getTotalDiscount(), 1e-9);
    }
}
