package com.velraria.rlutils;

/** A runnable that either hands a value to a callback or acts on a value; override the form you need. */
public abstract class RunnableCallback<T> {
    public void run(RLUtilsCallback<T> callback) {
    }

    public void run(T t) {
    }
}
