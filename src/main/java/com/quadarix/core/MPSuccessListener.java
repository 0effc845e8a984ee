package com.quadarix.core;

/** Hears whether an operation succeeded. */
public interface MPSuccessListener {
    void onSuccess();

    void onFailure();
}
