package com.velraria.ferrysdk.models;

import java.util.List;

/** A product of GetProductsQuery.searchProducts (Gson). */
public class Product {
    private Integer id;
    private Boolean isExpired;

    public Boolean isExpired() { return isExpired; }

    /** The product whose id is the barcode's product id, or null. */
    public static Product getProduct(List<Product> products, Barcode barcode) {
        if (products == null) return null;
        for (Product p : products) {
            if (p.id != null && p.id.equals(barcode.getProductId())) return p;
        }
        return null;
    }
}
