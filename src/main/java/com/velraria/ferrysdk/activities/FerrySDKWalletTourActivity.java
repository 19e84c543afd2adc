/*
 * Lists the user's usable tickets grouped by tour. fetchOrderHistory shows a loading state, waits
 * for the user session, fetches the order history and drops barcodes that are used up or expired.
 * It then groups the rest by booking type id for the adapter. When the history or the filtered
 * result is empty, the stateful view shows a message with a button that opens the ticket store.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryWalletTourAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwalletTourBinding;
import com.velraria.ferrysdk.extras.FerrySDKPropertyConfigManager;
import com.velraria.ferrysdk.models.AppWalletRule;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.RouteTicketUtils;
import com.velraria.rlutils.RLUtils;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKWalletTourActivity extends FerryBaseActivity {
    private ActivityFerrySdkwalletTourBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkwallet_tour);
        fetchOrderHistory();

    }

    private void redirectBuyTickets() {
        RLUtils.callActivity(activity, CsdkUtils.getTicketStoreActivity(app));
    }

    private void fetchOrderHistory() {
        binding.stateful.showLoading();

        app.getUserSessionCallback(userSessionModel -> CsdkUtils.getOrderHistory(app, userSessionModel, mCompositeDisposable , null, null, false, orderHistory -> {
            if (orderHistory == null || orderHistory.isEmpty()) {
                binding.stateful.showCustom(new CustomStateOptions()
                        .message(getString(R.string.fsdk_no_tickets_tap_to_buy))
                        .buttonText(getString(R.string.fsdk_buy_tickets))
                        .buttonClickListener(view -> redirectBuyTickets()));
                return;
            }

            FerrySDKPropertyConfigManager propertyConfigManager = app.getPropertyConfigManager();

            // The filtered view is copied into a new list so that grouping works on a fixed
            // snapshot.
            List<Barcode> filteredOrderHistory = new ArrayList<>(Collections2.filter(orderHistory, input -> {
                // Without property config, a return trip allows two uses and a single trip one.
                Integer maxTicketUse = input.getReturnTrip() ? 2 : 1;
                boolean withinDateRange = true;

                if(propertyConfigManager != null) {
                    // When property config exists, the per-product maximum replaces that default,
                    // and a product's wallet rule decides expiry.
                    maxTicketUse = propertyConfigManager.getMaxTicketUse(input.getProductId());

                    AppWalletRule walletRule = propertyConfigManager.getWalletRule(input.getProductId());
                    if(walletRule != null){
                        withinDateRange = !input.isExpired(walletRule, app.getConfig().getTimezone());
                    }
                }

                // A barcode is dropped when it has been scanned and its count reached the maximum,
                // or when it is expired. For example, with a maximum of 2, a scanned count of 1 is
                // kept and 2 is dropped. An unscanned barcode is kept whatever its count.
                if ((input.getScanned() != null && input.getScanned() && input.getCount() >= maxTicketUse) || !withinDateRange) {
                    return false;
                }

                return true;
            }));

            if (filteredOrderHistory.isEmpty()) {
                binding.stateful.showCustom(new CustomStateOptions()
                        .message(getString(R.string.fsdk_no_tickets_tap_to_buy))
                        .buttonText(getString(R.string.fsdk_buy_tickets))
                        .buttonClickListener(view -> redirectBuyTickets()));
                return;
            }

            List<GroupedBarcode> groupedBarcodes = RouteTicketUtils.getTicketGroupedByBookingTypeId(filteredOrderHistory);
            binding.stateful.showContent();
            binding.rvTours.setAdapter(new FerryWalletTourAdapter(this, groupedBarcodes));
        }));
    }
}
