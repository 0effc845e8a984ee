package com.valsafen.android.internal.util;

/**
 * Receives the result of an asynchronous player operation.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
