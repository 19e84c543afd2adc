package com.velraria.clearwaterferry.model;

/** The app's tour extra ("tour", Serializable): the SDK's tour model. */
public class Tour extends com.velraria.ferrysdk.models.Tour {
}
