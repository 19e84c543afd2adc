package com.velraria.ferrysdk.models;

import java.util.List;

/** A stored order (the order of GetOrderQuery), kept in storage through Gson. */
public class OrderModel extends ParcelableModel {
    private String orderId;
    private String bookingId;
    private String email;
    private List<ProductModel> products;

    public OrderModel() {
    }

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getBookingId() { return bookingId; }
    public String getEmail() { return email; }
    public List<ProductModel> getProducts() { return products; }
    public void setProducts(List<ProductModel> products) { this.products = products; }
}
