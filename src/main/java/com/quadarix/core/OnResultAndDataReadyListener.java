package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears the result of an operation that gives data: the data, or the error. */
public interface OnResultAndDataReadyListener<T> {
    void onResult(T data, MIError error);
}
