package com.velraria.ferrysdk.models;

import java.util.List;

/** A product of an order or a pass: its name, its pass type and the products it must be activated with. */
public class ProductModel extends ParcelableModel {
    private String name;
    private String passType;
    private List<String> pairedProducts;

    public String getName() { return name; }
    public String getPassType() { return passType; }
    public List<String> getPairedProducts() { return pairedProducts; }
}
