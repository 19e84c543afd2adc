/*
 * Builds the ticket-buying screen: a date picker embedded as a fragment, departure and destination
 * pickers, a one-way or round-trip toggle, and lists for times, tickets and enhancements. The
 * picker's selectable days come from CsdkUtils.getEnabledDates once a session is available. The
 * stops come from the config's timed ticketing stops. State lives in fromStop, toStop and
 * tripStatus. Any departure choice goes through setFromStop, which resets the destination so it
 * has to be picked again against the new departure. The checkout button only opens the summary
 * activity.
 */
package com.velraria.ferrysdk.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.CommerceEnhancementAdapter;
import com.velraria.ferrysdk.adapters.CommerceSelectTimeAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdknativeCheckoutBinding;
import com.velraria.ferrysdk.models.configs.Stop;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.rlutils.RLUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FerrySDKNativeCheckoutActivity extends FerryBaseActivity {

    private ActivityFerrySdknativeCheckoutBinding binding;
    private TripStatus tripStatus;
    private Stop fromStop, toStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdknative_checkout);


        // monthOfYear is zero-based like Calendar.MONTH, so it is passed to set unchanged.
        DatePickerDialog dialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year,monthOfYear,dayOfMonth);
            }
        });

        // The picker's accent color follows the configured primary color, like the headers in
        // configureUI.
        dialog.setAccentColor(app.getConfig().getPrimaryColorInt());

        // An optional "stop" extra preselects the departure. Because it goes through setFromStop,
        // it also resets the destination label.
        if (getIntent().getParcelableExtra("stop") != null)
        {
            setFromStop(getIntent().getParcelableExtra("stop"));
        }

        Calendar date1 = Calendar.getInstance();
        date1.set(Calendar.YEAR , 2021);
        date1.set(Calendar.MONTH , 4);
        date1.set(Calendar.DAY_OF_MONTH , 20);

        Calendar date2 = Calendar.getInstance();
        date2.set(Calendar.YEAR , 2021);
        date2.set(Calendar.MONTH , 4);
        date2.set(Calendar.DAY_OF_MONTH , 22);

        List<Calendar> dates = new ArrayList<>();

        dates.add(date1);
        dates.add(date2);

        Calendar[] dates_array = dates.toArray(new Calendar[dates.size()]);

        binding.llDestination.tvTitle.setText(R.string.fsdk_destination);
        binding.llDeparture.tvTitle.setText(R.string.fsdk_departure);

        // The enabled dates are asked for from today to 30 days on, in the device's time zone;
        // without a session there are none to ask for.
        Calendar today = Calendar.getInstance();
        Calendar lastDay = Calendar.getInstance();
        lastDay.add(Calendar.DAY_OF_YEAR, 30);
        // Both ends of the range are formatted as zero-padded month/day/four-digit year.
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd/yyyy");

        // The month argument adds 1 because Calendar.MONTH is zero-based: for example, MONTH 0 is
        // sent as "1" and MONTH 11 as "12".
        app.getUserSessionCallback(
                userSessionModel -> { if (userSessionModel == null) { onUserSessionError(); return; } CsdkUtils.getEnabledDates(mCompositeDisposable,
                app,
                userSessionModel,
                "1",
                dayFormat.format(lastDay.getTime()),
                String.valueOf(today.get(Calendar.MONTH) + 1),
                dayFormat.format(today.getTime()),
                enabledDates -> {
                    Log.d("hbappDebug", "new result is " + new Gson().toJson(enabledDates));
                    // Without dates (none came, or the query failed) the picker keeps its days.
                    if (enabledDates == null) return;
                    // setSelectableDays takes an array, so the returned list is copied into one
                    // sized to match.
                    Calendar[] selectableDays = enabledDates.toArray(new Calendar[enabledDates.size()]);
                    dialog.setSelectableDays(selectableDays);
                }); });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The picker is placed into the fragment_dates_simple container as an inline view, not
        // shown as a pop-up dialog.
        fragmentTransaction.replace(R.id.fragment_dates_simple, dialog).commit();

        binding.layoutNavbar.tvTitle.setText(getResources().getString(R.string.fsdk_buy_tickets));

        // All three lists start with adapters that are given null data.
        binding.llSelectTime.recyclerView.setAdapter(
                new CommerceSelectTimeAdapter(this , null));

        binding.llSelectTickets.recyclerView.setAdapter(
                new CommerceSelectTimeAdapter(this , null));

        binding.llSelectEnhancement.recyclerView.setAdapter(
                new CommerceEnhancementAdapter(this , null));

        binding.tvCheckout.setOnClickListener(view -> RLUtils.callActivity( this , CsdkCheckoutSummaryActivity.class));

        // true selects the departure and false the destination, matching showStopSelection's flag.
        binding.llDeparture.getRoot()
                .setOnClickListener(view -> showStopSelection(true));

        binding.llDestination.getRoot()
                .setOnClickListener(view -> showStopSelection(false));


        binding.llDirection.tvOneWay.setOnClickListener(view ->
                setTripStatus(TripStatus.TRIP_STATUS_ONE_WAY));

        binding.llDirection.tvRoundTrip.setOnClickListener(view ->
                setTripStatus(TripStatus.TRIP_STATUS_ROUND_TRIP));

        configureUI();
    }

    /**
     * Which direction button is highlighted. The field starts out null, so neither button is
     * selected until the first tap.
     */
    public enum TripStatus { TRIP_STATUS_ONE_WAY, TRIP_STATUS_ROUND_TRIP }

    private void showStopSelection(boolean isDeparture) {

        // Destination choices leave out the stop picked as departure, if any. Ids are compared by
        // int value, not by boxed reference.
        List<Stop> stops = isDeparture ?
                app.getConfig().getTimedTicketingStops() :
                new ArrayList<>(Collections2.filter(app.getConfig().getTimedTicketingStops(), stop -> fromStop == null || stop.getId().intValue() != fromStop.getId().intValue() ));

        // Names are kept in the same order as stops, so the dialog's clicked index maps straight
        // back to a Stop.
        String[] stopArray = new String[stops.size()];
        for (int i = 0; i < stops.size(); i++)
        {
            stopArray[i] = stops.get(i).getName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(isDeparture ? "Select Departure" : "Select Destination");
        builder.setItems(stopArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // which indexes the same list the names were built from, so it is the filtered
                // list when picking a destination.
                Stop stop = stops.get(which);
                configureStopSelection(isDeparture, stop);
            }
        });

        builder.show();
    }

    private void configureStopSelection(boolean isDeparture, Stop stop ) {
        if (isDeparture)
        {
            setFromStop(stop);
        } else {
            setToStop(stop);
        }
    }

    /**
     * Always clears toStop, even when the same departure is picked again, so no destination
     * outlasts a departure change. stop must be non-null because its name is read.
     */
    private void setFromStop(Stop stop) {
        this.fromStop = stop;
        this.binding.llDeparture.tvSelection.setText(stop.getName());
        setToStop(null);
    }
    /**
     * null puts the placeholder destination text back in place of a stop name.
     */
    private void setToStop(Stop stop) {
        this.toStop = stop;
        if (stop == null)
        {
            this.binding.llDestination.tvSelection.setText(R.string.fsdk_destination);
        } else {
            this.binding.llDestination.tvSelection.setText(stop.getName());
        }
    }

    /**
     * Tints the stop selectors and the three section headers with the configured primary color.
     */
    private void configureUI() {
        binding.llDeparture.tvSelection
                .setBackgroundColor(app.getConfig().getPrimaryColorInt());
        binding.llDestination.tvSelection
                .setBackgroundColor(app.getConfig().getPrimaryColorInt());


        binding.llSelectTime.tvHeader
        .setBackgroundColor(app.getConfig().getPrimaryColorInt());
        binding.llSelectTickets.tvHeader
                .setBackgroundColor(app.getConfig().getPrimaryColorInt());
        binding.llSelectEnhancement.tvHeader
                .setBackgroundColor(app.getConfig().getPrimaryColorInt());

    }

    /**
     * A repeat tap on the active option returns early. Otherwise both buttons are reset to white
     * and gray, and then only the chosen one is painted in the primary color with white text.
     * Because the field starts null, the first tap always repaints.
     */
    private void setTripStatus(TripStatus tripStatus) {

        if (this.tripStatus == tripStatus) return;
        this.tripStatus = tripStatus;

        binding.llDirection.tvRoundTrip.setBackgroundColor(getResources().getColor(R.color.white, app.getTheme()));
        binding.llDirection.tvOneWay.setBackgroundColor(getResources().getColor(R.color.white, app.getTheme()));

        binding.llDirection.tvRoundTrip.setTextColor(getResources().getColor(R.color.gray, app.getTheme()));
        binding.llDirection.tvOneWay.setTextColor(getResources().getColor(R.color.gray, app.getTheme()));

        switch (tripStatus)
        {
            case TRIP_STATUS_ONE_WAY:
                binding.llDirection.tvOneWay.setBackgroundColor(app.getConfig().getPrimaryColorInt());
                binding.llDirection.tvOneWay.setTextColor(getResources().getColor(R.color.white, app.getTheme()));
                break;
            case TRIP_STATUS_ROUND_TRIP:
                binding.llDirection.tvRoundTrip.setBackgroundColor(app.getConfig().getPrimaryColorInt());
                binding.llDirection.tvRoundTrip.setTextColor(getResources().getColor(R.color.white, app.getTheme()));
                break;
        }
    }
}
