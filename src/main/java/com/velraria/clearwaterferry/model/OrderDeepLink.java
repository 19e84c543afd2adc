package com.velraria.clearwaterferry.model;

/** The order id of a link's referring params (Gson). */
public class OrderDeepLink {
    private String orderId;

    public String getOrderId() { return orderId; }
}
