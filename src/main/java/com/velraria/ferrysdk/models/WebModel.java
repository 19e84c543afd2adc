/*
 * Pairs a page URL with a title, both set by the constructor and parcelled through
 * ParcelableModel's Gson form.
 */
package com.velraria.ferrysdk.models;

public class WebModel extends ParcelableModel {
    private String url;
    private String title;

    public WebModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() { return url; }
    public String getTitle() { return title; }
}
