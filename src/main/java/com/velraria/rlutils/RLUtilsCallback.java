/*
 * Callback interface that hands one value of type T to its holder.
 */
package com.velraria.rlutils;

public interface RLUtilsCallback<T> {
    void callbackCall(T t);
}
