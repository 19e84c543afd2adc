/*
 * Holds the property's settings as read-only fields: an app config, tour-config and wallet-rule
 * lists, four feature flags, and Stripe and merchant strings. With no setters or constructor,
 * values change only by deserializing a new instance.
 */
package com.velraria.ferrysdk.models;

import java.util.List;

/** The property's settings: GetPropertyConfigQuery.PropertyConfig (Gson). Flags are off when absent. */
public class PropertyConfig {
    private AppConfig appConfig;
    /**
     * List fields have no initializer, so a missing key leaves them null rather than empty; check
     * before iterating.
     */
    private List<AppTourConfig> appTourConfig;
    private List<AppWalletRule> appWalletRules;
    private boolean googlePayEnabled;
    private boolean enabledCouponInApp;
    private boolean stripeGooglePayEnabled;
    private boolean enableWebGtfs;
    /**
     * The Stripe and merchant strings are likewise null when absent, and no getter substitutes a
     * default.
     */
    private String stripePublishableKey;
    private String stripeAccountId;
    private String merchantCurrency;
    private String merchantCountryCode;
    private String merchantName;

    public AppConfig getAppConfig() { return appConfig; }
    public List<AppTourConfig> getAppTourConfig() { return appTourConfig; }
    public List<AppWalletRule> getAppWalletRules() { return appWalletRules; }
    public boolean isGooglePayEnabled() { return googlePayEnabled; }
    public boolean isEnabledCouponInApp() { return enabledCouponInApp; }
    public boolean isStripeGooglePayEnabled() { return stripeGooglePayEnabled; }
    public boolean isEnableWebGtfs() { return enableWebGtfs; }
    public String getStripePublishableKey() { return stripePublishableKey; }
    public String getStripeAccountId() { return stripeAccountId; }
    public String getMerchantCurrency() { return merchantCurrency; }
    public String getMerchantCountryCode() { return merchantCountryCode; }
    public String getMerchantName() { return merchantName; }
}
