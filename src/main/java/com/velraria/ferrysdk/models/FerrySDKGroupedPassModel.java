package com.velraria.ferrysdk.models;

import java.util.List;

/** Passes of one product (or order), with how many of them the rider chose to use. */
public class FerrySDKGroupedPassModel {
    private final String productId;
    private final List<FerrySDKPassModel> passes;
    private int pendingUseQty;

    public FerrySDKGroupedPassModel(String productId, List<FerrySDKPassModel> passes) {
        this.productId = productId;
        this.passes = passes;
    }

    public String getProductId() { return productId; }
    public List<FerrySDKPassModel> getPasses() { return passes; }
    public int getPendingUseQty() { return pendingUseQty; }
    public void setPendingUseQty(int pendingUseQty) { this.pendingUseQty = pendingUseQty; }
}
