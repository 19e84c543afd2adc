/*
 * Lists the user's tickets grouped by route. Once the session is available, it fetches order
 * history, passing true where the plain wallet screen passes false. It then groups the barcodes
 * against the stop routes from the app config and shows one row per group. A null or empty history
 * shows a fixed "No tickets available" message instead, and loading is shown until the callback
 * runs.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.CsdkWalletRouteSelectionAdapter;
import com.velraria.ferrysdk.databinding.ActivityCsdkCompassWalletRouteSelectionBinding;
import com.velraria.ferrysdk.models.RouteGroupedTicket;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.RouteTicketUtils;

import java.util.List;

public class CsdkCompassWalletRouteSelectionActivity extends FerryBaseActivity {

    private ActivityCsdkCompassWalletRouteSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_compass_wallet_route_selection);
        binding.stateful.showLoading();

        app.getUserSessionCallback(userSession -> CsdkUtils.getOrderHistory(app, userSession, mCompositeDisposable, null, null,true, barcodes -> {
            if(barcodes==null || barcodes.isEmpty()){
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("No tickets available")
                        .image(R.drawable.ic_fsdk_ticket_diagonal_white));
                return;
            }
            // The groups depend on both the fetched barcodes and the config's stop route list.
            List<RouteGroupedTicket> routeGroupedTickets = RouteTicketUtils.getGroupedTicketsByRoute(barcodes, app.getConfig().getStopRoutes());
            binding.rvTickets.setAdapter(new CsdkWalletRouteSelectionAdapter(this, routeGroupedTickets));
            binding.stateful.showContent();
        }));

    }

    @Override
    protected void onDestroy() {
        // Disposes the pending requests so their callbacks do not touch this destroyed screen.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
