package com.velraria.ferrysdk.models;

import com.apollographql.apollo.api.Response;
import com.google.gson.Gson;
import com.velraria.ferrysdk.GetOrderQuery;

import java.util.List;

/** A stored order (the order of GetOrderQuery), kept in storage through Gson. */
public class OrderModel extends ParcelableModel {
    private String orderId;
    private String bookingId;
    private List<ProductModel> products;

    public OrderModel() {
    }

    /** The response's order (Gson, by field name); throws when the response has none. */
    public OrderModel(Response<GetOrderQuery.Data> response) {
        OrderModel order = new Gson().fromJson(new Gson().toJson(response.getData().order()), OrderModel.class);
        orderId = order.orderId;
        bookingId = order.bookingId;
        products = order.products;
    }

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getBookingId() { return bookingId; }
    public List<ProductModel> getProducts() { return products; }
    public void setProducts(List<ProductModel> products) { this.products = products; }
}
