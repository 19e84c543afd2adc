package com.velraria.ferrysdk.models;

/** The property's settings: GetPropertyConfigQuery.PropertyConfig (Gson). No caller reads a field of it yet. */
public class PropertyConfig {
}
