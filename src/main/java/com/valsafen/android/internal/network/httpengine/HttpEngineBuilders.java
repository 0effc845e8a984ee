package com.valsafen.android.internal.network.httpengine;

import android.content.Context;
import android.net.http.HttpEngine;

/**
 * Creates builders for the HttpEngine.
 */
public final class HttpEngineBuilders {
    /**
     * Creates a new HttpEngine.Builder.
     * <br>
     * @param context The Android context needed for the HttpEngine setup.
     * @return A builder.
     */
    public static HttpEngine.Builder newBuilder(Context context) {
        // Each call returns a new builder; nothing is cached or shared between calls.
        return new HttpEngine.Builder(context);
    }
}
