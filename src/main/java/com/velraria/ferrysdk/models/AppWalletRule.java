package com.velraria.ferrysdk.models;

/** The property config's wallet rule for one product: uses allowed, and days valid from purchase (none: no expiry). */
public class AppWalletRule extends ParcelableModel {
    private Integer productId;
    private int maxUse;
    private Integer validDays;

    public Integer getProductId() { return productId; }
    public int getMaxUse() { return maxUse; }
    public Integer getValidDays() { return validDays; }
}
