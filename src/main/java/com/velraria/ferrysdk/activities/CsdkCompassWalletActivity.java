/*
 * Loads the user's tickets once a session is available and shows them in a list. Products are
 * fetched first, then order history, and the barcodes are split into active ones and, when the
 * config shows used tickets, used ones in a second list that the tabs switch between. A stateful
 * view shows loading first, then either an empty-state message or the lists. Colours come from the
 * app config, with black as the fallback background. Requests are added to the shared composite
 * disposable, which is cleared on destroy.
 */
package com.velraria.ferrysdk.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Collections2;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.CsdkSingleBarcodeWalletAdapter;
import com.velraria.ferrysdk.databinding.ActivityCsdkCompassWalletBinding;
import com.velraria.ferrysdk.extras.FerrySDKPropertyConfigManager;
import com.velraria.ferrysdk.models.AppWalletRule;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.Product;
import com.velraria.ferrysdk.utils.CsdkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a Compass data bound activity, implemented for all the tickets
 * and with tabs for used and available tickets
 */

public class CsdkCompassWalletActivity extends FerryBaseActivity {
    private ActivityCsdkCompassWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_compass_wallet);
        binding.stateful.showLoading();
        // Black stays the background when the config or its ticket colour is missing;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int backgroundColor = ContextCompat.getColor(app, R.color.black);
        if (app.getConfig() != null) {
            if (app.getConfig().getTicketBackgroundColor() != null) {
                backgroundColor = Color.parseColor(app.getConfig().getTicketBackgroundColor());
            }

            if (app.getConfig().getTicketMainTextColor() != null) {
                binding.tvTitle.setTextColor(Color.parseColor(app.getConfig().getTicketMainTextColor()));
            }
        }
        binding.getRoot().setBackgroundColor(backgroundColor);

        binding.tabLayout.setSelectedTabIndicatorColor(app.getConfig().getPrimaryColorInt());
        binding.tabLayout.setTabTextColors(app.getResources().getColor(R.color.gray, app.getTheme()),
                app.getConfig().getPrimaryColorInt());
        binding.tabLayout.setBackgroundColor(getColor(R.color.gray_light));
        binding.tabLayout.setSelectedTabIndicatorColor(app.getConfig().getPrimaryColorInt());
        binding.tabLayout.setTabTextColors(getColor(R.color.gray_dark), app.getConfig().getPrimaryColorInt());


        // Tabs and the search card are added only when used tickets are shown; otherwise only
        // rvTickets gets filled.
        if(app.getConfig().isShowUsedTickets()){
            TabLayout.Tab tab1 = binding.tabLayout.newTab();
            tab1.setText("Available");

            TabLayout.Tab tab2 = binding.tabLayout.newTab();
            tab2.setText("Used");
            binding.cvSearch.setVisibility(View.VISIBLE);
            binding.tabLayout.addTab(tab1);
            binding.tabLayout.addTab(tab2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 is Available and any other position is Used; the two lists are
                    // swapped by visibility, not rebuilt.
                    boolean availableTickets = tab.getPosition()==0;
                    binding.rvTickets.setVisibility(availableTickets ? View.VISIBLE:View.GONE);
                    binding.rvUsedTicket.setVisibility(availableTickets ? View.GONE:View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        // The calls nest as session, then products, then order history, so the barcode callback
        // can use both the product list and the user model.
        app.getUserSessionCallback(userModel -> CsdkUtils.getProducts(app, userModel, mCompositeDisposable, products ->
                CsdkUtils.getOrderHistory(app, userModel, mCompositeDisposable, null, null,false,  (List<Barcode> barcodes) -> {
                    // A null or empty history ends here with the empty-state view, and neither
                    // list gets an adapter.
                    if (barcodes == null || barcodes.isEmpty()) {
                        binding.stateful.showCustom(new CustomStateOptions()
                                .message(getString(R.string.fsdk_no_ticket_available))
                                .image(R.drawable.ic_fsdk_ticket_diagonal_white));
                        return;
                    }

                    FerrySDKPropertyConfigManager propertyConfigManager = app.getPropertyConfigManager();
                    // Collections2.filter returns a lazy view; copying it into an ArrayList runs
                    // the predicate once, right now.
                    List<Barcode> activeBarcodes = new ArrayList<>(Collections2.filter(barcodes, barcode -> {
                        boolean active = true;
                        // The use limit is 1 without a property config manager; with one, both the
                        // limit and the wallet rule are looked up by the barcode's product id.
                        Integer maxTicketUse = 1;
                        if (propertyConfigManager != null) {
                            maxTicketUse = propertyConfigManager.getMaxTicketUse(barcode.getProductId());
                            AppWalletRule approvedProduct = propertyConfigManager.getWalletRule(barcode.getProductId());
                            if (approvedProduct != null) {
                                // A wallet rule decides expiry in the configured timezone; with no
                                // rule the ticket counts as active at this step.
                                active = !barcode.isExpired(approvedProduct, app.getConfig().getTimezone());
                            }
                        }

                        // When scanning rules are on, the product's own expired flag replaces the
                        // wallet-rule result, unless that flag is null.
                        if (app.getConfig().isEnableProductScanningRules()) {
                            Product product = Product.getProduct(products, barcode);
                            Boolean expired = product.isExpired();
                            if (expired != null) {
                                active = !expired;
                            }
                        }

                        // A barcode is kept only if it is active and not used up. With a limit of
                        // 1, a scanned barcode with count 1 is dropped, while a scanned barcode
                        // with count 0 is kept.
                        return !((barcode.getScanned() != null && barcode.getScanned() && barcode.getCount() >= maxTicketUse) || !active);
                    }));

                    if(app.getConfig().isShowUsedTickets()){
                        // A ticket counts as used when its number matches no active barcode,
                        // ignoring case; the active list is scanned once for each barcode.
                        ArrayList<Barcode> usedTickets = new ArrayList<>(Collections2.filter(barcodes, barcode->{
                            List<Barcode> activeTickets = new ArrayList<>(Collections2.filter(activeBarcodes, barcode1->
                                    barcode1.getTicketNumber().compareToIgnoreCase(barcode.getTicketNumber())==0));
                            return activeTickets.size() < 1 ;
                        }));
                        binding.rvUsedTicket.setAdapter(new CsdkSingleBarcodeWalletAdapter(this, usedTickets));
                    }

                    // The content view is shown only after the adapters are set, so the loading
                    // state covers the whole fetch.
                    binding.rvTickets.setAdapter(new CsdkSingleBarcodeWalletAdapter(this, activeBarcodes));
                    binding.stateful.showContent();
                }))
        );
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending requests so their callbacks do not touch this destroyed screen.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
