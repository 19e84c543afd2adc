/*
 * One-method callback that hands a value of type T back to its caller.
 */
package com.velraria.clearwaterferry.extras;

public interface RLCallback<T> {
    void callbackCall(T t);
}
