/*
 * Appends deep-link orders to a JSON array stored under one key in the SDK's storage, reading the
 * whole list, adding to it and writing it back on each call.
 */
package com.velraria.clearwaterferry.extras;

import com.google.gson.Gson;
import com.velraria.clearwaterferry.model.OrderDeepLink;
import com.velraria.ferrysdk.extras.FerryApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The orders that deep links brought and that wait to be opened, kept in the SDK's storage.
 */
public class OrderManager {

    private static final String KEY = "pending_orders";

    private final FerryApp app;

    public OrderManager(FerryApp app) {
        this.app = app;
    }

    public void addPendingOrder(OrderDeepLink orderDeepLink) {
        String json = app.getSdkStorageManager().getString(KEY);
        // A missing key starts an empty list; the parsed array is copied into an ArrayList because
        // Arrays.asList is fixed-size and the add below would throw.
        List<OrderDeepLink> orders = json == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(new Gson().fromJson(json, OrderDeepLink[].class)));
        // No duplicate check: the same order added twice is stored twice.
        orders.add(orderDeepLink);
        app.getSdkStorageManager().putString(KEY, new Gson().toJson(orders));
    }
}
