/*
 * Groups one language's chapters into a tour. It parcels through ParcelableModel's Gson form and
 * is also Serializable.
 */
package com.velraria.ferrysdk.models.audiotours;

import com.velraria.ferrysdk.models.ParcelableModel;

import java.util.List;

/** An audio tour in one language. */
public class AudioTour extends ParcelableModel implements java.io.Serializable {
    private String language;
    private List<AudioTourChapter> chapters;

    public String getLanguage() { return language; }
    public List<AudioTourChapter> getChapters() { return chapters; }
}
