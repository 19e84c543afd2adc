/*
 * Holds a banner's locale, image URL and link URL, with read-only getters.
 */
package com.velraria.ferrysdk.models;

public class Banner extends ParcelableModel {
    private String locale;
    private String imageUrl;
    private String url;

    public String getLocale() { return locale; }
    public String getImageUrl() { return imageUrl; }
    public String getUrl() { return url; }
}
