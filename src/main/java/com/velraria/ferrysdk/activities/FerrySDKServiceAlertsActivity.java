/*
 * Builds a tabbed screen of service alerts. The recent tab is always added first. The past tab is
 * added only when the config does not hide past alerts. Each tab's fragment is filled by an
 * asynchronous ServiceAlertUtils.readAlerts call: the recent one reads the session's alert path,
 * and the past one reads the config's inactive-alerts source.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.TabAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkserviceAlertsBinding;
import com.velraria.ferrysdk.fragments.FerryPastAlertsFragment;
import com.velraria.ferrysdk.fragments.FerryRecentAlertsFragment;
import com.velraria.ferrysdk.utils.ServiceAlertUtils;

/**
 * The service alerts in two tabs: recent (the active ones, within their dates) and past (the
 * inactive ones; no tab when the config hides past alerts).
 */
public class FerrySDKServiceAlertsActivity extends FerryBaseActivity {
    private ActivityFerrySdkserviceAlertsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkservice_alerts);

        FerryRecentAlertsFragment recentFragment = new FerryRecentAlertsFragment();
        FerryPastAlertsFragment pastFragment = new FerryPastAlertsFragment();
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(recentFragment, getString(R.string.fsdk_recent));
        // The past fragment is still created when hidden, but it is never added to the pager and
        // never loaded.
        if (!app.getConfig().isHidePastAlerts()) adapter.addFragment(pastFragment, getString(R.string.fsdk_past));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tints the tab indicator with the configured primary color so it matches the rest of the
        // SDK.
        binding.tabLayout.setSelectedTabIndicatorColor(app.getConfig().getPrimaryColorInt());

        // The true flag marks this read as the active-alerts one; the results go to the recent
        // tab.
        ServiceAlertUtils.readAlerts(app.getSdkSessionManager().getGtfsInAppAlertPath(), true, alerts -> recentFragment.setAlerts(this, alerts));
        // Both conditions are needed: the tab must exist, and the config must name an
        // inactive-alerts source.
        if (!app.getConfig().isHidePastAlerts() && app.getConfig().getGtfsInAppAlertProdInactive() != null) {
            ServiceAlertUtils.readAlerts(app.getConfig().getGtfsInAppAlertProdInactive(), false, alerts -> pastFragment.setAlerts(this, alerts));
        }
    }
}
