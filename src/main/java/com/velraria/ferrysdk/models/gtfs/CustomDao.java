/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package com.velraria.ferrysdk.models.gtfs;

public abstract class CustomDao {


}
