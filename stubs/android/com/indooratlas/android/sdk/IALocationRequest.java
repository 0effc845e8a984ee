/* Stand-in for IndoorAtlas's IALocationRequest (SDK not served): a request for location updates. */
package com.indooratlas.android.sdk;

public final class IALocationRequest {
    private IALocationRequest() {
    }

    public static IALocationRequest create() {
        return new IALocationRequest();
    }
}
