/*
 * Shows a two-tab ticket wallet for one route. It reads the barcodes and the stop route from the
 * launching intent and builds an available and a used ticket fragment from them. A tab bar pages
 * between the two fragments. The tab colours are first taken from the app config, then configureUI
 * replaces them, fills the header with the route's names and colours, and sets the route's icon,
 * but only when a route was passed.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.TabAdapter;
import com.velraria.ferrysdk.databinding.ActivityCsdkCompassTabbarWalletBinding;
import com.velraria.ferrysdk.fragments.CsdkTicketFragment;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.RouteGroupedTicket;
import com.velraria.ferrysdk.models.StopRoute;

import java.util.List;

public class CsdkCompassTabbarWalletActivity extends FerryBaseActivity {

    private ActivityCsdkCompassTabbarWalletBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabAdapter adapter;
    private CsdkTicketFragment availableFragment, usedFragment;

    private List<Barcode> barcodes;
    private StopRoute stopRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_compass_tabbar_wallet);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        tabLayout.setSelectedTabIndicatorColor(app.getConfig().getPrimaryColorInt());
        tabLayout.setTabTextColors(app.getResources().getColor(R.color.gray, app.getTheme()),
                app.getConfig().getPrimaryColorInt());

        adapter = new TabAdapter(getSupportFragmentManager());

        // Either extra may be absent; the field then stays null and is still handed to both
        // fragments below.
        if (getIntent().hasExtra("barcodes")) {
            barcodes = getIntent().getParcelableArrayListExtra("barcodes");
        }
        if (getIntent().hasExtra("stop_route")) {
            stopRoute = getIntent().getParcelableExtra("stop_route");
        }
        // Both fragments get the same route and barcodes; only the flag differs, TRUE for the
        // available tab and FALSE for the used tab.
        availableFragment = new CsdkTicketFragment(new RouteGroupedTicket(stopRoute, barcodes, Boolean.TRUE));
        usedFragment = new CsdkTicketFragment(new RouteGroupedTicket(stopRoute, barcodes, Boolean.FALSE));

        // Pages keep insertion order, so Available is position 0 and Used is position 1.
        adapter.addFragment(availableFragment, getString(R.string.fsdk_avaialble));
        adapter.addFragment(usedFragment, getString(R.string.fsdk_used));
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        configureUI();
    }

    private void configureUI() {
        // With no route the header text stays empty and the config colours set in onCreate remain.
        if(stopRoute == null) {
            return;
        }

        binding.tvStopOrigin.setText(stopRoute.getStopOrigin().getName());
        binding.tvStopDestination.setText(stopRoute.getStopDestination().getName());

        binding.clRoot.setBackgroundColor(stopRoute.getPrimaryColorInt());
        binding.tabLayout.setBackgroundColor(getColor(R.color.gray_light));
        binding.tabLayout.setSelectedTabIndicatorColor(stopRoute.getSecondaryColorInt());
        binding.tabLayout.setTabTextColors(getColor(R.color.gray_dark), stopRoute.getPrimaryColorInt());

        // The drawable is looked up at run time by the route's icon file name; any exception from
        // the lookup or from setting the image is caught and ignored, so the screen still opens
        // without the logo.
        try {
            int imageResId = activity.getResources().getIdentifier(stopRoute.getIconFilename(), "drawable", app.getPackageName());
            binding.ivLogo.setImageResource(imageResId);
        } catch (Exception ex) {
        }
    }
}
