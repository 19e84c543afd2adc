/*
 * Lists notification options and keeps their on/off state in step with the subscription value held
 * by the SDK notification manager. Built-in service alert options come first, followed by one
 * option for each dynamic notification in the config. The stored subscription integer is fetched
 * at start and applied to the options. updateNotificationSubscription recomputes the integer from
 * the options and sends it only when it differs from the cached value.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryNotificationAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdknotificationBinding;
import com.velraria.ferrysdk.extras.NotificationOption;
import com.velraria.ferrysdk.extras.NotificationType;
import com.velraria.ferrysdk.models.DynamicNotification;
import com.velraria.ferrysdk.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKNotificationActivity extends FerryBaseActivity {

    private ActivityFerrySdknotificationBinding binding;
    private FerryNotificationAdapter serviceNotificationAdapter;
    private List<NotificationOption> serviceNotificationModelList = new ArrayList<>();
    private Activity activity = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdknotification);

        init();
        binding.layoutNavbar.tvTitle.setText("Notifications");
        fetchNotificationPreference();
    }

    private void init() {
        List<DynamicNotification> stops = app.getConfig().getNotifications();

        // Service alert options are added first, so the config-driven options appear after them.
        serviceNotificationModelList.addAll(
                NotificationUtils.getNotificationOptions(NotificationType.SERVICE_ALERTS, true));

        if (stops != null && stops.size() > 0) {
            // Each DynamicNotification is wrapped through the NotificationOption constructor,
            // keeping the config's order.
            serviceNotificationModelList
                    .addAll(Collections2.transform(stops, NotificationOption::new));
        }

        serviceNotificationAdapter = new FerryNotificationAdapter(activity, serviceNotificationModelList);
        binding.rvServiceAlerts.setAdapter(serviceNotificationAdapter);
    }

    /**
     * The callback's integer is the stored subscription. configureNotification sets each option's
     * state from it, and the adapter then redraws the list.
     */
    private void fetchNotificationPreference() {
        app.getSdkNotificationManager()
                .getNotificationSubscription(integer ->
                {
                    Log.d("hbappDebug", "notification pref is " + new Gson().toJson(integer));
                    NotificationUtils.configureNotification(serviceNotificationModelList, integer);
                    serviceNotificationAdapter.notifyDataSetChanged();
                });
    }

    /**
     * Builds the new value from the options' current states. When it equals the cached
     * subscription nothing is sent. For example, toggling an option on and then back off leaves
     * the value unchanged, so no request is made.
     */
    public void updateNotificationSubscription() {
        List<String> unsubscribedTopics = new ArrayList<>();
        Integer updatedSubscription =
                NotificationUtils.getSubscriptionRawValue(serviceNotificationModelList, unsubscribedTopics, app);

        Integer currentSubscription = app.getSdkNotificationManager().getCachedNotificationSubscription();
        if (updatedSubscription.compareTo(currentSubscription) == 0) {
            return;
        }

        // The result callback is empty, so this screen does not react to the update's outcome.
        app.getSdkNotificationManager().updateNotificationSubscription(updatedSubscription, o -> {
        });
    }
}
