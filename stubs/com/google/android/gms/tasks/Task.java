// Stands in for Play services' Task (play-services-tasks, not served): an already finished result,
// handed to completion listeners on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception exception;
    private final boolean canceled;

    Task(T result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isComplete() { return true; }

    public boolean isSuccessful() { return exception == null && !canceled; }

    public boolean isCanceled() { return canceled; }

    public Exception getException() { return exception; }

    /**
     * Throws IllegalStateException, where Play services throws CancellationException or
     * RuntimeExecutionException.
     */
    public T getResult() {
        if (!isSuccessful()) throw new IllegalStateException(canceled ? "Task is cancelled" : String.valueOf(exception), exception);
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * Ignores the activity, so the listener is not removed when it stops, unlike Play services.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }
}
