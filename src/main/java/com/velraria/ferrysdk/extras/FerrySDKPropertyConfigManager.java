/*
 * Holds the property's settings fetched from the backend and answers payment, feature and
 * wallet-rule lookups from them. The constructor starts one fetch; each successful fetch replaces
 * the PropertyConfig snapshot and rebuilds the product-id-to-rule map, so every getter reads
 * whatever the last good fetch left. Before the first success, the getters read a
 * default-constructed PropertyConfig and an empty rule map.
 */
package com.velraria.ferrysdk.extras;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.velraria.ferrysdk.GetPropertyConfigQuery;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.AppWalletRule;
import com.velraria.ferrysdk.models.PropertyConfig;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The configured property's settings from the backend (GetPropertyConfigQuery): payment and feature
 * flags, the app config, tour display settings and wallet rules. Until they load, the flags are off
 * and the lists empty.
 */
public class FerrySDKPropertyConfigManager {

    private final FerryApp app;
    /**
     * Replaced as a whole on each successful fetch rather than changed field by field.
     */
    private PropertyConfig propertyConfig = new PropertyConfig();
    /**
     * Rebuilt from propertyConfig on each successful fetch; getAppWalletRules hands out this same
     * map, so callers holding it see later rebuilds.
     */
    private final HashMap<Integer, AppWalletRule> appWalletRules = new HashMap<>();

    public FerrySDKPropertyConfigManager(FerryApp app) {
        this.app = app;
        // The first load only needs its side effect on the fields, so the callback does nothing.
        fetchPropertyConfigs(config -> {
        });
    }

    /**
     * Loads the settings and calls back on the main thread with them, or with null when the load
     * fails (the settings loaded before stay).
     */
    public void fetchPropertyConfigs(RLUtilsCallback<PropertyConfig> callback) {
        // The property id is read from the app config on every call.
        GetPropertyConfigQuery query = GetPropertyConfigQuery.builder().propertyId(app.getConfig().getPropertyId()).build();
        // The query runs on the io scheduler and both handlers on the main thread, so the fields
        // change only on the main thread.
        Rx2Apollo.from(app.getFerryApi().getApolloClient().query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty response leaves the earlier settings and rules untouched.
                    if (response.getData() == null || response.getData().propertyConfig() == null) {
                        callback.callbackCall(null);
                        return;
                    }
                    // Copies the generated query type into the PropertyConfig model by serialising
                    // it to JSON and reading it back, matching fields by name.
                    propertyConfig = new Gson().fromJson(new Gson().toJson(response.getData().propertyConfig()), PropertyConfig.class);
                    // Cleared first so that rules missing from the new config do not linger; with
                    // a null rule list the map ends empty, and of two rules for one product the
                    // later wins.
                    appWalletRules.clear();
                    if (propertyConfig.getAppWalletRules() != null) {
                        propertyConfig.getAppWalletRules().forEach(rule -> appWalletRules.put(rule.getProductId(), rule));
                    }
                    callback.callbackCall(propertyConfig);
                }, error -> callback.callbackCall(null));
    }

    public AppConfig getAppConfig() {
        return propertyConfig.getAppConfig();
    }

    public AppTourConfig[] getAppTourConfig() {
        // A new array on each call, empty rather than null when there is no tour config.
        return propertyConfig.getAppTourConfig() == null ? new AppTourConfig[0] : propertyConfig.getAppTourConfig().toArray(new AppTourConfig[0]);
    }

    public HashMap<Integer, AppWalletRule> getAppWalletRules() {
        return appWalletRules;
    }

    public AppWalletRule getWalletRule(Integer productId) {
        return appWalletRules.get(productId);
    }

    /**
     * The uses a product's ticket allows: its wallet rule's, else one.
     */
    public Integer getMaxTicketUse(Integer productId) {
        AppWalletRule rule = appWalletRules.get(productId);
        // Example: with no rule for product 7 this gives 1; with a rule whose maxUse is 3 it gives
        // 3.
        return rule == null ? 1 : rule.getMaxUse();
    }

    public boolean isEnableWebGtfs() {
        return propertyConfig.isEnableWebGtfs();
    }

    public boolean isGooglePayEnabled() {
        return propertyConfig.isGooglePayEnabled();
    }

    public boolean isEnabledCouponInApp() {
        return propertyConfig.isEnabledCouponInApp();
    }

    public boolean stripeGooglePayEnabled() {
        return propertyConfig.isStripeGooglePayEnabled();
    }

    public String getStripePublishableKey() {
        return propertyConfig.getStripePublishableKey();
    }

    public String getStripeAccountId() {
        return propertyConfig.getStripeAccountId();
    }

    public String getMerchantCurrency() {
        return propertyConfig.getMerchantCurrency();
    }

    public String getMerchantCountryCode() {
        return propertyConfig.getMerchantCountryCode();
    }

    public String getMerchantName() {
        return propertyConfig.getMerchantName();
    }
}
