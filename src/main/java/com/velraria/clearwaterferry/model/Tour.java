package com.velraria.clearwaterferry.model;

import com.velraria.ferrysdk.models.LocalizedInfo;
import com.velraria.ferrysdk.models.Value;

import java.io.Serializable;
import java.util.List;

/** The app's tour extra ("tour", Serializable): a tour's settings and localized info. */
public class Tour implements Serializable {
    private List<Value> settings;
    private List<LocalizedInfo> localizedInfo;

    public List<Value> getSettings() { return settings; }
    public List<LocalizedInfo> getLocalizedInfo() { return localizedInfo; }
}
